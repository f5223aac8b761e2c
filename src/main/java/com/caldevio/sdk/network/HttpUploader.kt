/*
 * Uploads a local file with an HTTP PUT and exposes the outcome as an RxJava Observable. One
 * OkHttpClient is built when the object is first used. It has a 10 MB disk cache and 20-second
 * timeouts, and in debug builds it logs bodies through the SDK logger. uploadPath wraps a path in
 * a File and calls uploadFile, which builds the request body and hands it to a PutOnSubscribe. The
 * request runs only when the Observable is subscribed, on the subscribing thread, through execute.
 */
package com.caldevio.sdk.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.network.converter.EmptyResponse
import com.caldevio.sdk.network.kit.ClientConfigurator
import com.caldevio.sdk.network.kit.HttpException
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.DisplayUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 创建Http put 上传请求
 */
object  HttpUploader {

    /**
     * Shared by every upload and assigned once in init, so all calls reuse the same connection
     * pool and cache.
     */
    private val client: OkHttpClient

    private object HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) = Logger.log(message)
    }

    init {
        val cacheDirectory = File(App.INSTANCE.cacheDir, "ktvhttpcache")
        // 10 * 1024 * 1024 = 10,485,760 bytes, the largest size of the on-disk response cache
        // under the app cache directory.
        val cacheSize = 10 * 1024 * 1024
        val cache = Cache(cacheDirectory, cacheSize.toLong())
        val builder = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(cache)

        // ClientConfigurator gets the builder only when isAboveLollipop is true; otherwise the
        // client keeps just the timeouts and cache set above.
        if(DisplayUtils.isAboveLollipop()){
            ClientConfigurator.configure(builder)
        }

        // BODY level writes full request and response bodies, including the uploaded file bytes,
        // so the interceptor is added only when the SDK config is in debug mode.
        if (CaldeVioSdk.config.isDebug) {
            val logging = HttpLoggingInterceptor(HttpLogger)
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }
        client = builder.build()
    }

    /**
     * Runs the call synchronously on the subscribing thread. A 2xx emits one EmptyResponse then
     * completes, any other status errors with HttpException, and a thrown exception is forwarded.
     * Nothing is emitted once disposed.
     */
    private fun execute(builder: Request.Builder, e: ObservableEmitter<EmptyResponse>) {
        try {
            // Runs the call synchronously, blocking the subscribing thread until a response
            // arrives or an exception is thrown.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(builder.build()))
            if (response.isSuccessful) {
                // A success needs no body, so the response is closed before the single
                // EmptyResponse is emitted.
                response.close()
                if (!e.isDisposed) {
                    e.onNext(EmptyResponse())
                    e.onComplete()
                }
            } else {
                if (!e.isDisposed) {
                    e.onError(HttpException(response))
                }
            }
        } catch (exception: Exception) {
            if (!e.isDisposed) {
                e.onError(exception)
            }
        }
    }


    private class PutOnSubscribe(private val body: RequestBody?,
                                 private val url: String,
                                 private val map: Map<String, String>?)
        : ObservableOnSubscribe<EmptyResponse> {

        override fun subscribe(e: ObservableEmitter<EmptyResponse>) {
            // A null body sends no request at all and ends the stream with IllegalStateException
            // instead.
            body?.let {
                val builder = Request.Builder().url(url)
                        .put(it)
                map?.let{
                    // Request.Builder.headers replaces the whole header set; the body's content
                    // type comes from the RequestBody, not from this map.
                    builder.headers(it.toHeaders())
                }
                execute(builder, e)
            } ?: let {
                if (!e.isDisposed) {
                    e.onError(IllegalStateException("body is empty"))
                }
            }

        }

    }

    private fun createPutObservable(url: String, body: RequestBody?, map: Map<String, String>?): Observable<EmptyResponse> {
        // Observable.create defers the work, so nothing runs until subscribe, and each new
        // subscription sends its own PUT.
        return Observable.create(PutOnSubscribe(body, url, map))
    }

    /**
     * Upload file with a PUT request
     * @param url target url
     * @param file upload file
     * @param mime content type, e.g. "image/png"
     * @param map custom headers
     */
    fun uploadFile(url: String, file:File, mime:String,map: Map<String, String>?): Observable<EmptyResponse> {
        // toMediaTypeOrNull returns null for a malformed mime, leaving the body without a content
        // type.
        val body = file.asRequestBody(mime.toMediaTypeOrNull())
        return createPutObservable(url, body ,map)
    }

    fun uploadPath(url: String, path: String,mime:String = "image/*", map: Map<String, String>? = null): Observable<EmptyResponse> {
        return uploadFile(url,File(path),mime, map)
    }
}
