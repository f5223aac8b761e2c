/*
 * Maps the chorus apply status numbers 0 and 1 to APPLY and READY and back; UNRECOGNIZED stands
 * for any other number.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smktv$CHORUS_APPLY_STAUS implements Internal.EnumLite {
    APPLY(0),
    READY(1),
    UNRECOGNIZED(-1);

    private final int value;

    Smktv$CHORUS_APPLY_STAUS(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED; ChorusApply.getStatus swaps that null for
     * UNRECOGNIZED.
     */
    public static Smktv$CHORUS_APPLY_STAUS forNumber(int value) {
        switch (value) {
            case 0:
                return APPLY;
            case 1:
                return READY;
            default:
                return null;
        }
    }
}
