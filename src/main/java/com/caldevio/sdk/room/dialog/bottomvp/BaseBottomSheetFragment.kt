/*
 * rootView is assigned in onCreateView and read by later steps. setupContent, initListeners and
 * the layout request posted by bindPager must therefore run after the view is inflated, or the
 * lateinit read throws.
 */
package com.caldevio.sdk.room.dialog.bottomvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is one layout: subclasses name it, fill it in setupContent and wire
 * it in initListeners, both after the view exists.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    protected lateinit var rootView: View

    abstract fun getLayoutId(): Int

    abstract fun setupContent()

    open fun initListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupContent runs before initListeners, so listener wiring can rely on content that is
        // already filled in.
        setupContent()
        initListeners()
    }

    /**
     * Lays the sheet out again once the pager settles, so the sheet takes the shown page's list as
     * its scrolling child.
     */
    fun bindPager(viewPager: ViewPager?) {
        viewPager?.post { rootView.requestLayout() }
    }
}
