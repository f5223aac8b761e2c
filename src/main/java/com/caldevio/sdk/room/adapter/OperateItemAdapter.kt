/*
 * Lists count options from CountInfoDialog, showing each option's text with a divider between
 * rows, and reports the chosen option's count to the listener when a row is tapped. Each view
 * holder keeps the count of its bound row in type, so the click handler set once at creation sends
 * the current row's value.
 */
package com.caldevio.sdk.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.dialog.CountInfoDialog

class OperateItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<CountInfoDialog.Info>? = ArrayList()
    /**
     * Read when a view holder is created, so it must be set before the list first lays out;
     * changing it later does not reach holders already made.
     */
    var listener: CountInfoDialog.OnCountSelectedListener? = null

    class OperateItemViewHolder(
        view: View,
        listener: CountInfoDialog.OnCountSelectedListener?
    ) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        val divider: View
        /**
         * The count sent on click; it stays 5 until a row is bound.
         */
        var type = 5

        init {
            textView = view.findViewById(IdRes.operate_item_text)
            divider = view.findViewById(IdRes.operate_item_divider)
            view.setOnClickListener { listener?.onSelected(type) }
        }
    }

    override fun getItemCount(): Int {
        return if (items != null && items!!.isNotEmpty()) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val operateItemViewHolder = holder as OperateItemViewHolder
        val info = items?.get(position)
        // Falls back to 5 when the info or its count is null.
        operateItemViewHolder.type = info?.count ?: 5
        operateItemViewHolder.textView.text = info?.showInfo
        // The divider is hidden only on the last row, so with 3 items position 2 hides it. Both
        // branches set visibility because holders are reused.
        if (position == (items?.size ?: 1) - 1) {
            operateItemViewHolder.divider.visibility = View.GONE
        } else {
            operateItemViewHolder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(LayoutRes.item_operate, parent, false)
        return OperateItemViewHolder(itemView, listener)
    }
}
