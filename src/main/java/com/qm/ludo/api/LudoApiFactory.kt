/*
 * Supplies the base factory's hooks with one lazily built OkHttp client shared by every service
 * class, and a base URL read from app info. The client's config adds token, app id, device, GAID,
 * version and locale headers, sets a timeout of 30 and turns logging off.
 */
package com.qm.ludo.api

import app.info.AppInfoHolder
import app.info.AppUtils
import app.info.R
import com.qm.core.network.ApiRequestConfig
import com.qm.core.network.HttpClientFactory
import com.qm.core.utils.ResourceUtils
import okhttp3.OkHttpClient
import java.util.Locale

/**
 * 请求接口工厂类
 *
 */
class LudoApiFactory : ApiServiceFactory.BaseApiFactory() {

    companion object {

    }

    /**
     * Built on the first getHttpClient or getOkHttpClient call, then reused for every service
     * class.
     */
    private val mOkHttpClient: OkHttpClient by lazy {
        val config = object : ApiRequestConfig() {

            // Filled from the current locale on a request where either code is empty, then reused;
            // with a locale whose country is empty the lookup repeats on every request.
            private var languageCode = ""
            private var countryCode = ""

            override fun addHeaders(headers: MutableMap<String, String>) {
                headers["osType"] = "Android"
                // A missing token is sent as an empty header value rather than omitted.
                headers["X-User-Token"] = AppUtils.TokenUtils.getAuthorization() ?: ""
                headers["X-User-AppID"] = ResourceUtils.getString4(R.string.app_id)
                headers["X-User-Device"] = AppInfoHolder.getInfo().getDeviceId_2()
                headers["GAID"] = AppInfoHolder.getInfo().gaid
                headers["appVersion"] = AppInfoHolder.getInfo().versionName
                if (languageCode.isEmpty() || countryCode.isEmpty()) {
                    with(AppUtils.TokenUtils.getCurrentLocale() ?: Locale.getDefault()) {
                        languageCode = this.language
                        countryCode = this.country
                    }
                }
                headers["language"] = languageCode
                headers["country"] = countryCode
            }

            override fun getTimeout(): Long {
                return 30L
            }
        }.apply {
            loggingEnabled = false
        }

        HttpClientFactory.getClient("Ludo", config)
    }

    override fun getHttpClient(service: Class<*>): OkHttpClient {
        return mOkHttpClient
    }

    fun getOkHttpClient(): OkHttpClient {
        return mOkHttpClient
    }

    public override fun getBaseUrl4(service: Class<*>): String {
        // Read on each call, but services are cached by the base factory, so each service keeps
        // the URL it was built with.
        return AppInfoHolder.getInfo().baseUrl
    }

}
