/*
 * Adds transfer progress, given as current and total Long counts, to the per-message status
 * callbacks.
 */
package com.lorrenia.imsdk.g

import androidx.annotation.UiThread

import com.lorrenia.imsdk.entity.MissiveEntity

@UiThread
interface MissiveProgressListener : MissiveStatusListener {

    fun onMissiveProgress(message: MissiveEntity, current: Long, total: Long)

}
