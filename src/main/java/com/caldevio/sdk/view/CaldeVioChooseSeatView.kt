/*
 * A seat-picking panel: it inflates its layout into itself, shows seats in a four-column
 * RecyclerView grid, and passes each seat tap from the adapter on to clickListener as a position
 * and SeatInfo. The tap's ViewGroup is dropped along the way. Assigning seatItem hands the list to
 * the adapter and redraws the grid. initViews runs in the constructor, so the layout is inflated
 * before the lazy lookups are first read. If they were read before the inflate, findViewById would
 * find no children.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.adapter.CaldeVioChooseSeatAdapter
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem

class CaldeVioChooseSeatView : RelativeLayout, View.OnClickListener{

    var clickListener: OnSeatClickListener? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var adapter: CaldeVioChooseSeatAdapter? = null

    /**
     * Assigning replaces the adapter's data and redraws every cell, because notifyDataSetChanged
     * gives no finer change set; a null list is passed on to the adapter as well.
     */
    var seatItem: ArrayList<SeatItem>? = null
        set(value) {
            field = value
            adapter?.updateSeats(value)
            adapter?.notifyDataSetChanged()
        }

    /**
     * Uses no attributes and the default style 0.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        visibility = View.VISIBLE
    }

    /**
     * Looked up on first access, which must follow the inflate in initViews.
     */
    private val recyclerViewLazy = lazy {
        findViewById<RecyclerView>(IdRes.chooseSeatRecyclerView)
    }

    private val recyclerView by recyclerViewLazy

    private val closeIVLazy = lazy { findViewById<CircleImageView>(IdRes.chooseSeatCloseIV) }

    /**
     * Public so callers can handle the close button; this view sets no listener on it.
     */
    val closeIV by closeIVLazy

    private fun getLayoutResId() = LayoutRes.caldeVioChooseSeatView

    /**
     * 初始化控件，将子View添加到当前的布局
     */
    fun initViews() {
        inflate(context, getLayoutResId(), this)
        // Four columns: seats fill rows left to right, so 8 seats make 2 rows and 9 make 3.
        gridLayoutManager = GridLayoutManager(context, 4)
        adapter = CaldeVioChooseSeatAdapter(context, object: CaldeVioChooseSeatAdapter.OnSeatClickListener{
            override fun onSeatClick(
                position: Int,
                group: ViewGroup,
                info: SeatInfo
            ) {
                // Only position and SeatInfo go outward; the ViewGroup from the adapter is not
                // passed on.
                clickListener?.onSeatClick(position, info)
            }
        })
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
    }

    interface OnSeatClickListener {
        fun onSeatClick(position: Int, seatInfo: SeatInfo)
    }

    override fun onClick(v: View?) {

    }
}
