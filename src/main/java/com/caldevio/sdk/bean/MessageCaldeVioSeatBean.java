/*
 * Holds one seat update: list type, seat id and star-light value.
 */
package com.caldevio.sdk.bean;

/**
 * 多人语音座位在线以及星光消息
 */

public class MessageCaldeVioSeatBean extends MessageBaseBean{

    /**
     * 座位列表类型
     */
    public int type;
    public int seatId;
    public long starLight;

}
