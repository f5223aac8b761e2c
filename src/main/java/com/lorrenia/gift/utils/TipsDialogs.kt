/*
 * Builds a dialog from the dialog_tips layout with a message, one button and a transparent window
 * background. Returns null when the context is null.
 */
package com.lorrenia.gift.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts

class TipsDialogs {
    companion object {
        fun createTipsDialog(context: Context?, title: CharSequence?, message: CharSequence?, buttonText: String?, listener: DialogInterface.OnClickListener?): AlertDialog? {
            context ?: return null
            val layoutInflater = LayoutInflater.from(context)
            // Declared before the click listeners so they capture it. They read it when clicked,
            // after create has assigned it below.
            var tipsDialog: AlertDialog? = null
            val view = layoutInflater.inflate(GiftLayouts.dialog_tips, null)
            // Tapping the container and tapping the button both report BUTTON_POSITIVE to the
            // listener. Neither one dismisses the dialog here.
            view.findViewById<FrameLayout>(GiftIds.tips_container).apply {
                setOnClickListener {
                    listener?.onClick(tipsDialog, AlertDialog.BUTTON_POSITIVE)
                }
            }

            message?.run {
                view.findViewById<TextView?>(GiftIds.tips_message)?.text = this
            }

            view.findViewById<Button>(GiftIds.tips_button).apply {
                // A null buttonText keeps whatever text the layout sets.
                buttonText?.let { text = it }
                setOnClickListener {
                    listener?.onClick(tipsDialog, AlertDialog.BUTTON_POSITIVE)
                }
            }
            val messageText = AlertDialog.Builder(context)
            messageText.setView(view)
            // The title goes into the AlertDialog's own title area, not inside the inflated view.
            title?.let { messageText.setTitle(it) }

            tipsDialog = messageText.create()
            tipsDialog.apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            return tipsDialog
        }
    }
}
