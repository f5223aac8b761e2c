/*
 * Tests CaldeVioSdk's public entry points after SdkTestEnv.init. It checks that init wires
 * activity tracking, gateway settings, stream context, the gift user and the disk cache from the
 * config. It also checks that resetUserInfo swaps the user wherever these read it, and that the
 * jump methods start the right screens with the right extras. Each test calls init itself, so each
 * starts from the config in SdkTestEnv.
 */
package com.caldevio.sdk

import android.app.Activity
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.cache.DiskCacheManager
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.room.BuildActivity
import com.caldevio.sdk.room.PartyActivity
import com.jalbetec.util.StreamContext
import com.lorrenia.gift.StGift
import com.qm.core.activity2.ActivityTracker
import app.gateway.Gateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class CaldeVioSdkTest {

    @Test
    fun initTracksActivitiesAndSetsUpGatewayStreamGiftsAndTheUsersCache() {
        val app = SdkTestEnv.init()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Passes only if init already set ActivityTracker to follow activities started after it.
        assertEquals(activity, ActivityTracker.getInstance().topActivity)
        // "ludo" is the appName given in SdkTestEnv.init; it serves as both the gateway's app name
        // and the stream app id.
        assertEquals("ludo", Gateway.getSettings().appName)
        assertEquals("ludo", StreamContext.getInstance().appId)
        // "501" is SdkTestEnv.user's id.
        assertEquals("501", StGift.currentUserModel?.userID)

        DiskCacheManager.getInstance().put(app, "draft", "hello")
        assertEquals("hello", DiskCacheManager.getInstance().getString(app, "draft"))
    }

    @Test
    fun switchingTheUserMovesTokenAndCache() {
        val app = SdkTestEnv.init()
        DiskCacheManager.getInstance().put(app, "note", "mine")
        // Switching to user 777 hides the first user's "note", so the disk cache is kept per user.
        CaldeVioSdk.resetUserInfo(BasicUserInfo("777", "Leo", null, "ludo", "token-777"))
        assertNull(DiskCacheManager.getInstance().getString(app, "note"))
        // blockingFirst waits for the response, so Backend.calls already holds the request when
        // its header is read.
        HttpClient.api.getFeedRooms(1).blockingFirst()
        assertEquals("token-777", Backend.calls.last { it.path.endsWith("/feed/multi") }.headers["x-user-token"])

        // Switching back finds "mine" again, so the other user's cache was not cleared by the
        // switch.
        CaldeVioSdk.resetUserInfo(SdkTestEnv.user)
        assertEquals("mine", DiskCacheManager.getInstance().getString(app, "note"))
    }

    @Test
    fun switchingTheUserMakesItTheGiftsCurrentUser() {
        SdkTestEnv.init()
        CaldeVioSdk.resetUserInfo(BasicUserInfo("778", "Leo", null, "ludo", "token-778"))
        assertEquals("778", StGift.currentUserModel?.userID)
        // Restores the default user, as the other switching tests do.
        CaldeVioSdk.resetUserInfo(SdkTestEnv.user)
    }

    @Test
    fun roomsOpenWithTheirBeanOrIdAndTheCreateScreenGetsItsExtras() {
        SdkTestEnv.init()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val room = RoomBean().apply { id = 42; name = "Night songs" }

        // Opens PartyActivity with the whole RoomBean as a parcelable extra under "ktv_room_bean".
        CaldeVioSdk.jumpRoomByBoomBean(room, from)
        // nextStartedActivity removes the intent it returns, so each later call reads the next
        // jump's intent.
        val byBean = shadowOf(from).nextStartedActivity
        assertEquals(PartyActivity::class.java.name, byBean.component?.className)
        assertEquals(42L, byBean.getParcelableExtra<RoomBean>("ktv_room_bean")?.id)

        // The id-only jump passes the id as a String extra under "roomId".
        CaldeVioSdk.jumpRoomByRoomId("42", from)
        assertEquals("42", shadowOf(from).nextStartedActivity.getStringExtra("roomId"))

        // The third argument arrives as BuildActivity's "sub_page" extra.
        CaldeVioSdk.jump2KtvBuildActivity(from, room, "1234")
        val build = shadowOf(from).nextStartedActivity
        assertEquals(BuildActivity::class.java.name, build.component?.className)
        assertEquals("1234", build.getStringExtra("sub_page"))
    }
}
