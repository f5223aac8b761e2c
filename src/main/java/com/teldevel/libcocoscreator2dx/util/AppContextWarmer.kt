package com.teldevel.libcocoscreator2dx.util

import android.content.Context

object AppContextWarmer {

    /**
     * A null context returns at once; nothing is stored or returned.
     */
    fun warmUp(context: Context?) {
        context?.applicationContext ?: return  // result is not used
    }
}
