/*
 * Keeps refused status changes distinct from other SMAudioException failures, with the same error
 * code and message.
 */
package com.lorrenia.starmaker.audio.exception;

/**
 * A status change (start, pause, resume, stop) that the native server refused.
 */
public class SMStatusException extends SMAudioException {

    public SMStatusException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
