package com.jalbetec.params;

/**
 * 流状态
 */
public class StreamState {
    /** 状态码 */
    public int status;
    /** 是否激活 */
    public boolean active;
    /** 原因 */
    public String reason;
}
