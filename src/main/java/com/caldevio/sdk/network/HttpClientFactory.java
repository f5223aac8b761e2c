/*
 * Builds OkHttp client builders and Retrofit builders for the SDK, and ServiceFactory joins them
 * into typed API proxies. Each createService or buildRetrofit call makes a new OkHttpClient and
 * lets subclasses adjust both builders. It then registers the client with NetworkManager and
 * attaches it to Retrofit. All clients share one cookie jar and point their HTTP caches at the
 * same directory.
 */
package com.caldevio.sdk.network;

import android.content.Context;

import com.jalbetec.util.DeviceInfo2;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.network.converter.EmptyResponseConverterFactory;
import com.caldevio.sdk.network.converter.MediaPayloadConverterFactory;
import com.caldevio.sdk.network.interceptor.CdnHostSwitchInterceptor;
import com.caldevio.sdk.network.interceptor.ErrorResponseInterceptor;
import com.caldevio.sdk.network.interceptor.HeaderInterceptor;
import com.caldevio.sdk.network.interceptor.RetryInterceptor;
import com.caldevio.sdk.network.interceptor.TimingInterceptor;
import com.caldevio.sdk.network.interceptor.UrlPlaceholderInterceptor;
import com.caldevio.sdk.network.kit.ClientConfigurator;
import com.caldevio.sdk.network.kit.InMemoryCookieJar;
import com.caldevio.sdk.util.GsonProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClientFactory {
    /**
     * Read once at class load, so CaldeVioSdk must be configured before first use and later
     * config changes are not seen.
     */
    private static final boolean debugMode = CaldeVioSdk.INSTANCE.getConfig().isDebug();

    /**
     * One jar for every client built here, so cookies received through one service are sent by the
     * others.
     */
    private static final CookieJar cookieJar = new InMemoryCookieJar();


    /**
     * Read from the SDK config on every call, so each new Retrofit builder picks up the current
     * base URL.
     */
    public static String getBaseUrl() {
        CaldeVioSdk caldeVioSdk = CaldeVioSdk.INSTANCE;
        String host = caldeVioSdk.getConfig().getBaseUrl();
        return host;
    }

    public static Builder createOkHttpBuilder(Context context, Protocol prefer) {
        final File cacheDir = new File(context.getCacheDir(), "okhttpcache");
        // 100 * 1024 * 1024 = 104,857,600 bytes under <cache dir>/okhttpcache; every builder
        // created here uses this same directory.
        final Cache cache = new Cache(cacheDir, 100 * 1024 * 1024);
        final Builder builder = new Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(cache);

        // OkHttp rejects a protocol list that lacks HTTP_1_1 unless the list holds only
        // prior-knowledge HTTP/2, so HTTP_1_1 must stay here.
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.QUIC);
        protocols.add(Protocol.HTTP_2);
        protocols.add(Protocol.HTTP_1_1);
        builder.protocols(protocols);

        if (DeviceInfo2.isLollipopOrLater()) {
            ClientConfigurator.configure(builder);
        }
        // An exception in the setup below is only printed; the builder is still returned with
        // whatever was added before the failure.
        try {
            if (debugMode) {
                // Requests pass through interceptors in the order they were added and responses
                // pass back in reverse. This logger therefore records each request before the
                // host, placeholder and header interceptors rewrite it, and it logs full headers
                // and bodies.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Logger::log);
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
            }

            NetworkManager manager = NetworkManager.INSTANCE;
            manager.applyDefaults(builder);
            builder.addInterceptor(new CdnHostSwitchInterceptor());
            builder.addInterceptor(new UrlPlaceholderInterceptor());
            builder.addInterceptor(new HeaderInterceptor());
            builder.cookieJar(cookieJar);


            // Added after the rewriting interceptors, so the retry layer receives requests whose
            // host, URL and headers are already rewritten.
            RetryInterceptor retry = new RetryInterceptor(1, true);
            retry.setRetryListener(manager.getRetryListener());
            builder.addInterceptor(retry);

            builder.addInterceptor(new TimingInterceptor());

            // Added last, so among the interceptors added here it is the first to see each
            // response on its way back.
            builder.addInterceptor(new ErrorResponseInterceptor());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder;
    }

    /**
     * Retrofit asks converter factories in the order they were added and uses the first that
     * accepts a type. Gson accepts any type, so it must stay after the two custom factories.
     */
    public static Retrofit.Builder createRetrofitBuilder(Context context) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(EmptyResponseConverterFactory.create())
                .addConverterFactory(MediaPayloadConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofitBuilder;
    }

    /**
     * customizeClient and customizeRetrofit are hooks whose return values are ignored, so an
     * override must change the builder it is given rather than return a new one.
     */
    public static class ServiceFactory {

        private Context appContext;

        public ServiceFactory(Context context) {
            // Only the application context is kept, so the factory does not hold on to an
            // Activity.
            appContext = context.getApplicationContext();
        }

        private static Protocol defaultProtocol() {
            return Protocol.HTTP_2;
        }

        public <T> T createService(Class<T> tClass) {
            return createService(tClass, defaultProtocol());
        }

        /**
         * Every call builds a separate client with fresh interceptor instances, and registers it
         * with NetworkManager before Retrofit is built around it.
         */
        public <T> T createService(Class<T> tClass, Protocol protocol) {
            Builder okHttpBuilder = createOkHttpBuilder(appContext, protocol);
            customizeClient(okHttpBuilder);
            Retrofit.Builder builder = createRetrofitBuilder(appContext);
            customizeRetrofit(builder);

            OkHttpClient okHttpClient = okHttpBuilder.build();
            NetworkManager.INSTANCE.registerClient(okHttpClient, 5);
            Retrofit retrofit = builder.client(okHttpClient).build();

            return retrofit.create(tClass);
        }

        /**
         * Same steps as createService, but it returns the Retrofit itself so a caller can create
         * several services on one client.
         */
        public Retrofit buildRetrofit() {
            Builder okHttpBuilder = createOkHttpBuilder(appContext, defaultProtocol());
            customizeClient(okHttpBuilder);
            Retrofit.Builder builder = createRetrofitBuilder(appContext);
            customizeRetrofit(builder);

            OkHttpClient okHttpClient = okHttpBuilder.build();
            NetworkManager.INSTANCE.registerClient(okHttpClient, 5);
            Retrofit retrofit = builder.client(okHttpClient).build();
            return retrofit;
        }

        public Builder customizeClient(Builder okHttpBuilder) {
            return okHttpBuilder;
        }

        public Retrofit.Builder customizeRetrofit(Retrofit.Builder mainRetrofitBuilder) {
            return mainRetrofitBuilder;
        }
    }
}
