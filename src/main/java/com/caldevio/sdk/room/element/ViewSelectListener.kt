package com.caldevio.sdk.room.element

import android.view.View

/**
 * View selection event listener
 */
interface ViewSelectListener {
  /**
   * Passes the view together with its new selected state.
   */
  fun onItemSelected(
    view: View,
    selected: Boolean
  )
}
