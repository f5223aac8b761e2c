/*
 * Announcement message that adds text and a type code to MessageBaseBean; type takes
 * ANNOUNCEMENT_SYSTEM_TYPE_NORMAL (0) or ANNOUNCEMENT_SYSTEM_TYPE_SYSTEM (1).
 */
package com.caldevio.sdk.room.bean;

import com.caldevio.sdk.bean.MessageBaseBean;

public class MessageAnnouncementBean extends MessageBaseBean {

    public static final int ANNOUNCEMENT_SYSTEM_TYPE_NORMAL = 0;
    public static final int ANNOUNCEMENT_SYSTEM_TYPE_SYSTEM = 1;

    public String message;
    public int type;

    public MessageAnnouncementBean(String message, int type) {
        this.message = message;
        this.type = type;
    }
}
