/*
 * Maps the wire numbers 0 and 1 of a protobuf lite enum to COMMON and FORCE, and keeps
 * UNRECOGNIZED for numbers outside that set. forNumber is the only lookup. The value map, the
 * deprecated valueOf and the verifier all call it, so a new constant needs a case there too.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smseat$JOINTYPE
        implements Internal.EnumLite {
    COMMON(0),
    FORCE(1),
    /**
     * UNRECOGNIZED holds -1 only internally, and getNumber refuses to hand that number out.
     */
    UNRECOGNIZED(-1);

    public static final int COMMON_VALUE = 0;
    public static final int FORCE_VALUE = 1;
    private static final Internal.EnumLiteMap<Smseat$JOINTYPE> internalValueMap =
            new Internal.EnumLiteMap<Smseat$JOINTYPE>() {
                public Smseat$JOINTYPE findValueByNumber(int number) {
                    return Smseat$JOINTYPE.forNumber(number);
                }
            };
    private final int value;

    private Smseat$JOINTYPE(int value) {
        this.value = value;
    }

    public static Smseat$JOINTYPE forNumber(int value) {
        switch (value) {
            case 0:
                return COMMON;
            case 1:
                return FORCE;
            default:
                // Any other number, such as 2 or -1, yields null rather than UNRECOGNIZED, so
                // callers must handle null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<Smseat$JOINTYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return JoinTypeVerifier.INSTANCE;
    }

    @Deprecated
    public static Smseat$JOINTYPE valueOf(int value) {
        return forNumber(value);
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    private static final class JoinTypeVerifier
            implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new JoinTypeVerifier();

        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it, so 0 and 1 pass and 5 fails.
            return Smseat$JOINTYPE.forNumber(number) != null;
        }
    }
}
