/*
 * Maps the integer codes carried in a response's detail code to named constants and back.
 * forNumber is the single lookup: the value map, the verifier and the deprecated valueOf all
 * delegate to it, so a new constant must be added to forNumber as well as to the list.
 * UNRECOGNIZED stands for any code with no constant, and forNumber never returns it.
 */
package com.lorrenia.gateway.proto;

import com.google.protobuf.Internal;

public enum Gateway$LOGIC_RET implements Internal.EnumLite {
    LOGIC_SUCCESS(0),
    LOGIC_SYS_ERROR(100001),
    LOGIC_PARAMS_ERROR(100002),
    LOGIC_REQUEST_DENIED(100003),
    LOGIC_REQUEST_IGNORE(100004),
    LOGIC_CLIENT_NOT_SUPPORT(100005),
    LOGIC_COMMON_METHOD_NOT_SUPPORT(100006),
    LOGIN_TOKEN_ERROR(101000),
    /**
     * This -1 is never handed out: getNumber throws for this constant, and forNumber(-1) returns
     * null.
     */
    UNRECOGNIZED(-1);
    public static final int LOGIC_CLIENT_NOT_SUPPORT_VALUE = 100005;
    public static final int LOGIC_COMMON_METHOD_NOT_SUPPORT_VALUE = 100006;
    public static final int LOGIC_PARAMS_ERROR_VALUE = 100002;
    public static final int LOGIC_REQUEST_DENIED_VALUE = 100003;
    public static final int LOGIC_REQUEST_IGNORE_VALUE = 100004;
    public static final int LOGIC_SUCCESS_VALUE = 0;
    public static final int LOGIC_SYS_ERROR_VALUE = 100001;
    public static final int LOGIN_TOKEN_ERROR_VALUE = 101000;
    private static final Internal.EnumLiteMap<Gateway$LOGIC_RET> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<Gateway$LOGIC_RET>() {

            @Override
            public Gateway$LOGIC_RET findValueByNumber(int n) {
                return Gateway$LOGIC_RET.forNumber(n);
            }
        };
    }

    private Gateway$LOGIC_RET(int value) {
        this.value = value;
    }

    /**
     * Unknown codes give null rather than UNRECOGNIZED, and the response's getDetailCode
     * substitutes UNRECOGNIZED itself. Example: 100007 matches no check, hits the default branch
     * and yields null.
     */
    public static Gateway$LOGIC_RET forNumber(int n) {
        if (n == 0) return LOGIC_SUCCESS;
        if (n == 101000) return LOGIN_TOKEN_ERROR;
        switch (n) {
            default: {
                return null;
            }
            case 100006: {
                return LOGIC_COMMON_METHOD_NOT_SUPPORT;
            }
            case 100005: {
                return LOGIC_CLIENT_NOT_SUPPORT;
            }
            case 100004: {
                return LOGIC_REQUEST_IGNORE;
            }
            case 100003: {
                return LOGIC_REQUEST_DENIED;
            }
            case 100002: {
                return LOGIC_PARAMS_ERROR;
            }
            // Case 100001 has no body and drops out of the switch to the final return. Every other
            // value has already returned by then, so only 100001 reaches LOGIC_SYS_ERROR.
            case 100001: 
        }
        return LOGIC_SYS_ERROR;
    }

    public static Internal.EnumLiteMap<Gateway$LOGIC_RET> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return LogicRetVerifier.INSTANCE;
    }

    @Deprecated
    public static Gateway$LOGIC_RET valueOf(int n) {
        return Gateway$LOGIC_RET.forNumber(n);
    }

    @Override
    public final int getNumber() {
        // Throws IllegalArgumentException for UNRECOGNIZED so its -1 can never be read out as a
        // real code.
        if (this != UNRECOGNIZED) return this.value;
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private static final class LogicRetVerifier
    implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE;

        static {
            INSTANCE = new LogicRetVerifier();
        }

        private LogicRetVerifier() {
        }

        @Override
        public boolean isInRange(int n) {
            // True exactly when forNumber knows the code: 100003 gives true, 100007 gives false.
            return Gateway$LOGIC_RET.forNumber(n) != null;
        }
    }

}
