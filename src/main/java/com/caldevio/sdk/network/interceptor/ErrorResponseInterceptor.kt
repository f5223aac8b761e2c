/*
 * Passes each request down the chain and records its encoded path in a shared list of the ten
 * latest paths. A successful response whose body parses as ErrorMessageBean with a non-null
 * error.code is rewritten as a 400. A socket timeout is rethrown as a new SocketTimeoutException
 * whose message carries the URL. The body is buffered and decoded from a clone, so the response
 * that is handed back can still be read by the caller.
 */
package com.caldevio.sdk.network.interceptor

import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.model.ErrorMessageBean
import com.caldevio.sdk.util.GsonProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.ArrayDeque

class ErrorResponseInterceptor : Interceptor {
    companion object {
        /**
         * 最近的请求路径
         */
        private val recentPaths: ArrayDeque<String> = ArrayDeque(12)

        fun addRecentPath(path: String) {
            synchronized(recentPaths) {
                recentPaths.add(path)
                //只保留最近10次请求路径
                if (recentPaths.size > 10) {
                    // Removes the head, which is the oldest path: after adding p1 to p11 the deque
                    // holds p2 to p11.
                    recentPaths.poll()
                }
            }
        }
    }

    private val debug = CaldeVioSdk.config.isDebug;
    private val UTF8 = Charset.forName("UTF-8");

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response;
        try {
            response = chain.proceed(chain.request())
        } catch (e: SocketTimeoutException) {
            if (debug) {
                Logger.error("time out", e)
            }
            throw SocketTimeoutException("timeout: ${chain.request().url.toString()}")
        }
        // Recorded only when proceed returns; a timeout or any other exception from the chain
        // skips this step.
        addRecentPath(chain.request().url.encodedPath)
        if (!response.isSuccessful) {
            return response
        }

        val body = response.body ?: return response
        val source = body.source()
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        val buffer = source.buffer();

        var charset = UTF8;
        val contentType = body.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8)
            } catch (e: UnsupportedCharsetException) {
                // A charset the runtime does not support cannot decode the body, so the response
                // passes through unchanged.
                return response;
            }
        }

        if (buffer.size == 0L) {
            return response
        }
        // Reading from a clone leaves the buffered bytes in place for later readers of the body.
        val responseBody = buffer.clone().readString(charset);

        try {
            // newBuilder keeps the same body, so callers see the error JSON under status 400. If
            // parsing throws, the catch runs and the original response is returned.
            if (GsonProvider.gson().fromJson(responseBody, ErrorMessageBean::class.java)?.error?.code != null){
                    return   response.newBuilder().code(400).build()
            } else {
                return response;
            }
        } catch (e: Exception) {
            if (debug) {
                Logger.error("兼容服务器两种ErrorResponseBean ${response.request.url}", e)
            }
        }
        return response
    }
}
