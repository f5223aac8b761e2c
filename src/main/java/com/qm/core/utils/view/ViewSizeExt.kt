/*
 * Setters that change one height, width or top margin in a view's layout params and reassign them
 * so the view lays out again; a view without params is left unchanged.
 */
@file:JvmName("ViewSizeExt")

package com.qm.core.utils.view

import android.view.View
import android.view.ViewGroup

fun View.setHeight(height: Int) {
    val layoutParams = layoutParams

    if (layoutParams is ViewGroup.LayoutParams) {
        layoutParams.height = height
        this.layoutParams = layoutParams
    }
}

fun View.setWidth(width: Int) {
    val layoutParams = layoutParams

    if (layoutParams is ViewGroup.LayoutParams) {
        layoutParams.width = width
        this.layoutParams = layoutParams
    }
}

fun View.setTopMargin(topMargin: Int) {
    val layoutParams = layoutParams

    // Plain ViewGroup.LayoutParams have no margins, so only MarginLayoutParams get the top margin.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.topMargin = topMargin
        this.layoutParams = layoutParams
    }
}
