/*
 * Carries raw bytes and their media type, to be sent as a binary request body.
 */
package com.caldevio.sdk.network.converter;

import okhttp3.MediaType;

/**
 * 数据将以二进制的形式同步到后台
 */
public class MediaPayload {

    public byte[] data;

    public MediaType mediaType;

}
