package com.qm.core.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView.
 */
open class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
