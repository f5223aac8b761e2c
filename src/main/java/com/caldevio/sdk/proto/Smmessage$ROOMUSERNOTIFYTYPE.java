/*
 * Maps room user notify codes to constants and back for protobuf lite. forNumber knows only 0, 1
 * and 2, and returns null for any other code, such as 3 or -1. getNumber throws for UNRECOGNIZED,
 * so its -1 is never handed out.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smmessage$ROOMUSERNOTIFYTYPE implements Internal.EnumLite {
    KICK_USER(0),
    CLEAN_USER(1),
    LOW_VERSION(2),
    UNRECOGNIZED(-1);

    private final int value;

    Smmessage$ROOMUSERNOTIFYTYPE(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static Smmessage$ROOMUSERNOTIFYTYPE forNumber(int value) {
        switch (value) {
            case 0:
                return KICK_USER;
            case 1:
                return CLEAN_USER;
            case 2:
                return LOW_VERSION;
            default:
                return null;
        }
    }
}
