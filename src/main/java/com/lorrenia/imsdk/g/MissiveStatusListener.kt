/*
 * Callbacks for one message's save, status-change and delete events, each getting the
 * MissiveEntity; @UiThread marks them for the main thread.
 */
package com.lorrenia.imsdk.g

import androidx.annotation.UiThread

import com.lorrenia.imsdk.entity.MissiveEntity

@UiThread
interface MissiveStatusListener {

    fun onMissiveSaved(message: MissiveEntity)

    fun onMissiveStatus(message: MissiveEntity, status: Int)

    fun onMissiveDeleted(message: MissiveEntity)

}
