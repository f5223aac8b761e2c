/*
 * Wraps an Android WebView: it sets up the view, forwards page events to an optional WebClient,
 * and routes calls from pages to the host function set by setOnJsCall. Pages reach the host in two
 * ways. One is prompt() or a navigation whose URI scheme was registered through addSchemes;
 * handleSchemes handles these. The other is the window.androidx bridge. Both paths call the host
 * only while mTrustedPage is true, and onPageStarted sets that field from each page URL.
 * Unregistered schemes fall through to tel/mailto/geo/sms or intent handling. Events that arrive
 * before setWebClient or setOnJsCall are dropped, because both fields are read with safe calls
 * when each event fires.
 */
package org.cocos2dx.debug

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qm.core.Core
import com.qm.core.Logger
import com.qm.core.activity.ActivityStack

import okhttp3.Cookie

import org.json.JSONArray
import org.json.JSONObject

class WebViewEngine {
    companion object {
        private const val TAG = "WebViewEngine"
        private var isSetDataDirectorySuffix: Boolean = false
    }

    /**
     * Custom schemes that handleSchemes sends to mOnJsCall. Each is compared exactly with
     * Uri.getScheme, and a set keeps duplicates from piling up.
     */
    private val mSchemes: MutableSet<String> = mutableSetOf()

    /**
     * Turns values that are not strings, numbers or booleans into JSON, both for results returned
     * to JS in getResult and for arguments passed to JS in invoke.
     */
    private val mGlobalGson = GsonBuilder().create()
    /**
     * Null when createWebView failed. Every public method uses safe calls, so they then do
     * nothing.
     */
    private var mWebView: WebView? = null
    private var mWebClient: WebClient? = null
    /**
     * Receives the parsed URI and optional data string from the page. Its return value goes
     * through getResult before reaching JS.
     */
    private var mOnJsCall: ((Uri, String?) -> Any?)? = null
    // 只有应用自己的页面（assets 下的页面）可以调用原生桥。
    @Volatile private var mTrustedPage = false

    /**
     * Uses the context from Core.getApplication(). If creation throws, mWebView stays null, and a
     * later setWebClient reports onWebViewCreateError.
     */
    constructor() {
        val context = Core.getApplication()
        mWebView = createWebView(context)
    }

    /**
     * Takes a view the caller created and replaces its settings, both clients and the androidx
     * bridge.
     */
    constructor(webView: WebView) {
        mWebView = webView
        initWebView(webView)
    }

    private fun createWebView(context: Context): WebView? {
        var webView: WebView? = null
        try {
            webView = WebView(context)
            initWebView(webView)
        } catch (e: Exception) {
            e.printStackTrace()
            webView = null
        }
        return webView
    }

