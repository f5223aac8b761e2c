/*
 * Re-exposes the generated StateViewGroup attribute array and its indices as constants, for
 * reading a view's state layouts from XML.
 */
package com.qm.core

import com.qm.game.luckludo.R

/**
 * The StateViewGroup attributes (res/values/attrs_core-chat.xml).
 */
object Styleable {
    /**
     * The array is passed whole to obtainStyledAttributes, and each index below picks one
     * attribute out of the resulting TypedArray, so all of them must come from the same generated
     * set.
     */
    @JvmField val STATE_VIEW_GROUP_STYLEABLE: IntArray = R.styleable.StateViewGroup
    const val STATE_VIEW_GROUP_EMPTY_LAYOUT = R.styleable.StateViewGroup_stateEmptyLayout
    const val STATE_VIEW_GROUP_LOADING_LAYOUT = R.styleable.StateViewGroup_stateLoadingLayout
    const val STATE_VIEW_GROUP_ERROR_LAYOUT = R.styleable.StateViewGroup_stateErrorLayout
    const val STATE_VIEW_GROUP_RETRY_LAYOUT = R.styleable.StateViewGroup_stateRetryLayout
    const val STATE_VIEW_GROUP_CONTENT_LAYOUT = R.styleable.StateViewGroup_stateContentLayout
}
