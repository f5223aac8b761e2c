/*
 * Builds and shows an AlertDialog for a held activity, with subclasses supplying the layout or
 * view and binding it. show runs in a fixed order: it checks the activity, builds the dialog, gets
 * the view, binds it, displays it, then calls onDialogShown. The dialog reports its own dismissal
 * back through onDismiss, which drops both the activity and the dialog reference. After that, a
 * dismissed instance shows nothing again until setActivity supplies an activity.
 */
package com.caldevio.sdk.room.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import com.caldevio.sdk.ui.KeyboardUtils
import com.caldevio.sdk.util.ActivityStates

abstract class BaseDialog constructor(activity: Activity?) : DialogInterface.OnDismissListener {

    private var activity: Activity? = activity
    private var dialog: AlertDialog? = null

    val isShowing get() = dialog?.isShowing == true

    open fun show() {
        // With no activity held, or one that is finishing or destroyed, show returns before any
        // dialog is built.
        val currentActivity = getActivity() ?: return

        if (ActivityStates.isFinishedOrDestroyed(currentActivity))
            return

        // The theme is passed only when themeRes is non-zero; zero keeps the builder's default
        // theme.
        dialog = (
                if (themeRes == 0)
                    AlertDialog.Builder(currentActivity)
                else
                    AlertDialog.Builder(currentActivity, themeRes)
                ).create()

        dialog?.setOnDismissListener(this)

        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.setCancelable(isCancelable)

        // A positive layoutRes wins; zero makes createView the source, and a null view ends show
        // through dismiss, which then only releases the activity.
        val view = if (layoutRes > 0)
            View.inflate(currentActivity, layoutRes, null)
        else
            createView()


        if (view == null) {
            dismiss()
            return
        }

        dialog?.setView(view)

        bindView(view)

        dialog?.show()

        onDialogShown()
    }

    open fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    open fun getActivity() = activity

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun bindView(view: View)

    open val isCancelable = true

    open val themeRes = 0

    open fun isCanceledOnTouchOutside() = true

    open fun onDialogShown() {
        KeyboardUtils.hideKeyboard(getActivity())
    }

    open fun createView(): View? = null

    override fun onDismiss(dialog: DialogInterface) {
        getActivity()?.apply {
            setActivity(null)
        }

        this.dialog = null
    }

    /**
     * When showing, dismissing triggers onDismiss, which clears both references; otherwise only
     * the activity is released.
     */
    fun dismiss() {

        if (isShowing) {
            dialog!!.dismiss()
        } else {
            getActivity()?.apply {
                setActivity(null)
            }
        }
    }
}
