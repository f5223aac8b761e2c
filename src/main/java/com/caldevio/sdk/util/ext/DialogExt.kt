/*
 * Builds AlertDialogs, reachable from Java as DialogExt. Each function returns a dialog that is
 * not yet shown, or null for a null context. The one-button variants call createConfirmDialog with
 * no negative button.
 */
@file:JvmName("DialogExt")

package com.caldevio.sdk.util.ext

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A message dialog with one button; null without a context. */
fun createDialog(
    context: Context?, title: String?, message: String?, positive: String?,
    listener: DialogInterface.OnClickListener?
): Dialog? = createConfirmDialog(context, title, message, positive, listener, null, null)

fun createTipDialog(
    context: Context?, title: String?, message: String?, positive: String?,
    listener: DialogInterface.OnClickListener?
): Dialog? = createDialog(context, title, message, positive, listener)

/** A message dialog with a positive and, when given, a negative button. */
fun createConfirmDialog(
    context: Context?, title: String?, message: String?,
    positive: String?, positiveListener: DialogInterface.OnClickListener?,
    negative: String?, negativeListener: DialogInterface.OnClickListener?
): Dialog? {
    context ?: return null
    val builder = AlertDialog.Builder(context).setMessage(message).setPositiveButton(positive, positiveListener)
    // A null or empty title skips setTitle, so the dialog has no title.
    if (!title.isNullOrEmpty()) builder.setTitle(title)
    // Only a null text leaves out the negative button; an empty string still adds one.
    if (negative != null) builder.setNegativeButton(negative, negativeListener)
    return builder.create()
}
