package com.qm.core.router

/**
 * 按模块名注册到 ModuleRouter 的模块
 */
interface ModuleProvider : UriRouter {
    fun getModuleName() : String

    /**
     * ModuleRouter calls this only when the name is first registered.
     */
    fun initialize()
}
