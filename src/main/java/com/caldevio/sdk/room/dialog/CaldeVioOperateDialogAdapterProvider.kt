/*
 * Each invoke builds a new OperateItemAdapter for the activity, or returns null when the activity
 * is null.
 */
package com.caldevio.sdk.room.dialog

import android.app.Activity

import com.caldevio.sdk.room.adapter.OperateItemAdapter

private class CaldeVioOperateDialogAdapterProvider(val activity: Activity?) :
    Function0<OperateItemAdapter?> {
    override fun invoke(): OperateItemAdapter? = if (activity != null) {
        OperateItemAdapter(activity)
    } else null
}
