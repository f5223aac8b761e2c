/*
 * Supplies Retrofit with a response converter for endpoints declared to return EmptyResponse. The
 * body is closed unread and a fresh empty object is returned. For every other type, and for all
 * request and string conversions, it returns null, so Retrofit moves on to the next registered
 * factory.
 */
package com.caldevio.sdk.network.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通过该转换器丢弃响应数据，返回 EmptyResponse。
 */
public class EmptyResponseConverterFactory extends Converter.Factory {

    private EmptyResponseConverterFactory() {
    }

    public static EmptyResponseConverterFactory create() {
        return new EmptyResponseConverterFactory();
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Only the exact EmptyResponse class matches, so a subclass or a parameterized type
        // wrapping it gets no converter from here.
        if (EmptyResponse.class.equals(type)) {
            return new Converter<ResponseBody, EmptyResponse>() {
                @Override
                public EmptyResponse convert(@NonNull ResponseBody value) throws IOException {
                    // Closing without reading discards the payload and frees the body's resources.
                    // A new instance is built for each response, so callers never share one.
                    value.close();
                    return new EmptyResponse();
                }
            };
        }
        return null;
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return null;
    }

    @Nullable
    @Override
    public Converter<?, String> stringConverter(Type type,
                                                Annotation[] annotations,
                                                Retrofit retrofit) {
        return null;
    }
}
