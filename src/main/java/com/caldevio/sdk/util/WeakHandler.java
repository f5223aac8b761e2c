/*
 * Base class for handlers bound to the main looper that pass each message to onHandleMessage
 * together with their owner. The owner is held through a WeakReference, so queued messages do not
 * keep it alive.
 */
package com.caldevio.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its owner weakly: messages that arrive after the owner is
 * collected are dropped.
 */
public abstract class WeakHandler<T> extends Handler {
    private final WeakReference<T> owner;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(@NonNull Message msg) {
        // Once the owner is collected, get returns null and the message is dropped without a call.
        // Because handleMessage is final, subclasses cannot skip this check.
        T t = owner.get();
        if (t != null) onHandleMessage(msg, t);
    }

    public abstract void onHandleMessage(Message msg, T owner);
}
