/*
 * Single callback that a list row invokes once its posted task runs.
 */
package com.qm.im.component

interface ItemCallback {
    fun onItemPosted()
}
