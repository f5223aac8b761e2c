/*
 * Binds FriendInfo rows for a friend picker. Each row shows the nickname, a circle-cropped avatar,
 * and an online or offline icon with matching text. The row's send button reports the friend to
 * the FriendSelectListener. All of this except the name is set only while the holder's context is
 * alive according to ContextExt.isAlive.
 */
package com.caldevio.sdk.room.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.FriendInfo
import com.caldevio.sdk.room.dialog.FriendListBottomSheetDialog
import com.caldevio.sdk.util.ext.ContextExt
import com.caldevio.sdk.util.ext.bindView

class FriendListAdapter(
    @JvmField val listener: FriendListBottomSheetDialog.FriendSelectListener
) : ItemRenderer<FriendListAdapter.FriendViewHolder, FriendInfo>() {
    override fun createViewHolder(parent: ViewGroup): FriendListAdapter.FriendViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.friendItem, parent, false)
        return FriendViewHolder(view)
    }

    override fun bind(holder: FriendListAdapter.FriendViewHolder, user: FriendInfo) {
        holder.tvName.text = user.nickName
        // When the context is not alive, only the name is updated. The avatar, status and click
        // listener stay as this holder last had them.
        if (ContextExt.isAlive(holder.itemView.context)) {
            // Glide applies the circle crop as a bitmap transform and shows avatarPlaceholder
            // until the image is ready.
            val options = RequestOptions.bitmapTransform(CircleCrop())
            Glide.with(holder.itemView.context)
                .load(user.headerUrl ?: "")
                .apply(options)
                .placeholder(DrawableRes.avatarPlaceholder)
                .into(holder.civAvatar)

            // onlineStatus is a nullable Boolean, and only true counts as online. For example,
            // both null and false show offlineIcon here and the offline string below.
            holder.onlineIcon.setImageResource(
                if (user.onlineStatus == true)
                    DrawableRes.onlineIcon
                else
                    DrawableRes.offlineIcon
            )
            holder.onlineTv.text =
                if (user.onlineStatus == true)
                    holder.itemView.context.getString(ResourceIds.online)
                else
                    holder.itemView.context.getString(ResourceIds.offline)

            // The listener is replaced on every bind, so it always reports the user from the most
            // recent bind.
            holder.sendBtn.setOnClickListener {
                listener.onFriendSelected(user)
            }
        }
    }

    class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val civAvatar by bindView<ImageView>(IdRes.civAvatar)
        val onlineIcon by bindView<ImageView>(IdRes.onlineIcon)
        val onlineTv by bindView<TextView>(IdRes.onlineTv)
        val rootView by bindView<View>(IdRes.rootView)
        val sendBtn by bindView<Button>(IdRes.sendBtn)
        val tvName by bindView<TextView>(IdRes.tvName)
    }
}
