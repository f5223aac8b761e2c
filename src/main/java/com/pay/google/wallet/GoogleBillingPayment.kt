/*
 * Runs Google Play purchases through a single lazily built BillingClient that reports to this
 * class both as its connection listener and as its purchase listener. payment() waits for the
 * connection with checkReady(), queries product details, starts the billing flow on the main
 * thread, and only on an OK launch stores the caller's PaymentCallback under the sku in
 * pendingCallbacks. onPurchasesUpdated() later looks up that map by each purchase's sku to report
 * success, cancel or error. checkPayment() re-queries purchases already on the device, using the
 * sku type that payment() last chose.
 */
package com.pay.google.wallet

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.qm.core.AppContext
import com.qm.core.Logger
import com.qm.core.activity.CurrentActivityHolder
import com.qm.core.utils.ParamUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG_GOOGLE_PAY = "GooglePay"

/**
 * Google支付
 */
class GoogleBillingPayment:PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The client is built on the first getClient() call, and setListener(this) routes every
     * purchase result into onPurchasesUpdated.
     */
    private val billingClientLazy = lazy {
        BillingClient
            //首先，需要构造一个BillingClient实例，通过newBuilder方法：
            .newBuilder(AppContext.getApplication2())
            //其次，你需要调用enablePendingPurchases方法，以确保应用程序处理通过该渠道的所有PurchasesUpdatedListener物品支付成功。
            .setListener(this)
            .enablePendingPurchases()
            //启动新的billingClient。
            .build()
    }
    //支付回调
    private val pendingCallbacks = mutableMapOf<String, PaymentCallback>()
    //支付类型
    private var paymentSkuType = BillingClient.SkuType.INAPP//默认为（消耗型）
    /**
     * 处理支付数据
     * @param isOnceProcessed
     * true 只是做个处理, 不回调
     * false 回调对应的支付回调
     */
    private fun processPurchases(isOnceProcessed: Boolean, purchases: List<Purchase>) {
        // Each purchase is matched to a pending callback by its sku, so purchases with no
        // registered sku are only logged.
        for (purchase in purchases) {
            val itemId = purchase.sku//商品id
            val purchaseToken = purchase.purchaseToken//令牌
            val originalJson = purchase.originalJson
            Logger.debugTag(TAG_GOOGLE_PAY, "payment result purchase state: ${purchase.purchaseState}")
            Logger.debugTag(TAG_GOOGLE_PAY, "payment result originalJson:\r\n${purchase.originalJson}\r\n")

            // With isOnceProcessed true, the method returns right after logging the first
            // purchase, so any later purchases in the list are not logged and no callback runs.
            if (isOnceProcessed)return//处理当前事件后并不回调

            // On success the entry stays in pendingCallbacks; only the cancel and error branches
            // of onPurchasesUpdated remove it.
            pendingCallbacks[itemId]?.onPaymented(this,
                                                    itemId,
                                                    purchase.signature,//签名
                                                    purchaseToken,
                                                    originalJson)

        }
    }

    /**
     * 查询 购买
     * 用于查询和处理用户本地设备上商品的购买交易
     */
    fun checkPayment() {
        // All work runs on the IO dispatcher because checkReady() suspends and can poll for about
        // 15 seconds.
        GlobalScope.launch(Dispatchers.IO) {
            if (checkReady()) {
                //首先，你需要调用queryPurchases方法检索最近购买的项目。
                val purchases = getClient().queryPurchases(paymentSkuType)
                // queryPurchases uses paymentSkuType, which stays INAPP until a payment() call
                // with exchangeType 3 switches it to SUBS.
                if (purchases.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchasesList = purchases.purchasesList//购买清单
                    purchasesList?.let {
                        // processPurchases is called with true here, so the result is only logged
                        // and no callback fires.
                        GlobalScope.launch(Dispatchers.IO) {
                            processPurchases(true, it)//做个处理
                        }
                    }
                }
            }
        }
    }

    /**
     * 此方法为了确保 billingClient 进行了初始化
     * !注意此方法需要在异步方法中使用, 或在协程中使用
     */
    internal suspend fun checkReady():Boolean {
        // startConnection is asynchronous, so readiness is detected by polling isReady instead of
        // waiting for onBillingSetupFinished.
        if (!getClient().isReady) {
            getClient().startConnection(this)
            var times = 0
            //15s
            while (true) {
                times++
                Logger.info(TAG_GOOGLE_PAY, "check google pay ready -> ${getClient().isReady}")
                // The counter is checked before readiness, so isReady is tested at times 1 through
                // 15 with a 1000 ms delay after each test. At times 16 the method returns false
                // after about 15 seconds of waiting.
                if (times > 15) return false//retry times
                if (getClient().isReady) return true
                delay(1000)
            }
        } else {
            return true
        }
    }

    /**
     * 开始支付
     * google支付流程
     * 1.查询商品详情
     * 2.配置交易参数
     * 3.呈现支付窗口
     * @param sku ProductId(SKUId)
     * @param exchangeType 为3时按订阅商品查询
     * @param callback 对应回调信息
     */
    fun payment(userId: String,
                orderId: String,
                sku: String,
                exchangeType: Int,
                callback: PaymentCallback) {

        // payEnable stays false unless every step succeeds, so every failure path, including a
        // connection timeout, ends in callback.onError(sku).
        GlobalScope.launch(Dispatchers.IO) {
            var payEnable = false
            if (checkReady()) {
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                //添加需要查询的商品项
                val skuList = arrayListOf(sku, "gas")

                //此处需根据type判断是哪种交易模式，然后进行设置
                paymentSkuType = if (exchangeType == 3) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP

                Logger.debugTag(TAG_GOOGLE_PAY, "paymentSkuType:::$paymentSkuType")
                // The type set here is shared with checkPayment(), so a later purchase check
                // queries the type of the most recent payment.
                skuDetailsParams.setSkusList(skuList).setType(paymentSkuType)

                val skuDetailsResult = getClient().querySkuDetails(skuDetailsParams.build())
                val skuDetailsList = skuDetailsResult.skuDetailsList
                Logger.info(TAG_GOOGLE_PAY, "result debug message -> ${skuDetailsResult.billingResult.debugMessage}")
                Logger.info(TAG_GOOGLE_PAY, "result code -> ${skuDetailsResult.billingResult.responseCode}")
                Logger.info(TAG_GOOGLE_PAY, "result sku list -> ${skuDetailsResult.skuDetailsList}")

                // A null or empty detail list skips the flow, which leaves payEnable false.
                if (!skuDetailsList.isNullOrEmpty()) {
                    //查询到数据后可以选择发起支付(MainThread)
                    var responseCode = -1//支付返回状态
                    // Without a current activity, responseCode stays at -1, which is never OK, so
                    // the payment is reported as an error.
                    val activity = CurrentActivityHolder.getCurrentActivity()

                    val billingFlowParams = BillingFlowParams.newBuilder().apply {
                        setObfuscatedAccountId(userId)
                        setObfuscatedProfileId(orderId)
                        // Only the first entry of the returned detail list is used, whichever sku
                        // it belongs to.
                        setSkuDetails(skuDetailsList[0])
                    }.build()

                    //根据BillingFlowParams启动计费流程
                    if (activity != null) {
                        // launchBillingFlow is called on the main thread, and the coroutine
                        // resumes on IO with its response code.
                        withContext(Dispatchers.Main) {
                            responseCode = getClient().launchBillingFlow(activity, billingFlowParams).responseCode
                        }
                    }
                    //是否在请求中
                    payEnable = responseCode == BillingClient.BillingResponseCode.OK
                }
            }

            // The callback is registered only after the flow launched with OK. Because it is keyed
            // by sku, a second payment for the same sku replaces the earlier callback.
            if (payEnable) {
                pendingCallbacks[sku] = callback
            } else {
                callback.onError(sku)
            }
        }
    }


        /**
     * 当与Google Play的连接断开时调用此回调。这个方法被调用之后，
     * 你可以通过调用startConnection来重新连接。
     */
    override fun onBillingServiceDisconnected() {
        Logger.warn(TAG_GOOGLE_PAY, "The BillingClient disconnected.")
    }

    /**
     * 当BillingClient连接成功时调用。billingResult 为当前连接的状态返回信息
     * If billingResult is OK, then you can start querying purchases and details for inventory items.
     * 若连接成功则可以进行查询已购买商品等的后续流程
     *
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // This result only logs or shows a message, because checkReady() decides readiness by its
        // own polling.
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
            Logger.info(TAG_GOOGLE_PAY, "The BillingClient is ready. You can query purchases here.")
        } else {
            ParamUtils.showMessage("Google Pay Unavailable")
        }
    }

    /**
     * 当购买更新时，或者有购买未被应用程序消费时，重新提交交易时调用此回调。
     * 在响应购买流程的结果时，会调用onPurchasesUpdated()。
     * 对非消费性物品和自动续期订阅的购买也会调用它。
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, mutableList: MutableList<Purchase>?) {
        // Branches are tested in order, so an OK code with a null list falls through to the else
        // branch.
        when {
            //当回调的响应代码是BillingResponseCode.OK意味着购买成功。购买对象中会包含了相关信息。
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && mutableList != null -> {
                //Once the purchase has been completed,
                //you should save and validate the purchase token with your server.
                //Then, you can grant the user access to the purchased content.
                GlobalScope.launch(Dispatchers.IO) {
                    processPurchases(false, mutableList)//处理普通支付
                }
            }
            //当回调的响应代码是BillingResponseCode.USER_CANCELED 意味着用户已经中止了支付流程
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                //You may wish to notify the user that they can complete the purchase after they resolve their billing issue.
                Logger.warn(TAG_GOOGLE_PAY, "Handle an error caused by a user cancelling the purchase flow.")

                // A cancel with a null list notifies no callback, so that pending entry stays in
                // the map.
                mutableList?.forEach {
                    val suk = it.sku
                    pendingCallbacks[suk]?.let { backCall->
                        backCall.onCanceled(suk)
                        pendingCallbacks.remove(suk)
                        // Returning from the forEach lambda skips only to the next purchase, the
                        // same as a continue.
                        return@forEach
                    }
                }
            }
            else -> {
                // Handle any other error codes.
                Logger.errorTag(TAG_GOOGLE_PAY, "Handle any other error codes. error code ${billingResult.responseCode}, error message ${billingResult.debugMessage}")

                mutableList?.forEach {
                    val suk = it.sku
                    pendingCallbacks[suk]?.let { backCall->
                        backCall.onError(suk)
                        pendingCallbacks.remove(suk)
                        return@forEach
                    }
                }

                // An already-owned item is reprocessed with callbacks enabled, and when no
                // purchase list arrived, checkPayment() queries the device for it.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    if (mutableList != null) {
                        GlobalScope.launch(Dispatchers.IO) {
                            processPurchases(false, mutableList)//做个处理
                        }
                    } else {
                        // checkPayment() launches its own coroutine, so this call returns at once
                        // on the listener's thread.
                        checkPayment()
                    }
                }
            }
        }
    }


    /**
     * Every method is open with an empty body, so a caller overrides only the results it handles.
     */
    abstract class PaymentCallback {
        /**
         * 方法回调
         * @param suk 商品id
         * @param token 本次订单生成的唯一标志符
         */
        open fun onPaymented(payment: GoogleBillingPayment, suk: String, signature: String, token: String, originalJson: String) {

        }

        /**
         * 用户取消购买流程
         */
        open fun onCanceled(suk: String) {
        }

        /**
         * 支付错误
         */
        open fun onError(suk: String) {
        }
    }

    /**
     * Every caller, including checkReady(), goes through this getter, so the lazy client is
     * created at most once per instance.
     */
    fun getClient(): BillingClient {
        return billingClientLazy.value
    }
}
