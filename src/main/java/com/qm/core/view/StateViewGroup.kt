package com.qm.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.ViewFlipper
import com.qm.core.Styleable

/**
 * Custom view to handle UI state. You can define a content layout that should be displayed when a user has content
 * and an appropriate child on user actions, such as loading, error or empty is displayed.
 */
class StateViewGroup constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

    /**
     * User has no content to display
     */
    private var emptyView: View? = null

    /**
     * User has content which is loading
     */
    private var loadingView: View? = null

    /**
     * Content has failed to load
     */
    private var errorView: View? = null

    /**
     * Retry content loading
     */
    private var retryView: View? = null

    /**
     * User can access content
     */
    private var contentView: View? = null

    /**
     * Children are created here but only added in onFinishInflate; without attrs all five stay
     * null.
     */
    init {
        applyAttributes(context, attrs)
    }

    /**
     * Create a child view from [layoutId], or an empty [Space] if it is 0
     */
    private fun createChildView(layoutId: Int) =
        if (layoutId == 0) {
            // A missing layout becomes a zero-size Space, so every state keeps its child slot and
            // indices stay fixed.
            Space(context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }
        } else {
            // Not attached here; params come from this parent, and the view is added later in
            // onFinishInflate.
            LayoutInflater.from(context).inflate(layoutId, this, false)
        }

    /**
     * Apply attributes set in xml
     * @param attrs attributes to be applied
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, Styleable.STATE_VIEW_GROUP_STYLEABLE)
        emptyView =
            createChildView(typedArray.getResourceId(Styleable.STATE_VIEW_GROUP_EMPTY_LAYOUT, 0))
        loadingView = createChildView(
            typedArray.getResourceId(
                Styleable.STATE_VIEW_GROUP_LOADING_LAYOUT,
                0
            )
        )
        errorView =
            createChildView(typedArray.getResourceId(Styleable.STATE_VIEW_GROUP_ERROR_LAYOUT, 0))
        retryView =
            createChildView(typedArray.getResourceId(Styleable.STATE_VIEW_GROUP_RETRY_LAYOUT, 0))
        contentView =
            createChildView(typedArray.getResourceId(Styleable.STATE_VIEW_GROUP_CONTENT_LAYOUT, 0))
        // Recycled only after every id is read; the array must not be used afterwards.
        typedArray.recycle()
    }

    /**
     * The add order fixes the flipper indices after any XML children: empty, error, retry,
     * loading, content. With no XML children the empty view is index 0 and shows first.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(emptyView)
        addView(errorView)
        addView(retryView)
        addView(loadingView)
        addView(contentView)
    }
}
