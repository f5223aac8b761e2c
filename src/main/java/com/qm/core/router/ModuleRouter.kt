package com.qm.core.router

import android.net.Uri
import androidx.collection.ArrayMap
import com.qm.core.Logger

object ModuleRouter : UriRouter {

    private val debug = false

    private val modules: ArrayMap<String, ModuleProvider> = ArrayMap()

    override fun route(uri: Uri, vararg params: Any?): Any? {
        if(debug) Logger.debug("uri=$uri")
        var value: Any? = null
        // 通过host获取到provider
        val host = uri.host
        if(debug) Logger.debug("host = $host")
        // An unregistered host, or a URI with no host, leaves value null.
        modules[host]?.let {
            if(debug) Logger.debug("2 params = ${params.joinToString(",") }")
            // 交给provider处理
            value = it.route(uri, *params)
        }
        return value
    }

    fun call(moduleName: String, path: String, vararg params: Any?): Any? {
        if(debug) Logger.debug("1 params = ${params.joinToString(",") }")

        val url = "app://" + (moduleName + "/" + path).replace("//", "/")
        val uri: Uri = Uri.parse(url)
        // 通过uri路由模块
        return route(uri, *params)
    }

    fun register(moduleProvider: ModuleProvider) {
        // initialize runs only when no provider holds that name yet; a later provider with the
        // same name replaces the entry without being initialized.
        if (modules[moduleProvider.getModuleName()] == null) {
            // 初始化模块
            moduleProvider.initialize()
        }
        modules[moduleProvider.getModuleName()] = moduleProvider
    }


}
