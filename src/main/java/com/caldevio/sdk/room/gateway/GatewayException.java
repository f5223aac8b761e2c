/*
 * Carries a gateway error code and message as a checked Throwable, with an optional retry count.
 * The two constants let callers compare errCode with specific logic return codes without touching
 * the proto enum.
 */
package com.caldevio.sdk.room.gateway;

import com.caldevio.sdk.proto.Smcgi$LOGIC_RET;

public class GatewayException extends Throwable {
    public final int retryCount;
    public final int errCode;
    public final String errMsg;

    /**
     * Numeric values of the Smcgi$LOGIC_RET codes, for comparing against errCode.
     */
    public static final int ROOM_OP_NO_AUTH = Smcgi$LOGIC_RET.ROOM_OP_NO_AUTH.getNumber();
    public static final int LOGIC_REQUEST_DENIED = Smcgi$LOGIC_RET.LOGIC_REQUEST_DENIED.getNumber();

    /**
     * Sets retryCount to 0. The message reads, for example, "code=5,msg=busy".
     */
    public GatewayException(int errCode, String errMsg) {
        super("code=" + errCode + ",msg=" + errMsg);
        this.retryCount = 0;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    /**
     * The message format differs from the other constructor: for retry 2, code 5 and message busy
     * it reads "count=2,code = 5,msg=busy".
     */
    public GatewayException(int retryCount, int errCode, String errMsg) {
        super("count=" + retryCount + ",code = " + errCode + ",msg=" + errMsg);
        this.retryCount = retryCount;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
