/*
 * Base Android dialog exposing optional ButtonActions, which the positive, negative and neutral
 * click handlers read. Each button pairs a listener that receives the dialog with a flag saying
 * whether to dismiss after it runs.
 */
package com.qm.ludo.dialog

import android.app.Dialog
import android.content.Context

/**
 * The protected constructor means only subclasses can create dialogs.
 */
open class BaseDialog protected constructor(context: Context) : Dialog(context) {

    open class ButtonActions {
        // 点击按钮后是否关闭弹窗
        val isDismissOnPositive: Boolean
            get() {
                TODO()
            }

        // 点击按钮执行的操作
        val positiveListener: ((Dialog) -> Unit)?
            get() {
                TODO()
            }

        // 点击按钮后是否关闭弹窗
        val isDismissOnNegative: Boolean
            get() {
                TODO()
            }

        // 点击按钮执行的操作
        val negativeListener: ((Dialog) -> Unit)?
            get() {
                TODO()
            }

        // 点击按钮后是否关闭弹窗
        val isDismissOnNeutral: Boolean
            get() {
                TODO()
            }

        // 点击按钮执行的操作
        val neutralListener: ((Dialog) -> Unit)?
            get() {
                TODO()
            }
    }

    /**
     * When this is null, every click handler skips both the listener and the dismiss.
     */
    val actions: ButtonActions?
        get() {
            TODO()
        }

    /**
     * Overridden; each click handler calls this when its matching dismiss flag is true.
     */
    override fun dismiss() {
        TODO()
    }
}
