/*
 * Draws numbered seats: each bind labels the seat from its adapter position, resets the head image
 * to the default, and routes taps to the optional SeatClickListener together with that seat's user
 * view. Once the eighth seat is bound, the adapter passes its userViewMap to that listener.
 */
package com.caldevio.sdk.room.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.room.fragment.SeatClickListener
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView

/**
 * 座位Adapter
 */
class SeatAdapter(
    val fragment: SeatClickListener?,
    private val userViewMap: HashMap<Long, ViewGroup>
) : ItemRenderer<SeatAdapter.SeatViewHolder, SeatAdapter.SeatModel>() {

    /**
     * Item type for this renderer, holding an optional SeatInfo.
     */
    class SeatModel {
        var seat: SeatInfo? = null
    }

    override fun createViewHolder(viewGroup: ViewGroup): SeatViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutRes.item_seat, viewGroup, false)
        return SeatViewHolder(itemView)
    }

    override fun bind(viewHolder: SeatViewHolder, model: SeatModel) {
        // The label number is the layout position plus one, so position 0 is formatted through
        // seat_number_format as seat 1.
        val position = viewHolder.layoutPosition
        val number = position + 1
        viewHolder.numberView.text = ResourceUtils.getFormattedString(
            ResourceIds.seat_number_format, number
        )
        viewHolder.headViewDelegate.setImageDrawable(
            ResourceUtils.getDrawable2(DrawableRes.seat_default_head)
        )
        viewHolder.backgroundFl.setOnClickListener {
            // The position is read again when the tap happens instead of reusing the value from
            // bind, so the listener gets the holder's position at click time.
            fragment?.onSeatClicked(viewHolder.layoutPosition, viewHolder.userView)
        }
        // 绑定到第8个座位时，所有座位视图都已创建
        if (number == 8) {
            fragment?.updateUserViewMap(userViewMap)
        }
    }

    class SeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundFl: View by bindView(IdRes.seat_background)
        val numberView: TextView by bindView(IdRes.seat_number)
        val headViewDelegate: ImageView by bindView(IdRes.seat_head)
        val userView: RelativeLayout by bindView(IdRes.seat_user)
    }
}
