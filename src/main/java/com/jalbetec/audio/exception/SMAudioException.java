/*
 * Audio-specific checked exception that passes its integer code, message and optional cause
 * straight to the media exception base; toString shows code and message only.
 */
package com.jalbetec.audio.exception;

public class SMAudioException extends SMMediaException {
    public SMAudioException(int errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public SMAudioException(int errCode, String errMsg, Throwable e) {
        super(errCode, errMsg, e);
    }



    @Override
    public String toString() {
        return "SMAudioException{" +
                "errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
