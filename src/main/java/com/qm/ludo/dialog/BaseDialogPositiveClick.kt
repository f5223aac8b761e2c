/*
 * Runs the dialog's positive listener, then dismisses only when isDismissOnPositive is true; null
 * actions do nothing.
 */
package com.qm.ludo.dialog

internal class BaseDialogPositiveClick(private val dialog: BaseDialog) : () -> Unit {
    override fun invoke() {
        dialog.actions?.positiveListener?.invoke(dialog)
        if (dialog.actions?.isDismissOnPositive == true) {
            dialog.dismiss()
        }
    }
}
