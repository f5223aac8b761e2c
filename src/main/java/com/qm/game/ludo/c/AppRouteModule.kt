package com.qm.game.ludo.c

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.caldevio.sdk.SearchRoomActivity
import com.caldevio.sdk.im.bean.IMShareBean
import com.caldevio.sdk.room.BuildActivity
import com.caldevio.sdk.room.PartyActivity
import com.teldevel.libcocoscreator2dx.util.PreferenceHelper
import com.qm.core.router.ModuleProvider
import com.qm.game.ludo.b.UrlRouter
import com.qm.game.ludo.device.AppUtils
import com.qm.game.ludo.push.PushIntentHandler
import com.qm.game.ludo.test.TestRouterActivity
import com.qm.im.ChatHelper
import com.qm.im.bean.ChatShareBean
import com.qm.im.chat.ChatActivity
import com.qm.ludo.resources.RoomCreator
import com.quavarex.griffin.Route
import com.milelin.login.bean.UserInfo
import java.util.Locale

/**
 * App主模块路由配置
 */
class AppRouteModule : ModuleProvider {
    override fun initialize() {
        // Table routes are registered before the settings path flag.
        registerRoutes()
        registerSettingsRoute()
    }

    private fun registerSettingsRoute() {
        UrlRouter.setExternalRouteEnabled("ld://settings", true)
    }

    private fun registerRoutes() {
        // Registered as internal, so UrlRouter.openUrl sends these through RouteDispatcher
        // whenever isNotDebugBuild is false.
        UrlRouter.registerRouteTable(Route("^/test_router", TestRouterActivity::class.java), true)
        UrlRouter.registerRouteTable(Route("^/multi_voice", PartyActivity::class.java), true)
        UrlRouter.registerRouteTable(Route("^/create_multi_voice", BuildActivity::class.java), true)
        UrlRouter.registerRouteTable(Route("^/search_multi_voice", SearchRoomActivity::class.java), true)
        UrlRouter.registerRouteTable(Route("^/chat", ChatActivity::class.java), true)
    }

    private fun shareToIm(shareBean: Any?, userId: Long?) {
        // A share object of any other type also sends nothing.
        if (shareBean == null || userId == null) {
            return
        }

        // Converts the multi-voice room share into a chat share message
        if (shareBean is IMShareBean) {
            // Fields are passed by position, so this order must follow ChatShareBean's constructor
            // parameters.
            val chatShareBean = with(shareBean) {
                ChatShareBean(
                    this.ownerId,
                    this.ownerAvatar,
                    this.ownerName,
                    this.ownerIsVerified,
                    this.shareId,
                    this.shareTitle,
                    this.shareDesc,
                    this.shareImageURL,
                    this.isShowButton,
                    this.shareActionButtonName,
                    this.shareActionLink,
                    this.shareFeaturesIconType
                )
            }.apply {
                // Not passed to the constructor, so it is copied after construction.
                isShowGlobalNotification = shareBean.isShowGlobalNotification
            }
            // The numeric user id is sent as a string recipient id.
            ChatHelper.getInstance().sendShareMessage(chatShareBean, userId.toString())
        }

    }

    override fun route(uri: Uri, vararg params: Any?): Any? {
        var result: Any? = null
        // A null path matches no branch and the method returns null.
        val nuePath = uri.path?.lowercase(Locale.ROOT)

        // Both sides are lowercased, so "/OPENROUTE" and "/openRoute" both become "/openroute" and
        // match.
        when (nuePath) {
            "/openRoute".lowercase(Locale.ROOT) -> {
                // params: Context, URL, optional request code (null if not an Int), optional
                // extras map; the result is the Boolean from openUrl.
                result = UrlRouter.openUrl(
                    params[0] as Context, params[1] as String, params[2] as? Int,
                    params[3] as? MutableMap<String, String>
                )
            }
            "/registerRoute".lowercase(Locale.ROOT) -> {
                // params: the Route and its internal flag.
                UrlRouter.registerRouteTable(params[0] as Route, params[1] as Boolean)
                result = Unit
            }
            "/checkNotification".lowercase(Locale.ROOT) -> {
                result = PushIntentHandler.handlePushIntent(params[0] as Activity)
            }
            "/restartApp".lowercase(Locale.ROOT) -> {
                // No result is set, so this path returns null.
                AppUtils.restartApp(params[0] as Activity)
            }
            "/getValueFromCommonSharedPreferences".lowercase(Locale.ROOT) -> {
                // params: key and default value; the default is cast to non-null Any, so a null
                // default throws.
                result = PreferenceHelper.getValue(
                    params[0] as String, params[1] as Any
                )
            }
            "/create_Multi_Voice_Room_Success".lowercase(Locale.ROOT) -> {
                RoomCreator.createRoom()
                result = Unit
            }
            "/openHalfIMFragment".lowercase(Locale.ROOT) -> {
                // All four params are cast as nullable, so any of them may be null.
                ChatHelper.getInstance().showHalfChat(
                    params[0] as FragmentActivity?,
                    params[1] as Long?,
                    params[2] as String?,
                    params[3] as String?
                )
                result = Unit
            }
            "/shareCaldeVioToIM".lowercase(Locale.ROOT) -> {
                shareToIm(params[0], params[1] as Long?)
                result = Unit
            }
            "/getWebUserAgent".lowercase(Locale.ROOT) -> {
                result = AppUtils.buildClientInfo()
            }
            "/getUserToken".lowercase(Locale.ROOT) -> {
                // Null when no user is logged in.
                result = UserInfo.getCurrentUser()?.access_token
            }
            "/getCurrentUserId".lowercase(Locale.ROOT) -> {
                result = UserInfo.getCurrentUserId()
            }
        }
        // Unmatched paths return null.
        return result
    }

    override fun getModuleName(): String = "app"
}
