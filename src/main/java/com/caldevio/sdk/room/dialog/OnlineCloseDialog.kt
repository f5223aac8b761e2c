/*
 * Full-screen dialog fragment asking the user to confirm closing, shown through its companion.
 * Each lifecycle step sets one layer: onCreate picks the full-screen style, and onCreateDialog
 * clears the fullscreen window flag when NotchUtils reports a notch. onCreateView inflates the
 * layout, and onActivityCreated stretches the window to match the parent. Tapping the root or
 * cancel dismisses with state loss allowed; the close button only reports onClose and leaves
 * dismissal to the listener.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldevio.sdk.R
import com.lorrenia.gift.utils.NotchUtils

class OnlineCloseDialog(private val listener: OnCloseListener? = null) : FullScreenDialog() {
    interface OnCloseListener {
        fun onClose()
    }

    companion object {
        /**
         * Delegates straight to show with the same arguments.
         */
        fun showDialog(manager: FragmentManager, listener: OnCloseListener) {
            OnlineCloseDialog.show(manager, listener)
        }

        fun show(manager: FragmentManager, callback: OnCloseListener) {
            OnlineCloseDialog(callback).show(manager, "OnlineQuitDialog")
        }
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
        val layoutRes = R.layout.dialog_online_close
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<FrameLayout>(R.id.fl_root).setOnClickListener {
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.btn_close).setOnClickListener {
            this.getListener()?.onClose()
        }

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Resolves the callback in order: the constructor listener, then the parent fragment, then the
     * host activity, each used only if it implements OnCloseListener. When the framework
     * re-creates the fragment through its no-argument constructor, listener is null and the
     * fallbacks take over.
     */
    fun getListener(): OnCloseListener? {
        return listener ?: parentFragment as? OnCloseListener ?: activity as? OnCloseListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
