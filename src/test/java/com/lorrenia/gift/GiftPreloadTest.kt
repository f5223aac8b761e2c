/*
 * Checks that gift init and preload fill the gift cache and the backpack from a stub backend and
 * download a gift's full-screen bag file. The stub is seeded first with one gift, its bag bytes
 * and a free count. StGift is then initialised with a Retrofit client before preloadedGiftData
 * runs. The download goes through FileDownloadService, which Robolectric does not start on its
 * own, so waitFor starts it by hand while polling.
 */
package com.lorrenia.gift

import android.os.Looper
import com.google.gson.JsonObject
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.store2.BackpackManager
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.GiftsApi
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GiftPreloadTest {

    @Test
    fun initAndPreloadFillCatalogueAndBackpackAndDownloadFullScreenBags() {
        Backend.start()
        GiftCache.allGifts = null // preload fetches only what isn't cached yet (other tests share the sandbox)
        // These arbitrary bytes are stored at the gift's img_bag path and compared byte for byte
        // with the downloaded file at the end.
        val bag = byteArrayOf(80, 75, 1, 2, 3)
        GiftsApi.addGift(JsonObject().apply {
            addProperty("gift_id", 7); addProperty("name", "rose"); addProperty("gold", 10)
            addProperty("type", 3); addProperty("icon", "rose.png"); addProperty("img_bag", "bags/rose.svga")
        })
        GiftsApi.putFile("bags/rose.svga", bag)
        // Gives the account two free units of gift 7, which the backpack assertion expects to find
        // in free_gifts.
        GiftsApi.account("").freeGifts[7] = 2

        val app = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder().baseUrl("https://api.game.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        // init runs before preloadedGiftData so the preload works with the user model and Retrofit
        // client built here.
        StGift.init(app, StGiftConfig.Builder().withUserModel(GiftUserModel("1", "a.png", "me")).withRetrofit(retrofit).build())
        StGift.preloadedGiftData()

        // Waits until the first cached gift has a local path that points to an existing file,
        // which means its download has finished.
        val local = waitFor { GiftCache.allGifts?.firstOrNull()?.localFilePath?.let(::File)?.takeIf { it.isFile } }
        assertEquals("rose", GiftCache.findGiftById(7)?.name)
        assertEquals(GiftsApi.FILES, GiftCache.currentRoomId)
        assertEquals(2, BackpackManager.backpack?.free_gifts?.single()?.gift_num)
        assertArrayEquals(bag, local.readBytes())
    }

    /** Runs the main looper (and plays the system starting the download service) until [value] has one. */
    private fun <T> waitFor(value: () -> T?): T {
        val app = RuntimeEnvironment.getApplication()
        // 1500 rounds, each with a 20 ms sleep, give roughly 30 s before the timeout.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each service start the app requested is created and given a start command by hand.
            // Without this the download would never run.
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, it).create().startCommand(0, 0) }
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
