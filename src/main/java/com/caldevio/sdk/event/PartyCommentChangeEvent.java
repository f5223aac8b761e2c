/*
 * Event constructed from an ACTION, one of four change kinds, and a MessageCommentBean.
 */
package com.caldevio.sdk.event;

import com.caldevio.sdk.bean.MessageCommentBean;

public class PartyCommentChangeEvent {
    public enum ACTION {
        INSERT,
        DELETE,      //删除
        UPDATE_FAKE,
        RETRY
    }

    public PartyCommentChangeEvent(ACTION action, MessageCommentBean item) {
    }
}
