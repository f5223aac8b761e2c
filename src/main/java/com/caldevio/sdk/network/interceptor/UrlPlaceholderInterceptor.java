/*
 * Fills URL placeholders on every request before it is sent. They are matched in percent-encoded
 * form because the URL string escapes braces.
 */
package com.caldevio.sdk.network.interceptor;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.util.EnvironmentUtils;
import com.caldevio.sdk.util.ResourceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Url 路径参数替换
 */
public class UrlPlaceholderInterceptor implements Interceptor {

    public static String replacePlaceholders(String rawUrl) {
        // Each placeholder is replaced everywhere it appears: {language} with the language tag,
        // {density} with the density bucket and {flavor} with the configured app name. For example
        // /%7Blanguage%7D/home becomes /en-US/home when the tag is en-US.
        return rawUrl.replace("%7Blanguage%7D", EnvironmentUtils.getLanguageTag())
                .replace("%7Bdensity%7D", ResourceUtils.getDensityBucket())
                .replace("%7Bflavor%7D", CaldeVioSdk.INSTANCE.getConfig().getAppName());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // builder.url parses the rewritten string again, so the substituted values must still form
        // a valid URL.
        builder.url(replacePlaceholders(chain.request().url().toString()));
        return chain.proceed(builder.build());
    }
}
