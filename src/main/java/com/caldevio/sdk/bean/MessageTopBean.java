/*
 * Message type that adds no fields of its own to MessageBaseBean.
 */
package com.caldevio.sdk.bean;

public class MessageTopBean extends MessageBaseBean {

}
