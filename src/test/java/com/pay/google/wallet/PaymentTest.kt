/*
 * Runs the full payment flow through the script bridge. The same order is sent twice after a guest
 * login: once while billing reports unpaid, then after BillingClient.setPaidForTest(true). The
 * backend's recorded calls show the path. The unpaid attempt creates exactly one order and stops
 * before verification. The paid attempt reaches Google order verification for an order stored
 * under the logged-in user.
 */
package com.pay.google.wallet

import com.android.billingclient.api.BillingClient
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner
import stubs.backend.CoreChatApi

@RunWith(StartRunner::class)
class PaymentTest {

    /**
     * The order's "id" 3 reaches the create-order request as the string product_id "3". The
     * third_product_id "coins_3" passes through unchanged.
     */
    private val order = """{"id":3,"channel_id":1,"usd_price":0.99,"third_product_id":"coins_3","exchange_type":1,"gold":100}"""

    @Test
    fun theOrderIsCreatedThenBilledAndTheScriptHearsWhetherItWasPaid() {
        BridgeRig.start()
        // Login type 0 signs a guest in. Its data holds the access_token and user_id that the
        // later assertions compare against.
        val user = BridgeRig.call("""{"callbackId":1,"messageId":"login","data":{"type":0}}""").getJSONObject("data")

        val unpaid = BridgeRig.call("""{"callbackId":2,"messageId":"payment","data":$order}""")
        assertEquals(-1, unpaid.getInt("errCode"))
        assertEquals(false, unpaid.get("data"))
        // single() fails if the unpaid attempt made zero orders or more than one.
        val created = BridgeRig.backend("/api/v1/pay/create/order").single()
        assertEquals("3", created.param("product_id"))
        assertEquals("coins_3", created.param("third_product_id"))
        assertEquals(user.getString("access_token"), created.headers["x-user-token"])
        assertEquals(0, BridgeRig.backend("/api/v1/pay/google/verify/order").size)

        // this test's own call: the purchase screen's user pays; the purchase is verified with the server
        BillingClient.setPaidForTest(true)
        val paid = BridgeRig.call("""{"callbackId":3,"messageId":"payment","data":$order}""")
        assertEquals(0, paid.getInt("errCode"))
        val verified = BridgeRig.backend("/api/v1/pay/google/verify/order").single()
        assertEquals("coins_3", verified.param("third_product_id"))
        // The verify request's order_id must key an order that CoreChatApi stored with the
        // logged-in user's id.
        assertEquals(user.getLong("user_id"), CoreChatApi.orders[verified.param("order_id")!!.toInt()]!!["user_id"])
    }
}
