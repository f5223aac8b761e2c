/*
 * Dispatches calls from the game script to native handlers. received() starts an IO coroutine,
 * looks the message id up in a name-to-Method table built by reflection over this object's public
 * methods, and invokes the match with the parameter bean. Each handler reads its arguments from
 * jsonObjData and answers through MessageSenderToTS with the bean's callbackId, either at once or
 * later from an Rx subscriber, coroutine or billing callback. Battery, network and heartbeat
 * handlers only store a callback id, so observers and later events can push repeated answers to
 * it. Work on activities or views is moved to Dispatchers.Main.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.NetworkInfo
import android.net.Uri
import android.util.Log
import com.google.gson.JsonSyntaxException
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.RoomBean
import com.pay.google.wallet.GoogleBillingPayment
import com.teldevel.libcocoscreator2dx.album.TsAlbumManager
import com.teldevel.libcocoscreator2dx.appsflyer.AppsFlyer
import com.teldevel.libcocoscreator2dx.login.TsLogin
import com.teldevel.libcocoscreator2dx.tsinterface.bean.TsParamBean
import com.teldevel.libcocoscreator2dx.util.CacheCleaner
import com.teldevel.libcocoscreator2dx.util.DownloadStorage
import com.teldevel.libcocoscreator2dx.util.FileEncoder
import com.teldevel.libcocoscreator2dx.util.JsonUtil
import com.teldevel.libcocoscreator2dx.util.PreferenceHelper
import com.teldevel.libcocoscreator2dx.util.ScreenBrightness
import com.teldevel.libcocoscreator2dx.util.SystemInfoCollector
import com.teldevel.libcocoscreator2dx.util.VibratorHelper
import com.qm.core.AppContext
import com.qm.core.Logger
import com.qm.core.activity.CurrentActivityHolder
import com.qm.core.compat.BatteryChangedObserver
import com.qm.core.data.CommonStore
import com.qm.core.console.ConsoleLogger
import com.qm.core.gson
import com.qm.core.network.NetworkChangedObserver
import com.qm.core.utils.LanguageUtils
import com.qm.core.utils.bus.RxBus
import com.qm.game.ludo.b.UrlRouter
import com.qm.im.ChatHelper
import com.qm.im.chat.ChatActivity
import com.qm.im.event.ValueHolder
import com.qm.ludo.api.ApiServiceFactory
import com.qm.ludo.api.LudoApiFactory
import com.qm.ludo.api.PayService
import com.qm.ludo.api.Result
import com.qm.ludo.report.LaunchReporter
import com.qm.ludo.resources.MediaStream
import com.qm.ludo.resources.VoiceEventReporter
import com.qm.ludo.web.WebActivity
import com.qm.ms.voice.CaldeVioController
import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.Category
import app.analytics.AnalyticsTracker
import app.crash.CrashLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.cocos2dx.PlayGameActivity
import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxHelper
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Method
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TsFunction {

    /**
     * Keyed by method name only, so every public method reachable through getMethods, inherited
     * ones included, becomes a callable message id. A call whose parameter list is not a single
     * TsParamBean throws from reflection and is answered as a failure by received().
     */
    private val mMethodMap: Map<String, Method> by lazy {
        val methodMap = HashMap<String, Method>()
        // getMethods returns public methods only, so private helpers such as buildUrl, toMap or
        // checkLanguage can never be reached by a message id.
        val methods = TsFunction::class.java.methods
        for (method in methods) {
            methodMap[method.name] = method
        }
        methodMap
    }
    internal val mGameVoiceChatListener: VoiceEventReporter by lazy(TsFunctionGameVoiceChatListenerFactory)
    /**
     * Resolved once from MediaStream on first use and then shared by muteLocalAudio and
     * muteRemoteAudio.
     */
    internal val mVoiceController: CaldeVioController by lazy { MediaStream.getController() }

    /**
     * -1 means the script has not asked for network updates; onObserveNetStatus replaces it with
     * the request's callback id.
     */
    private var mNetworkChangedCallbackId = -1
    private val mNetworkChangedObserver: NetworkChangedObserver by lazy {
        NetworkChangedObserver { _, state ->
            if (mNetworkChangedCallbackId > 0) {
                // The script receives true only for DetailedState.CONNECTED; every other state,
                // CONNECTING included, is sent as false.
                MessageSenderToTS.sendSuccessMessage(mNetworkChangedCallbackId, state == NetworkInfo.DetailedState.CONNECTED)
            }
        }
    }
    /**
     * Internal so that the battery observer built by its factory can read it; getBatteryInfo sets
     * it.
     */
    internal var mBatteryChangedCallbackId = -1
    private val mBatteryChangedObserver: BatteryChangedObserver by lazy(TsFunctionBatteryChangedObserverFactory)

    /**
     * Runs once, when the object is first used, so the IM event subscription exists before the
     * first message is dispatched.
     */
    init {
        initIMEventReceiver()
    }

    /**
     * Set by sendHeartBeatDirect; while it is not -1, each sendGameHeartBeat pushes an answer to
     * it.
     */
    private var mSendHeartBeatDirectCallbackId = -1

    @JvmStatic
    fun addBatteryChangedObserver(activity: PlayGameActivity) {
        // The same lazy observer instance is shared by every activity, so each add is meant to be
        // paired with removeBatteryChangedObserver on that activity.
        activity.lifecycle.addObserver(mBatteryChangedObserver)
    }

    @JvmStatic
    fun addNetworkChangedObserver(activity: PlayGameActivity) {
        activity.lifecycle.addObserver(mNetworkChangedObserver)
    }

    /**
     * Appends the params as a query string; uses "&" when the url already has query parameters.
     */
    private fun buildUrl(url: String, params: JSONObject?): String {
        var result = url
        params?.names()?.let { names ->
            val length = names.length()
            // A null or empty params object leaves the url unchanged.
            if (length > 0) {
                val builder = StringBuilder()
                for (i in 0 until length) {
                    if (i > 0) {
                        builder.append("&")
                    }
                    builder.append(names.get(i))
                    builder.append("=")
                    // Values are appended through toString, so a nested object or array is written
                    // in its JSON text form.
                    builder.append(params.opt(names.get(i)?.toString() ?: ""))
                }
                val uri = Uri.parse(url)
                // An empty set of query parameter names means the url gets a fresh question mark;
                // otherwise the new pairs follow an ampersand.
                result = if (uri.queryParameterNames.isNullOrEmpty()) {
                    url + "?" + builder.toString()
                } else {
                    url + "&" + builder
                }
            }
        }
        return result
    }

    @SuppressLint("CheckResult")
    private fun initIMEventReceiver() {
        // Every ValueHolder posted on the RxBus is handled on the main thread by
        // TsFunctionInitIMEventReceiver. CheckResult is suppressed because the returned Disposable
        // is not kept.
        RxBus.getInstance().toObservable(ValueHolder::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TsFunctionInitIMEventReceiver)
    }

    private fun invoke(key: String, p: TsParamBean): Boolean {
        // Returns false only when no public method bears the key; an exception thrown by the
        // handler itself propagates to received().
        mMethodMap[key]?.run {
            // this@TsFunction is the receiver and p is the only argument, so only handlers taking
            // exactly one TsParamBean can succeed.
            invoke(this@TsFunction, p)
            return true
        }
        return false
    }

    @JvmStatic
    fun received(bean: TsParamBean) {
        // Every handler starts on an IO thread, which lets httpGet, httpPost and payment run
        // blocking calls directly, while UI work inside handlers switches to Dispatchers.Main
        // itself.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (!invoke(bean.messageId, bean)) {
                    // Unknown message ids are answered with the original data attached.
                    MessageSenderToTS.sendFailMessage("receivedFromH5 no such method", bean.callbackId, bean.data)
                }
            } catch (e: Exception) {
                // Uses the exception message when there is one, else a fixed text, and logs the
                // exception.
                MessageSenderToTS.sendFailMessage(e.message ?: "method invoke error!!!", bean.callbackId, bean.data)
                Logger.errorTag("TsFunction", e)
            }
        }

    }

    @JvmStatic
    fun removeBatteryChangedObserver(activity: PlayGameActivity) {
        activity.lifecycle.removeObserver(mBatteryChangedObserver)
    }

    @JvmStatic
    fun removeNetworkChangedObserver(activity: PlayGameActivity) {
        activity.lifecycle.removeObserver(mNetworkChangedObserver)
    }

    /**
     * 发送游戏内心跳
     */
    @JvmStatic
    fun sendGameHeartBeat() {
        // Only answers after the script has registered through sendHeartBeatDirect.
        if (mSendHeartBeatDirectCallbackId != -1) {
            MessageSenderToTS.sendSuccessMessage(mSendHeartBeatDirectCallbackId, null)
        }
    }

    fun afLog(bean: TsParamBean) {
        Log.d("TSFunction", "TSFunction:::afLog:::" + bean.toJSONString())
        // Expects {eventName, params}; when params is missing, toMap passes null on to logEvent,
        // and null data does nothing at all.
        bean.jsonObjData?.run {
            val eventName = optString("eventName")
            val param = optJSONObject("params")
            AppsFlyer.logEvent(eventName, toMap(param))
        }
    }

    fun bindAccount(bean: TsParamBean) {
        TsLogin.getInstance().bindAccount(bean)
    }

    fun cancelAd(bean: TsParamBean) {

    }

    fun checkLogin(bean: TsParamBean) {
        TsLogin.getInstance().isLoggedIn(bean)
    }

    fun chooseImage(bean: TsParamBean) {
        TsAlbumManager.getInstance().chooseImage(bean)
    }

    //choose test server env, "env": 0 means offline, 1 means online
    fun chooseServerEnv(bean: TsParamBean) {
        Log.d("TSFunction", "TSFunction:::chooseServerEnv:::" + bean.toJSONString())
        bean.jsonObjData?.run {
            // When env is absent, the default follows the collected system info: 1 if isOnline,
            // else 0. For example {} on an online device stores 1.
            val env = optInt("env", if (SystemInfoCollector.collectSystemInfo().isOnline) 1 else 0)
            CommonStore.serverEnv = env
        }
    }

    fun clearCache(bean: TsParamBean) {
        val context = AppContext.getApplication2()
        CacheCleaner.clearCache(context)
        // Answers with an empty string once the cache clear call returns, while clearStorageSync
        // answers null.
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, "")
    }

    fun clearStorageSync(bean: TsParamBean) {
        PreferenceHelper.clear()
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
    }

    fun closeBannerAd(bean: TsParamBean) {
        Logger.debug("closeBannerAd bean=$bean")
    }

    fun closeInformationFlowAd(bean: TsParamBean) {

    }

    fun closeWebview(bean: TsParamBean) {
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
    }

    fun cocosInitFinish(bean: TsParamBean) {
        Log.d("TsFunction", "cocosInitFinish")
        // A safe cast: when the current context is not a PlayGameActivity, the engine-ready notice
        // is skipped but the launch time is still reported.
        val activity = Cocos2dxActivity.getContext() as? PlayGameActivity
        activity?.onGameEngineInitFinish()
        // Elapsed milliseconds since AppDelegate.launchBeginTime; e.g. a begin of 1000 and a
        // current time of 4500 report 3500.
        LaunchReporter.reportLaunchTime(System.currentTimeMillis() - AppDelegate.launchBeginTime)
    }

    fun console(bean: TsParamBean) {
        // Forwarded to the console logger only when PlayGameActivity reports a debug build.
        if (PlayGameActivity.isDebug()) {
            ConsoleLogger.log(1010, bean.toJSONString())
        }
    }

    fun createBannerAd(bean: TsParamBean) {
        Logger.debug("createBannerAd bean=$bean")
    }

    fun createInformationFlowAd(bean: TsParamBean) {
        Logger.debug("createInformationFlowAd bean=$bean")
    }

    fun createRewardedVideoAd(bean: TsParamBean) {

    }

    fun getAdsImpRemainTimes(bean: TsParamBean) {

    }

    fun getBatteryInfo(bean: TsParamBean) {
        // The id is stored before dispatchLevel, so the immediate reading and later changes go to
        // this callback; a later call replaces the id.
        mBatteryChangedCallbackId = bean.callbackId
        mBatteryChangedObserver.dispatchLevel()
    }

    @SuppressLint("CheckResult")
    fun getCaldeVioRoomInfoByUserId(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val userId = optLong("user_id")
            // optLong yields 0 for a missing or non-numeric user_id, which is answered as a
            // failure without any request.
            if (userId <= 0) {
                MessageSenderToTS.sendFailMessage("userId invalid", bean.callbackId, null)
            } else {
                // The request runs on the IO scheduler, and its result or error goes to
                // subscribers built from this bean.
                CaldeVioSdk.getRoomInfoByUserId(userId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(TsFunctionGetCaldeVioRoomInfoByUserIdSuccess(bean), TsFunctionGetCaldeVioRoomInfoByUserIdFailure(bean))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getCaldeVioRoomList(bean: TsParamBean) {
        bean.jsonObjData?.run {
            // A missing page reads as 0.
            val page = optInt("page")
            CaldeVioSdk.getRoomList(page)
                .subscribeOn(Schedulers.io())
                .subscribe(TsFunctionGetCaldeVioRoomListSuccess(bean), TsFunctionGetCaldeVioRoomListFailure(bean))
        }
    }

    @SuppressLint("CheckResult")
    fun getCaldeVioRoomTaskDeepLink(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val role = optString("role")
            CaldeVioSdk.getCaldeVioTaskDeepLink(role)
                .subscribeOn(Schedulers.io())
                .subscribe(TsFunctionGetCaldeVioRoomTaskDeepLinkSuccess(bean), TsFunctionGetCaldeVioRoomTaskDeepLinkFailure(bean))
        }
    }

    fun getDeviceToken(bean: TsParamBean) {

    }

    fun getPushSwitch(bean: TsParamBean) {
        bean.jsonObjData?.run {
            // Answers only when the request carried data, although the value comes from
            // CommonStore, not from the data.
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, CommonStore.pushSwitch)
        }
    }

    fun getScreenBrightness(bean: TsParamBean) {
        // Divided by 255, the inverse of the scaling in setScreenBrightness; e.g. a reading of 128
        // is sent as about 0.502.
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, ScreenBrightness.getBrightness() / 255.0)
    }

    fun getServerEnv(bean: TsParamBean) {
        bean.jsonObjData?.run {
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, CommonStore.serverEnv)
        }
    }

    fun getStorageInfoSync(bean: TsParamBean) {
        // getString throws JSONException when key is absent; received() catches it and answers
        // with a fail message.
        bean.jsonObjData.getString("key").apply {
            // Stored values are text and are parsed back into JSON-like objects, so the script
            // gets back the shape it stored.
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, JsonUtil.fromJson3(PreferenceHelper.getValue(this, "").toString(), Any::class.java))
        }
    }


    fun getSystemInfo(bean: TsParamBean) {
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, SystemInfoCollector.collectSystemInfo())
    }

    @SuppressLint("CheckResult")
    fun getUnreadMessageCount(bean: TsParamBean) {
        bean.jsonObjData?.run {
            var chatType = optInt("chatType")
            // A missing, zero or negative chatType falls back to Category.SINGLE.
            if (chatType <= 0) {
                chatType = Category.SINGLE.value
            }
            val targetId = optLong("targetId", -1)
            // A missing or non-positive targetId ends the handler with no answer sent.
            if (targetId <= 0) return
            val category = Category.fromValue(chatType)
            // The count is fetched on IO and delivered on the main thread.
            ChatHelper.getInstance().getUnreadCountByTargetId(targetId, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TsFunctionGetUnreadMessageCountSuccess(bean), TsFunctionGetUnreadMessageCountFailure)
        }
    }

    fun httpGet(bean: TsParamBean) {
        try {
            bean.jsonObjData?.run {
                val headersJsonObject = optJSONObject("headers")
                val url = optString("url")
                val paramsJson = optJSONObject("params")
                val urlBuilder = buildUrl(url, paramsJson)
                // Reuses the OkHttpClient of the Ludo API factory rather than building a new
                // client.
                val okHttpClient = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getOkHttpClient()
                val requestBuilder = Request.Builder()
                    .url(urlBuilder)
                    .apply {
                        headersJsonObject?.run {
                            // names() is null for an empty headers object, so no header is added.
                            if (names() != null) {
                                for (i in 0 until names().length()) {
                                    val key = names().get(i).toString()
                                    val value = opt(key)?.toString() ?: ""
                                    this@apply.addHeader(key, value)
                                }
                            }
                        }
                    }
                    .get()
                // execute blocks; this is acceptable only because received() runs handlers on an
                // IO thread.
                val response = okHttpClient.newCall(requestBuilder.build()).execute()
                // A null body is treated as an empty JSON object and answered as an empty map.
                var msg = response.body?.string() ?: "{}"
                // The first character picks the answer shape: [ gives an ArrayList, { a HashMap,
                // anything else the raw text; e.g. the body ok is sent as the string ok.
                if (msg.startsWith("[")) {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, gson.fromJson(msg, ArrayList::class.java))
                } else if (msg.startsWith("{")) {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, gson.fromJson(msg, HashMap::class.java))
                } else {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, msg)
                }
            }
        } catch (e: Exception ) {
            // Any failure, including an invalid body that starts with a bracket, answers with a
            // fixed text and drops the exception detail.
            MessageSenderToTS.sendFailMessage("http get exception", bean.callbackId, null)
        }
    }

    fun httpPost(bean: TsParamBean) {
        try {
            bean.jsonObjData?.run {
                val jsonObject = optJSONObject("params")
                // Without params the body is an empty string, not an empty JSON object.
                val json = jsonObject?.toString() ?: ""
                val url = optString("url")
                val headersJsonObject = optJSONObject("headers")
                val body: RequestBody = json.toRequestBody("application/json".toMediaType())
                val okHttpClient = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getOkHttpClient()
                val requestBuilder = Request.Builder()
                    .url(url)
                    .apply {
                        headersJsonObject?.run {
                            if (names() != null) {
                                for (i in 0 until names().length()) {
                                    val key = names().get(i).toString()
                                    val value = opt(key)?.toString() ?: ""
                                    this@apply.addHeader(key, value)
                                }
                            }
                        }
                    }
                    .post(body)
                // Blocking call, like the one in httpGet; the answer shapes below follow the same
                // first-character rule.
                val response = okHttpClient.newCall(requestBuilder.build()).execute()
                var msg = response.body?.string() ?: "{}"
                if (msg.startsWith("[")) {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, gson.fromJson(msg, ArrayList::class.java))
                } else if (msg.startsWith("{")) {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, gson.fromJson(msg, HashMap::class.java))
                } else {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, msg)
                }
            }
        } catch (e: Exception) {
            // Any failure answers with a fixed text and drops the exception detail.
            MessageSenderToTS.sendFailMessage("http post exception", bean.callbackId, null)
        }
    }

    fun isDeveloper(bean: TsParamBean) {
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, CommonStore.isDeveloper)
    }

    fun joinCaldeVioRoom(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val roomBeanStr = optString("roomBean")
            var roomBean: RoomBean? = null
            // A serialized RoomBean takes priority; roomId is used only when roomBean is absent or
            // fails to parse.
            if (!roomBeanStr.isNullOrEmpty()) {
                try {
                    roomBean = gson.fromJson(roomBeanStr, RoomBean::class.java)
                } catch (e: JsonSyntaxException) {
                    Logger.errorTag("joinCaldeVioRoom", e)
                }
            }
            if (roomBean != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    joinCaldeVioRoomByBean(roomBean)
                }
            } else {
                val roomId = optString("roomId")
                // When neither field is usable, no join happens and no answer is sent.
                if (!roomId.isNullOrEmpty()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        joinCaldeVioRoomById(roomId)
                    }
                }
            }
        }
    }

    fun joinVoice(bean: TsParamBean) {
        bean.jsonObjData?.run {
            // getString throws when roomId or uid is missing, which received() turns into a fail
            // message.
            val roomId = getString("roomId")
            val userId = getString("uid")
            GlobalScope.launch(Dispatchers.Main) {
                // The package-qualified name targets the top-level two-argument function, not this
                // member of the same name.
                com.teldevel.libcocoscreator2dx.tsinterface.joinVoice(roomId, userId)
            }
        }

    }

    fun jumpCreateCaldeVioRoom(bean: TsParamBean) {
        bean.jsonObjData?.run {
            GlobalScope.launch(Dispatchers.Main) {
                com.teldevel.libcocoscreator2dx.tsinterface.jumpCreateCaldeVioRoom()
            }
        }
    }

    fun leaveVoice(bean: TsParamBean) {
        GlobalScope.launch(Dispatchers.Main) {
            com.teldevel.libcocoscreator2dx.tsinterface.leaveVoice()
        }
    }

    fun login(bean: TsParamBean) {
        Logger.debug(" login data=$bean")
        TsLogin.getInstance().login(bean)
    }

    fun logout(bean: TsParamBean) {
        TsLogin.getInstance().logout(bean)
    }

    fun muteLocalAudio(bean: TsParamBean) {
        bean.jsonObjData?.run {
            GlobalScope.launch(Dispatchers.Main) {
                // A missing mute field reads as false, which unmutes.
                mVoiceController.setSelfMute(optBoolean("mute"))
            }
        }
    }

    fun muteRemoteAudio(bean: TsParamBean) {
        bean.jsonObjData?.run {
            GlobalScope.launch(Dispatchers.Main) {
                mVoiceController.setRemoteMute(optString("uid"), optBoolean("mute"))
            }
        }
    }

    fun onHide(bean: TsParamBean) {

    }

    fun onObserveNetStatus(bean: TsParamBean) {
        mNetworkChangedCallbackId = bean.callbackId
        // checkState is called after the id is stored, so the current state is answered at once
        // through the observer callback.
        mNetworkChangedObserver.checkState()
    }

    fun onShow(bean: TsParamBean) {

    }

    fun onUserCaptureScreen(bean: TsParamBean) {
        MessageSenderToTS.sendFailMessage("实现方案在android 10有缺陷，暂不提供", bean.callbackId, null)
    }

    fun openChat(bean: TsParamBean) {
        bean.jsonObjData?.run {
            var chatType = optInt("chatType")
            if (chatType <= 0) {
                chatType = Category.SINGLE.value
            }
            val targetId = optLong("targetId", -1)
            if (targetId <= 0) return
            val headUrl = optString("headUrl")
            val nickName = optString("nickName")
            Logger.debugTag("Category:::", Category.fromValue(chatType).toString())
            GlobalScope.launch(Dispatchers.Main) {
                // Falls back to the application context when no Cocos activity context is set.
                ChatActivity.startChatWithTarget(
                    Cocos2dxActivity.getContext() ?: AppContext.getApplication2(),
                    targetId.toString(),
                    nickName,
                    headUrl,
                    Category.fromValue(chatType),
                )
            }
        }
    }

    fun openLink(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val url = getString("url")
            var requestCode: Int? = null
            try {
                // requestCode stays null when it is absent or not an int.
                requestCode = getInt("requestCode")
            } catch (e: JSONException) {
            }
            val map = try {
                toMap(optJSONObject("extraParams"))
            } catch (e: JSONException) {
                null
            }
            // only string values are passed on
            val extraParams = HashMap<Any?, String>()
            // Example: extraParams {"a":"x","b":2} passes only a=x on to the router.
            map?.forEach { (key, value) ->
                if (value is String) {
                    extraParams[key] = value
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                UrlRouter.openUrl(Cocos2dxActivity.getContext() ?: AppContext.getApplication2(), url, requestCode, extraParams.mapKeys { it.key.toString() })
            }
        }
    }

    fun openWebview(bean: TsParamBean) {
        // The answer is sent before the url is checked, so it does not report whether a page
        // opened.
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
        bean.jsonObjData?.run {
            val url = optString("url")
            val isOpenOut = optBoolean("isOpenOut")
            // Only urls starting with http, which includes https, are opened; anything else is
            // ignored.
            if (!url.startsWith("http")) return
            if (isOpenOut) {
                // isOpenOut hands the url to Cocos2dxHelper.openURL; otherwise it opens in
                // WebActivity with the given title, or an empty one.
                Cocos2dxHelper.openURL(url)
            } else {
                WebActivity.start(AppContext.getApplication2(), optString("title", ""), url)
            }
        }
    }

    fun payment(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val productId = optInt("id")
            val apiService = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getApiService(PayService::class.java)
            // Creates the order on the server with a blocking call before any billing UI starts.
            val response = apiService.createPayOrder(mapOf("channel_id" to optInt("channel_id"),
                "amount" to optDouble("usd_price"),
                "product_id" to productId,
                "third_product_id" to optString("third_product_id"),
                "exchange_type" to optInt("exchange_type"),
                "gold" to optInt("gold"),
            )).execute()

            // A non-2xx response answers network fail; a body that is not ok or carries no data
            // answers create order fail.
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null && result.isOk()) {
                    val data = result.data
                    if (data != null) {
                        // The order data map is wrapped as a JSONObject so that missing fields
                        // read as 0 or empty text.
                        val jsonObject = JSONObject(data)
                        val orderId = jsonObject.optInt("order_id")
                        val userId = jsonObject.optInt("user_id")
                        val platformProductId = jsonObject.optString("product_id")
                        // exchange_type from the request picks the billing channel, and
                        // paymentCallback treats 3 as a subscription.
                        val payChannelId = optInt("exchange_type")
                        val googleBillingPayment = GoogleBillingPayment()
                        googleBillingPayment.payment(
                            userId.toString(),
                            orderId.toString(),
                            platformProductId,
                            payChannelId,
                            paymentCallback(payChannelId, productId, response, bean)
                        )
                    } else {
                        MessageSenderToTS.sendFailMessage("create order fail", bean.callbackId, false)
                    }
                } else {
                    MessageSenderToTS.sendFailMessage("create order fail", bean.callbackId, false)
                }
            } else {
                MessageSenderToTS.sendFailMessage("network fail", bean.callbackId, false)
            }
        }
    }

    fun recordExceptionEvent(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val ex = optString("exception")
            if (ex != null) {
                // The text is wrapped in a new Throwable so the crash logger records an exception
                // whose message is the script's text.
                CrashLogger.logException(Throwable(ex))
            }
        }
    }

    fun refreshUserInfo(bean: TsParamBean) {
        Logger.debug(" refresh userInfo data=$bean")
        TsLogin.getInstance().getUserInfo(bean)
    }

    fun refreshUserInfoFromApi(bean: TsParamBean) {
        TsLogin.getInstance().fetchUserInfo(bean)
    }

    fun removeStorageSync(bean: TsParamBean) {
        // getString throws when key is missing; otherwise the key is removed and success is
        // answered.
        bean.jsonObjData.getString("key").apply {
            PreferenceHelper.remove(this)
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
        }
    }

    fun report(bean: TsParamBean) {
        Log.d("TSFunction", "TSFunction:::report:::" + bean.toJSONString())
        bean.jsonObjData?.run {
            // Positional fields are read with optString, so any missing one is passed on as empty
            // text.
            AnalyticsTracker.getTracker().logEvent(
                optString("page"),
                optString("source"),
                optString("type"),
                optString("obj"),
                optString("eventName"),
                toMap(optJSONObject("params"))
            )
        }
    }

    fun sendHeartBeatDirect(bean: TsParamBean) {
        // Only stores the id; answers are sent later, by sendGameHeartBeat.
        mSendHeartBeatDirectCallbackId = bean.callbackId
    }

    fun sendSMS(bean: TsParamBean) {
        TsLogin.getInstance().sendVerifyCode(bean)
    }

    fun setClipboardData(bean: TsParamBean) {
        bean.jsonObjData?.run {
            // opt returns null only when copyStr is absent, so any other value, a number for
            // example, is copied as its text form.
            opt("copyStr")?.toString()?.apply {
                CurrentActivityHolder.getTopActivity()?.run {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Label", this@apply)
                    clipboard?.setPrimaryClip(clip)
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, true)
                    // Returning here skips the fail answer below, which is reached when data,
                    // copyStr or a top activity is missing.
                    return
                }
            }
        }
        MessageSenderToTS.sendFailMessage("json data is null", bean.callbackId, false)
    }

    fun setDeveloper(bean: TsParamBean) {
        bean.jsonObjData?.run {
            CommonStore.isDeveloper = optBoolean("isDeveloper")
        }
    }

    fun setKeepScreenOn(bean: TsParamBean) {
        // When there is no top activity, nothing changes and no answer is sent.
        CurrentActivityHolder.getTopActivity()?.run {
            val keepScreenOn = bean.jsonObjData.getBoolean("keepScreenOn")
            GlobalScope.launch(Dispatchers.Main) { ScreenBrightness.setKeepScreenOn(this@run, keepScreenOn) }
            // Success is sent at once, before the main-thread change has run.
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
        }
    }

    fun setPushSwitch(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val isPush = optBoolean("isPush", true)
            CommonStore.pushSwitch = isPush
        }
    }

    fun setScreenBrightness(bean: TsParamBean) {
        CurrentActivityHolder.getTopActivity()?.run {
            // A 0 to 1 value from the script is scaled to 0 to 255 and truncated; e.g. 0.5 gives
            // 127.
            val brightness = (bean.jsonObjData.getDouble("brightness") * 255).toInt()
            GlobalScope.launch(Dispatchers.Main) { ScreenBrightness.setBrightness(this@run, brightness) }
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
        }
    }

    fun setStorageSync(bean: TsParamBean) {
        bean.jsonObjData.run {
            // Every value is stored as text, with numbers and objects in their toString form,
            // which getStorageInfoSync parses back.
            opt("value")?.toString()?.apply {
                val key = getString("key")
                // Must be called before the write, because checkLanguage compares against the
                // currently stored value.
                val isLanguageChange = checkLanguage(key, this)
                Logger.debug("setLanguage:::key: $key, value: $this")
                if (isLanguageChange) {
                    // Language changes are written with commit = true before changeLanguage runs;
                    // other keys use the default write.
                    PreferenceHelper.putValue(key, this, commit = true)
                    LanguageUtils.getInstance().changeLanguage(key, this)
                } else {
                    PreferenceHelper.putValue(key, this)
                }
                MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
            }
        }
    }

    /**
     * Only the default-language key can count as a change, and only when the value differs from
     * the stored one, which reads as en when unset; e.g. storing en on a fresh install is no
     * change.
     */
    private fun checkLanguage(key: String, value: String) = when (key) {
        "Storage_Key_DefaultLanguage" -> value != PreferenceHelper.getValue("Storage_Key_DefaultLanguage", "en")
        else -> false
    }

    fun setUserInfo(bean: TsParamBean) {
        TsLogin.getInstance().getUserInfoJson(bean)
    }

    fun setUserInfoParam(bean: TsParamBean) {
        bean.jsonObjData?.run {
            val key = optString("key")
            val value = optString("value")
            // An empty or missing key is ignored; a missing value is stored as empty text.
            if (key.isNotEmpty()) UserInfo.CREATOR.putFullInfoValue(key, value)
        }
    }

    /**
     * 映射类
     */
    class GetLocationCallBackBean(
        speed: Float,
        latitude: Double,
        accuracy: Float,
        longitude: Double,
        altitude: Double,
        verticalAccuracy: Float,
        horizontalAccuracy: Float
    )

    fun toAppPage(bean: TsParamBean) {
        /**
         * Answers success as soon as the login extension setup call returns.
         */
        toGooglePlay()
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
    }

    fun toGooglePlay() {
        TsLogin.getInstance().initLoginExtension()
    }

    /**
     * 把url图片转base64
     */
    fun transformUrlToBase64(bean: TsParamBean) {
        bean.jsonObjData?.run {
            try {
                val url = getString("url")
                // A url without a slash is rejected before any download.
                if (!url.contains("/")) {
                    MessageSenderToTS.sendFailMessage("url is illegal", bean.callbackId, "")
                    return
                }
                val split = url.split("/")
                val fileName = split[split.size - 2] + split[split.size - 1]
                GlobalScope.launch(Dispatchers.IO) {
                    // Download and encoding run on IO; the answer is sent from
                    // transformUrlToBase64Task.
                    transformUrlToBase64Task(url, "/base64/", fileName, bean)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                MessageSenderToTS.sendFailMessage("unknown error", bean.callbackId, "")
            }
        } ?: MessageSenderToTS.sendFailMessage("json data is null", bean.callbackId, "")
    }

    fun vibrateLong(bean: TsParamBean) {
        VibratorHelper.vibrate(400L)
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
    }

    fun vibrateShort(bean: TsParamBean) {
        VibratorHelper.vibrate(35L)
        MessageSenderToTS.sendSuccessMessage(bean.callbackId, null)
    }

    /**
     * Values stay raw JSON values, so nested objects remain JSONObject instances; null input gives
     * null.
     */
    private fun toMap(json: JSONObject?): Map<String, Any>? =
        json?.let { j -> j.keys().asSequence().associateWith { j.get(it) } }

    /**
     * The purchase is verified with the server (a subscription when the exchange type is 3); the script hears
     * success only once the server has verified it.
     */
    private fun paymentCallback(payChannelId: Int, productId: Int, response: Response<Result<Map<String, Any>>>, bean: TsParamBean) =
        object : GoogleBillingPayment.PaymentCallback() {
            // Runs after the billing flow reports a purchase; the order id is read again from the
            // create-order response held by this closure.
            override fun onPaymented(payment: GoogleBillingPayment, suk: String, signature: String, token: String, originalJson: String) {
                val service = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getApiService(PayService::class.java)
                val params = mapOf<String, Any>(
                    "order_id" to JSONObject(response.body()?.data ?: emptyMap<String, Any>()).optInt("order_id"),
                    "product_id" to productId,
                    "third_product_id" to suk,
                    "purchase_token" to token,
                    "signature" to signature,
                    "original_json" to originalJson,
                )
                val verify = if (payChannelId == 3) service.verifySubscription(params) else service.verifyGooglePayOrder(params)
                // A network or parse failure becomes null and is answered as verify order fail.
                val result = try {
                    verify.execute().body()
                } catch (e: Exception) {
                    null
                }
                if (result?.isOk() == true) {
                    MessageSenderToTS.sendSuccessMessage(bean.callbackId, true)
                } else {
                    MessageSenderToTS.sendFailMessage("verify order fail", bean.callbackId, false)
                }
            }

            override fun onCanceled(suk: String) {
                MessageSenderToTS.sendFailMessage("pay canceled", bean.callbackId, false)
            }

            override fun onError(suk: String) {
                MessageSenderToTS.sendFailMessage("pay fail", bean.callbackId, false)
            }
        }

    /** Downloads the picture once into the download folder and answers its content in Base64. */
    private fun transformUrlToBase64Task(url: String, dirPath: String, fileName: String, bean: TsParamBean) {
        val storage = DownloadStorage()
        val base64 = try {
            // A file already in the download folder is reused, so each picture is fetched once per
            // name.
            val file = if (storage.fileExists(dirPath + fileName)) {
                File(storage.rootDir + dirPath + fileName)
            } else {
                val okHttpClient = ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getOkHttpClient()
                // use closes the response; a non-successful status yields a null file.
                okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.byteStream()?.let { storage.writeStreamToFile(dirPath, fileName, it) } else null
                }
            }
            // Any exception from downloading, writing or encoding makes the result an empty
            // string.
            FileEncoder.readFileAsBase64(file)
        } catch (e: Exception) {
            ""
        }
        // An empty result is answered as download fail.
        if (base64.isEmpty()) {
            MessageSenderToTS.sendFailMessage("download fail", bean.callbackId, "")
        } else {
            MessageSenderToTS.sendSuccessMessage(bean.callbackId, base64)
        }
    }
}
