/*
 * Base for Java wrappers around a native audio service instance. The constructor loads the native
 * library; subclasses then call createService, which stores the handle returned by their own
 * nativeCreateService in instanceId, and each native method here takes that handle as its first
 * argument. Native events come back through jniCallback and onErrorCallBack, which pass them to
 * every registered ServiceListener. Registration, removal and both dispatch methods synchronize on
 * the service object, so another thread cannot change the list during a dispatch.
 */
package com.jalbetec.audio.media_service;

import android.util.Log;

import androidx.annotation.Keep;

import com.jalbetec.audio.effect.MSAEParam;
import com.jalbetec.util.NativeLoader;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SMAudioService {


    private static final String TAG = SMAudioService.class.getSimpleName();
    /**
     * Native handle: zero until createService runs, then reused by every native call on this
     * object.
     */
    protected long instanceId;
    /**
     * Kept in registration order; duplicates and nulls are accepted, a duplicate is notified once
     * per entry, and null entries are skipped at dispatch.
     */
    private ArrayList<ServiceListener> listeners = new ArrayList<>();

    protected abstract long nativeCreateService();

    public synchronized void addServiceListener(ServiceListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeServiceListener(ServiceListener listener) {
        listeners.remove(listener);
    }

    /**
     * The base constructor does not call this; SMRecorderAudioServiceImpl calls it after super(),
     * so the subclass's nativeCreateService is the one used.
     */
    protected void createService() {
        instanceId = nativeCreateService();
        Log.d(TAG, "createServiceInstance instanceId: " + instanceId);
    }

    /**
     * An UnsatisfiedLinkError is only printed, so the object is still constructed when the library
     * fails to link.
     */
    public SMAudioService() {
        try {
            NativeLoader.loadNativeLibrary();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public native double getDisplayPosition(long instanceId);

    public native void setBackgroundMusicCurrentPosition(long instanceId, long curMs);

    public native void playBackgroundMusic(long instanceId, String path);

    public native void playBackgroundEffect(long instanceId, String path);

    public native long getBackgroundMusicDuration(long instanceId);

    public native void destroyService(long instanceId);

    protected native void onFxSelect(long instanceId, int effectsType, MSAEParam params);

    protected native void setInstrumentalVolume(long instanceId, float volume);

    protected native void setVoiceVolume(long instanceId, float volume);

    protected native void setIsPlugHeadphone(long instanceId, boolean isPlug);

    public native void onSeek(long instanceId, double prior, double next);

    private native void setSongKeyChanges(long instanceId, float[] songKey, int[] intervals, int[] startTime, int startOffset);


    @Keep
    public synchronized void jniCallback(int playType, int what) {
        Log.d(TAG, " jniCallback method,type:" + playType+"callbackSize: "+listeners.size());
        try {
            // A listener that adds or removes listeners runs on the same thread, which already
            // holds the lock, so the lock does not prevent this; the
            // ConcurrentModificationException that results can end the loop early, and any
            // remaining listeners are then not notified.
            if (listeners.size() > 0) {
                for (ServiceListener listener : listeners) {
                    if (listener != null) {
                        listener.onJniCallback(playType, what);
                    }
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dispatch and ConcurrentModificationException handling as jniCallback, but it calls
     * onError with the message passed in.
     */
    @Keep
    public synchronized void onErrorCallBack(String error) {
        Log.d(TAG, " onErrorCallBack " +error);
        try {
            if (listeners.size() > 0) {
                for (ServiceListener listener : listeners) {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both methods run on the thread that invoked the dispatch method, with the service's lock
     * held.
     */
    public interface ServiceListener {
        void onError(String message);

        void onJniCallback(int type, int value);
    }
}
