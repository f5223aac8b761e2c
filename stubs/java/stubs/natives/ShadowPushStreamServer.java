// Stand-in for the push-stream part of the native library libMediaStreamCore (not available): the native methods
// of com.jalbetec.pushstream.PushStreamServer that the voice room calls, bound by Robolectric
// (robolectric.properties). It keeps the instance's settings; no audio is pushed.
package stubs.natives;

import com.lorrenia.starmaker.audio.parms.SMAudioServerParam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicLong;

@Implements(className = "com.jalbetec.pushstream.PushStreamServer", isInAndroidSdk = false)
public class ShadowPushStreamServer {
    static final AtomicLong handles = new AtomicLong(0x1000);

    private long handle;
    private boolean initialized;
    private int pushStreamType = -1;

    @Implementation
    protected long nativeCreateInstance() {
        handle = handles.incrementAndGet();
        return handle;
    }

    @Implementation
    protected int nativeInitService(long nativeHandle, SMAudioServerParam serverParam) {
        if (nativeHandle != handle || serverParam == null) {
            return -1;
        }
        initialized = true;
        return 0;
    }

    @Implementation
    protected void nativeSetPushStreamType(long nativeHandle, int type) {
        if (nativeHandle == handle) {
            pushStreamType = type;
        }
    }

    @Implementation
    protected void nativeStop(long nativeHandle) {
        if (nativeHandle == handle) {
            initialized = false;
        }
    }
}
