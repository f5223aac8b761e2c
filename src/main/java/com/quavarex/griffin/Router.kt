/*
 * Routes are kept in the order added and a url resolves to the first match. openWithFlags starts
 * the route's component with the query parameters and the given extras. It runs the route's start
 * action just before starting and its end action right after.
 */
package com.quavarex.griffin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The route table: a url opens the screen of the first route whose pattern finds its path (with its query), the
 * query and the extras handed to the screen as string extras. A url with no path, scheme://name?query, is read as
 * /name.
 */
object Router {

    private val routes = ArrayList<Route>()

    fun addRoute(route: Route) {
        routes.add(route)
    }

    /** The matching route and the url's query parameters, or null. */
    fun findRoute(url: String): Pair<Route, Map<String, String>>? {
        val uri = Uri.parse(url)
        val target = (uri.path?.ifEmpty { null } ?: uri.host?.let { "/$it" } ?: "") + (uri.encodedQuery?.let { "?$it" } ?: "")
        // A route without a pattern never matches; on overlap the earlier route wins.
        val route = routes.firstOrNull { it.pattern?.matcher(target)?.find() == true } ?: return null
        return Pair(route, if (uri.encodedQuery == null) emptyMap() else parseQuery(url))
    }

    fun open(context: Context, url: String, requestCode: Int? = null, extra: Map<String, String>? = null): Boolean =
        openWithFlags(context, url, 0, requestCode, extra)

    fun openWithFlags(context: Context, url: String, flags: Int, requestCode: Int?, extra: Map<String, String>?): Boolean {
        val (route, params) = findRoute(url) ?: return false
        // A route without a component returns false before any action runs.
        val component = route.component ?: return false
        // On a shared key the extra wins over the query parameter, since the right-hand map wins
        // in +.
        val intent = Intent(context, component).addFlags(flags)
        (params + extra.orEmpty()).forEach { (key, value) -> intent.putExtra(key, value) }
        // A non-Activity context can only start an activity in a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        route.startAction?.run()
        // The request code is honoured only from an Activity; otherwise it is ignored.
        if (context is Activity && requestCode != null) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
        route.endAction?.run()
        return true
    }
}
