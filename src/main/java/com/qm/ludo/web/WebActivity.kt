/*
 * Shows a web page in a fragment-hosted browser under a title bar with a back action. onCreate
 * adds the WebViewFragment, wires the browser callbacks and the JavaScript-call handler, resolves
 * the URL from the intent, applies the user agent and cookies, then loads the page. onNewIntent
 * loads a new URL in the same screen. A loading container is shown whenever navigation starts and
 * hidden at 100% progress. Subclasses adjust behaviour through getUrlFromIntent, getCookies,
 * handleUrl and onPageLoaded.
 */
package com.qm.ludo.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.info.AppUtils
import app.info.ViewIds
import app.res.binding.ControlBarBinding
import com.qm.core.Logger
import com.qm.core.activity.BaseActivity
import com.qm.core.router2.AppService
import com.qm.ludo.web.browser.WebBrowserListener
import com.qm.ludo.web.browser.WebViewEngine
import com.qm.ludo.web.browser.WebViewFragment
import okhttp3.Cookie

open class WebActivity : BaseActivity() {

    private val webViewFragment: WebViewFragment = WebViewFragment()
    /**
     * Resolved from the fragment on first use, which happens in onCreate right after the fragment
     * is added.
     */
    private val engine: WebViewEngine by lazy { webViewFragment.getEngine() }
    private lateinit var binding: ControlBarBinding;
    private fun getBrowser(): WebViewEngine = engine
    /**
     * Only URLs containing either of two host strings get the app's web user agent; other URLs
     * keep whatever is set, and an empty agent is skipped.
     */
    private fun applyUserAgent(url: String) {
        val webView2 = getBrowser().getWebView();
        val webSettings = webView2?.getSettings()
        if (url.contains("boardgame.example") || url.contains("partnerapp.example")) {
            val usrAgent = AppService.getWebUserAgent()
            if (!usrAgent.isNullOrEmpty() && webSettings != null) {
                webSettings.setUserAgentString(usrAgent)
            }

        }
    }
    /**
     * Sets each cookie from getCookies for this URL; a null list sets none.
     */
    private fun applyCookies(url: String) {
        getCookies(url)?.forEach {
            getBrowser().setCookie(url, it);
        }
    }

    /**
     * extra_url wins over the intent data. The data string is used only if it starts with http, so
     * https links pass and custom schemes give null.
     */
    open fun getUrlFromIntent(intent: Intent?): String? {
        if (intent == null) {
            return null
        }
        val extraUrl = intent.getStringExtra("extra_url")
        if (extraUrl != null) {
            return extraUrl
        } else {
            //没有 extra_url 时使用 data 中的 http 链接
            val dataUrl = intent.getDataString()
            if (dataUrl != null && dataUrl.startsWith("http")) {
                return dataUrl
            }
        }
        return null;
    }

    open fun getCookies(url: String) : List<Cookie>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ControlBarBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // commitAllowingStateLoss avoids an exception if state has already been saved.
        supportFragmentManager.beginTransaction().add(ViewIds.barFrame, webViewFragment).commitAllowingStateLoss();
        // Provisional back handler, used if the activity finishes before a URL is resolved; it is
        // replaced once the page starts loading.
        binding.action.setOnClickListener {
            onBackPressed()
        }
        binding.containerBinding.root.background = ColorDrawable(Color.WHITE)
        getBrowser().setWebClient(BrowserCallback())
        getBrowser().registerSchemes("ludo");
        // Calls from the page go to handleUrl first; only when it returns false are they passed to
        // AppUtils.TokenUtils.handleUri.
        getBrowser().setJsCallHandler { uri, data ->
            if (!handleUrl(uri, data)) {
                AppUtils.TokenUtils.handleUri(uri, data, getBrowser());
            }
        }
        // An explicit title stays fixed; without one the bar shows the URL until onNavigate
        // supplies the page title.
        title = getIntent().getStringExtra("extra_title")
        if (title != null) {
            binding.title.text = title
        }
        val url = getUrlFromIntent(getIntent())
        // Without a usable URL there is nothing to show, so the activity closes.
        if (url == null) {
            finish();
            return;
        }
        if (title == null) {
            binding.title.text = url
        }
        // The user agent and cookies are applied before loadUrl so the first request already
        // carries them.
        applyUserAgent(url)
        applyCookies(url)
        binding.containerBinding.root.visibility = View.VISIBLE;
        getBrowser().loadUrl(url);
        // Back walks the browser history first and leaves the activity only when there is none.
        binding.action.setOnClickListener {
            if (getBrowser().canGoBack()) {
                getBrowser().goBack();
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Reuses this screen for a new URL. The title is not updated, and a missing URL is ignored
     * instead of finishing the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val url = getUrlFromIntent(intent)
        if (url != null) {
            binding.containerBinding.root.visibility = View.VISIBLE;
            getBrowser().loadUrl(url);
        }
    }

    open fun onPageLoaded(url: String?, progress: Int) {

    }
    open fun handleUrl(uri: Uri, data: String?) : Boolean {
        return false;
    }
    /**
     * Inside this class the name refers to this field, not the Activity title; null means no fixed
     * title.
     */
    private var title : String? = null

    private inner class BrowserCallback : WebBrowserListener() {
        override fun onLoadProgress(url: String?, progress: Int) {
            Logger.debug("onProgressChanged progress=$progress")
            // Hides the loading container only at full progress, then tells subclasses.
            if (progress == 100) {
                binding.containerBinding.root.visibility = View.GONE;
                onPageLoaded(url, progress)
            }
            super.onLoadProgress(url, progress)
        }

        override fun onNavigate(title: String?) {
            Logger.debug("onReceivedTitle title=$title")
            // Page titles are shown only when no title came with the intent.
            if (this@WebActivity.title == null) {
                if (title != null) {
                    binding.title.text = title
                }
            }
        }
        override fun shouldOverrideUrl(url: String?): Boolean {
            Logger.debug("shouldOverrideUrlLoading url=$url")
            // Each navigation shows the loading container again until progress reaches 100.
            binding.containerBinding.root.visibility = View.VISIBLE;
            return super.shouldOverrideUrl(url)
        }
    }
    companion object Companion {

        /**
         * Always launches WebActivity itself; a context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK to start it.
         */
        fun start(context: Context, title : String?, url : String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_url", url);
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }
}
