/*
 * Holds the tag values that RoomManager.handleMessage looks up by value in debug builds to log a
 * readable name. A name here affects only that log line, but each value must equal the tag the
 * gateway sends. A tag with no constant, such as 720001, is still handled; it is just logged
 * without a name.
 */
package com.caldevio.sdk.room.callback2;

/**
 * Names of the room page's message codes, read by field value for the debug log.
 */
public class PartyMessagesDef {
    /**
     * getFields sees only public fields, so a constant made private drops out of the log. If two
     * constants shared one value, the logged name would depend on reflection order. LOGIN_SUCCESS
     * makes RoomManager call onRoomReady, which either sends the join request or replays the
     * stored join.
     */
    public static final int PARTY_SOCKET_LOGIN_SUCCESS = 700001;
    public static final int PARTY_SOCKET_HOST_ERROR = 700003;
    public static final int PARTY_SOCKET_CONNECT_FAILED = 700005;
    public static final int PARTY_SOCKET_LOGIN_FAILED = 700006;
    public static final int PARTY_SOCKET_LOGOUT = 700007;
    public static final int PARTY_SOCKET_STREAM_INFO_SUCCESS = 700008;
    public static final int PARTY_SOCKET_STREAM_INFO_FAILED = 700009;
    /**
     * JOIN_SUCCESS is the tag that sets RoomManager's joined flag. REJOIN_SUCCESS is the tag
     * onRoomReady emits itself with the stored join result when the room is already joined.
     */
    public static final int PARTY_SOCKET_JOIN_SUCCESS = 700010;
    public static final int PARTY_SOCKET_REJOIN_SUCCESS = 700011;
    public static final int PARTY_SOCKET_JOIN_FAILED = 700012;
    public static final int PARTY_SOCKET_HEARTBEAT_SUCCESS = 700013;
    public static final int PARTY_SOCKET_HEARTBEAT_FAILED = 700014;
    public static final int PARTY_USERS_JOIN = 700101;
    public static final int PARTY_USERS_LEAVE = 700103;
    public static final int PARTY_USERS_SYNC = 700106;
    public static final int PARTY_USERS_COUNT = 700107;
    public static final int PARTY_GIFT = 700203;
    public static final int PARTY_GUARDIAN = 700204;
    public static final int PARTY_ROOM_EXP = 700206;
    public static final int PARTY_ROOM_LEVEL = 700207;
    public static final int PARTY_TASK_MESSAGE = 700211;
    public static final int PARTY_ROOM_MODE_CHANGE = 700212;
    public static final int PARTY_PROP = 700213;
    public static final int PARTY_RED_ENVELOPE = 700215;
    public static final int PARTY_STREAM_TYPE_CHANGE = 700216;
    public static final int PARTY_SYSTEM_COMMAND = 700501;
    public static final int PARTY_MODE_MULTI_CHAT_SOCKET_JOINSEAT_SUCCESS = 720003;
    public static final int PARTY_MODE_MULTI_CHAT_SOCKET_QUITSEAT_SUCCESS = 720005;
    public static final int PARTY_SEAT_CHANGE = 720101;
    public static final int PARTY_SEAT_SONG = 720102;
    public static final int PARTY_SEAT_SONG_LIST = 723009;
    public static final int PARTY_ROOM_EXIT = 740001;
    public static final int PARTY_ROOM_CLOSING = 740002;
    public static final int PARTY_ROOM_BAN_SLIDING_CHANGE_ROOM = 740006;
    public static final int PARTY_ROOM_CHANGE_ROOM_NEXT_BY_BUTTON_CLICK = 740007;
    public static final int PARTY_ROOM_UNBAN_SLIDING_CHANGE_ROOM = 740009;
    public static final int PARTY_ROOM_COMMAND = 900401;
    public static final int PARTY_ROOM_USER_NOTIFY = 900402;
    public static final int PARTY_NOTIFY = 900403;
    public static final int PARTY_TURNTABLE_NOTIFY = 900404;
}
