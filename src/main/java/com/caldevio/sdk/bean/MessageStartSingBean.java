/*
 * Start-singing message that adds the song name to the base fields.
 */
package com.caldevio.sdk.bean;

/**
 * 开始演唱类型消息的Bean（用于消息列表显示）
 */

public class MessageStartSingBean extends MessageBaseBean {

    public String songName;
}
