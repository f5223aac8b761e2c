package com.caldevio.sdk.network.converter;

/**
 * 任何类型的空响应数据改类。
 */
public class EmptyResponse {
}
