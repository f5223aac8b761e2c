/*
 * Retries a request in a loop inside the OkHttp chain, sleeping a growing delay between attempts.
 * Retrying is on when the constructor flag is set or the request's OpAutoRetry header reads true.
 * Per-request headers can also override the retry limit and the delay step. Failures and statuses
 * that do not clear the flag loop until the attempt count passes the limit. A final response that
 * took more than one attempt carries that count in an OpAutoRetry response header.
 */
package com.caldevio.sdk.network.interceptor;

import android.text.TextUtils;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.network.HttpClientFactory;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 手动重试请求。
 */
public class RetryInterceptor implements Interceptor {

    /**
     * The delay step and the elapsed-time header name keep these defaults unless a request header
     * overrides the step, while maxRetries and retryEnabled come from the constructor.
     */
    private int maxRetries = 3;
    private int retryDelayMillis = 2000;
    private String elapsedTimeHeader = "x-time-elapsed";
    private boolean retryEnabled = false;

    private RetryListener retryListener;

    public RetryInterceptor(int maxRetries, boolean retryEnabled) {
        this.maxRetries = maxRetries;
        this.retryEnabled = retryEnabled;
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        String errorCode = "";
        int retryCount = 0;
        boolean shouldRetry = false;
        boolean retry;

        HttpUrl httpUrl = request == null ? null : request.url();

        int currentMaxRetries = maxRetries;
        int currentBackoffMult = retryDelayMillis;

        if (request != null) {
            try {
                // Boolean.valueOf is true only for "true" in any letter case, and a missing header
                // gives false.
                shouldRetry = Boolean.valueOf(request.header("OpAutoRetry"));
            } catch (Exception e) {
                // Ignore
            }

            try {
                // A missing or non-numeric header makes Integer.valueOf throw, which is caught so
                // the constructor value stays.
                currentMaxRetries = Integer.valueOf(request.header("OpAutoRetry_maxRetries"));
            } catch (Exception e) {
                // Ignore
            }

            try {
                currentBackoffMult = Integer.valueOf(request.header("OpAutoRetry_backoffMult"));
            } catch (Exception e) {
                // Ignore
            }
        }
        final int maxRetries = currentMaxRetries;
        final int backoffMult = currentBackoffMult;

        do {

            // With no URL, retrying is off and the first outcome is final.
            if (httpUrl == null) {
                retry = false;
            } else {
                retry = retryEnabled || shouldRetry;
            }

            try {
                response = chain.proceed(request);
                if (response != null) {
                    errorCode = response.code() + "";
                    // This path makes one extra call and returns its result directly, bypassing
                    // the attempt counter, the delay and the OpAutoRetry response header.
                    if (response.protocol() == Protocol.QUIC && response.code() >= 400) {
                        // QUIC 出错时直接再请求一次，返回前仍按重试处理
                        retry = true;
                        response.close();
                        return chain.proceed(request);
                    }
                    // && binds tighter than ||. Retrying stops on a 5xx from getBaseUrl, on any
                    // response carrying x-time-elapsed, or on 2xx/3xx. Other statuses, such as
                    // 4xx, keep the flag.
                    if (response.code() >= 500 && httpUrl != null
                            && httpUrl.toString().startsWith(HttpClientFactory.getBaseUrl())
                            || !TextUtils.isEmpty(response.header(elapsedTimeHeader))
                            || response.code() >= 200 && response.code() < 400) {
                        retry = false;
                    }
                }
            } catch (Exception e) {
                errorCode = e.getClass().getName();
                // An exception is swallowed while retrying is on and attempts remain. With
                // retrying off, or on the attempt where retryCount equals maxRetries, it
                // propagates after finally runs. With maxRetries 3 that allows four attempts.
                if (retryCount == maxRetries || !retry) {
                    throw e;
                }
            } finally {
                if (CaldeVioSdk.INSTANCE.getConfig().isDebug() && retryCount > 0) {
                    synchronized (this) {
                        Logger.logWithTag("LoggingInterceptor", "Retry request ... " + retryCount);
                        Logger.logWithTag("LoggingInterceptor", "  " + httpUrl);
                        Logger.logWithTag("LoggingInterceptor", "  Response cod:" + errorCode);
                    }
                }

                // retryCount counts the attempts made, and once it exceeds maxRetries the loop
                // ends after this attempt.
                if (++retryCount > maxRetries) {
                    Logger.logWithTag("LoggingInterceptor", "Exit retry!" + request);
                    retry = false;
                }

                if (retry) {
                    // The answer being retried is dropped; OkHttp refuses a new request while it is open.
                    if (response != null) {
                        response.close();
                    }
                    // The listener fires once per scheduled retry, before the delay.
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                    try {
                        // Linear backoff: with the default 2000 ms step, the waits are 2000, 4000
                        // and 6000 ms before attempts two to four. An interrupt ends the wait
                        // early and the loop carries on.
                        int sleepTime = retryCount * backoffMult;
                        Logger.logWithTag("LoggingInterceptor", "Wait " + sleepTime + " ms to retry connection ...");
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } while (retry);

        // Example: a response that succeeded on the third attempt gets OpAutoRetry: 3.
        if (response != null && retryCount > 1) {
            response = response.newBuilder().header("OpAutoRetry", retryCount + "").build();
        }

        return response;
    }

    /**
     * Run each time a retry is scheduled, on the thread executing the request.
     */
    public interface RetryListener {
        void onRetry();
    }
}
