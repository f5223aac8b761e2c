package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smsync$BARRAGE_TYPE
        implements Internal.EnumLite {
    /**
     * NORMAL = 0;
     */
    NORMAL(0),
    /**
     * SYSTEM = 1;
     */
    SYSTEM(1),
    /**
     * GLOBAL_SYSTEM = 2;
     */
    GLOBAL_SYSTEM(2),
    /**
     * Stands for a wire value this enum does not list. forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * NORMAL = 0;
     */
    public static final int NORMAL_VALUE = 0;
    /**
     * SYSTEM = 1;
     */
    public static final int SYSTEM_VALUE = 1;
    /**
     * GLOBAL_SYSTEM = 2;
     */
    public static final int GLOBAL_SYSTEM_VALUE = 2;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED has no wire number, so passing it to a setter that calls getNumber
            // fails here instead of writing -1.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Smsync$BARRAGE_TYPE valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Smsync$BARRAGE_TYPE forNumber(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return SYSTEM;
            case 2:
                return GLOBAL_SYSTEM;
            default:
                // Any number other than 0, 1 or 2, including -1, gives null, never UNRECOGNIZED.
                // Callers that need a non-null value map null to UNRECOGNIZED themselves.
                return null;
        }
    }

    public static Internal.EnumLiteMap<Smsync$BARRAGE_TYPE>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            Smsync$BARRAGE_TYPE> internalValueMap =
            new Internal.EnumLiteMap<Smsync$BARRAGE_TYPE>() {
                @Override
                public Smsync$BARRAGE_TYPE findValueByNumber(int number) {
                    return Smsync$BARRAGE_TYPE.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return BarrageTypeVerifier.INSTANCE;
    }

    private static final class BarrageTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new BarrageTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True only for 0, 1 and 2, matching forNumber.
            return Smsync$BARRAGE_TYPE.forNumber(number) != null;
        }

    }

    private final int value;

    private Smsync$BARRAGE_TYPE(int value) {
        this.value = value;
    }
}
