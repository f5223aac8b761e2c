/*
 * View contract that a modify presenter drives: it shows a tip given as a string resource id,
 * refreshes data for an update type, and displays a RoomExtraBean.
 */
package com.caldevio.sdk.room.callback

import androidx.annotation.StringRes
import com.caldevio.sdk.base.mvp.MvpView
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.presenter.BuildModifyPresenterImpl

interface ModifyView : MvpView {
    fun showTip(@StringRes message: Int)

    fun updateData(type: BuildModifyPresenterImpl.UpdateDataType)

    fun showExtra(extra: RoomExtraBean)
}
