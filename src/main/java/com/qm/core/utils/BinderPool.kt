package com.qm.core.utils

import com.google.gson.Gson

object BinderPool {

    @JvmStatic
    fun getGson(): Gson = com.qm.core.getGson()
}
