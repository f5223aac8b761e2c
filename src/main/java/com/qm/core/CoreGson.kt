package com.qm.core

import com.google.gson.Gson

/**
 * The shared Gson of getGson().
 */
val gson: Gson
    get() = getGson()
