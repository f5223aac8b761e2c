/*
 * Maps each seat-change kind to a fixed wire number from 0 to 6 so protobuf lite code can convert
 * both ways: getNumber turns a constant into its number, forNumber turns a number back into a
 * constant, and the value map and the verifier both go through forNumber, so all three lookups
 * agree on which numbers are known.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smsync$KTVSEATCHANGE_TYPE implements
        Internal.EnumLite {
    NONE(0),
    JOIN_SEAT(1),
    QUIT_SEAT(2),
    CHANGE_SEAT(3),
    PULL_SEAT(4),
    MODIFY_SEAT(5),
    CLEAN_SEAT_USER(6),
    /**
     * Holds -1, but forNumber never returns it, so no lookup in this enum maps any incoming number
     * onto this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NONE = 0;</code>
     */
    public static final int NONE_VALUE = 0;
    /**
     * <code>JOIN_SEAT = 1;</code>
     */
    public static final int JOIN_SEAT_VALUE = 1;
    /**
     * <code>QUIT_SEAT = 2;</code>
     */
    public static final int QUIT_SEAT_VALUE = 2;
    /**
     * <code>CHANGE_SEAT = 3;</code>
     */
    public static final int CHANGE_SEAT_VALUE = 3;
    /**
     * <code>PULL_SEAT = 4;</code>
     */
    public static final int PULL_SEAT_VALUE = 4;
    /**
     * <code>MODIFY_SEAT = 5;</code>
     */
    public static final int MODIFY_SEAT_VALUE = 5;
    /**
     * <code>CLEAN_SEAT_USER = 6;</code>
     */
    public static final int CLEAN_SEAT_USER_VALUE = 6;


    @Override
    public final int getNumber() {
        // Refusing UNRECOGNIZED stops its -1 from being reported as if it were a valid number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Smsync$KTVSEATCHANGE_TYPE valueOf(int value) {
        return forNumber(value);
    }

    public static Smsync$KTVSEATCHANGE_TYPE forNumber(int value) {
        // Unknown numbers, including -1 and 7, reach the default and yield null, so callers get
        // null here rather than UNRECOGNIZED and must check for it.
        switch (value) {
            case 0: return NONE;
            case 1: return JOIN_SEAT;
            case 2: return QUIT_SEAT;
            case 3: return CHANGE_SEAT;
            case 4: return PULL_SEAT;
            case 5: return MODIFY_SEAT;
            case 6: return CLEAN_SEAT_USER;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Smsync$KTVSEATCHANGE_TYPE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            Smsync$KTVSEATCHANGE_TYPE> internalValueMap =
            new Internal.EnumLiteMap<Smsync$KTVSEATCHANGE_TYPE>() {
                @Override
                public Smsync$KTVSEATCHANGE_TYPE findValueByNumber(int number) {
                    return Smsync$KTVSEATCHANGE_TYPE.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SeatChangeTypeVerifier.INSTANCE;
    }

    private static final class SeatChangeTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new SeatChangeTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // Range check rides on forNumber: 6 gives CLEAN_SEAT_USER and passes, 7 gives null and
            // fails, so a new constant only needs a new case in forNumber.
            return Smsync$KTVSEATCHANGE_TYPE.forNumber(number) != null;
        }
    };

    private final int value;

    private Smsync$KTVSEATCHANGE_TYPE(int value) {
        this.value = value;
    }
}
