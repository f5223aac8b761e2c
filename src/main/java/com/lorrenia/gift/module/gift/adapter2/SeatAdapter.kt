/*
 * Shows each seat user as an avatar with a seat label and toggles a selection marker on tap. bind
 * draws the state from SeatUser.selected. A tap flips that flag in the model itself, so the state
 * survives rebinding, then updates the views and passes the user's GiftUserModel to the listener.
 */
package com.lorrenia.gift.module.gift.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrenia.gift.R
import com.lorrenia.gift.model.GiftUserInfo
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.utils.DisplayUtils
import com.caldevio.sdk.view.CircleImageView
import app.recycler.ItemRenderer

class SeatAdapter(val listener: OnUserClickListener?) : ItemRenderer<SeatAdapter.SeatViewHolder, SeatAdapter.SeatUser>() {


    /**
     * Badge and outline use INVISIBLE rather than GONE, so they keep their space when deselected;
     * the safe calls skip views that findViewById did not find.
     */
    private fun setSeatSelected(holder: SeatViewHolder, selected: Boolean) {
        if (selected) {
            holder.badge?.visibility = View.VISIBLE
            holder.selectedView?.visibility = View.VISIBLE
        } else {
            holder.badge?.visibility = View.INVISIBLE
            holder.selectedView?.visibility = View.INVISIBLE
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup): SeatViewHolder {
        return SeatViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.gift_seat_user_list, viewGroup, false)
        )
    }

    override fun bind(viewHolder: SeatViewHolder, model: SeatUser) {
        setSeatSelected(viewHolder, model.selected)

        val seatIndex = model.user.seatIndex
        // Seat 0 is labelled as host; any other seat reads e.g. "No.3" for seatIndex 3.
        if (seatIndex == 0) {
            viewHolder.label.text = DisplayUtils.getString5(R.string.host)
        } else {
            viewHolder.label.text = "No.$seatIndex"
        }
        viewHolder.label.isSelected = model.selected
        Glide.with(viewHolder.itemView.context)
            .load(model.user.user.avatar)
            .placeholder(R.drawable.default_user_avatar)
            .into(viewHolder.avatar)
        viewHolder.itemView.setOnClickListener {
            // Toggles the model in place; the listener gets only the user, not the new selection
            // state.
            model.selected = !model.selected
            viewHolder.label.isSelected = model.selected
            setSeatSelected(viewHolder, model.selected)
            listener?.onUserClick(model.user.user)
        }
    }

    class SeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar = itemView.findViewById<CircleImageView>(R.id.seat_item_icon)
        val badge = itemView.findViewById<ImageView>(R.id.seat_selected_badge_view)
        val label = itemView.findViewById<TextView>(R.id.tv_mic_label)
        val selectedView = itemView.findViewById<View>(R.id.seat_selected_view)


    }

    class SeatUser(
        giftUser: GiftUserInfo,
        selected: Boolean
    ) {
        @JvmField
        var user: GiftUserInfo = giftUser

        @JvmField
        var selected: Boolean = selected
    }

    interface OnUserClickListener {
        fun onUserClick(user: GiftUserModel)
    }

}
