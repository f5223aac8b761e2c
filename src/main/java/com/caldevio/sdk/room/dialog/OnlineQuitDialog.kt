/*
 * Full-screen dialog fragment offering confirm and cancel with an optional title, created and
 * shown through the companion's show. Window setup follows the same lifecycle order: a full-screen
 * style in onCreate, notch-dependent flag clearing in onCreateDialog, layout inflation in
 * onCreateView and a match-parent window in onActivityCreated. Only the constructor's listener is
 * ever called, with no fallback to a parent fragment or activity.
 */
package com.caldevio.sdk.room.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldevio.sdk.R
import com.lorrenia.gift.utils.NotchUtils

class OnlineQuitDialog(private val listener: OnQuitListener? = null, private val title: String? = null) : FullScreenDialog() {
    interface OnQuitListener {
        fun onConfirm()

        fun onCancel()
    }

    fun getListener(): OnQuitListener? {
        return listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(dialog?.window) {
            this?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (NotchUtils.hasNotch(context)) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutRes = R.layout.dialog_online_quit
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on the root dismisses without calling either listener method.
        view.findViewById<FrameLayout>(R.id.fl_root).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A null title keeps whatever text the layout gives tv_title.
        if (title != null) {
            view.findViewById<TextView>(R.id.tv_title)?.text = title
        }

        // Confirm only notifies; the dialog stays open until the listener or caller dismisses it.
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            getListener()?.onConfirm()
        }

        // Cancel notifies first and then dismisses.
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            getListener()?.onCancel()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns the shown instance so the caller can keep it and dismiss it later.
         */
        fun show(manager: FragmentManager, title: String?, callback: OnQuitListener): OnlineQuitDialog {
            return OnlineQuitDialog(callback, title).apply {
                this.show(manager, "OnlineQuitDialog")
            }
        }
    }
}
