package startup.core.task;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Stand-in for the startup-task framework the gift module starts from StGift.init (the framework is
 * not served). The gift module's one start-up task is its download library: start() sets it up on
 * the application, as that task would.
 */
public final class StartupTask {
    private final Application app;

    private StartupTask(Application app) {
        this.app = app;
    }

    public static StartupTask with(Application app) {
        return new StartupTask(app);
    }

    public void start() {
        FileDownloader.setup(app);
    }
}
