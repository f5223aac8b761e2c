/*
 * Checks the HTTP layer against the stub backend. Requests must carry the signed-in user's token,
 * a country header and a path with every placeholder filled, and a business error must reach
 * onBusinessError with its code and message. The retry counter in NetworkMeasurer must recover
 * after a minute. A second test uploads a file with PUT to a handed-out URL and reads it back from
 * the matching cloud URL.
 */
package com.caldevio.sdk.network

import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.network.converter.EmptyResponse
import com.caldevio.sdk.network.window.TimedValueStore
import com.caldevio.sdk.room.bean.RoomExtraBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    @Test
    fun requestsCarryTheUserAndPlaceholdersAndErrorsReachOnBusinessError() {
        SdkTestEnv.init()
        CaldeVioSdk.resetUserInfo(BasicUserInfo("802", "Kai", null, "ludo", "token-802"))
        var error: Pair<Int, String>? = null
        HttpClient.api.getUserRoom(999_999).subscribe(object : ResponseObserver<RoomExtraBean>() {
            override fun onFinished() {}
            override fun onSuccess(m: RoomExtraBean?) {}
            // A transport failure is kept as -2 with the error's text, so the wait ends and the
            // assertion shows what went wrong.
            override fun onFailure(e: Throwable?) { error = -2 to e.toString() }
            override fun onBusinessError(errorCode: Int, errorMessage: String) { error = errorCode to errorMessage }
        })
        assertEquals(404 to "the user is in no room", SdkTestEnv.waitFor { error })

        val call = Backend.calls.last { it.path.endsWith("/ktv/user-room") }
        // The path must keep no "{", that is, no unfilled placeholder.
        assertTrue(call.path, call.path.startsWith("/api/v17/android/ludo/en/phone/") && !call.path.contains("{"))
        assertEquals("token-802", call.headers["x-user-token"])
        assertEquals("US", call.headers["country"])
        // Restores the default test user for later tests.
        CaldeVioSdk.resetUserInfo(SdkTestEnv.user)

        // the 404 was tried twice: one retry lowers the retry limit to 5, and a minute later it is 10 again
        val measurer = NetworkManager.getRetryListener() as NetworkMeasurer
        assertEquals(5L, measurer.retryLimit())
        // retryQueue is a Kotlin lazy property, so its value sits behind the generated
        // retryQueue$delegate field; map is the TimedValueStore's private time-keyed store.
        val queue = (NetworkMeasurer::class.java.getDeclaredField("retryQueue\$delegate").apply { isAccessible = true }.get(measurer) as Lazy<*>).value
        @Suppress("UNCHECKED_CAST")
        val retries = TimedValueStore::class.java.getDeclaredField("map").apply { isAccessible = true }.get(queue) as MutableMap<Long, Long>
        // Moving every key 60,000 back ages each recorded retry by a minute without waiting, after
        // which the limit reads 10 again.
        retries.keys.toList().forEach { retries[it - 60_000] = retries.remove(it)!! }
        assertEquals(10L, measurer.retryLimit())
    }

    @Test
    fun aPictureUploadedToAHandedOutUrlIsServedFromItsCloudUrl() {
        SdkTestEnv.init()
        // single() fails unless exactly one photo slot is handed out.
        val photo = HttpClient.api.getPhotoUploadUrls(0).blockingFirst().photos.single()
        val file = File.createTempFile("cover", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertTrue(HttpUploader.uploadPath(photo.uploadUrl, file.path, "image/jpeg").blockingFirst() is EmptyResponse)
        assertEquals("PUT", Backend.calls.last { photo.uploadUrl.endsWith(it.path) }.method)
        // A plain OkHttpClient fetches the cloud URL and must get back the same three bytes that
        // were uploaded.
        assertArrayEquals(byteArrayOf(1, 2, 3), OkHttpClient().newCall(Request.Builder().url(photo.cloudUrl).build()).execute().body!!.bytes())
    }
}
