/*
 * Binds search-result rooms to list rows. onCreateViewHolder inflates a row and wraps it in
 * RoomViewHolder. onBind fills the name, the formatted id, the online count and the cover, then
 * sets a click handler that opens that room through CaldeVioSdk and finishes the hosting activity.
 */
package com.caldevio.sdk.room.component

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.room.presenter.SearchRoomBean
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder

class SearchRoomBinder(val activity: Activity?) :
    MultiTypeBinder<SearchRoomBean, SearchRoomBinder.RoomViewHolder>() {

    override fun onBind(viewHolder: RoomViewHolder, roomBean: SearchRoomBean) {
        with(viewHolder) {
            tvRoomName.text = roomBean.roomName
            // The id is inserted into a format string read from resources. If the view has no
            // context, the format is empty and so is the resulting text.
            tvRoomId.text = String.format(
                tvRoomId.context?.getString(ResourceIds.k1) ?: "", "${roomBean.roomId}"
            )
            tvOnlineNum.text = StringUtils.formatCount(roomBean.onlineNum)

            // A null cover URL becomes an empty string, so the load fails and the error drawable
            // is shown.
            Glide.with(ivRoomCover)
                .load(roomBean.profileImage ?: "")
                .placeholder(DrawableRes.D)
                .error(DrawableRes.D)
                .into(ivRoomCover)

            itemView.setOnClickListener {
                // With a null activity the click does nothing; otherwise the room is opened first
                // and the current activity is finished after it.
                activity?.let {
                    //去往指定房间
                    CaldeVioSdk.jumpRoomByRoomId(roomBean.roomId.toString(), it)
                    it.finish()
                }
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.d0, parent, false)
        return RoomViewHolder(view)
    }

    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each getter calls findViewById on every access instead of caching the view.
         */
        val tvRoomName: TextView get() = itemView.findViewById(IdRes.E4)
        val tvRoomId: TextView get() = itemView.findViewById(IdRes.D4)
        val ivRoomCover: ImageView get() = itemView.findViewById(IdRes.G1)
        val tvOnlineNum: TextView get() = itemView.findViewById(IdRes.F4)
    }
}
