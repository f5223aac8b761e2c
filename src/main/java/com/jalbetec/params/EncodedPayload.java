/*
 * Pairs a raw byte array with a text string; the text defaults to empty.
 */
package com.jalbetec.params;

/**
 * 数据负载
 * 包含字节数据和文本
 */
public class EncodedPayload {
    public byte[] data;
    public String text ="";

}
