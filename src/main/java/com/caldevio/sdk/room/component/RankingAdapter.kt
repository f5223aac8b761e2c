/*
 * Renders one row of a ranking list: createViewHolder inflates the row layout, and bind fills it
 * from a RankingUserInfo with name, avatar, rank icon and formatted score. The item's selection
 * flag drives the row's selected state and name color, and a tap on the container hands the item
 * back through the listener given to the constructor.
 */
package com.caldevio.sdk.room.component

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.bumptech.glide.Glide
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.room.presenter.RankingUserInfo
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.ext.bindView
import com.lorrenia.common.view.avatar.CircleCropBorderTransformer

class RankingAdapter(val listener: (RankingUserInfo) -> Unit) :
    ItemRenderer<RankingAdapter.RankingViewHolder, RankingUserInfo>() {
    override fun createViewHolder(viewGroup: ViewGroup): RankingViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutRes.item_ranking, viewGroup, false)
        return RankingViewHolder(itemView)
    }

    /**
     * Every view is set on each call, so a reused holder never keeps the previous user's name,
     * colors, avatar or click target; a null userInfo yields an empty name.
     */
    override fun bind(viewHolder: RankingViewHolder, user: RankingUserInfo) {
        viewHolder.tvName.text = user.userInfo?.nickName ?: ""
        // Both frames take the item's flag as their view selected state, so any state-dependent
        // drawables in the layout follow the selection.
        viewHolder.flRankingNum.isSelected = user.isSelected
        viewHolder.llRankingDetail.isSelected = user.isSelected
        viewHolder.tvName.setTextColor(
            viewHolder.tvName.context.resources.getColor(
                if (user.isSelected) {
                    ColorRes.ranking_name_selected
                } else {
                    ColorRes.ranking_name_normal
                }
            )
        )
        // Glide loads the avatar cropped to a circle with a zero-width white border; the same
        // drawable is both placeholder and error image, so a failed load looks the same as one
        // still in progress.
        Glide
            .with(viewHolder.ivAvatar)
            .load(user.userInfo?.profile_image ?: "")
            .transform(CircleCropBorderTransformer(Color.WHITE, 0f))
            .placeholder(DrawableRes.avatar_placeholder)
            .error(DrawableRes.avatar_placeholder)
            .into(viewHolder.ivAvatar)
        viewHolder.ivNumWill.setImageResource(RankingHelper.getRankIcon(user.rankIndex))
        viewHolder.tvDiamondCount.text = StringUtils.formatCount(user.rankScore)
        // The lambda captures this item, so a tap reports the user most recently bound to this
        // holder.
        viewHolder.llContainer.setOnClickListener {
            listener(user)
        }
    }

    class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llContainer: ViewGroup by bindView(IdRes.ranking_container)
        val flRankingNum: FrameLayout by bindView(IdRes.ranking_num_frame)
        val llRankingDetail: LinearLayout by bindView(IdRes.ranking_detail)
        val ivNumWill: ImageView by bindView(IdRes.ranking_num_icon)
        val ivAvatar: ImageView by bindView(IdRes.ranking_avatar)
        val tvName: TextView by bindView(IdRes.ranking_name)
        val tvDiamondCount: TextView by bindView(IdRes.ranking_diamond_count)
    }

    companion object RankingHelper {
        /**
         * Ranks 1 through 10 each get their own drawable; every other value goes to rank_other,
         * for example 0, -1 or 11.
         */
        fun getRankIcon(rank: Int): Int {
            return when (rank) {
                1 -> DrawableRes.rank_1
                2 -> DrawableRes.rank_2
                3 -> DrawableRes.rank_3
                4 -> DrawableRes.rank_4
                5 -> DrawableRes.rank_5
                6 -> DrawableRes.rank_6
                7 -> DrawableRes.rank_7
                8 -> DrawableRes.rank_8
                9 -> DrawableRes.rank_9
                10 -> DrawableRes.rank_10
                else -> DrawableRes.rank_other
            }
        }
    }
}
