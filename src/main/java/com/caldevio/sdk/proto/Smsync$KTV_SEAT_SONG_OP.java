/*
 * Gives the seven seat-song operations fixed wire numbers 0 through 6 and converts between
 * constants and numbers for protobuf lite: getNumber reads the stored number, while forNumber, the
 * value map and the verifier all resolve numbers through the same switch, so they always agree on
 * which numbers are known.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smsync$KTV_SEAT_SONG_OP implements
        Internal.EnumLite {
    SEAT_SONG_NONE(0),
    SEAT_SONG_PLAY(1),
    SEAT_SONG_DEL(2),
    SEAT_SONG_ADD(3),
    SEAT_SONG_START(4),
    SEAT_SONG_STOP(5),
    SEAT_SONG_GIVEUP(6),
    /**
     * Carries -1 yet is absent from forNumber's switch, so decoding a number here never produces
     * this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SEAT_SONG_NONE = 0;</code>
     */
    public static final int SEAT_SONG_NONE_VALUE = 0;
    /**
     * <code>SEAT_SONG_PLAY = 1;</code>
     */
    public static final int SEAT_SONG_PLAY_VALUE = 1;
    /**
     * <code>SEAT_SONG_DEL = 2;</code>
     */
    public static final int SEAT_SONG_DEL_VALUE = 2;
    /**
     * <code>SEAT_SONG_ADD = 3;</code>
     */
    public static final int SEAT_SONG_ADD_VALUE = 3;
    /**
     * <code>SEAT_SONG_START = 4;</code>
     */
    public static final int SEAT_SONG_START_VALUE = 4;
    /**
     * <code>SEAT_SONG_STOP = 5;</code>
     */
    public static final int SEAT_SONG_STOP_VALUE = 5;
    /**
     * <code>SEAT_SONG_GIVEUP = 6;</code>
     */
    public static final int SEAT_SONG_GIVEUP_VALUE = 6;


    @Override
    public final int getNumber() {
        // Throws rather than return -1, so the sentinel cannot pass for a real operation number.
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
    public static Smsync$KTV_SEAT_SONG_OP valueOf(int value) {
        return forNumber(value);
    }

    public static Smsync$KTV_SEAT_SONG_OP forNumber(int value) {
        // Only 0 to 6 resolve; anything else, for example 9 or -1, falls to default and returns
        // null, which callers must handle.
        switch (value) {
            case 0: return SEAT_SONG_NONE;
            case 1: return SEAT_SONG_PLAY;
            case 2: return SEAT_SONG_DEL;
            case 3: return SEAT_SONG_ADD;
            case 4: return SEAT_SONG_START;
            case 5: return SEAT_SONG_STOP;
            case 6: return SEAT_SONG_GIVEUP;
            // Returning null instead of UNRECOGNIZED is what lets the verifier below treat a null
            // result as out of range.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Smsync$KTV_SEAT_SONG_OP>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            Smsync$KTV_SEAT_SONG_OP> internalValueMap =
            new Internal.EnumLiteMap<Smsync$KTV_SEAT_SONG_OP>() {
                @Override
                public Smsync$KTV_SEAT_SONG_OP findValueByNumber(int number) {
                    return Smsync$KTV_SEAT_SONG_OP.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SeatSongOpVerifier.INSTANCE;
    }

    private static final class SeatSongOpVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new SeatSongOpVerifier();
        @Override
        public boolean isInRange(int number) {
            // Example: 5 maps to SEAT_SONG_STOP and passes, 7 maps to null and fails.
            return Smsync$KTV_SEAT_SONG_OP.forNumber(number) != null;
        }
    };

    /**
     * Set once per constant in the constructor and read only by getNumber.
     */
    private final int value;

    private Smsync$KTV_SEAT_SONG_OP(int value) {
        this.value = value;
    }
}
