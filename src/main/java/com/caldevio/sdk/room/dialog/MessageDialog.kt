/*
 * Full-screen dialog that shows a message with confirm and cancel actions, built the same way as
 * the checkbox dialog. It sets a full-screen style in onCreate, clears the fullscreen flag on
 * notched screens, inflates and binds the layout, and then stretches the window to match its
 * parent. Both buttons dismiss the dialog before notifying the MessageListener, and a system
 * cancel also reaches onCancel. Both constructor values default to null, so the dialog can be
 * built with neither; the create factory just passes them through.
 */
package com.caldevio.sdk.room.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ThemeIds
import com.lorrenia.gift.utils.NotchUtils
import com.caldevio.sdk.util.ext.setAlphaOnPress

class MessageDialog(val listener: MessageListener? = null,
                    private val message: String? = null) : FullScreenDialog() {

    private var titleText: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied once the window exists, so the dialog covers the whole screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeIds.full_screen_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Same notch check as the checkbox dialog, which keeps the status bar visible on notched
        // screens.
        if (NotchUtils.hasNotch(context)) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.dialog_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleText = view.findViewById(IdRes.tv_message_dialog_title)
        confirmButton = view.findViewById(IdRes.tv_message_dialog_confirm)
        cancelButton = view.findViewById(IdRes.tv_dialog_cancel)

        confirmButton?.let {
            it.setAlphaOnPress()
            it.setOnClickListener {
                // Dismissal comes before the callback, so the listener runs while the dialog is
                // already closing.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        }

        cancelButton?.let {
            it.setAlphaOnPress()
            it.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        }

        // A null message leaves the title empty.
        titleText?.text = message

        view.findViewById<ImageView>(IdRes.iv_message_dialog_close).setOnClickListener {
            // This only dismisses; unlike the two buttons, the close icon calls no listener
            // method.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface MessageListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object MessageFactory {
        fun create(callback: MessageListener,
                   message: String?): MessageDialog {
            return MessageDialog(callback, message)
        }
    }
}
