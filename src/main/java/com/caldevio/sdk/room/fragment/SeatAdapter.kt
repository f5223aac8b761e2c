/*
 * Renders seat cells, each showing its 1-based number taken from the layout position and a default
 * avatar. A tap on a cell's background reports the current position and that cell's user view to
 * the SeatClickListener. Binding the eighth position hands the shared userViewMap to the listener;
 * this adapter only passes the map along and never writes to it.
 */
package com.caldevio.sdk.room.fragment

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
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView
import java.util.HashMap

class SeatAdapter(
    private var listener: SeatClickListener?,
    private var userViewMap: HashMap<Long, ViewGroup>
) :
    ItemRenderer<SeatAdapter.SeatViewHolder, SeatAdapter.SeatModel>() {
    class SeatModel {
        var seatInfo: SeatInfo? = null
    }

    class SeatViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val numberView: TextView by bindView(IdRes.seat_number)
        val userView: RelativeLayout by bindView(IdRes.seat_user)
        val headViewDelegate: ImageView by bindView(IdRes.seat_head)
        val backgroundFl: View by bindView(IdRes.seat_background)
    }


    override fun createViewHolder(parent: ViewGroup): SeatViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutRes.item_seat_user, parent, false)
        return SeatViewHolder(itemView)
    }

    override fun bind(holder: SeatViewHolder, model: SeatModel) {
        // The seat number comes from the holder's layout position, not from the model, so "1" goes
        // to position 0.
        val position = holder.layoutPosition
        holder.numberView.text = ResourceUtils.getFormattedString(ResourceIds.seat_number_format, position + 1)

        val defaultAvatar: Int = DrawableRes.default_avatar
        holder.headViewDelegate.setImageDrawable(
            ResourceUtils.getDrawable2(
                defaultAvatar
            )
        )

        holder.backgroundFl.setOnClickListener {
            // The position is read when the tap happens, so it reflects any move after binding.
            getListener()?.onSeatClicked(holder.layoutPosition, holder.userView)
        }

        // Matches index 7. This runs every time that cell is rebound, so the listener can get the
        // map more than once.
        if (position + 1 == 8) {
            listener?.updateUserViewMap(userViewMap)
        }
    }

    fun getListener() = listener
}
