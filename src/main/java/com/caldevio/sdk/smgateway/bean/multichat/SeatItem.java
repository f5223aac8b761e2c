/*
 * Models one seat as a plain mutable record. parseProto fills the protocol fields from an
 * Smseat$SeatItem, the extra fields track local speaking state, and copy or clone duplicate an
 * entry. Nested classes and constants give the integer codes for join types, push change types,
 * seat states and seat ids, and id2Index maps a seat id to a zero-based position.
 */
package com.caldevio.sdk.smgateway.bean.multichat;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.proto.Smseat$SeatItem;

public class SeatItem implements Cloneable {

    public static class JOINTYPE {

        public static final int JOIN = 0;
        public static final int ACCEPT = 1;
    }

    public static class CHANGETYPE {
        public static final int NONE = 0;

        // 推送上座信息
        public static final int JOIN_SEAT = 1;
        // 推送下座信息
        public static final int QUIT_SEAT = 2;
        // 推送换座信息
        public static final int CHANGE_SEAT = 3;
        // 推送抱座信息
        public static final int PULL_SEAT = 4;
        // 推送修改座位信息
        public static final int MODIFY_SEAT = 5;
        // 推送清除座位
        public static final int CLEAN_SEAT_USER = 6;
    }

    // 座位状态：正常，禁麦，闭麦
    public static class SEATSTATE {
        public static final int NORMAL = 0;
        public static final int MUTE = 1;
        public static final int BAN = 2;
    }

    // 座位ID
    // 主持人
    public static final int SEAT_ID_HOST = 100;
    // 副座位
    public static final int SEAT_ID_NUM_1 = 101;
    public static final int SEAT_ID_NUM_2 = 102;
    public static final int SEAT_ID_NUM_3 = 103;
    public static final int SEAT_ID_NUM_4 = 104;

    /**
     * The second group of four ids sits in the 200 range, and id2Index maps 201 to 204 onto
     * positions 5 to 8.
     */
    public static final int SEAT_ID_NUM_5 = 201;
    public static final int SEAT_ID_NUM_6 = 202;
    public static final int SEAT_ID_NUM_7 = 203;
    public static final int SEAT_ID_NUM_8 = 204;

    public static final int SEND_ALL_SEAT = -10;

    public static final int INVALID_ID = -100;

    // 未处于说话状态
    public static final int NOT_ON_SPEAKING = 0;
    // 处于说话状态
    public static final int ON_SPEAKING = 1;

    // 以下字段来源于proto协议
    public int seatId = 0;
    public int seatStatus = 0;
    public long userId = 0;
    public long starLight = 0;

    /**
     * Gson reads and writes this field under the JSON key userName.
     */
    @SerializedName("userName")
    public String userName = "";

    // 以下是手动构造的选项
    public boolean onlyUpdateSpeakAnim = false;
    /**
     * Holds NOT_ON_SPEAKING or ON_SPEAKING, and isOnSpeaking compares against the latter.
     */
    public int isSpeaking = NOT_ON_SPEAKING;
    public String fromNickname = "";

    public SeatItem() {
    }

    public SeatItem(int id, long userId) {
        this.seatId = id;
        this.userId = userId;
    }

    public SeatItem(int id, long userId, long starLight) {
        this.seatId = id;
        this.userId = userId;
        this.starLight = starLight;
    }

    /**
     * id转位置
     */

    public static int id2Index(int id) {
        if (id == INVALID_ID) {
            return -1;
        } else if (id == SEAT_ID_HOST) {
            return 0;
        } else {
            // The hundreds digit picks a group of four and the last digit picks the slot: 103
            // gives (1-1)*4+3 = 3, and 202 gives (2-1)*4+2 = 6.
            return (id / 100 - 1) * 4 + id % 10;
        }
    }

    /**
     * Overwrites every field except fromNickname with the source's values; String references are
     * shared rather than duplicated.
     */
    public void copy(SeatItem item) {
        this.onlyUpdateSpeakAnim = item.onlyUpdateSpeakAnim;
        this.starLight = item.starLight;
        this.userId = item.userId;
        this.isSpeaking = item.isSpeaking;
        this.seatId = item.seatId;
        this.seatStatus = item.seatStatus;
        this.userName = item.userName;
    }


    /**
     * Always returns a new object, with onlyUpdateSpeakAnim, isSpeaking and fromNickname left at
     * their defaults.
     */
    public static SeatItem parseProto(Smseat$SeatItem proto) {
        SeatItem seatItem = new SeatItem();
        seatItem.seatId = proto.getSeatId();
        seatItem.seatStatus = proto.getSeatStatus();
        seatItem.userId = proto.getUserId();
        seatItem.starLight = proto.getStarlight();
        seatItem.userName = proto.getUserName();
        return seatItem;
    }

    public boolean isBan() {
        return seatStatus == SEATSTATE.BAN;
    }

    public boolean isOnSpeaking() {
        return isSpeaking == ON_SPEAKING;
    }

    /**
     * A muted or banned seat counts as occupied even when userId is 0.
     */
    public boolean isEmpty() {
        // 为空
        return (seatStatus == SEATSTATE.NORMAL && userId == 0);
    }

    @Override
    public String toString() {
        return "SeatItem{" +
                "seatId=" + seatId +
                ", seatStatus=" + seatStatus +
                ", userId=" + userId +
                ", starLight=" + starLight +
                ", userName=" + userName +
                '}';
    }

    @Override
    public SeatItem clone() {
        SeatItem target = null;
        try {
            // Object.clone makes a shallow field-by-field copy. Since the class implements
            // Cloneable, the catch branch does not run and the result is not null.
            target = (SeatItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return target;
    }
}
