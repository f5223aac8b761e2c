/*
 * Models a KTV room host as a user id plus a status code drawn from the proto singer-status
 * numbers, with a static null-tolerant check for an active host.
 */
package com.caldevio.sdk.smgateway.bean;

import com.caldevio.sdk.proto.Smktv$SINGERSTATUS;

/**
 * KTV状态司仪
 */
public class ChatHost {

    /**
     * 指令
     *
     * @see ChatHostCommand
     */
    public int status;
    public long uid;


    public static class ChatHostCommand {
        public static final int INIT = Smktv$SINGERSTATUS.INIT.getNumber();
        public static final int SINGING = Smktv$SINGERSTATUS.SINGING.getNumber();
        public static final int FINISH = Smktv$SINGERSTATUS.FINISH.getNumber();
        public static final int GIVEUP = Smktv$SINGERSTATUS.GIVEUP.getNumber();
    }

    /**
     * 司仪存在且处于等待或进行中
     */
    public static boolean isHostActive(ChatHost chatHost) {
        // False for null, for a uid of 0 or below, and for FINISH or GIVEUP; e.g. uid 42 with
        // status SINGING gives true.
        return chatHost != null && chatHost.uid > 0 &&
                (chatHost.status == ChatHostCommand.INIT
                        || chatHost.status == ChatHostCommand.SINGING);
    }
}
