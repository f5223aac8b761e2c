/*
 * Plain holder pairing a string user id with a nickname, both set only by the constructor.
 */
package com.caldevio.sdk.smgateway.bean.commonmsg;

/**
 * 公共消息的内容信息json 映射
 */

public class CommonBean {

    public String uid;
    public String nickName;

    public CommonBean(String uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

}
