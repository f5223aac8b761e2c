/*
 * Hosts a lazily created web view that loads a URL taken from the fragment arguments, and forwards
 * console-log events from the event bus into that page. If the engine returns no web view, a
 * centered text placeholder is shown instead. Pause, resume and destroy are passed on to the
 * engine. The companion builds a transparent full-screen container over the activity content and
 * adds the fragment there hidden. It also adds two buttons: one toggles the overlay and one opens
 * the chat screen.
 */
package org.cocos2dx.debug

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.qm.core.event.EventBus
import com.qm.core.fragment.FragmentSwitcher
import com.qm.core.fragment.LazyFragment
import com.qm.core.utils.DisplayUtils
import com.qm.core.AppContext
import com.qm.core.view.AppWebView
import com.qm.im.chat.ChatActivity
import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.R
import org.json.JSONObject

class WebViewFragment : LazyFragment() , EventBus.Listener {
    /**
     * Created on first access, which is normally in onCreateView.
     */
    private val mWebViewEngine by lazy { WebViewEngine(AppWebView(AppContext.getApplication2())) }

    /**
     * A getter, so each read builds a new layout; requireActivity throws if the fragment is not
     * attached.
     */
    private val webViewNotSupportView: View
        get() {
            val frameLayout = FrameLayout(requireActivity())
            val layoutParams2 = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams2.gravity = Gravity.CENTER
            val tv = TextView(activity)
            tv.text = "WebView not support"
            frameLayout.addView(tv, layoutParams2)
            return frameLayout

        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val webView = mWebViewEngine.getWebView()
        if (webView != null) {
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Lets the views beneath show through wherever the page itself is transparent.
            webView.setBackgroundColor(Color.TRANSPARENT)
            return webView
        } else {
            return webViewNotSupportView
        }
    }

    override fun onDestroy() {
        // Unregistering before the engine is destroyed stops later events from invoking into a
        // destroyed engine.
        EventBus.get().unregister(this, EVENT_CONSOLE_LOG)
        mWebViewEngine.destroy()
        super.onDestroy()
    }

    override fun onEvent(eventId: Int, o: Any?) {
        // The payload must be a JSON string. With {"callbackId":3,"data":"x"} the page callback
        // gets [3, "x"]; a missing callbackId gives 0 and missing data gives null.
        if (eventId == EVENT_CONSOLE_LOG && o is String) {
            val jo = JSONObject(o)
            mWebViewEngine.invoke("onConsoleReceivedCallback", arrayOf(jo.optInt("callbackId"), jo.opt("data")))
        }
    }

    override fun onPause() {
        super.onPause()
        mWebViewEngine.pause()
    }

    override fun onResume() {
        super.onResume()
        mWebViewEngine.resume()
    }

    override fun onViewCreatedReal(contentView: View, savedInstanceState: Bundle?) {
        // With no URL argument the method returns early, so nothing loads and the fragment never
        // subscribes to console events.
        val url = arguments?.getString(EXTRA_URL) ?: return
        mWebViewEngine.loadUrl(url)
        EventBus.get().register(this, EVENT_CONSOLE_LOG)
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        const val EVENT_CONSOLE_LOG = 1010

        /**
         * Adds a hidden debug web view overlay to the activity, with buttons to toggle it and to open the chat screen.
         */
        @JvmStatic
        fun attachActivity(activity: Cocos2dxActivity) {
            val fragment = WebViewFragment();
            val bundle = Bundle()
            bundle.putString(EXTRA_URL, "file:///android_asset/debug/debug.html")
            fragment.arguments = bundle
            val group = activity.findViewById<ViewGroup>(android.R.id.content)
            val frameLayout = FrameLayout(activity)
            frameLayout.setBackgroundColor(Color.TRANSPARENT)
            frameLayout.id = R.id.fragment_container
            val layoutParams3 = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
                                                      )
            group?.addView(frameLayout, layoutParams3)
            val fragmentManager = activity.supportFragmentManager
            // Added hidden, so the overlay stays invisible until the debug button is pressed.
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).hide(fragment)
                .commitAllowingStateLoss()

            val fc = FragmentSwitcher.of(activity)
            val debugButton = Button(activity)
            debugButton.text = "debug"
            debugButton.setOnClickListener {
                // Showing first raises the container above the game views so the page is on top.
                // The button is then raised again so it stays clickable above the web view.
                if (fragment.isVisible) {
                    debugButton.text = "debug"
                    fc.hide2(fragment)
                    debugButton.bringToFront()
                } else {
                    debugButton.text = "hide"
                    frameLayout.bringToFront()
                    fc.showExclusively(fragment)
                    debugButton.bringToFront()
                }
            }
            // 70×40 dp button in the top-right corner; the chat button uses the same size in the
            // top-left.
            val layoutParams = FrameLayout.LayoutParams(DisplayUtils.dpToPx(activity, 70F), DisplayUtils.dpToPx(activity, 40F))
            layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
            frameLayout.addView(debugButton, layoutParams)
            val imButton = Button(activity)
            imButton.text = "im"
            imButton.setOnClickListener {
                var intent = Intent(activity, ChatActivity::class.java)
                activity.startActivity(intent)
                // Keeps the chat button above its siblings in the container after it is clicked.
                imButton.bringToFront()
            }
            val layoutParams2 = FrameLayout.LayoutParams(DisplayUtils.dpToPx(activity, 70F), DisplayUtils.dpToPx(activity, 40F))
            layoutParams2.gravity = Gravity.TOP or Gravity.LEFT
            frameLayout.addView(imButton, layoutParams2)
        }
    }
}
