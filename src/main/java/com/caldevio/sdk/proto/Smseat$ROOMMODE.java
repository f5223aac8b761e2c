/*
 * Maps the wire numbers 0 and 1 of a protobuf lite enum to MODE_KTV and MODE_CHAT, with
 * UNRECOGNIZED for any number outside that set. The value map, the deprecated valueOf and the
 * verifier all delegate to forNumber, so it is the only place that ties numbers to constants.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smseat$ROOMMODE
        implements Internal.EnumLite {
    MODE_KTV(0),
    MODE_CHAT(1),
    UNRECOGNIZED(-1);

    /**
     * These must stay equal to the constructor arguments above and to the case labels in
     * forNumber.
     */
    public static final int MODE_CHAT_VALUE = 1;
    public static final int MODE_KTV_VALUE = 0;
    private static final Internal.EnumLiteMap<Smseat$ROOMMODE> internalValueMap =
            new Internal.EnumLiteMap<Smseat$ROOMMODE>() {
                public Smseat$ROOMMODE findValueByNumber(int number) {
                    return Smseat$ROOMMODE.forNumber(number);
                }
            };
    private final int value;

    private Smseat$ROOMMODE(int value) {
        this.value = value;
    }

    public static Smseat$ROOMMODE forNumber(int value) {
        switch (value) {
            case 0:
                return MODE_KTV;
            case 1:
                return MODE_CHAT;
            default:
                // Unknown numbers, such as 7, give null, not UNRECOGNIZED.
                return null;
        }
    }

    public static Internal.EnumLiteMap<Smseat$ROOMMODE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomModeVerifier.INSTANCE;
    }

    @Deprecated
    public static Smseat$ROOMMODE valueOf(int value) {
        return forNumber(value);
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    private static final class RoomModeVerifier
            implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RoomModeVerifier();

        public boolean isInRange(int number) {
            // Accepts a number exactly when forNumber maps it, so 0 and 1 pass and 2 fails.
            return Smseat$ROOMMODE.forNumber(number) != null;
        }
    }
}
