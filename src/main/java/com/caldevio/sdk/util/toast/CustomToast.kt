/*
 * Builds a Toast whose view is inflated from the SDK's toast layout, with the given text placed in
 * its text view. Because the constructors are private, callers get only the Toast, through the
 * companion factories.
 */
package com.caldevio.sdk.util.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes

@SuppressLint("ShowToast")
class CustomToast private constructor(context: Context, text: CharSequence?, duration: Int) {
    private val toast: Toast

    companion object {
        fun makeFromRes(context: Context, @StringRes resId: Int, duration: Int): Toast {
            return CustomToast(context, resId, duration).toast
        }

        @JvmStatic
        fun makeFromText(context: Context, text: CharSequence?, duration: Int): Toast {
            return CustomToast(context, text, duration).toast
        }
    }
    init {
        // Inflating with a null root means the layout root's own layout params are not applied.
        @SuppressLint("InflateParams") val view: View? = LayoutInflater.from(context)
            .inflate(LayoutRes.toast_layout, null)
        val textView: TextView? = view?.findViewById(IdRes.toast_text)
        // A null text shows as an empty string; if the view or text view is missing, no text is
        // set.
        textView?.text = text ?: ""
        toast = Toast(context)
        toast.duration = duration
        toast.view = view
    }
    /**
     * Resolves the string resource first, then delegates to the primary constructor.
     */
    private constructor(context: Context, @StringRes resId:Int, duration:Int):this(context,context.resources.getString(resId),duration)
}
