/*
 * Builds a bottom sheet dialog that shows an optional title above a vertical list of icon-and-text
 * rows. setTitle and setItems only store state and return the builder for chaining. show then
 * inflates the layout, adds one row per stored item, puts the result into the lazily created
 * dialog and returns that dialog. Row clicks go to the listener stored with the items.
 */
package com.caldevio.sdk.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ThemeIds
import com.caldevio.sdk.util.ResourceUtils

class ListBottomDialogBuilder(
    private val context: Context,
    private val customTheme: Boolean
) {

    /**
     * Created on first access, in show. customTheme picks the constructor that takes the SDK
     * bottom sheet theme; otherwise the default theme is used.
     */
    private val dialog by lazy {
        if (customTheme) {
            BottomSheetDialog(context, ThemeIds.bottomSheetDialog)
        } else {
            BottomSheetDialog(context)
        }
    }

    private val items = ArrayList<Item>()

    private var title: String? = null

    private var listener: OnItemClickListener? = null

    /**
     * Rebuilds the whole view from the current title and items on each call, so later setter calls
     * take effect on the next show.
     */
    private fun buildContentView(): View {
        val contentView = LayoutInflater.from(context).inflate(LayoutRes.listBottomDialog, null)
        val optionsContainer = contentView.findViewById<View>(IdRes.optionsContainer) as LinearLayout
        val titleView = contentView.findViewById<View>(IdRes.dialogTitle) as TextView
        // A null title hides the header row entirely instead of showing empty text.
        if (title == null) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
        items.forEach { item ->
            val textView = TextView(context)
            // Puts the icon on the start side. An iconResId of 0 means no drawable for this
            // framework call.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0)
            textView.compoundDrawablePadding = ResourceUtils.dipToPx(20f)
            textView.text = item.text
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textView.setPadding(ResourceUtils.dipToPx(24f), ResourceUtils.dipToPx(15f), 0, ResourceUtils.dipToPx(15f))
            textView.background = ResourceUtils.getDrawable2(DrawableRes.listItemBackground)
            textView.setTextColor(Color.parseColor("#FF727272"))
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                               ViewGroup.LayoutParams.MATCH_PARENT)
            textView.setOnClickListener {
                // The index is looked up at click time. Item does not override equals, so indexOf
                // matches by reference: if the same Item instance appears twice, both rows report
                // the first position.
                listener?.onItemClick(textView, items.indexOf(item), item)
            }
            optionsContainer.addView(textView, lp)
        }
        return contentView
    }

    fun show(): BottomSheetDialog {
        // Calling show again replaces the content of the same dialog instance with a freshly built
        // view.
        dialog.setContentView(buildContentView())
        return dialog
    }

    /**
     * Replaces the previous items rather than appending. A null listener makes rows unclickable in
     * effect.
     */
    fun setItems(items: List<Item>, listener: OnItemClickListener?): ListBottomDialogBuilder {
        this.items.clear()
        this.items.addAll(items)
        this.listener = listener
        return this
    }

    fun setTitle(title: String): ListBottomDialogBuilder {
        this.title = title
        return this
    }

    class Item(val iconResId: Int, val text: String)

    interface OnItemClickListener {
        fun onItemClick(view: View, index: Int, item: Item)
    }
}
