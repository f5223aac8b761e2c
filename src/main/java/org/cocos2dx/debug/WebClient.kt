/*
 * Mirrors the WebViewClient and WebChromeClient callbacks the debug web view forwards, several
 * with the page url as an added first argument. onWebViewCreateError reports a failure to create
 * the view.
 */
package org.cocos2dx.debug

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * What the debug web view reports to its owner.
 */
interface WebClient {
    fun onWebViewCreateError()
    fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?)
    fun onHideCustomView()
    fun onProgressChanged(url: String?, newProgress: Int)
    fun onReceivedIcon(icon: Bitmap?)
    fun onReceivedTitle(title: String?)
    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)
    fun onReceivedHttpError(url: String?, request: WebResourceRequest, errorResponse: WebResourceResponse)
    fun onPageFinished(url: String)
    fun onReceivedError(url: String?, errorCode: Int, description: String, failingUrl: String)
    fun onReceivedSslError(url: String?, handler: SslErrorHandler, error: SslError)
    /**
     * Returns true when the owner takes the url over, as with WebViewClient's method of that name.
     */
    fun shouldOverrideUrlLoading(url: String): Boolean
}
