/*
 * Plain holder for a numeric subtype and a string payload, both set only by the constructor.
 */
package com.caldevio.sdk.smgateway.bean.commonmsg;

/**
 * 公共消息类
 */

public class CommonMessage {

    public int subtype;
    public String subObject;

    public CommonMessage(int subtype, String subObject) {
        this.subtype = subtype;
        this.subObject = subObject;
    }

}
