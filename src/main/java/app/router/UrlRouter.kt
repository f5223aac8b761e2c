/*
 * Routes URLs into the game screen. Each route is sent to the TypeScript side as a RouterEvent
 * with its args serialized to JSON, and then PlayGameActivity is opened. Separately, a map holds
 * boolean flags keyed by scheme and host.
 */
package app.router

import android.content.Context
import android.net.Uri
import com.teldevel.libcocoscreator2dx.tsinterface.MessageSenderToTS
import com.teldevel.libcocoscreator2dx.tsinterface.bean.RouterEvent
import com.teldevel.libcocoscreator2dx.util.JsonUtil
import org.cocos2dx.PlayGameActivity

object UrlRouter {
    private val pathFlags = HashMap<String, Boolean>()

    /**
     * Always returns true. The event is sent before the game activity is started.
     */
    private fun dispatchRoute(
        context: Context, url: String, id: Int?, args: Map<String, Any?>?
    ): Boolean {
        MessageSenderToTS.sendRouterEvent(RouterEvent(url, id, JsonUtil.toJson2(args)))
        PlayGameActivity.skip2PlayGameActivity(context)
        return true
    }


    fun putPathFlag(path: String, flag: Boolean) {
        pathFlags[path] = flag
    }

    fun getFlagForUrl(url: String): Boolean? {
        val uri = Uri.parse(url)
        val host= uri.scheme+"://"+uri.host
        return pathFlags[host]
    }

    fun openRoute(
        context: Context, url: String, id: Int?, args: Map<String, Any?>?
    ) {
        dispatchRoute(context, url, id, args)
    }
}
