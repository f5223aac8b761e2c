/*
 * Wraps each call to measure it, writing to the log the wall time around chain.proceed, the
 * server-reported request time and the protocol used. Exceptions from the rest of the chain
 * propagate unchanged after the timing block runs. A null response is returned as is, without
 * logging.
 */
package com.caldevio.sdk.network.interceptor;

import android.text.TextUtils;

import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.util.GsonProvider;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The start time is taken before the rest of the chain runs, so the total includes every
        // later interceptor, connection setup and the server's response time.
        long start = System.currentTimeMillis();
        Request request = chain.request();
        Response response = null;
        HttpUrl httpUrl = request == null ? null : request.url();
        boolean shouldRetry = false;
        if (request != null) {
            shouldRetry = Boolean.valueOf(request.header("OpAutoRetry")) || shouldRetry;
        }
        if (httpUrl != null) {
            String host = httpUrl.host();
            String query = httpUrl.query();
            String apiName = request.header("OpApiName");
            String resSize = request.header("OpResSize");
            if (!TextUtils.isEmpty(resSize)) {
                try {
                    long resSizeValue = Long.parseLong(resSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Connection connection = chain.connection();
        String errorCode = "";
        try {
            try {
                response = chain.proceed(request);
                if (response == null) {
                    return response;
                }
                errorCode = response.code() + "";
            } catch (Exception e) {
                errorCode = e.getClass().getName();
                String errorMessage = e.getMessage();
                throw e;
            }
            // Header parsing is best effort: a missing x-request-time makes Float.parseFloat
            // throw. That is caught, so only the RTT log is skipped and the response is still
            // returned.
            try {
                Logger.log("LogProtocol: " + response.protocol().name());
                String rtString = response.header("x-request-time");

                float rtFloat = Float.parseFloat(rtString);
                // The header is read as seconds and scaled to whole milliseconds with truncation,
                // e.g. "0.2504" gives 250.
                long rttMillis = (long) (rtFloat * 1000L);
                Logger.log(request.url().host() + " " + response.protocol().name() + " LogRTT: " + rttMillis);
                int retryCount = Integer.parseInt(response.header("OpAutoRetry", "0"));
            } catch (Exception e) {
                // Ignore
            }
        } finally {
            // Runs on success and failure alike. Cost and headers are logged only when a response
            // exists, with the headers serialized to JSON through GsonProvider.
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (response != null) {
                Logger.log("LogTotalCost: " + cost);
                String json = GsonProvider.getGson().toJson(response.headers());
                Logger.log("response:::" + json);

            }

        }
        return response;
    }


}
