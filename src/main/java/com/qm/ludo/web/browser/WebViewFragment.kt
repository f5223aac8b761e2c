/*
 * Hosts a WebViewEngine in a lazily loading fragment and ties the WebView's lifecycle to the
 * fragment's. Cookies carrying the user's login and device state are written in onCreate, before
 * any page loads; the view is created next, and the URL from the arguments loads only once the
 * view is ready, after a site-specific user agent is applied. Resume, pause and destroy are
 * forwarded to the engine, and a plain text view stands in when no WebView exists.
 */
package com.qm.ludo.web.browser

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.info.AppInfoHolder
import app.info.R
import com.qm.core.Core
import com.qm.core.fragment.LazyFragment
import com.qm.core.router2.AppService
import com.qm.core.utils.AppInfoUtils
import com.qm.core.utils.ResourceUtils
import com.qm.core.view.AppWebView
import com.qm.ludo.report.DeviceInfo
import com.qm.ludo.web.WebCookieManager

class WebViewFragment : LazyFragment() {

  private fun getWebViewEngine(): WebViewEngine = mWebViewEngine

  /**
   * Built on first access around an AppWebView from the application context, then kept for the
   * fragment's lifetime.
   */
  private val mWebViewEngine: WebViewEngine by lazy {
    WebViewEngine(AppWebView(Core.getApplication()))
  }

  fun getEngine(): WebViewEngine = getWebViewEngine()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    syncCookies()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Falls back to the not-supported view when the engine has no WebView.
    return getWebViewEngine().getWebView()?.also {
      it.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    } ?: getWebViewNotSupportView()
  }

  override fun onViewCreatedReal(view: View, savedInstanceState: Bundle?) {
    // The URL comes from the extra_url argument; with no arguments or no URL nothing loads.
    arguments?.also { args ->
      args.getString("extra_url")?.also {
        // The user agent is set before loadUrl so the first request already carries it.
        applyUserAgent(it)
        getWebViewEngine().loadUrl(it)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    getWebViewEngine().resumeWebView()
  }

  override fun onPause() {
    super.onPause()
    getWebViewEngine().pauseWebView()
  }

  override fun onDestroy() {
    // The WebView is destroyed before the fragment runs its own teardown.
    getWebViewEngine().destroyWebView()
    super.onDestroy()
  }

  /**
   * 目标 URL 属于指定站点时，使用 [AppService.getWebUserAgent] 作为 WebView 的 User-Agent。
   *
   * @param url 即将加载的目标 URL
   */
  private fun applyUserAgent(url: String) {
    val webView = getWebViewEngine().getWebView()
    val settings = webView?.settings
    // The user agent changes only for URLs containing either checked site name, and only when the
    // service returns a non-empty value; otherwise the WebView keeps its default.
    if ((url.contains("gamesite.example") || url.contains("devhouse.example"))) {
      val userAgent = AppService.getWebUserAgent()
      if (!userAgent.isNullOrEmpty() && settings != null) {
        settings.userAgentString = userAgent
      }
    }
  }

  /**
   * 将登录态写入 Cookie，供 H5 页面直接读取。
   * 包含：
   * - X-User-Token：用户访问令牌
   * - X-User-UserID：用户唯一标识
   * - X-User-AppID：应用 ID（来自资源）
   * - X-User-Device：设备标识
   * - Country：国家码
   * - Language：语言
   */
  private fun syncCookies() {
    val token = AppService.getUserToken()
    val userId = AppService.getCurrentUserId()
    val appId = ResourceUtils.getString4(R.string.app_id)
    val device = AppInfoHolder.getInfo().getDeviceId_2()
    val country = DeviceInfo.getSimCountry()
    val language = AppInfoUtils.getLanguage(Core.getApplication().applicationContext)
    // A null token or country becomes an empty string, so every cookie name is written on each
    // sync.
    WebCookieManager.setCookies(
      "https://m.gamesite.example",
      "X-User-Token", token ?: "",
      "X-User-UserID", userId,
      "X-User-AppID", appId,
      "X-User-Device", device,
      "Country", country ?: "",
      "Language", language
    )
  }

  /**
   * Returns null when the fragment has no activity, since the text view is only added to a root
   * built from it.
   */
  private fun getWebViewNotSupportView(): View? {
    var rootView: FrameLayout? = null
    activity?.also {
      rootView = FrameLayout(it)
    }
    val layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    layoutParams.gravity = Gravity.CENTER
    val containText = "WebView not support"
    val divTextView = TextView(activity)
    divTextView.text = containText
    rootView?.also {
      it.addView(divTextView, layoutParams)
    }
    return rootView
  }
}
