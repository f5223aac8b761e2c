/*
 * Checked exception carrying an integer error code and message; the two-argument constructor
 * delegates with a null cause, and both values also go into the standard message text.
 */
package com.jalbetec.audio.exception;

public class SMMediaException extends Exception {
	protected int errCode;
	protected String errMsg;

	public SMMediaException(int errCode, String errMsg) {
		this(errCode, errMsg, null);
	}

	public SMMediaException(int errCode, String errMsg, Throwable cause) {
		// getMessage therefore reads, for example, "ErrorCode: 3, ErrorMsg: busy", while toString
		// below prints the fields separately and omits the cause.
		super("ErrorCode: " + errCode + ", ErrorMsg: " + errMsg, cause);
		this.errCode = errCode;
		this.errMsg = errMsg;
	}
	public int getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}


	@Override
	public String toString() {
		return "SMMediaException{" +
				"errCode=" + errCode +
				", errMsg='" + errMsg + '\'' +
				'}';
	}
}
