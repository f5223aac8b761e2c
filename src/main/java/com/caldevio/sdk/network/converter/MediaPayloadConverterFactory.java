/*
 * Lets Retrofit send a MediaPayload parameter as a request body built straight from its bytes and
 * media type. For request bodies it claims only that exact type. It returns null for responses,
 * for strings and for all other types, so Retrofit falls through to the next registered factory
 * for those.
 */
package com.caldevio.sdk.network.converter;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 根据数据类型完成请求数据转换器。
 */
public class MediaPayloadConverterFactory extends Converter.Factory {

    private MediaPayloadConverterFactory() {
    }

    /**
     * Each call builds a new factory, and since it holds no state, any instance behaves the same.
     */
    public static final MediaPayloadConverterFactory create() {
        return new MediaPayloadConverterFactory();
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        return null;
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        if (MediaPayload.class.equals(type)) {
            return new Converter<MediaPayload, RequestBody>() {
                @Override
                public RequestBody convert(MediaPayload value) throws IOException {
                    // The bytes are handed over as they stand, with no encoding step. The body's
                    // content type is whatever mediaType holds, not anything a JSON converter
                    // would pick.
                    return RequestBody.create(value.mediaType, value.data);
                }
            };
        }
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
