/*
 * Caches one instance per factory subclass and, inside each factory, one Retrofit service per
 * interface class. getOrCreate builds a factory by reflection on first request. getApiService then
 * builds a Retrofit service from the subclass's getHttpClient and getBaseUrl4 hooks. All factories
 * share one Gson converter, RxJava2 call adapters and a callback executor from ThreadUtils.
 */
package com.qm.ludo.api

import com.qm.core.Logger
import com.qm.core.getGson
import com.qm.core.network.HttpClientFactory
import com.qm.core.utils.ThreadUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 请求接口工厂类
 *
 */
object ApiServiceFactory {
    private val mGsonConverterFactory: GsonConverterFactory by lazy {
        GsonConverterFactory.create(getGson())
    }
    private val factories = HashMap<Class<*>, BaseApiFactory>()

    @JvmStatic
    fun <F : BaseApiFactory> getOrCreate(factory: Class<F>): F {
        if (factories[factory] == null) {
            // newInstance needs an accessible no-argument constructor; any exception it throws
            // propagates to the caller.
            factories[factory] = factory.newInstance()
        }
        return (factories[factory] ?: throw NullPointerException("${factory.name} not add in factory!!!")) as F
    }

    abstract class BaseApiFactory {

        private val services = HashMap<Class<*>, Any>()

        @Suppress("UNCHECKED_CAST")
        fun <T> getApiService(cls: Class<T>, retry: Int = 0) : T {
            Logger.debug("TestApi getApiService name=${cls.name} retry=$retry")
            val service = services[cls]
            // A cached service is returned as is, so the client and base URL hooks run only on the
            // first request for each class.
            if (service != null) return service as T

            val instance = Retrofit.Builder()
                .client(getHttpClient(cls))
                .addConverterFactory(mGsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(ThreadUtils.getExecutor())
                .baseUrl(getBaseUrl4(cls))
                .build()
                .create(cls)
            if (instance != null) {
                services[cls] = instance
                return instance
            }

            // A null instance leads to a recursive retry; the call with retry 10 throws, so one
            // request builds at most eleven times.
            if (retry >= 10) {
                throw NullPointerException("${cls.name} not add in api service!!!")
            }
            return getApiService(cls, retry+1)
        }

        /**
         * Default client with no request config; subclasses override this to add headers or
         * timeouts.
         */
        open fun getHttpClient(service: Class<*>): OkHttpClient {
            return HttpClientFactory.getClient("ApiFactory", null)
        }

        abstract fun getBaseUrl4(service: Class<*>): String
    }
}
