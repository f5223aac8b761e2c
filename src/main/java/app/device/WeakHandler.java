package app.device;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * ：避免内存泄漏的句柄.
 *
 * @param <T> the type parameter
 */

public abstract class WeakHandler<T> extends Handler {
    /**
     * The target is held weakly, so queued messages do not keep it from being collected.
     */
    private final WeakReference<T> targetRef;

    /**
     * Instantiates a new Weak handler.
     *
     * @param t the t
     */
    public WeakHandler(T t) {
        targetRef = new WeakReference<T>(t);
    }

    @Override
    public final void handleMessage(Message msg) {
        T object = targetRef.get();
        // Messages that arrive after the target is collected are dropped without a call.
        if (null != object) {
            handleTarget(msg, object);
        }
    }

    /**
     * Handle target.
     *
     * @param msg the msg
     * @param t   the t
     */
    protected abstract void handleTarget(Message msg, @NonNull T t);
}
