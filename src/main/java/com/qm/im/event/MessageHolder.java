/*
 * Mutable holder for one chat message model, with no behaviour.
 */
package com.qm.im.event;

import com.qm.im.chat.model.ChatMessageModel;

public class MessageHolder {
    public ChatMessageModel message;
}
