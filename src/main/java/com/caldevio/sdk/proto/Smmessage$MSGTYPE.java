/*
 * Maps message type numbers to enum constants and back for protobuf lite, with UNRECOGNIZED
 * covering numbers outside the known set.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smmessage$MSGTYPE implements Internal.EnumLite {
    CHAT(0),
    POWERINFO(1),
    KTV_NOTIFY(2),
    ROOM_USER_NOTIFY(3),
    COMMOMNOTIFY(4),
    BIG_ROOM_NOTIFY(5),
    /**
     * The numbering skips 6 and 7, so forNumber(6) and forNumber(7) return null.
     */
    WARNING_NOTIFY(8),
    PROP_NOTIFY(9),
    SEAT_TURNTABLE_NOTIFY(10),
    UNRECOGNIZED(-1);

    private final int value;

    Smmessage$MSGTYPE(int value) {
        this.value = value;
    }

    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static Smmessage$MSGTYPE forNumber(int value) {
        switch (value) {
            case 0:
                return CHAT;
            case 1:
                return POWERINFO;
            case 2:
                return KTV_NOTIFY;
            case 3:
                return ROOM_USER_NOTIFY;
            case 4:
                return COMMOMNOTIFY;
            case 5:
                return BIG_ROOM_NOTIFY;
            case 8:
                return WARNING_NOTIFY;
            case 9:
                return PROP_NOTIFY;
            case 10:
                return SEAT_TURNTABLE_NOTIFY;
            // Any unlisted number, including -1, returns null, so callers must map null to
            // UNRECOGNIZED themselves.
            default:
                return null;
        }
    }
}
