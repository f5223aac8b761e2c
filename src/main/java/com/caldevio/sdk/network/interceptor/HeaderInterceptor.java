/*
 * Rewrites each outgoing request with environment, device and account headers before passing it
 * down the OkHttp chain. intercept hands the request to addHeaders. That method checks each
 * dynamic value with isValidHeaderValue and sets only those that pass, falls back to a fixed
 * User-Agent, and appends the configured app id, device id and token last. A random id made once
 * per class load, shared by all instances, seeds the unique-key header.
 */
package com.caldevio.sdk.network.interceptor;

import android.text.TextUtils;

import com.jalbetec.util.DeviceInfo2;
import com.caldevio.sdk.MultiSdkConfig;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.qm.ludo.report.DeviceInfo;
import com.caldevio.sdk.util.EnvironmentUtils;
import com.caldevio.sdk.util.UserAgentUtil;
import com.lorrenia.gateway.util.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求增加请求头
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * A 36-character random UUID with its four dashes removed leaves 32 hex characters, fixed for
     * the life of the class.
     */
    private static final String uniqueId = generateUuid().replace("-", "");

    /**
     * Uses addHeader, which appends rather than replaces, and runs last in addHeaders. A null app
     * id or token becomes an empty value, while the device id is sent as returned.
     */
    private void addConfigHeaders(Request.Builder builder) {
        MultiSdkConfig config = CaldeVioSdk.INSTANCE.getConfig();
        String appId = config.getAppId();
        if (appId == null) appId = "";
        String deviceId = config.getDeviceId();
        String token = config.getToken();
        if (token == null) token = "";
        builder.addHeader("X-User-AppId", appId)
                .addHeader("X-User-Device", deviceId)
                .addHeader("X-User-Token", token);
    }

    /**
     * Rejects null or empty values, control characters other than tab, and anything at or above
     * DEL, which rules out all non-ASCII text. These are the characters OkHttp refuses in header
     * values, so a value that passes can be set without throwing. For example "en-US" passes,
     * while a tag containing Chinese characters is rejected.
     */
    private boolean isValidHeaderValue(String value) {
        if (TextUtils.isEmpty(value)) return false;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            final char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                return false;
            }
        }
        return true;
    }

    private static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Concatenates the shared id, the nanosecond clock and the builder's hash code, so consecutive
     * calls differ in the clock part. The result is plain ASCII and always passes validation.
     */
    private String buildUniqueKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(uniqueId).append(System.nanoTime()).append(sb.hashCode());
        return sb.toString();
    }

    public Request addHeaders(Request request) {
        Request.Builder builder = request.newBuilder();

        String cc = EnvironmentUtils.getCountryCode();
        if (isValidHeaderValue(cc)) {
            // header() replaces any value of the same name already on the request, unlike the
            // addHeader calls in addConfigHeaders.
            builder = builder.header("X-AppEngine-Country", cc);
        }

        String lang = EnvironmentUtils.getLanguageTag();
        if (isValidHeaderValue(lang)) {
            builder = builder.header("language", lang).header("locale", lang);
        }

        // 生成可识别的 Content-Languages
        ArrayList<String> supportLanguages = EnvironmentUtils.getStoredStringList();
        // Joins the valid stored entries with commas, e.g. ["en", "zh-CN"] gives "en,zh-CN". The
        // header is set even when the result is an empty string.
        StringBuilder toBuilder = new StringBuilder();
        for (int i = 0; i < supportLanguages.size(); i++) {
            String temp = supportLanguages.get(i);
            if (isValidHeaderValue(temp)) {
                toBuilder.append(temp);
                if (i != supportLanguages.size() - 1) {
                    toBuilder.append(",");
                }
            }
        }
        builder = builder.header("X-Content-Languages", toBuilder.toString());

        // The same country code is read again and also sent under the plain "country" name.
        String country = EnvironmentUtils.getCountryCode();
        if (isValidHeaderValue(country)) {
            builder = builder.header("country", country);
        }

        // Times the SIM operator lookup and logs the elapsed milliseconds.
        long start = System.currentTimeMillis();
        String mcc_mnc = DeviceInfo.INSTANCE.getSimOperatorId();
        if (isValidHeaderValue(mcc_mnc)) {
            builder = builder.header("mcc_mnc", mcc_mnc);
        }
        Logger.log("devuser: cost " + (System.currentTimeMillis() - start));

        String cpuAbi = DeviceInfo2.getCpuAbi();
        if (isValidHeaderValue(cpuAbi)) {
            builder = builder.header("cpu-abi", cpuAbi);
        }

        String ukey = buildUniqueKey();
        if (isValidHeaderValue(ukey)) {
            builder = builder.header("unique-key", ukey);
        }

        String userAgent = UserAgentUtil.getUserAgent();
        // An invalid or empty user agent is replaced by a fixed default, so the header is always
        // present.
        if (!isValidHeaderValue(userAgent)) {
            userAgent = "default-sm-ua";
        }
        builder = builder.header("User-Agent", userAgent);

        builder.header("Accept", "application/json")
                .header("Content-Type", "application/json");

        addConfigHeaders(builder);
        return builder.build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addHeaders(chain.request());
        return chain.proceed(request);
    }
}
