/*
 * Holds one user's room membership as mutable boxed fields: uid, room id, numeric role, and
 * connection and mute flags. Their defaults are "0", "0", 3, false and false, reset restores
 * exactly these values, and the plain setters may store null.
 */
package com.jalbetec.params;

/**
 * 房间用户状态类
 * 用于管理用户在房间中的身份和权限状态
 *
 */
public class RoomUserState {
    /**
     * 用户唯一标识符
     * 默认值："0"
     */
    public String uid = "0";

    /**
     * 当前所在房间ID
     * 默认值："0"
     */
    public String roomId = "0";

    /**
     * 用户在房间中的角色
     * 默认值：3
     */
    public Integer role = 3;

    /**
     * 连麦状态
     * 默认值：false
     */
    public Boolean connected = false;

    /**
     * 静音状态
     * 默认值：false（未静音）
     */
    public Boolean mute = false;

    public Boolean getConnected() {
        return connected;
    }

    public Boolean getMute() {
        return mute;
    }

    public Integer getRole() {
        return role;
    }

    public String getRoomId() {
        return roomId;
    }

    public void reset() {
        uid = "0";
        roomId = "0";
        role = 3;
        connected = false;
        mute = false;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void setMute(Boolean mute) {
        this.mute = mute;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * 返回用户状态的字符串表示
     * @return 格式化的用户状态信息
     */
    @Override
    public String toString() {
        // Produces text such as "uid: +7, roomId:+9 role: 3 connected: false mute: false". The +
        // signs are literal text, and null fields print as null.
        return "uid: +"
                + uid
                + ", roomId:+"
                + roomId
                +" role: "
                +role
                +" connected: "
                +connected
                +" mute: "
                +mute;
    }
}
