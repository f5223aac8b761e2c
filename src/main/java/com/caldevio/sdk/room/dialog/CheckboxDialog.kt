/*
 * Full-screen confirmation dialog with a checkbox, whose title is formatted with a count. The
 * creator passes a CheckboxListener, either directly or through create. The lifecycle hooks then
 * set a full-screen style, drop the fullscreen window flag on notched screens, inflate and bind
 * the layout, and stretch the window to match its parent. Confirm reports the checkbox state
 * without dismissing. The cancel button, the close icon and a system cancel all end in the
 * listener's onCancel.
 */
package com.caldevio.sdk.room.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.ThemeIds
import com.lorrenia.gift.utils.NotchUtils
import com.caldevio.sdk.util.ext.setAlphaOnPress
import com.caldevio.sdk.util.ResourceUtils

/**
 * 带复选按钮的对话框
 */
class CheckboxDialog(val listener: CheckboxListener?,
                     private val count: Int) : FullScreenDialog() {

    companion object CheckboxFactory {
        fun create(callback: CheckboxListener,
                   count: Int): CheckboxDialog {
            return CheckboxDialog(callback, count)
        }
    }

    private var titleText: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private var checkBox: CheckBox? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the window exists, so the layout can fill the screen in both directions
        // whatever size the content has.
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

        // On screens that NotchUtils reports as notched, removing the fullscreen flag lets the
        // status bar show instead of being hidden.
        if (NotchUtils.hasNotch(context)) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes.dialog_checkbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleText = view.findViewById(IdRes.tv_checkbox_dialog_title)
        checkBox = view.findViewById(IdRes.cb_checkbox_dialog)
        confirmButton = view.findViewById(IdRes.tv_checkbox_dialog_confirm)
        cancelButton = view.findViewById(IdRes.tv_dialog_cancel)

        confirmButton?.let {
            it.setAlphaOnPress()
            it.setOnClickListener {
                // The dialog stays open here, and the listener decides whether to dismiss it; a
                // missing checkbox view reports false.
                listener?.onConfirm(checkBox?.isChecked ?: false)
            }
        }

        cancelButton?.let {
            it.setAlphaOnPress()
            it.setOnClickListener {
                // This dismisses without state saving, so it still works after the host has saved
                // its state, and then reports the cancel.
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        }

        // Fills the title's format placeholder with count; for example, a count of 3 inserts 3.
        titleText?.text = ResourceUtils.getFormattedString(ResourceIds.checkbox_dialog_title, count)
        view.findViewById<ImageView>(IdRes.iv_checkbox_dialog_close).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface CheckboxListener {
        fun onConfirm(dismiss: Boolean)
        fun onCancel()
    }
}
