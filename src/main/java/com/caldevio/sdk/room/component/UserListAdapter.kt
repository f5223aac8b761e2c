/*
 * Renders the online user list: each row shows the nickname in a fixed color, a badge avatar and
 * the default tail lights, and a tap on the row passes the user to OnUserSelectedListener. An
 * optional UserFilter decides, user by user, whether the extra flag view is shown.
 */
package com.caldevio.sdk.room.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.dialog.OnlineUserListDialog
import com.caldevio.sdk.room.utils.TailLightHelper
import com.caldevio.sdk.smgateway.bean.UserInfo
import androidx.core.content.ContextCompat
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.view.avatar.BadgeAvatarView
import com.caldevio.sdk.view.shimmer.LinearGradientTextView
import com.caldevio.sdk.view.taillight.TailLightView

class UserListAdapter(
    val listener: OnlineUserListDialog.OnUserSelectedListener,
    val filter: OnlineUserListDialog.UserFilter?
) : ItemRenderer<UserListAdapter.UserViewHolder, UserInfo>() {
    override fun createViewHolder(viewGroup: ViewGroup): UserViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutRes.item_user_list, viewGroup, false)
        return UserViewHolder(itemView)
    }

    override fun bind(viewHolder: UserViewHolder, user: UserInfo) {
        viewHolder.tvName.text = user.nickName
        // The color is set on every bind, so a reused row always goes back to user_name_text.
        viewHolder.tvName.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, ColorRes.user_name_text))
        viewHolder.civAvatar.setBadge(user.profile_image)
        viewHolder.tailLightView.setTailLights(TailLightHelper.getTailLightsDefault(user), true)
        viewHolder.itemView.setOnClickListener {
            listener.onUserSelected(user)
        }
        // A null filter makes the comparison false, so the flag stays GONE; the flag is visible
        // only when accept returns true.
        viewHolder.tvNewSingFlag.visibility = if (filter?.accept(user) == true) {
            // The empty listener makes the flag clickable, so a tap on it is consumed there and
            // does not fire the row's onUserSelected listener.
            viewHolder.tvNewSingFlag.setOnClickListener { }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: LinearGradientTextView by bindView(IdRes.user_name)
        val civAvatar: BadgeAvatarView by bindView(IdRes.user_avatar)
        val tailLightView: TailLightView by bindView(IdRes.user_tail_light)
        val rootView: View by bindView(IdRes.user_root)
        val tvNewSingFlag: View by bindView(IdRes.user_new_sing_flag)
    }
}
