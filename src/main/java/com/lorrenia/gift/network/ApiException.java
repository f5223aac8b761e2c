/*
 * Unchecked exception carrying the code and message of an answer whose envelope reports failure.
 * The message is also passed to super, so getMessage() and getResultMsg() give the same text.
 */
package com.lorrenia.gift.network;

/**
 * An answer whose envelope reports an error: its code and message.
 */
public class ApiException extends RuntimeException {
    private final int resultCode;
    private final String resultMsg;

    public ApiException(int resultCode, String resultMsg) {
        super(resultMsg);
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
