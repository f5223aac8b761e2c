package com.caldevio.sdk.bean;

/**
 * 离开直播间类型消息的Bean（用于消息列表显示）
 */

public class MessageLeaveBean extends MessageBaseBean {

}
