package com.caldevio.sdk.bean;

/**
 * 加入直播间类型消息的Bean（用于消息列表显示）
 */

public class MessageJoinBean extends MessageBaseBean {

}
