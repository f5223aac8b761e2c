/*
 * Callback that takes an event type and variable arguments and returns a boolean.
 */
package com.qm.im.chat.listener;

import androidx.annotation.Nullable;

public interface MessageListener {
    public boolean dispatchEvent(int type, @Nullable Object... args);
}
