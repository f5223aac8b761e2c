/*
 * Callback that LoadingItemComponent posts after binding its loading row.
 */
package com.caldevio.sdk.component

interface LoadingListener {
    fun onReady()
}
