/*
 * Holds an Info value, whose count defaults to 5, and a count-selection callback.
 */
package com.caldevio.sdk.room.dialog

abstract class CountInfoDialog protected constructor() : BaseDialog(null) {

    class Info(val showInfo: String = "", val count: Int = 5)

    interface OnCountSelectedListener {

        fun onSelected(count: Int)

    }
}
