/*
 * Maps the wire numbers 0 through 6 of a protobuf lite enum to constants and back, with
 * UNRECOGNIZED standing for any other number. forNumber is the one lookup; the value map and the
 * verifier both delegate to it, so a new constant needs a new case there as well as its own entry
 * and _VALUE constant.
 */
package com.caldevio.sdk.proto;

public enum Smmessage$LIVEPKTYPE implements com.google.protobuf.Internal.EnumLite {
    LIVE_PK_APPLY(0),
    LIVE_PK_ACCEPT(1),
    LIVE_PK_REFUSE(2),
    LIVE_PK_CONFIRM(3),
    LIVE_PK_START(4),
    LIVE_PK_PUNISH(5),
    LIVE_PK_STOP(6),
    /**
     * The -1 here is never returned as a wire number, because getNumber throws for this constant.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int LIVE_PK_APPLY_VALUE = 0;
    public static final int LIVE_PK_ACCEPT_VALUE = 1;
    public static final int LIVE_PK_REFUSE_VALUE = 2;
    public static final int LIVE_PK_CONFIRM_VALUE = 3;
    public static final int LIVE_PK_START_VALUE = 4;
    public static final int LIVE_PK_PUNISH_VALUE = 5;
    public static final int LIVE_PK_STOP_VALUE = 6;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Smmessage$LIVEPKTYPE valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Gives null, not UNRECOGNIZED, for any number outside 0 to 6, so forNumber(7) and
     * forNumber(-1) both return null and callers must handle that case.
     */
    public static Smmessage$LIVEPKTYPE forNumber(int value) {
        switch (value) {
            case 0:
                return LIVE_PK_APPLY;
            case 1:
                return LIVE_PK_ACCEPT;
            case 2:
                return LIVE_PK_REFUSE;
            case 3:
                return LIVE_PK_CONFIRM;
            case 4:
                return LIVE_PK_START;
            case 5:
                return LIVE_PK_PUNISH;
            case 6:
                return LIVE_PK_STOP;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Smmessage$LIVEPKTYPE>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Built once and shared; lookups through it behave exactly like forNumber, null included.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            Smmessage$LIVEPKTYPE> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Smmessage$LIVEPKTYPE>() {
                @Override
                public Smmessage$LIVEPKTYPE findValueByNumber(int number) {
                    return Smmessage$LIVEPKTYPE.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return LivePkTypeVerifier.INSTANCE;
    }

    private static final class LivePkTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new LivePkTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True for exactly 0 through 6, since only those hit a case in forNumber; for example
            // 6 passes while 7 and -1 fail.
            return Smmessage$LIVEPKTYPE.forNumber(number) != null;
        }
    }

    private final int value;

    /**
     * Each constant stores its wire number here, and getNumber returns it for all constants except
     * UNRECOGNIZED.
     */
    private Smmessage$LIVEPKTYPE(int value) {
        this.value = value;
    }
}
