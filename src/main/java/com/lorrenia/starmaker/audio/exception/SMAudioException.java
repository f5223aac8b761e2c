/*
 * Audio-layer error carrying an error code and a message, with an optional cause, all passed
 * straight to SMMediaException.
 */
package com.lorrenia.starmaker.audio.exception;

import com.jalbetec.audio.exception.SMMediaException;

public class SMAudioException extends SMMediaException {

    public SMAudioException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public SMAudioException(int errCode, String errMsg, Throwable throwable) {
        super(errCode, errMsg, throwable);
    }

    /**
     * The cause is left out of this text; only errCode and errMsg appear.
     */
    @Override
    public String toString() {
        return "SMAudioException{" +
                "errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
