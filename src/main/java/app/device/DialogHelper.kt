/*
 * Builds AppCompat alert dialogs from optional text and listeners. showDialog passes to
 * createDialog with no cancel listener, and both return null without a context.
 */
package app.device

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    @JvmStatic
    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        if (context != null)
            return DialogHelper.createDialog(
                context,
                title,
                message,
                positiveButtonText,
                positiveButtonClickListener,
                negativeButtonText,
                negativeButtonClickListener,
                null
            )
        else
            return null
    }

    @JvmStatic
    fun createDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?,
        cancelClickListener: DialogInterface.OnCancelListener?
    ): AlertDialog? {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            // Each part is set only when its text or listener is present, so a null or empty
            // title, message or button label leaves that part out.
            if (!title.isNullOrEmpty()) {
                builder.setTitle(title)
            }
            if (!message.isNullOrEmpty()) {
                builder.setMessage(message)
            }
            if (!negativeButtonText.isNullOrEmpty()) {
                builder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
            }
            // A button listener may be null; clicking that button then only dismisses the dialog.
            if (!positiveButtonText.isNullOrEmpty()) {
                builder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
            }
            if (cancelClickListener != null) {
                builder.setOnCancelListener(cancelClickListener)
            }
            // The dialog is created but not shown, so callers, including those of showDialog, must
            // call show() themselves.
            return builder.create()
        } else {
            return null;
        }
    }
}
