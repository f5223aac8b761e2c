/*
 * Builds an OkHttp client through HttpClientFactory with an ApiRequestConfig that supplies extra
 * headers, a query parameter and a timeout. It posts to Backend and reads the recorded call to
 * confirm that every request carries them. A second lookup by the same key returns the cached
 * client even without a config.
 */
package com.qm.core.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class HttpClientFactoryTest {

    @Test
    fun clientAddsTheCommonHeadersAndQueryToEachRequest() {
        Backend.start()
        val config = object : ApiRequestConfig() {
            override fun addHeaders(map: MutableMap<String, String>) {
                map["osType"] = "Android"
                map["X-User-Token"] = "t-1"
            }
            override fun addQueryParams(pathParams: MutableMap<String, String>) {
                pathParams["lang"] = "en"
            }
            override fun getTimeout() = 10L
        }
        val client = HttpClientFactory.getClient("HttpClientFactoryTest", config)
        // Same key with a null config returns the first client, so a config only matters when a
        // key is first used.
        assertSame(client, HttpClientFactory.getClient("HttpClientFactoryTest", null))

        val body = """{"product_id":7,"third_product_id":"coins_7","amount":0.99}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("https://api.game.example/api/v1/pay/create/order").post(body).build()
        val text = client.newCall(request).execute().use { it.body!!.string() }

        // Gson reads untyped numbers as Double, so "code" is parsed as 0.0 and then narrowed to 0.
        assertEquals(0, Backend.GSON.fromJson(text, Map::class.java)["code"].toString().toDouble().toInt())
        // Backend.calls is filled from the server thread, so it is read under its own lock.
        val call = synchronized(Backend.calls) { Backend.calls.last { it.path == "/api/v1/pay/create/order" } }
        // Header names are case-insensitive in HTTP, and the record is looked up in lower case:
        // osType is found as "ostype".
        assertEquals("Android", call.headers["ostype"])
        assertEquals("t-1", call.headers["x-user-token"])
        // The request URL had no query; "lang" is appended by the client.
        assertEquals("en", call.query["lang"])
    }
}
