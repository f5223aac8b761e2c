/*
 * Inflates a shared layout into this FrameLayout and switches it between loading, empty and error
 * states. Each show method sets all three inner views, leaving exactly one visible, and then makes
 * the container itself visible; hideAll hides the inner views and the container. The inner views
 * are looked up lazily and may be absent, in which case calls on them do nothing. Error and
 * warning both use the error view's WarningView and differ only in the icon flag passed with the
 * message.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes

class OnlineUserListContentContainer(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : android.widget.FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * With a parent given and attachToRoot true, inflate returns the parent, so rootView is this
     * container and the lookups below search its whole child tree.
     */
    private val rootView: View = LayoutInflater.from(context)
        .inflate(LayoutRes.layout_online_user_list_content, this, true)

    /**
     * The lookup runs once, on first use; if the layout lacks the id, the value stays null and
     * every later visibility change on it is skipped.
     */
    private val emptyView: View? by lazy {
        rootView.findViewById<View?>(IdRes.empty_view)
    }
    private val loadingView: View? by lazy {
        rootView.findViewById<View?>(IdRes.loading_view)
    }
    private val errorView: View? by lazy {
        rootView.findViewById<View?>(IdRes.error_view)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden state takes no layout space.
     */
    private fun setViewVisible(view: View?, visible: Boolean) {
        if (visible) view?.visibility = View.VISIBLE
        else view?.visibility = View.GONE
    }

    /**
     * Looks up the WarningView again on each call and does nothing if the error view or the
     * WarningView is missing.
     */
    private fun applyErrorWarning(warningIcon: Boolean, warningMsg: String) {
        errorView?.findViewById<WarningView>(IdRes.warning_view)?.let {
            it.setWaringIcon(warningIcon)
            it.setMessage(warningMsg)
        }
    }

    fun setContentView(view: RecyclerView) {
    }

    /**
     * A value of -1 leaves the icon or color unchanged, and a null or empty tip skips the color
     * too, so setEmptyContent(-1, "No users", -1) changes only the text.
     */
    fun setEmptyContent(icon: Int, tip: String?, color: Int) {
        if (icon != -1) emptyView?.findViewById<ImageView>(IdRes.iv_empty_icon)?.setImageResource(icon)
        if (!tip.isNullOrEmpty()) {
            emptyView?.findViewById<TextView?>(IdRes.tv_empty_tip)?.let {
                it.text = tip
                if (color != -1) it.setTextColor(color)
            }
        }
    }

    fun showLoading() {
        setViewVisible(loadingView, true)
        setViewVisible(emptyView, false)
        setViewVisible(errorView, false)
        setViewVisible(this, true)
    }

    /**
     * Hides the container as well, so anything else it holds disappears too.
     */
    fun hideAll() {
        setViewVisible(loadingView, false)
        setViewVisible(emptyView, false)
        setViewVisible(errorView, false)
        setViewVisible(this, false)
    }

    fun showEmpty() {
        setViewVisible(loadingView, false)
        setViewVisible(emptyView, true)
        setViewVisible(errorView, false)
        setViewVisible(this, true)
    }

    /**
     * Passes false as the icon flag, where showWarning passes true; the message is set after the
     * error view is shown.
     */
    fun showError(msg: String) {
        setViewVisible(loadingView, false)
        setViewVisible(emptyView, false)
        setViewVisible(errorView, true)
        setViewVisible(this, true)
        applyErrorWarning(false, msg)
    }

    fun showWarning(msg: String) {
        setViewVisible(loadingView, false)
        setViewVisible(emptyView, false)
        setViewVisible(errorView, true)
        setViewVisible(this, true)
        applyErrorWarning(true, msg)
    }

    /**
     * The callback is wrapped in a new RetryClickListener on each call and is dropped if the error
     * view or its WarningView is missing.
     */
    fun setOnRetryListener(onRetryListener: () -> Unit) {
        errorView?.let {
            it.findViewById<WarningView>(IdRes.warning_view)?.let { warningView ->
                warningView.setOnButtonClickListener(RetryClickListener(onRetryListener))
            }
        }
    }

    /**
     * Adapts the Kotlin lambda to View.OnClickListener and ignores the clicked view.
     */
    private class RetryClickListener(val onclick: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            onclick.invoke()
        }
    }
}
