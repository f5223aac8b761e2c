/*
 * A settings row that shows a name and a numeric value, and that opens or closes a dropdown list
 * of candidate values when its select area is tapped. The element is also the adapter's
 * value-selected callback: setList hands this to a new TurntableSettingsSelectorAdapter, so
 * picking an item writes the number into the value text and closes the list. The list and its top
 * divider are always shown or hidden together. SelectorListener hears only about openings. The
 * layout must be inflated in init before any bound view is touched.
 */
package com.caldevio.sdk.room.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.adapter.TurntableSettingsSelectorAdapter
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.view.recyclerview.DividerItemDecoration

/**
 * Turntable setting item selector
 */
class TurntableSettingsSelectorElement @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TurntableSettingsSelectorAdapter.OnValueSelectedListener {

  /**
   * Called from showList, so it fires both on a tap that opens the list and on a direct showList
   * call.
   */
  interface SelectorListener {
    fun onListShown()
  }

  private val tvName by bindView<TextView>(IdRes.tv_name) // Item name
  private val tvValue by bindView<TextView>(IdRes.tv_value) // Value
  private val rcyList by bindView<RecyclerView>(IdRes.rcy_list) // Dropdown list for selection
  private val vSelectContent by bindView<View>(IdRes.v_select_content) // clickable element for dropdown list
  private val vTopDivider by bindView<View>(IdRes.v_top_divider) // The divider line at the top of the drop-down list
  private val vContainer by bindView<ViewGroup>(IdRes.v_container) // 自身的容器
  private var listener: SelectorListener? = null // dropdown list selection event listener

  init {
    View.inflate(
        context,
        LayoutRes.element_turntable_settings_selector,
        this
    )

    // list layout
    rcyList.layoutManager = LinearLayoutManager(context)
    // The transition is null when the container has no layout transition, and the duration change
    // is then skipped.
    val transition = vContainer.layoutTransition
    if (transition != null) {
      transition.setDuration(150)
    }
    val divider = DividerItemDecoration(1, ResourceUtils.getDrawable2(DrawableRes.selector_list_divider))
    // Rows get dividers between them, but none is drawn under the final item.
    divider.setDrawLastDivider(false)
    rcyList.addItemDecoration(divider)

    // toggle the dropdown list on click
    vSelectContent.setOnClickListener {
      toggleList()
    }


  }

  /**
   * When an item in the list is selected, show its value and hide the list
   */
  override fun onValueSelected(value: Int) {
    // The number is stored as decimal text, so picking 30 makes getValue return "30".
    tvValue.text = value.toString()
    hideList()
  }

  fun hideList() {
    rcyList.visibility = View.GONE
    vTopDivider.visibility = View.GONE
  }

  fun showList() {
    rcyList.visibility = View.VISIBLE
    vTopDivider.visibility = View.VISIBLE
    // The listener is told only after both views are visible, and it is never told about hiding.
    listener?.onListShown()
  }

  private fun toggleList() {
    // Only the list's visibility decides the branch, and the divider follows whichever branch
    // runs.
    if (rcyList.visibility == View.VISIBLE) {
      hideList()
    } else {
      showList()
    }
  }

  /**
   * Returns whatever text is shown, including text from setValue, which need not be numeric.
   */
  fun getValue() = tvValue.text.toString()

  fun setList(list: List<Int>) {
    // Each call replaces the adapter, but the value text already shown is left unchanged.
    rcyList.adapter = TurntableSettingsSelectorAdapter(context, list, this)
  }

  fun setName(name: String) {
    tvName.text = name
  }

  fun setSelectorListener(listener: SelectorListener) {
    this.listener = listener
  }

  fun setValue(value: String) {
    tvValue.text = value
  }
}
