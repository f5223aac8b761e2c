/*
 * Wraps an Android WebView so pages load inside the app while custom URL schemes, JavaScript calls
 * and page events go to host code. Both constructors end in configureSettings, which installs the
 * script bridge and the two client subclasses that feed everything else. Navigations and prompt()
 * messages both pass through handlePrompt: http, https and scheme-less URLs load normally,
 * registered schemes go to the JS call handler, and tel/mailto/geo/sms or intent-style URLs start
 * an activity from the top of the activity stack. The listener and JS handler are read at each
 * callback, so they may be set after construction.
 */
package com.qm.ludo.web.browser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.qm.core.Core
import com.qm.core.Logger
import com.qm.core.activity.ActivityStack
import com.qm.core.getGson
import okhttp3.Cookie

class WebViewEngine : UrlCallback {

  /**
   * Filled by registerSchemes; handlePrompt sends any URL whose scheme is in this set to the JS
   * call handler instead of loading it, and duplicates collapse because it is a set.
   */
  private val allowedSchemes = mutableSetOf<String>()

  private var webClient: WebBrowserListener? = null
  /**
   * Receives the parsed URI plus an optional data string; whatever it returns is turned into a
   * string by toJsonString before going back to the page.
   */
  private var jsCallHandler: ((Uri, String?) -> Any?)? = null

  private fun getWebClient(): WebBrowserListener? = webClient
  private fun getJsCallHandler(): ((Uri, String?) -> Any?)? = jsCallHandler

  /**
   * Null when createWebView failed; every public method uses safe calls, so the engine then
   * silently does nothing.
   */
  private var webView: WebView? = null

  constructor() {
    webView = createWebView(Core.getApplication())
  }

  constructor(webView: WebView) {
    this.webView = webView
    // An adopted WebView gets the same settings, bridge and clients as a created one, replacing
    // any clients it already had.
    configureSettings(webView)
  }

  fun getWebView(): WebView? = webView

  fun setWebClient(listener: WebBrowserListener) {
    this.webClient = listener
    if (webView == null) {
      webClient?.onHideCustomView()
    }
  }

  fun setJsCallHandler(jsCall: (Uri, String?) -> Any?) {
    this.jsCallHandler = jsCall
  }

  fun goBack() = webView?.goBack()

  fun canGoBack(): Boolean = webView?.canGoBack() ?: false

  fun resumeWebView() {
    webView?.onResume()
    webView?.resumeTimers()
  }

  fun pauseWebView() {
    webView?.onPause()
    webView?.pauseTimers()
  }

  fun destroyWebView() {
    webView?.destroy()
  }

  fun loadUrl(url: String) {
    webView?.loadUrl(url)
  }

