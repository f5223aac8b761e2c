/*
 * Keeps argument failures distinct from other SMAudioException failures while using the same
 * code-and-message form.
 */
package com.lorrenia.starmaker.audio.exception;

/**
 * A parameter that the native server rejected, or a server instance that is not valid.
 */
public class SMIllegalArgumentException extends SMAudioException {

    public SMIllegalArgumentException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
