/*
 * Runs the game bridge's login flow through BridgeRig. It covers guest, type 1 and type 2
 * sign-ins, then binding a phone, refreshing and setting user info, logging out, and signing in
 * again by phone. Each call is a JSON message with an increasing callbackId; ok requires errCode 0
 * and returns the data. login also checks that the returned access token and user id became the
 * stored session. Backend requests are checked by path through BridgeRig.backend. The end removes
 * Google Play services and checks that type 1 still signs in the same user while showing the
 * loginLayout string as a toast.
 */
package com.teldevel.libcocoscreator2dx.login

import app.info.AppUtils
import app.resources.ResourceIds
import com.milelin.login.bean.UserInfo
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StartRunner

@RunWith(StartRunner::class)
class TsLoginTest {

    /**
     * Incremented before each call, so every request carries a new callbackId, starting at 1.
     */
    private var callbackId = 0

    /** One bridge call that must succeed; its data. */
    private fun ok(messageId: String, data: String): Any {
        // The assert message is the whole answer, so a failure shows what the bridge returned.
        val answer = BridgeRig.call("""{"callbackId":${++callbackId},"messageId":"$messageId","data":$data}""")
        assertEquals(answer.toString(), 0, answer.getInt("errCode"))
        return answer.get("data")
    }

    private fun login(data: String) = (ok("login", data) as JSONObject).also {
        // the session is stored: the token the backend gave names the user from now on
        assertEquals(it.getString("access_token"), AppUtils.TokenUtils.getAuthorization())
        assertEquals(it.getLong("user_id"), UserInfo.getCurrentUserId())
    }

    @Test
    fun guestGoogleFacebookAndPhoneSignInsBindRefreshSetAndLogOut() {
        BridgeRig.start()
        val guest = login("""{"type":0}""")
        // the signed-in user's push token goes up
        assertTrue(BridgeRig.until { BridgeRig.backend("/api/v1/user/fcm_token").isNotEmpty() })
        val google = login("""{"type":1}""")
        val facebook = login("""{"type":2}""")
        // Login types 0, 1 and 2 come back as platforms 0, 1 and 2.
        assertEquals(setOf(0, 1, 2), setOf(guest, google, facebook).map { it.getInt("platform") }.toSet())
        // The login_type sent to the backend matches the type given to each login, in call order.
        assertEquals(listOf("0", "1", "2"), BridgeRig.backend("/api/v1/oauth/login").map { it.param("login_type") })
        assertEquals("google:player@example.com", BridgeRig.backend("/api/v1/oauth/login")[1].param("token"))

        // a phone is bound to the Facebook user with the code the SMS brought
        ok("sendSMS", """{"phone":"5550001234"}""")
        assertEquals("5550001234", BridgeRig.backend("/api/v1/oauth/send_message").single().param("phone"))
        val bound = ok("bindAccount", """{"type":3,"phone":"5550001234","code":"1234"}""") as JSONObject
        assertEquals(facebook.getLong("user_id"), bound.getLong("user_id"))
        // The bound phone appears at index 1 of bind_platform, with type 3.
        assertEquals(3, bound.getJSONArray("bind_platform").getJSONObject(1).getInt("type"))

        assertEquals(facebook.getLong("user_id"), (ok("refreshUserInfoFromApi", "{}") as JSONObject).getLong("user_id"))
        // send does not return an answer, so the change is awaited through the stored user JSON.
        BridgeRig.send("""{"callbackId":${++callbackId},"messageId":"setUserInfoParam","data":{"key":"nick_name","value":"Ann"}}""")
        assertTrue(BridgeRig.until { UserInfo.getCurrentUserJson()?.contains("Ann") == true })
        // setUserInfo returns its data as a JSON string rather than an object, so it is parsed
        // here.
        assertEquals("Ann", JSONObject(ok("setUserInfo", "{}") as String).getString("nick_name"))
        assertEquals("Ann", (ok("refreshUserInfo", "{}") as JSONObject).getString("nick_name"))

        // The token is read before logout, so that it can be compared with the header of the
        // logout request.
        val token = AppUtils.TokenUtils.getAuthorization()
        ok("logout", "{}")
        assertEquals(token, BridgeRig.backend("/api/v1/user/layout").single().headers["x-user-token"])
        // checkLogin answers false once logged out.
        assertEquals(false, ok("checkLogin", "{}"))

        // the bound phone signs in as the Facebook user again
        val phone = login("""{"type":3,"phone":"5550001234","code":"1234"}""")
        // Signing in with the bound phone and code returns the `facebook` user.
        assertEquals(facebook.getLong("user_id"), phone.getLong("user_id"))
        assertNotEquals(guest.getLong("user_id"), google.getLong("user_id"))
        // Called directly rather than through ok, because code 0000 must fail with a negative
        // errCode.
        assertTrue(BridgeRig.call("""{"callbackId":99,"messageId":"login","data":{"type":3,"phone":"5550001234","code":"0000"}}""").getInt("errCode") < 0)

        // without Google Play services the bridge's Google sign-in shows its hint on the main thread and goes on
        val app = RuntimeEnvironment.getApplication()
        // Removing this package makes Play services missing for the next sign-in.
        shadowOf(app.packageManager).removePackage("com.google.android.gms")
        assertEquals(google.getLong("user_id"), login("""{"type":1}""").getLong("user_id"))
        assertEquals(app.getString(ResourceIds.loginLayout), ShadowToast.getTextOfLatestToast())
    }
}
