/*
 * Shows a list of integer values for turntable settings and reports the tapped value through
 * OnValueSelectedListener after a short delay.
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

class TurntableSettingsSelectorAdapter(
    private val context: Context,
    val data: List<Int>,
    val listener: OnValueSelectedListener
) :
    RecyclerView.Adapter<TurntableSettingsSelectorAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up on first access and then cached for the life of the holder.
         */
        val tvValue: TextView by lazy {
            view.findViewById(IdRes.tv_value)
        }
    }

    interface OnValueSelectedListener {
        fun onValueSelected(value: Int)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvValue.text = data[position].toString()
        // The click listener is replaced on each bind, so a reused holder reports its newest
        // position.
        holder.itemView.setOnClickListener {
            // The callback runs 200 ms after the tap through the view's message queue rather than
            // at once, and data[position] is read only when it runs.
            holder.itemView.postDelayed({
                listener.onValueSelected(data[position])
            }, 200)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(LayoutRes.item_turntable_settings_selector, parent, false)
        return ViewHolder(itemView)
    }
}
