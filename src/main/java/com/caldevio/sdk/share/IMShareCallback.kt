/*
 * Callbacks to open the IM fragment, whose user, from and extra arguments default to null, and to
 * share IMShareBean data with a user.
 */
package com.caldevio.sdk.share

import androidx.fragment.app.FragmentActivity
import com.caldevio.sdk.im.bean.IMShareBean

interface IMShareCallback {
    fun openHalfIMFragment(activity: FragmentActivity, userId: Long? = null, from:String? = null, extra:String?=null)

    fun onIMShare(data: IMShareBean, userId: Long)
}
