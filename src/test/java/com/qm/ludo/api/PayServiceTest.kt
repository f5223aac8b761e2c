/*
 * Checks the pay API built through ApiServiceFactory for LudoApiFactory. Creating an order
 * succeeds and returns an order_id. The recorded backend call must carry the common headers, built
 * from the stored Authorization value and the test host info. Verification succeeds only when a
 * purchase token is sent. Backend.start, TestApp.use and hostInfo must all run before the factory
 * is used.
 */
package com.qm.ludo.api

import com.qm.core.TestApp
import com.qm.core.compat.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class PayServiceTest {

    @Test
    fun ordersAreCreatedAndVerifiedWithTheCommonHeaders() {
        Backend.start()
        TestApp.use()
        TestApp.hostInfo()
        PreferenceStore.getDefault().put("Authorization", "token-7")
        val pay = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getApiService(PayService::class.java)

        // The amount goes in as a Double, and the product ids go in as an Int and a String.
        val created = pay.createPayOrder(mapOf("product_id" to 3, "third_product_id" to "coins_3", "amount" to 0.99)).execute().body()!!
        assertTrue(created.isOk())
        val orderId = (created.data!!["order_id"] as Number).toInt()
        // Backend.calls is read under its lock, and last picks the most recent create-order call.
        val call = synchronized(Backend.calls) { Backend.calls.last { it.path == "/api/v1/pay/create/order" } }
        assertEquals("token-7", call.headers["x-user-token"])
        assertEquals("ludo", call.headers["x-user-appid"])
        assertEquals("device-1", call.headers["x-user-device"])
        assertEquals("1.4.8", call.headers["appversion"])

        // Without purchase_token the order verify is refused; the same order id with a token then
        // passes, as does nothing else.
        assertFalse(pay.verifyGooglePayOrder(mapOf("order_id" to orderId)).execute().body()!!.isOk())
        assertFalse(pay.verifySubscription(mapOf("order_id" to 1, "purchase_token" to "p")).execute().body()!!.isOk())
        assertTrue(pay.verifyGooglePayOrder(mapOf("order_id" to orderId, "purchase_token" to "p-1")).execute().body()!!.isOk())
    }
}
