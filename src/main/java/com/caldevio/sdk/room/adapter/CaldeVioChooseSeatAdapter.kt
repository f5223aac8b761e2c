/*
 * Shows a fixed grid of eight seats to choose from, keeping one SeatInfo per position and binding
 * each seat's status icon, number label and occupant avatar with pendant. Incoming seat ids are
 * mapped to positions by toIndex, so updateSeat and updateSeats can store the cached user and the
 * seat data at the matching entry and refresh only that row. A tap on a seat passes its position,
 * avatar container and SeatInfo to the listener.
 */
package com.caldevio.sdk.room.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.UserInfoExtraBean
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.view.CircleImageView
import com.caldevio.sdk.view.avatar.BadgeAvatarView

class CaldeVioChooseSeatAdapter(
    private val mContext: Context?,
    private val listener: OnSeatClickListener?
) :
    RecyclerView.Adapter<CaldeVioChooseSeatAdapter.SeatViewHolder>() {
    /**
     * Maps seat ids to adapter positions in the same order in which the seat list is built.
     */
    companion object SeatIdHelper {
		/**
		 * 转换为标准索引
		 * 座位ID 101..104 对应索引 0..3，201..204 对应索引 4..7
		 */
        fun toIndex(seatId: Int): Int {
            return when {
                // Ids below 100 return -100 straight out of the function, skipping the trailing
                // minus one, so callers get a negative index; ids from 100 to 200 take the else
                // branch, where 100 gives -1.
                100 > seatId || 200 < seatId -> {
                    if (seatId <= 200) {
                        return -100
                    } else {
                        // Example: 203 gives 203 - 200 + 4 = 7, then minus one is 6.
                        seatId - 200 + 4
                    }
                }
                else -> {
                    // Example: 102 gives 2, then minus one is 1.
                    seatId - 100
                }
            } - 1
        }
    }

    private val TAG = "CaldeVioChooseSeatAdapter"

    /**
     * Built on first use as eight entries in position order: i from 1 to 4 gives ids 101..104, and
     * i from 5 to 8 gives i + 196, that is 201..204, matching what toIndex returns.
     */
    private val seatInfo: ArrayList<SeatInfo> by lazy {
        arrayListOf<SeatInfo>().apply {
            for (i in 1..8) {
                if (i <= 4) {
                    add(SeatInfo(i + 100))
                } else {
                    add(SeatInfo(i + 200 - 4))
                }
            }
        }
    }

    /**
     * Every view lookup is nullable, so a layout without one of these ids leaves that part unbound
     * instead of failing.
     */
    class SeatViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val seatLayout: LinearLayout? = v.findViewById(IdRes.seat_layout)
        val avatarLayout: RelativeLayout? = v.findViewById(IdRes.seat_avatar_layout)
        val nameText: TextView? = v.findViewById(IdRes.seat_name_text)
        val statusIcon: ImageView? = v.findViewById(IdRes.seat_status_icon)
        val avatarView: BadgeAvatarView? = v.findViewById(IdRes.seat_avatar_view)
        val pendantImage: CircleImageView? = v.findViewById(IdRes.seat_pendant_image)
        val frameLayout: FrameLayout? = v.findViewById(IdRes.seat_frame_layout)
    }

    interface OnSeatClickListener {
        /**
         * 座位回调
         * @param index 座位对应索引
         * @param seatView 点击的座位
         * @param seat 座位信息
         */
        fun onSeatClick(index: Int, seatView: ViewGroup, seat: SeatInfo)

    }


    private fun getSeatList(): ArrayList<SeatInfo> {
        return seatInfo
    }

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        val userInfo = getSeatList()[position].userInfo
        val seatItem = getSeatList()[position].seatItem
        // The status icon and frame background are reset on every bind because holders are reused;
        // without this, a lock icon or pendant frame from an earlier bind would carry over.
        holder.statusIcon?.visibility = View.GONE
        holder.frameLayout?.setBackgroundResource(DrawableRes.bg_seat_avatar)
        //坐席状态图片
        when (seatItem?.seatStatus) {
            // Status 0 sets the free pendant image, 1 shows the lock icon, and 2 sets the busy
            // pendant image; a null seat item or any other status leaves the pendant image as it
            // was.
            0 -> {
                holder.pendantImage?.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.ic_seat_free))
            }
            1 -> {
                holder.statusIcon?.visibility = View.VISIBLE
                holder.statusIcon?.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.ic_seat_lock))
            }
            2 -> {
                holder.pendantImage?.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.ic_seat_busy))
            }
        }
        holder.nameText?.visibility = View.VISIBLE
        // Labels are one-based, so position 0 shows seat 1.
        holder.nameText?.text = ResourceUtils.getFormattedString(ResourceIds.seat_number, position + 1)

        if (userInfo != null) {
            // Missing verification info gives type 0.
            val type = userInfo.extraBean.verifiedInfo?.verifiedType ?: 0
            // The frame background switches to the pendant style only when a non-empty pendant URL
            // exists.
            if (TextUtils.isEmpty(getPendantUrl(userInfo.extraBean))) {
                holder.frameLayout?.setBackgroundResource(DrawableRes.bg_seat_avatar)
            } else {
                holder.frameLayout?.setBackgroundResource(DrawableRes.bg_seat_avatar_pendant)
            }
            //头像框
            holder.avatarView?.setBadge(
                userInfo.profile_image,
                type,
                getPendantUrl(userInfo.extraBean),
                getPendantType(userInfo.extraBean)
            )
        }

        Logger.debug(TAG, "===onBindViewHolder" + userInfo + "   " + position)

        // The position is captured at bind time. The callback fires only when the avatar container
        // exists, and that container is passed as the seat view.
        holder.seatLayout?.setOnClickListener {
            holder.avatarLayout?.let { listener?.onSeatClick(position, it, getSeatList()[position]) }
        }


    }

    /**
     * Returns the pendant type, or 0 when either the pendant info or its type is null.
     */
    private fun getPendantType(bean: UserInfoExtraBean?): Int {
        return if (bean?.portraitPendantInfo != null && bean.portraitPendantInfo.type != null) {
            bean.portraitPendantInfo.type!!
        } else 0
    }

    /**
     * Returns the pendant URL, or an empty string when it is absent, which onBindViewHolder treats
     * as no pendant.
     */
    private fun getPendantUrl(bean: UserInfoExtraBean?): String {
        return if (bean?.portraitPendantInfo != null && bean.portraitPendantInfo.url != null) {
            bean.portraitPendantInfo.url!!
        } else ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(LayoutRes.item_choose_seat, parent, false)
        return SeatViewHolder(view)
    }

    /**
     * Fixed at eight to match the size of the seat list.
     */
    override fun getItemCount(): Int {
        return 8
    }

    /**
     * A negative position from toIndex is ignored. Otherwise the occupant is fetched from
     * UserInfoCache by user id and name, the seat data is merged in, and only that row is rebound.
     */
    fun updateSeat(seatItem: SeatItem) {
        val index =  SeatIdHelper.toIndex(seatItem.seatId)
        if (index >= 0) {
            getSeatList()[index].userInfo = UserInfoCache.getInstance()
                .getOrCreateUserInfo(seatItem.userId, seatItem.userName)
            getSeatList()[index].updateSeatItem(seatItem)
            notifyItemChanged(index)
        }
    }

    /**
     * A null list does nothing. Items are applied in order, so a later entry for the same seat
     * overwrites an earlier one.
     */
    fun updateSeats(list: ArrayList<SeatItem>?) {
        list?.forEach {
            updateSeat(it)
        }
    }

}
