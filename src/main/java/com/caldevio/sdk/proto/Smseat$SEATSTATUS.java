/*
 * Maps the wire numbers 0, 1 and 2 of a protobuf lite enum to SEAT_STATUS_NORMAL, SEAT_STATUS_MUTE
 * and SEAT_STATUS_BAN, and keeps UNRECOGNIZED for numbers outside that range. forNumber does the
 * lookup for the value map, the deprecated valueOf and the verifier alike. A new status therefore
 * needs a case there plus a matching _VALUE constant.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smseat$SEATSTATUS
        implements Internal.EnumLite {
    SEAT_STATUS_NORMAL(0),
    SEAT_STATUS_MUTE(1),
    SEAT_STATUS_BAN(2),
    /**
     * UNRECOGNIZED carries -1 only internally, and getNumber throws for it instead of returning
     * that number.
     */
    UNRECOGNIZED(-1);

    public static final int SEAT_STATUS_BAN_VALUE = 2;
    public static final int SEAT_STATUS_MUTE_VALUE = 1;
    public static final int SEAT_STATUS_NORMAL_VALUE = 0;
    private static final Internal.EnumLiteMap<Smseat$SEATSTATUS> internalValueMap =
            new Internal.EnumLiteMap<Smseat$SEATSTATUS>() {
                public Smseat$SEATSTATUS findValueByNumber(int number) {
                    return Smseat$SEATSTATUS.forNumber(number);
                }
            };
    private final int value;

    private Smseat$SEATSTATUS(int value) {
        this.value = value;
    }

    public static Smseat$SEATSTATUS forNumber(int value) {
        switch (value) {
            case 0:
                return SEAT_STATUS_NORMAL;
            case 1:
                return SEAT_STATUS_MUTE;
            case 2:
                return SEAT_STATUS_BAN;
            default:
                // Numbers outside 0 to 2, such as 3, return null, which isInRange turns into
                // false.
                return null;
        }
    }

    public static Internal.EnumLiteMap<Smseat$SEATSTATUS> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SeatStatusVerifier.INSTANCE;
    }

    @Deprecated
    public static Smseat$SEATSTATUS valueOf(int value) {
        return forNumber(value);
    }

    public final int getNumber() {
        // Throwing here stops an unknown status from being reported as a number it never had.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    private static final class SeatStatusVerifier
            implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SeatStatusVerifier();

        public boolean isInRange(int number) {
            return Smseat$SEATSTATUS.forNumber(number) != null;
        }
    }
}
