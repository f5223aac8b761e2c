/*
 * Shows a popup menu when a text message is long-pressed: an ItemPopup is built on the pressed
 * view, given a click listener and a list of items, and shown at the finger-down point. The
 * current popup is kept in one field so that a new press can close the previous one before
 * replacing it.
 */
package com.qm.im.chat.interaction

import android.graphics.Point
import android.view.View
import com.qm.im.chat.component.text.OtherTextCellComponent
import com.qm.im.chat.component.text.SelfTextCellComponent
import com.qm.im.chat.component.text.TextCellCallback
import com.qm.im.chat.model.ChatMessageModel
import com.qm.ludo.view.popup.ItemPopup
import com.qm.ludo.view.popup.MenuItem
import com.lorrenia.imsdk.entity.Category

abstract class TextPopupMenuHandler : TextCellCallback {

    private var popupMenu: ItemPopup? = null

    override fun onItemLongClick(view: View, model: ChatMessageModel, fingerDownPoint: Point) {
        // Models that are not OtherTextModel return here and leave any open popup untouched.
        if (model !is OtherTextCellComponent.OtherTextModel) return
        popupMenu?.dismiss()
        popupMenu = ItemPopup(view.context, view)
        val list = ArrayList<MenuItem>()
        if (model !is SelfTextCellComponent.SelfTextModel) {
            when (model.category) {
                Category.SINGLE -> {

                }
                else -> {
                }
            }
        }
        popupMenu?.setItemClickListener(PopupItemClickListener())
        popupMenu?.setItems(list)
        popupMenu?.showAt(fingerDownPoint)
    }

    class PopupItemClickListener : ItemPopup.ItemClickListener {
        override fun onItemClick(view: View?, index: Int) {

        }
    }
}