  /**
   * Acts only when a WebView exists, because third-party cookie acceptance is set per WebView on
   * Lollipop and later; the cookie is written in its toString() form for the given URL.
   */
  fun setCookie(url: String, cookie: Cookie) {
    webView?.also {
      val cookieManager: CookieManager = CookieManager.getInstance()
      cookieManager.setAcceptCookie(true)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        cookieManager.setAcceptThirdPartyCookies(it, true)
      }
      cookieManager.setCookie(url, cookie.toString())
    }
  }

  /**
   * Exposed to page scripts under the name set in configureSettings; results go back to the page
   * as strings or null.
   */
  private inner class JsBridge {
    @JavascriptInterface
    operator fun invoke(name: String?): Any? = invoke(name, null)

    @JavascriptInterface
    operator fun invoke(name: String?, data: String?): String? {
      Logger.debugTag("WebViewEngine", "js invoke -> name=$name data=$data")
      return if (name != null) {
        // A name that fails to parse becomes Uri.EMPTY, so the handler still runs with an empty
        // URI rather than being skipped.
        val uri = parseUri(name) ?: Uri.EMPTY
        val callbackResult = getJsCallHandler()?.invoke(uri, data)
        // Non-string results are serialized, so an Int 3 comes back as "3" and a map as its Gson
        // JSON.
        toJsonString(callbackResult)
      } else {
        null
      }
    }
  }

  /**
   * Schemes are only added, never removed; they take effect at the next navigation or prompt,
   * because handlePrompt checks the set each time.
   */
  fun registerSchemes(vararg schemes: String) {
    schemes.forEach { scheme ->
      allowedSchemes.add(scheme)
    }
  }

  /**
   * Forwards title, icon, progress, custom-view and console events to the listener and intercepts
   * prompt() calls.
   */
  private inner class WebChromeClientImpl : WebChromeClient() {

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
      super.onReceivedIcon(view, icon)
      val client = getWebClient() ?: return
      client.onReceivedIcon(icon)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
      super.onReceivedTitle(view, title)
      val client = getWebClient() ?: return
      // A received title is reported to the listener as a navigation.
      client.onNavigate(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      super.onProgressChanged(view, newProgress)
      val client = getWebClient() ?: return
      // Progress is paired with the WebView's current URL, which may be null.
      client.onLoadProgress(view?.url, newProgress)
    }

    override fun onHideCustomView() {
      Logger.debugTag("WebViewEngine", "onHideCustomView")
      val client = getWebClient() ?: return
      client.onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
      Logger.debugTag("WebViewEngine", "onShowCustomView $view")
      val client = getWebClient() ?: return
      client.onShowCustomView(view, callback)
    }

    override fun onJsPrompt(
      view: WebView?, url: String?, message: String?,
      defaultValue: String?, result: JsPromptResult?,
    ): Boolean {
      Logger.debugTag("WebViewEngine", "onJsPrompt\nurl=$url\nmessage=$message\ndefaultValue=$defaultValue")
      // The prompt message is treated as a URL; when handlePrompt consumes it the result is
      // already confirmed and returning true suppresses the default dialog, otherwise the normal
      // prompt dialog appears.
      message?.also {
        val uri = parseUri(it)
        val handled = handlePrompt(uri, result)
        if (handled) {
          return true
        }
      }
      return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
      val client = getWebClient()
      // Console messages reach the listener through onReceivedError, with their line number and
      // source.
      client?.onReceivedError(message, lineNumber, sourceID)
      Logger.debugTag("WebViewEngine", "onConsoleMessage\nsourceID=$sourceID\nlineNumber=$lineNumber\nmessage=$message")
    }
  }

  /**
   * Both shouldOverrideUrlLoading overloads always return true and reload the URL themselves, so
   * every navigation passes through the listener and handlePrompt first.
   */
  private inner class WebViewClientImpl : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      try {
        Logger.debugTag("WebViewEngine", "shouldOverrideUrlLoading -> $url")
        // The listener decides first; when it returns true the engine neither routes nor loads the
        // URL.
        val clientHandled = getWebClient()?.shouldOverrideUrl(url) ?: false
        if (!clientHandled) {
          val uri = parseUri(url)
          val handled = handlePrompt(uri, null)
          if (!handled) {
            // An https URL, for example, returns false from handlePrompt and is loaded here in the
            // same WebView.
            view.loadUrl(url)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // Because true is returned even after an exception, a URL that threw is not loaded by the
      // WebView either.
      return true
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, req: WebResourceRequest): Boolean {
      try {
        val uri = req.url
        val url = uri.toString()
        Logger.debugTag("WebViewEngine", "shouldOverrideUrlLoading -> $url")
        val clientHandled = getWebClient()?.shouldOverrideUrl(url) ?: false
        if (!clientHandled) {
          val handled = handlePrompt(uri, null)
          if (!handled) {
            // Unlike the string overload, this one carries the original request headers into the
            // reload.
            view.loadUrl(url, req.requestHeaders)
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return true
    }

    override fun onPageFinished(view: WebView, url: String) {
      val client = getWebClient()
      client?.onPageFinished(url)
      Logger.debugTag("WebViewEngine", "onPageFinished -> $url")
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
      val client = getWebClient()
      // The engine does not proceed or cancel itself; the listener receives the handler and makes
      // that choice.
      client?.onReceivedSslError(view.url, handler, error)
      Logger.errorTag("WebViewEngine", "onReceivedSslError -> ${view.url}")
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
      val client = getWebClient()
      client?.onUrlLoadError(view.url, errorCode, description, failingUrl)
      Logger.errorTag(
        "WebViewEngine", "onReceivedError\n url=${view.url}\n errorCode=$errorCode " +
            "\n description=$description \n failingUrl=$failingUrl"
      )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
      val client = getWebClient()
      client?.onUrlLoadError(view.url, error.errorCode, error.description.toString(), request.url.toString())
      Logger.errorTag(
        "WebViewEngine", "onReceivedError\n url=${view.url}\n errorCode=${error.errorCode}" +
            "\n description=${error.description}\n request.url=${request.url}"
      )
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
      val client = getWebClient()
      client?.onReceivedHttpError(view.url, request, errorResponse)
      Logger.errorTag("WebViewEngine", "onReceivedHttpError -> ${view.url}")
    }
  }

  /**
   * Returns null instead of throwing when the WebView cannot be built.
   */
  private fun createWebView(context: Context): WebView? {
    return try {
      val nativeWebView = WebView(context)
      configureSettings(nativeWebView)
      nativeWebView
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Turns on JavaScript, DOM and database storage, file and content access, and geolocation while
   * leaving file-URL cross-origin access off; mixed content uses compatibility mode on Lollipop
   * and later. The bridge and clients installed at the end are what connect the WebView to this
   * engine.
   */
  private fun configureSettings(webView: WebView) {
    val settings: WebSettings = webView.settings
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.pluginState = WebSettings.PluginState.ON
    settings.allowFileAccess = true
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    settings.loadsImagesAutomatically = true
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.domStorageEnabled = true
    settings.setAppCacheEnabled(true)
    settings.databaseEnabled = true
    settings.mediaPlaybackRequiresUserGesture = true
    settings.allowFileAccessFromFileURLs = false
    settings.allowContentAccess = true
    settings.allowUniversalAccessFromFileURLs = false
    settings.pluginState = WebSettings.PluginState.ON
    settings.builtInZoomControls = false
    settings.displayZoomControls = false
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    settings.saveFormData = true
    settings.setGeolocationEnabled(true)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    // Scripts reach the bridge's invoke methods through this object name.
    webView.addJavascriptInterface(JsBridge(), "androidx")
    webView.webViewClient = WebViewClientImpl()
    webView.webChromeClient = WebChromeClientImpl()
  }

  /**
   * Strings pass through unchanged, numbers and booleans use toString, and other objects go
   * through Gson; null input or a serialization error gives null.
   */
  private fun toJsonString(result: Any?): String? {
    return if (result == null) {
      null
    } else {
      try {
        when (result) {
          is String -> result
          is Number, is Boolean -> result.toString()
          else -> getGson().toJson(result)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
    }
  }

  /**
   * A parse failure yields null, which handlePrompt treats as not handled.
   */
  private fun parseUri(s: String): Uri? {
    val uri = try {
      Uri.parse(s)
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
    return uri
  }

  /**
   * Returns true when the URI was consumed, confirming the prompt result if one was given
   * (navigation passes null). Registered schemes are checked before the dialer and intent
   * launches, so registering tel would send tel URLs to the JS handler instead of the dialer.
   */
  private fun handlePrompt(uri: Uri?, result: JsPromptResult?): Boolean {
    if (uri == null) {
      return false
    }
    val scheme = uri.scheme
    // Web and scheme-less URLs are never consumed here, so they fall back to normal loading or the
    // default prompt.
    if (scheme == null
      || scheme == "http"
      || scheme == "https"
    ) {
      return false
    }
    if (allowedSchemes.contains(scheme)) {
      val callbackResult = getJsCallHandler()?.invoke(uri, null)
      if (callbackResult != null) {
        // A non-null handler result becomes the value prompt() returns to the page.
        result?.confirm(toJsonString(callbackResult))
      } else {
        result?.confirm()
      }
      return true
    }
    val launched = launchDialer(scheme, uri)
    if (launched) {
      result?.confirm()
      return true
    }
    val handledLaunch = launchIntentUrl(scheme, uri)
    if (handledLaunch) {
      result?.confirm()
      return true
    }
    return false
  }

  /**
   * Opens tel, mailto, geo and sms URIs with ACTION_VIEW from the top activity, and returns false
   * when there is no top activity.
   */
  private fun launchDialer(scheme: String, uri: Uri): Boolean {
    if (scheme != "tel"
      && scheme != "mailto"
      && scheme != "geo"
      && scheme != "sms"
    ) {
      return false
    }
    return try {
      val topActivity = ActivityStack.getTopActivity() ?: return false
      val intent = Intent(Intent.ACTION_VIEW).apply {
        data = uri
      }
      topActivity.startActivity(intent)
      true
    } catch (e: Exception) {
      e.printStackTrace()
      true
    }
  }

  /**
   * Only intent and android-app schemes are parsed into an Intent; any other scheme returns false.
   */
  private fun launchIntentUrl(scheme: String, uri: Uri): Boolean {
    try {
      val intent = when (scheme) {
        "intent" -> Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        "android-app" -> Intent.parseUri(uri.toString(), Intent.URI_ANDROID_APP_SCHEME)
        else -> null
      }
      if (intent == null) {
        return false
      }
      // With a browsable category and no selector or component, the intent resolves only through
      // activities matching its action, data and browsable category.
      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      intent.selector = null
      intent.component = null

      val topActivity = ActivityStack.getTopActivity() ?: return false
      val pm = topActivity.packageManager
      // Starts only when at least one activity resolves; otherwise it falls through to false and
      // the URL stays unconsumed.
      val info = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      if (info != null && info.size > 0) {
        // startActivityIfNeeded with request code -1 starts nothing new when the current activity
        // would already handle the intent.
        topActivity.startActivityIfNeeded(intent, -1)
        return true
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return false
  }
}
