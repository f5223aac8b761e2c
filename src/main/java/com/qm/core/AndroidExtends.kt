/*
 * Lazily creates one default Gson and returns that same instance on each call.
 */
package com.qm.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * 缓存单例Gson
 */
private val gsonLazy = lazy { GsonBuilder().create() }

fun getGson(): Gson =
    gsonLazy.value
