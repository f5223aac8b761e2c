/*
 * A plain holder of public fields for one reply, with data carrying any result payload.
 */
package com.teldevel.libcocoscreator2dx.tsinterface.bean;

/**
 * A reply to the script: errCode 0 success, -1 failure; callbackId is the request's.
 */
public class TsCallBackBean {
    public int errCode;
    public String errDesc;
    public int callbackId;
    public Object data;
}
