/*
 * Maps a response's top-level result code, 0 to 3, to constants. It uses the same
 * forNumber-centred design: the value map, the verifier and valueOf all route through forNumber,
 * and UNRECOGNIZED covers codes outside the list.
 */
package com.lorrenia.gateway.proto;

import com.google.protobuf.Internal;

public enum Gateway$RET implements Internal.EnumLite {
    SUCCESS(0),
    SYSTEM_FAIL(1),
    LOGIC_FAIL(2),
    AUTH_REQUIRED(3),
    UNRECOGNIZED(-1);
    public static final int AUTH_REQUIRED_VALUE = 3;
    public static final int LOGIC_FAIL_VALUE = 2;
    public static final int SUCCESS_VALUE = 0;
    public static final int SYSTEM_FAIL_VALUE = 1;
    private static final Internal.EnumLiteMap<Gateway$RET> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<Gateway$RET>() {

            @Override
            public Gateway$RET findValueByNumber(int n) {
                return Gateway$RET.forNumber(n);
            }
        };
    }

    private Gateway$RET(int value) {
        this.value = value;
    }

    /**
     * Checks the values in turn. Anything other than 0 to 3, such as 4 or -1, falls to the null
     * return, which the response's getRet turns into UNRECOGNIZED.
     */
    public static Gateway$RET forNumber(int n) {
        if (n == 0) return SUCCESS;
        if (n == 1) return SYSTEM_FAIL;
        if (n == 2) return LOGIC_FAIL;
        if (n != 3) return null;
        return AUTH_REQUIRED;
    }

    public static Internal.EnumLiteMap<Gateway$RET> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RetVerifier.INSTANCE;
    }

    @Deprecated
    public static Gateway$RET valueOf(int n) {
        return Gateway$RET.forNumber(n);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is only a placeholder, so asking for its number throws instead of
        // returning it.
        if (this != UNRECOGNIZED) return this.value;
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private static final class RetVerifier
    implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE;

        static {
            INSTANCE = new RetVerifier();
        }

        private RetVerifier() {
        }

        @Override
        public boolean isInRange(int n) {
            // The range check is just whether forNumber finds a constant: 3 passes, 4 fails.
            return Gateway$RET.forNumber(n) != null;
        }
    }

}
