/*
 * Event class whose constructor takes an integer code; it declares no fields.
 */
package com.caldevio.sdk.event;

public class CodeEvent {
    /**
     * 构造方法
     */
    public CodeEvent(int code) {
    }
}
