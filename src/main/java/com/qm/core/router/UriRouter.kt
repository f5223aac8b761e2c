/*
 * Contract for objects that resolve a URI plus arguments into a result.
 */
package com.qm.core.router

import android.net.Uri

interface UriRouter {

    /**
     * uri : app://moduleName/path
     */
    fun route(uri: Uri, vararg params: Any?) : Any?

}
