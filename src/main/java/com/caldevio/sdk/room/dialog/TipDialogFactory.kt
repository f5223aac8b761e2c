/*
 * Builds, but does not show, an AlertDialog from a tips layout with a transparent window
 * background, returning null when the context is null.
 */
package com.caldevio.sdk.room.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caldevio.sdk.R

internal class TipDialogFactory{
    companion object{
        fun createTipDialog(
            context: Context?,
            title: CharSequence?,
            content: CharSequence?,
            buttonText: String?,
            listener: DialogInterface.OnClickListener?
        ): AlertDialog? {
            if(context == null) return null

            var dialog: AlertDialog? = null
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.gift_dialog_tips, null)
            (view.findViewById<FrameLayout>(R.id.fl_root)).setOnClickListener{ listener?.onClick(dialog, -1) }
            // The content text goes into tv_title; a null content leaves the layout's text.
            content?.let { view.findViewById<TextView>(R.id.tv_title)?.text = it }
            view.findViewById<Button>(R.id.btn_confirm).setOnClickListener { listener?.onClick(dialog, -1) }

            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }
    }

}
