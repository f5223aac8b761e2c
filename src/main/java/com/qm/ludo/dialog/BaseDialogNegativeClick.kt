/*
 * Runs the dialog's negative listener, then dismisses only when isDismissOnNegative is true; null
 * actions do nothing.
 */
package com.qm.ludo.dialog

internal class BaseDialogNegativeClick(private val dialog: BaseDialog) : () -> Unit {
    override fun invoke() {
        dialog.actions?.negativeListener?.invoke(dialog)
        if (dialog.actions?.isDismissOnNegative == true) {
            dialog.dismiss()
        }
    }
}
