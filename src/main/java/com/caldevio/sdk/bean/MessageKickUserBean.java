package com.caldevio.sdk.bean;

/**
 * 踢下麦类消息的Bean
 */

public class MessageKickUserBean extends MessageBaseBean{

}
