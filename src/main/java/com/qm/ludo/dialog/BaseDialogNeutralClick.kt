/*
 * Runs the dialog's neutral listener, then dismisses only when isDismissOnNeutral is true; null
 * actions do nothing.
 */
package com.qm.ludo.dialog

internal class BaseDialogNeutralClick(private val dialog: BaseDialog) : () -> Unit {
    override fun invoke() {
        dialog.actions?.neutralListener?.invoke(dialog)
        if (dialog.actions?.isDismissOnNeutral == true) {
            dialog.dismiss()
        }
    }
}
