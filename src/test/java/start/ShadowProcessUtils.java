/*
 * Answers ProcessUtils.readProcessName under Robolectric: the current pid gets
 * Application.getProcessName(), so the app sees itself in its named process, and any other pid
 * gets null.
 */
package start;

import android.app.Application;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's process table (/proc/PID/cmdline, which the JVM under Robolectric doesn't have for the
 * app): the process name that com.qm.core.utils.ProcessUtils reads. The app runs in one process, the one the
 * framework names (its main one). Bound by StartRunner.
 */
@Implements(className = "com.qm.core.utils.ProcessUtils", isInAndroidSdk = false)
public class ShadowProcessUtils {

    @Implementation
    protected static String readProcessName(int pid) {
        return pid == Process.myPid() ? Application.getProcessName() : null;
    }
}
