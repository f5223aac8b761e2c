/*
 * Maps the wire numbers 0, 1 and 2 to three room-type constants for protobuf-lite, plus an extra
 * UNRECOGNIZED constant whose number cannot be read. forNumber is the one lookup: the value map,
 * the deprecated valueOf and the range verifier all delegate to it, so adding a number means
 * changing the constants, their _VALUE fields and that method together.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smenum$ROOMTYPE implements Internal.EnumLite {
    KTV(0),
    LIVE(1),
    VOCAL(2),
    UNRECOGNIZED(-1);
    
    public static final int KTV_VALUE = 0;
    public static final int LIVE_VALUE = 1;
    public static final int VOCAL_VALUE = 2;
    private static final Internal.EnumLiteMap<Smenum$ROOMTYPE> internalValueMap = new Internal.EnumLiteMap<Smenum$ROOMTYPE>() {
        @Override
        public Smenum$ROOMTYPE findValueByNumber(int n) {
            return Smenum$ROOMTYPE.forNumber(n);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // The -1 passed to UNRECOGNIZED is never returned; asking for its number throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static Smenum$ROOMTYPE valueOf(int n) {
        return forNumber(n);
    }

    private static final class RoomTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER = new RoomTypeVerifier();

        private RoomTypeVerifier() {
        }

        @Override
        public boolean isInRange(int n) {
            return Smenum$ROOMTYPE.forNumber(n) != null;
        }
    }

    public static Smenum$ROOMTYPE forNumber(int n) {
        if (n == 0) {
            return KTV;
        }
        if (n == 1) {
            return LIVE;
        }
        // Any other number, including -1, yields null, which isInRange reports as false.
        if (n != 2) {
            return null;
        }
        return VOCAL;
    }

    public static Internal.EnumLiteMap<Smenum$ROOMTYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomTypeVerifier.VERIFIER;
    }

    Smenum$ROOMTYPE(int n) {
        this.value = n;
    }
}
