/*
 * Gives protobuf-lite a mapping between the integers 0, 1 and 2 and three room-mode constants,
 * plus an UNRECOGNIZED constant whose number cannot be read. All number-to-constant lookups,
 * whether through the value map, the deprecated valueOf or the verifier, funnel into forNumber, so
 * its chain of checks must stay in step with the constants and their _VALUE fields.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smenum$ROOM_MODE implements Internal.EnumLite {
    INCR_SYNC(0),
    POOLLING(1),
    HOISTING(2),
    UNRECOGNIZED(-1);
    
    public static final int HOISTING_VALUE = 2;
    public static final int INCR_SYNC_VALUE = 0;
    public static final int POOLLING_VALUE = 1;
    private static final Internal.EnumLiteMap<Smenum$ROOM_MODE> internalValueMap = new Internal.EnumLiteMap<Smenum$ROOM_MODE>() {
        @Override
        public Smenum$ROOM_MODE findValueByNumber(int n) {
            return Smenum$ROOM_MODE.forNumber(n);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only to fill the constructor; getNumber throws for it rather
        // than exposing that value.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static Smenum$ROOM_MODE valueOf(int n) {
        return forNumber(n);
    }

    private static final class RoomModeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER = new RoomModeVerifier();

        private RoomModeVerifier() {
        }

        @Override
        public boolean isInRange(int n) {
            return Smenum$ROOM_MODE.forNumber(n) != null;
        }
    }

    public static Smenum$ROOM_MODE forNumber(int n) {
        if (n == 0) {
            return INCR_SYNC;
        }
        if (n == 1) {
            return POOLLING;
        }
        // Numbers outside 0..2, e.g. 5 or -1, return null, so RoomModeVerifier.isInRange gives
        // false for them.
        if (n != 2) {
            return null;
        }
        return HOISTING;
    }

    public static Internal.EnumLiteMap<Smenum$ROOM_MODE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RoomModeVerifier.VERIFIER;
    }

    Smenum$ROOM_MODE(int n) {
        this.value = n;
    }
}
