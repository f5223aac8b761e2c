/*
 * Converts between the integer command numbers of a protobuf lite enum and its constants.
 * forNumber is the single lookup behind the value map, the verifier and the deprecated valueOf, so
 * all three agree on which numbers are known. UNRECOGNIZED holds numbers outside 0 to 2 and cannot
 * report a number of its own.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smcgi$SYS_CMD implements Internal.EnumLite {
    PING(0),
    DUPLICATE_LOGIN(1),
    MAINTENANCE(2),
    UNRECOGNIZED(-1);
    
    public static final int DUPLICATE_LOGIN_VALUE = 1;
    public static final int MAINTENANCE_VALUE = 2;
    public static final int PING_VALUE = 0;
    private static final Internal.EnumLiteMap<Smcgi$SYS_CMD> internalValueMap = new Internal.EnumLiteMap<Smcgi$SYS_CMD>() {
        @Override
        public Smcgi$SYS_CMD findValueByNumber(int i) {
            return Smcgi$SYS_CMD.forNumber(i);
        }
    };
    private final int value;

    private static final class SysCmdVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SysCmdVerifier();

        @Override
        public boolean isInRange(int i) {
            // A number counts as in range only when forNumber maps it, so only 0, 1 and 2 pass; -1
            // fails.
            return Smcgi$SYS_CMD.forNumber(i) != null;
        }
    }

    private Smcgi$SYS_CMD(int i) {
        this.value = i;
    }

    public static Smcgi$SYS_CMD forNumber(int i) {
        if (i == 0) {
            return PING;
        }
        if (i == 1) {
            return DUPLICATE_LOGIN;
        }
        // Every number besides 0, 1 and 2, including -1, yields null rather than UNRECOGNIZED.
        if (i != 2) {
            return null;
        }
        return MAINTENANCE;
    }

    public static Internal.EnumLiteMap<Smcgi$SYS_CMD> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SysCmdVerifier.INSTANCE;
    }

    @Deprecated
    public static Smcgi$SYS_CMD valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's stored -1 is never returned; asking for it throws instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
