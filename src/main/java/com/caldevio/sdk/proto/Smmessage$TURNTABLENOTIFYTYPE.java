/*
 * Maps the wire integers 0 to 4 onto turntable notification kinds for the protobuf lite runtime,
 * with UNRECOGNIZED standing for any number outside that set. The value map, the verifier and
 * valueOf all delegate to forNumber, so a change to the mapping there changes all three.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smmessage$TURNTABLENOTIFYTYPE implements Internal.EnumLite {
    TURNTABLE_CREATE(0),
    TURNTABLE_CLOSE(1),
    TURNTABLE_BEGIN(2),
    TURNTABLE_JOIN(3),
    TURNTABLE_SHOW(4),
    /**
     * The -1 here is never exposed, because getNumber refuses to return a number for UNRECOGNIZED.
     */
    UNRECOGNIZED(-1);

    public static final int TURNTABLE_BEGIN_VALUE = 2;
    public static final int TURNTABLE_CLOSE_VALUE = 1;
    public static final int TURNTABLE_CREATE_VALUE = 0;
    public static final int TURNTABLE_JOIN_VALUE = 3;
    public static final int TURNTABLE_SHOW_VALUE = 4;
    private static final Internal.EnumLiteMap<Smmessage$TURNTABLENOTIFYTYPE> internalValueMap;
    private final int value;

    public static Internal.EnumLiteMap<Smmessage$TURNTABLENOTIFYTYPE> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Unknown numbers such as 5 or -1 yield null rather than UNRECOGNIZED, so callers must check
     * for null.
     */
    public static Smmessage$TURNTABLENOTIFYTYPE forNumber(int value) {
        if (value == 0) return TURNTABLE_CREATE;
        if (value == 1) return TURNTABLE_CLOSE;
        if (value == 2) return TURNTABLE_BEGIN;
        if (value == 3) return TURNTABLE_JOIN;
        if (value != 4) {
            return null;
        }
        return TURNTABLE_SHOW;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return value;
        }
        // Throwing keeps the -1 from ever being reported as a real wire number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    static {

        internalValueMap = new Internal.EnumLiteMap<Smmessage$TURNTABLENOTIFYTYPE>() {

            @Override
            public Smmessage$TURNTABLENOTIFYTYPE findValueByNumber(int param1) {
                return Smmessage$TURNTABLENOTIFYTYPE.forNumber(param1);
            }
        };
    }


    public static Internal.EnumVerifier internalGetVerifier() {
        return EnumVerifierImpl.VERIFIER;
    }

    private static final class EnumVerifierImpl
            implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER =
                new EnumVerifierImpl();

        @Override
        public boolean isInRange(int param1) {
            // For example, 4 is in range, while 5 is not because forNumber returns null for it.
            return Smmessage$TURNTABLENOTIFYTYPE.forNumber(param1) != null;
        }
    }

    Smmessage$TURNTABLENOTIFYTYPE(int param1) {
        value = param1;
    }

    @java.lang.Deprecated
    public static Smmessage$TURNTABLENOTIFYTYPE valueOf(int value) {
        return forNumber(value);
    }
}
