/*
 * Builds AppCompat AlertDialogs from nullable inputs and returns null when the context is null
 * instead of throwing. The view-based pair and the confirm-dialog pair each have a shorter
 * function that passes null for the listener the longer one accepts. showTipsDialog hands off to
 * TipsDialogs.createTipsDialog.
 */
@file:JvmName("DialogUtils")

package com.lorrenia.gift.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

fun createDialogWithView(context: Context?, view: View?, isCancelable: Boolean): AlertDialog? {
    return createDialogWithViewAndListener(context, view, isCancelable, null)
}

fun createDialogWithViewAndListener(context: Context?, view: View?, isCancelable: Boolean, listener: DialogInterface.OnCancelListener?): AlertDialog? {
    return context?.run {
        // isCancelable is applied only to cancel-on-touch-outside. The cancel listener is attached
        // only when one is given.
        AlertDialog.Builder(context).setView(view).create().apply {
            listener?.run {
                setOnCancelListener(this)
            }
            setCanceledOnTouchOutside(isCancelable)
        }
    }
}

fun createTwoButtonDialog(context: Context?, title: String?, message: String?, positiveText: String?, positiveListner: DialogInterface.OnClickListener?, negativeText: String?,
                      negativeListner: DialogInterface.OnClickListener?): AlertDialog? {
    return context?.run {
        buildConfirmDialog(this, title, message, positiveText, positiveListner, negativeText, negativeListner, null)
    }
}

/**
 * A title or message that is null or empty is left off the builder. Each button is added only when
 * its text is non-empty and its listener is non-null, so passing a null listener leaves that
 * button out.
 */
fun buildConfirmDialog(context: Context?, title: String?, message: String?, positiveText: String?, positiveListener: DialogInterface.OnClickListener?, negativeText: String?, negativeListener: DialogInterface.OnClickListener?, cancelListener: DialogInterface.OnCancelListener?): AlertDialog? {
    return context?.run {
        val builder = AlertDialog.Builder(this)
        title?.run {
            if(isNotEmpty()) builder.setTitle(this)
        }
        message?.run {
            if(isNotEmpty()) builder.setMessage(this)
        }
        negativeText?.run {
            if(isNotEmpty() && negativeListener != null) builder.setNegativeButton(this, negativeListener)
        }
        positiveText?.run {
            if(isNotEmpty() && positiveListener != null) builder.setPositiveButton(this, positiveListener)
        }
        cancelListener?.run {
            builder.setOnCancelListener(this)
        }
        builder.create()
    }
}

/**
 * Returns the created dialog without calling show on it.
 */
fun showTipsDialog(context: Context?, title: CharSequence?, text: CharSequence?, buttonText: String?, listener: DialogInterface.OnClickListener?): AlertDialog? {
    return context?.run { TipsDialogs.createTipsDialog(this, title, text, buttonText, listener) }
}