    /**
     * Turns a host result into the string handed back to JS. For example, 42 becomes "42", true
     * becomes "true", and a map {a=1} becomes {"a":1} through Gson. A null result or a
     * serialization failure yields null.
     */
    private fun getResult(result: Any?): String? {
        if (result == null) {
            return null
        }
        try {
            return when (result) {
                is String -> result
                is Number,
                is Boolean -> {
                    result.toString()
                }
                else -> {
                    mGlobalGson.toJson(result)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns null on any exception, and callers then treat the URL as unhandled.
     */
    private fun getUri(url: String): Uri? {
        return try {
            Uri.parse(url)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 处理一些其他的常用跳转。
    private fun handleCommonLink(scheme: String, uri: Uri): Boolean {
        // Returns true even when startActivity throws, so the link counts as handled and the
        // WebView does not load it. It returns false only when there is no top activity.
        if (scheme == "tel" || scheme == "mailto" || scheme == "geo" || scheme == "sms") {
            try {
                val activity = ActivityStack.getTopActivity() ?: return false
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    // 兼容处理，一个统一的scheme。
    private fun handleIntent(scheme: String, uri: Uri): Boolean {
        try {
            var intent: Intent? = null
            // Only android-app and intent URIs become Intents. Any other scheme leaves intent null
            // and ends in false.
            when (scheme) {
                "android-app" -> intent = Intent.parseUri(uri.toString(), Intent.URI_ANDROID_APP_SCHEME)
                "intent" -> intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            }
            if (intent != null) {
                // Adding BROWSABLE and clearing selector and component means the target is found
                // by the package-manager query below, not by an explicit component in the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.selector = null
                intent.component = null
                val activity = ActivityStack.getTopActivity() ?: return false
                val list = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // Launches only when at least one activity matches with MATCH_DEFAULT_ONLY.
                // Otherwise it returns false, and the caller treats the link as unhandled.
                if (list != null && list.size > 0) {
                    activity.startActivityIfNeeded(intent, -1)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun handleSchemes(uri: Uri?, result: JsPromptResult? = null): Boolean {
        if (uri == null) return false
        val scheme = uri.scheme ?: return false
        if (scheme == "http" || scheme == "https") return false

        if (mSchemes.contains(scheme)) {
            // When mTrustedPage is false the host is not called, but the URI still counts as
            // handled below.
            val jsCallResult = if (mTrustedPage) mOnJsCall?.invoke(uri, null) else null
            if (result != null) {
                // A non-null result confirms the prompt with the serialized value. Otherwise the
                // prompt is cancelled, so prompt() in the page returns null.
                if (jsCallResult != null) result.confirm(getResult(jsCallResult)) else result.cancel()
            }
            return true
        }
        if (handleCommonLink(scheme, uri)) return true
        if (handleIntent(scheme, uri)) return true
        return false
    }

    private fun initWebView(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // 支持通过JS打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = true;
        // 是否使用WideViewPort属性
        settings.useWideViewPort = true
        // 是否在 WebView 加载页面资源前加载图片
        settings.loadsImagesAutomatically = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT;
        // 是否开启本地DOM存储
        settings.domStorageEnabled = true;
        settings.setAppCacheEnabled(true);
        // 是否启用数据库存储API
        settings.databaseEnabled = true;
        // 指示是否需要用户手势才能播放媒体
        settings.mediaPlaybackRequiresUserGesture = true
        // 指示 WebView 是否可以在来自文件方案URL上下文中运行时从任何来源加载资源
        settings.allowFileAccessFromFileURLs = false;
        // 是否允许 WebView 使用 Content Provider URLs 以访问内容
        settings.allowContentAccess = true;
        // 是否允许 WebView 从任何来源中的 JavaScript 访问内容，包括 Content Provider 内容
        settings.allowUniversalAccessFromFileURLs = false;

        settings.pluginState = WebSettings.PluginState.ON;
        settings.builtInZoomControls = false;
        settings.displayZoomControls = false;
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS;
        settings.setSaveFormData(true);

        settings.setGeolocationEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, http subresources are blocked on https pages.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Exposes JavascriptInterface to every page as window.androidx. Its methods reach the host
        // only while mTrustedPage is true.
        webView.addJavascriptInterface(JavascriptInterface(), "androidx")

        webView.webViewClient = InnerWebViewClient()

        webView.webChromeClient = InnerWebChromeClient()
    }

    /**
     * Only adds schemes. No method removes them.
     */
    fun addSchemes(vararg schemes: String) {
        for (scheme in schemes) {
            mSchemes.add(scheme)
        }
    }

    fun canGoBack(): Boolean {
        return mWebView?.canGoBack() ?: false
    }

    fun destroy() {
        mWebView?.destroy()
    }

    fun getWebView(): WebView? {
        return mWebView
    }

    fun goBack(): Unit? {
        return mWebView?.goBack()
    }

    /**
     * Builds a javascript: call and evaluates it. For example, invoke("f", arrayOf("a\"b", 1,
     * null)) yields javascript:f("a\"b",1,null): JSONObject.quote escapes strings, and Gson writes
     * null as null. evaluateJavascript has to be called on the UI thread. The result callback gets
     * the value from evaluateJavascript, JSON-encoded.
     */
    fun invoke(jsMethodName: String, params: Array<Any?>, result: ((String?) -> Unit)? = null) {
        val paramStr = buildString {
            append("javascript:")
            append(jsMethodName)
            append("(")
            val length = params.size
            for ((i, param) in params.withIndex()) {
                when (param) {
                    is String -> {
                        append(JSONObject.quote(param))
                    }
                    is Number,
                    is Boolean -> {
                        append(param)
                    }
                    is JSONObject,
                    is JSONArray -> {
                        append(param.toString())
                    }
                    else -> {
                        append(mGlobalGson.toJson(param))
                    }
                }
                // True for every index except the last, so commas separate the arguments with no
                // trailing comma.
                if (length - i != 1)
                    append(",")
            }
            append(")")
        }
        mWebView?.evaluateJavascript(paramStr, object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                result?.invoke(value)
            }
        })
    }

    fun loadData(data: String, mimeType: String, encoding: String) {
        mWebView?.loadData(data, mimeType, encoding)
    }

    fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String, encoding: String, historyUrl: String?) {
        mWebView?.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    fun loadUrl(url: String) {
        mWebView?.loadUrl(url)
    }

    fun pause() {
        mWebView?.onPause()
    }

    fun reload(): Unit? {
        return mWebView?.reload()
    }

    fun resume() {
        mWebView?.onResume()
    }

    fun setCookie(url: String, cookie: Cookie) {
        // Returns early without a view because setAcceptThirdPartyCookies takes the WebView
        // itself.
        if (mWebView == null) return
        val cookieM = CookieManager.getInstance()
        cookieM.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieM.setAcceptThirdPartyCookies(mWebView!!, true)
        }
        // OkHttp's Cookie.toString() gives the name=value string with its attributes, which
        // CookieManager parses.
        cookieM.setCookie(url, cookie.toString())
    }

    fun setOnJsCall(jsCall: (Uri, String?) -> Any?) {
        mOnJsCall = jsCall
    }

    fun setWebClient(webClient: WebClient) {
        mWebClient = webClient
        // Reports a failed creation right away, so a client set after construction still learns
        // about it.
        if (mWebView == null) {
            webClient.onWebViewCreateError()
        }
    }

    fun stopLoading(): Unit? {
        return mWebView?.stopLoading()
    }

    fun loadUrl(url: String, headers: Map<String, String>) {
        mWebView?.loadUrl(url, headers)
    }

    private inner class InnerWebChromeClient : WebChromeClient() {

        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            mWebClient?.onConsoleMessage(message, lineNumber, sourceID)
            Logger.debugTag(TAG,
                "onConsoleMessage\n" +
                        "sourceID=$sourceID\n" +
                        "lineNumber=$lineNumber\n" +
                        "message=$message"
            )
        }

        override fun onHideCustomView() {
            Logger.debugTag(TAG, "onHideCustomView")
            mWebClient?.onHideCustomView()
        }

        /**
         * The prompt message is parsed as a URI. If handleSchemes handles it, the prompt result
         * has already been confirmed or cancelled there. Otherwise the default prompt behaviour
         * applies.
         */
        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            Logger.debugTag(TAG,
                "onJsPrompt\n" +
                        "url=$url\n" +
                        "message=$message\n" +
                        "defaultValue=$defaultValue"
            )
            if (message != null) {
                val uri = getUri(message)
                if (handleSchemes(uri, result)) {
                    return true
                }
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mWebClient?.onProgressChanged(view?.url, newProgress)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
            mWebClient?.onReceivedIcon(icon)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            mWebClient?.onReceivedTitle(title)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            Logger.debugTag(TAG, "onShowCustomView $view")
            mWebClient?.onShowCustomView(view, callback)
        }
    }

    private inner class InnerWebViewClient : WebViewClient() {

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            mWebClient?.onReceivedHttpError(view.url, request, errorResponse)
            Logger.errorTag(TAG, "onReceivedHttpError -> ${view.url}")
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            mTrustedPage = url.startsWith("file:///android_asset/")
        }

        override fun onPageFinished(view: WebView, url: String) {
            mWebClient?.onPageFinished(url)
            Logger.debugTag(TAG, "onPageFinished -> $url")
        }

        /**
         * On API 23 and above this overload receives errors. The deprecated overload below keeps
         * the same forwarding on older versions.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            mWebClient?.onReceivedError(view.url, error.errorCode, error.description.toString(), request.url.toString())
            Logger.errorTag(TAG,
                "onReceivedError\n" +
                        " url=${view.url}\n" +
                        " errorCode=${error.errorCode}\n" +
                        " description=${error.description}\n" +
                        " request.url=${request.url}"
            )
        }

        @SuppressWarnings("deprecation")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            mWebClient?.onReceivedError(view.url, errorCode, description, failingUrl)
            Logger.errorTag(TAG,
                "onReceivedError\n" +
                        " url=${view.url}\n" +
                        " errorCode=$errorCode \n" +
                        " description=$description \n" +
                        " failingUrl=$failingUrl"
            )
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Neither proceed nor cancel is called on handler here, so the handling of the SSL
            // error is left to mWebClient.
            mWebClient?.onReceivedSslError(view.url, handler, error)
            Logger.errorTag(TAG, "onReceivedSslError -> ${view.url}")
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            try {
                val uri = request.url
                val url = uri.toString()
                Logger.debugTag(TAG, "shouldOverrideUrlLoading -> $url")
                if (mWebClient?.shouldOverrideUrlLoading(url) == true) {
                    return true
                }
                if (handleSchemes(uri)) {
                    return true
                }
                // 未被处理的链接由当前 WebView 带上原请求头自行加载
                val headers = request.requestHeaders
                view.loadUrl(url, headers)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * Same flow as the overload above for API levels without WebResourceRequest. Unhandled
         * links are reloaded without headers.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                Logger.debugTag(TAG, "shouldOverrideUrlLoading -> $url")
                if (mWebClient?.shouldOverrideUrlLoading(url) == true) {
                    return true
                }
                val uri = getUri(url)
                if (handleSchemes(uri)) {
                    return true
                }
                view.loadUrl(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    private inner class JavascriptInterface {

        @android.webkit.JavascriptInterface
        operator fun invoke(name: String?): Any? {
            return invoke(name, null)
        }

        @android.webkit.JavascriptInterface
        operator fun invoke(name: String?, data: String?): String? {
            Logger.debugTag(TAG, "js invoke -> name=$name data=$data")
            if (name == null) {
                return null
            }
            // Unlike handleSchemes, this path does not check the name against mSchemes. A name
            // that cannot be parsed becomes Uri.EMPTY, so the host is still called with it.
            val uri = getUri(name) ?: Uri.EMPTY
            val jsCallResult = if (mTrustedPage) mOnJsCall?.invoke(uri, data) else null
            return this@WebViewEngine.getResult(jsCallResult)
        }
    }
}
