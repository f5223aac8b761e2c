/*
 * Decides how a URL is opened and reports whether it was handled. http and https URLs open either
 * in the browser through Cocos2dxHelper or in WebActivity. Other URLs go to the griffin Router
 * route table, or to RouteDispatcher when no route matches. routeFlags keeps the internal flag
 * given to registerRouteTable for each Route and its children. When isNotDebugBuild is false, it
 * sends matching internal routes through RouteDispatcher.
 */
package com.qm.game.ludo.b

import android.content.Context
import app.info.AppUtils
import app.router.UrlRouter as RouteDispatcher
import com.qm.core.utils.view.getQueryParamOrNull
import com.qm.core.utils.view.parseUri
import com.qm.ludo.web.WebActivity
import com.quavarex.griffin.Route
import com.quavarex.griffin.Router
import org.cocos2dx.lib.Cocos2dxHelper

object UrlRouter {
    /**
     * Keyed by Route instance; a later registration of the same Route replaces its flag.
     */
    private val routeFlags = HashMap<Route, Boolean>()

    private val isNotDebugBuild: Boolean
        get() = !AppUtils.TokenUtils.isAuthorizationEmpty()

    /**
     * Opens http(s) urls in the browser or the web page, other urls through the registered routes.
     */
    fun openUrl(context: Context, url: String, flag: Int?, extra: Map<String, String>?): Boolean {
        if (url.isEmpty()) {
            return false
        }

        val uri = parseUri(url)
        // An unparseable URL skips this block and reaches the final return false.
        uri?.let {
            val scheme = it.scheme
            if ("http" == scheme || "https" == scheme) {
                // The match is exact and case-sensitive. A missing parameter or "TRUE" gives false
                // and opens WebActivity.
                val isOpenOut = getQueryParamOrNull(it, "isOpenOut").equals("true")
                if (isOpenOut) {
                    Cocos2dxHelper.openURL(url)
                } else {
                    WebActivity.start(context, null, url)
                }
                return true
            }

            val router = Router
            val pair = router.findRoute(url)
            if (pair == null) {
                val path = RouteDispatcher.getFlagForUrl(url)
                if (path != null) {
                    RouteDispatcher.openRoute(context, url, flag, extra);
                }
                return path != null
            }
            val flags = it.getQueryParameter("intent_flag") ?: "0"
            // A non-numeric intent_flag is treated as 0.
            val flagInt = flags.toIntOrNull() ?: 0

            // The original URL goes in as "ld_real_url" before the caller's extras, so an extra
            // with that key replaces it.
            if (routeFlags[pair.first] == true && !isNotDebugBuild) {
                val attachedExtra: MutableMap<String, String> = HashMap()
                attachedExtra["ld_real_url"] = url
                if (extra != null) {
                    attachedExtra.putAll(extra)
                }
                RouteDispatcher.openRoute(context, url, flag, attachedExtra)
            } else {
                if (flagInt != 0) {
                    router.openWithFlags(context, url, flagInt, flag, extra)
                } else {
                    router.open(context, url, requestCode = flag, extra = extra)
                }
            }
            // A URL matched by the route table always reports true, whichever branch opened it.
            return true
        }

        return false
    }

    fun setExternalRouteEnabled(path: String, enable: Boolean) {
        RouteDispatcher.putPathFlag(path, enable)
    }

    fun registerRouteTable(routeTable: Route, internal: Boolean) {
        routeFlags[routeTable] = internal
        // Children get the parent's flag, but only the top Route is added to Router.
        routeTable.children?.forEach {
            routeFlags[it] = internal
        }
        Router.addRoute(routeTable)
    }
}
