/*
 * Renders one seat of a seat grid in a RecyclerView through the ItemRenderer base, filling a
 * SeatViewHolder from a SeatInfo's user, seat status and speaking state. A full bind runs bindSeat
 * and then updateSpeakAnim, while a payload bind runs one or both of them depending on the
 * PayloadType values present. bindSeat first resets the mute icon, ripple, emoji and background,
 * because holders are recycled and would otherwise keep the previous seat's state. Every bound
 * user's view is stored in the shared userViewMap by uid, the fragment receives that map when
 * position 7 binds, and seat clicks go to the same fragment.
 */
package com.caldevio.sdk.room.component

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemRenderer
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.bean.UserInfoExtraBean
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.room.fragment.SeatClickListener
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.view.CaldeVioSeatAnimView
import com.caldevio.sdk.view.avatar.BadgeAvatarView
import com.opensource.svgaplayer.SVGAImageView
import java.util.HashMap

class CaldeVioSeatComponent(
    val fragment: SeatClickListener?,
    private val userViewMap: HashMap<Long, ViewGroup>
) : ItemRenderer<CaldeVioSeatComponent.SeatViewHolder, SeatInfo>() {
    /**
     * Partial-update markers: INFO reruns bindSeat, ANIM reruns only updateSpeakAnim, and ALL
     * reruns both.
     */
    enum class PayloadType {
        ALL,
        INFO,
        ANIM
    }

    /**
     * A null token removes every pending runnable and message on the holder's main-looper Handler.
     * It is called on both attach and detach, so nothing queued for an earlier binding runs
     * against a recycled view.
     */
    private fun clearCallbacks(holder: SeatViewHolder?) {
        holder?.handler?.removeCallbacksAndMessages(null)
    }

    private fun getPendantType(info: UserInfoExtraBean?): Int {
        return info?.portraitPendantInfo?.type ?: 0
    }

    /**
     * A missing extra bean or pendant gives an empty URL, which bindUser reads as "no pendant" and
     * answers with the plain background.
     */
    private fun getPendantUrl(info: UserInfoExtraBean?): String {
        return info?.portraitPendantInfo?.url ?: ""
    }

    /**
     * Unlike the type and URL getters, this has no default and passes null through to the avatar
     * view.
     */
    private fun getPendantSmallRes(info: UserInfoExtraBean?): String? {
        return info?.portraitPendantInfo?.webpRes?.smallRes
    }

    /**
     * Only status 1 shows the mute icon. Any other status leaves muteIv in whatever state bindSeat
     * reset it to (GONE), so bindSeat must run its reset before this call.
     */
    private fun updateSeatStatus(seat: SeatItem?, holder: SeatViewHolder) {
        if (seat != null && seat.seatStatus == 1) {
            holder.muteIv.visibility = View.VISIBLE
            holder.muteIv.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.seatStatusIcon))
        }
    }

    private fun bindUser(
        holder: SeatViewHolder,
        userInfo: UserInfo,
        seat: SeatItem?
    ) {
        holder.userInfoLL.visibility = View.VISIBLE
        holder.numberView.visibility = View.GONE
        holder.userName.text = userInfo.nickName ?: ""
        holder.starView.text = seat?.starLight.toString()
        // If the background or avatar work throws an Exception or OutOfMemoryError, the error is
        // printed and binding goes on. The name and star text set above stay in place.
        try {
            // Example: an empty pendant URL selects seatBackground, and any non-empty URL selects
            // seatBackgroundPendant.
            holder.backgroundFl.setBackgroundResource(
                if (TextUtils.isEmpty(getPendantUrl(userInfo.extraBean)))
                    DrawableRes.seatBackground
                else
                    DrawableRes.seatBackgroundPendant
            )
            holder.headView.visibility = View.VISIBLE
            holder.headView.setBadge(
                userInfo.profile_image,
                -1,
                getPendantUrl(userInfo.extraBean),
                getPendantType(userInfo.extraBean),
                getPendantSmallRes(userInfo.extraBean)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            System.gc()
        }
    }

    /**
     * An empty seat hides the user block and the avatar and shows numberView in their place.
     */
    private fun bindUserIfPresent(
        userInfo: UserInfo?,
        holder: SeatViewHolder,
        position: Int,
        seat: SeatItem?
    ) {
        if (userInfo != null) {
            bindUser(holder, userInfo, seat)
        } else {
            holder.userInfoLL.visibility = View.GONE
            holder.headView.visibility = View.GONE
            holder.numberView.visibility = View.VISIBLE
        }
    }

    /**
     * Each call clears the seat's onlyUpdateSpeakAnim flag. The ripple runs only when the seat has
     * a user and isOnSpeaking() is true. A ripple that is already animating is not restarted, so
     * repeated ANIM payloads do not reset it. stop() does not hide the view; only bindSeat's reset
     * does that. A null seat leaves the ripple as it is.
     */
    private fun updateSpeakAnim(holder: SeatViewHolder, info: SeatInfo) {
        val seat = info.seatItem
        if (seat != null) {
            seat.onlyUpdateSpeakAnim = false
            if (info.userInfo != null && seat.isOnSpeaking()) {
                holder.ripView.visibility = View.VISIBLE
                if (!holder.ripView.isAnimating()) {
                    holder.ripView.start()
                }
            } else {
                holder.ripView.stop()
            }
        }
    }

    private fun bindSeat(holder: SeatViewHolder, info: SeatInfo) {
        val userInfo = info.userInfo
        val emoji = info.emojiMessageBean
        val seat = info.seatItem
        // This is read at bind time and used for the position-7 check that hands the map to the
        // fragment.
        val particularPosition = holder.layoutPosition

        with(holder) {
            muteIv.visibility = View.GONE
            ripView.visibility = View.GONE
            emojiView.visibility = View.GONE
            backgroundFl.setBackgroundResource(DrawableRes.seatBackground)
        }

        updateSeatStatus(seat, holder)
        bindUserIfPresent(userInfo, holder, particularPosition, seat)

        // A missing or non-positive uid registers nothing. Entries are only added or overwritten,
        // never removed here, so a uid bound again on another holder points to the newer view.
        val userId = userInfo?.uid ?: 0L
        if (userId > 0) {
            userViewMap[userId] = holder.userView
        }
        // Once the eighth seat is bound, hand the collected seat views to the fragment
        val next = particularPosition + 1
        if (next == 8) {
            fragment?.updateUserViewMap(userViewMap)
        }

        // The listener reads layoutPosition when the click happens, not at bind time, so it
        // reports the holder's current position.
        holder.backgroundFl.setOnClickListener {
            fragment?.onSeatClicked(holder.layoutPosition, holder.userView)
        }
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    override fun createViewHolder(viewGroup: ViewGroup): SeatViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutRes.seatUser, viewGroup, false)
        return SeatViewHolder(view)
    }

    override fun onViewDetached(holder: SeatViewHolder?) {
        super.onViewDetached(holder)
        clearCallbacks(holder)
    }

    override fun bind(viewHolder: SeatViewHolder, seatInfo: SeatInfo) {
        bindSeat(viewHolder, seatInfo)
        updateSpeakAnim(viewHolder, seatInfo)
    }

    override fun bindWithPayloads(
        viewHolder: SeatViewHolder,
        seatInfo: SeatInfo,
        payloads: MutableList<Any>?
    ) {
        // A null or empty payload list means a full rebind rather than a partial one.
        if (payloads == null || payloads.isEmpty()) {
            bind(viewHolder, seatInfo)
        } else {
            // Payloads may hold several types. ALL matches both branches, so the seat rebind
            // always runs before the animation update.
            if (payloads.contains(PayloadType.ALL) || payloads.contains(PayloadType.INFO)) {
                bindSeat(viewHolder, seatInfo)
            }
            if (payloads.contains(PayloadType.ALL) || payloads.contains(PayloadType.ANIM)) {
                updateSpeakAnim(viewHolder, seatInfo)
            }
        }
    }

    override fun onViewAttached(holder: SeatViewHolder?) {
        super.onViewAttached(holder)
        clearCallbacks(holder)
    }

    class SeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder owns its own Handler on the main looper, which clearCallbacks empties on
         * attach and detach.
         */
        val handler = Handler(Looper.getMainLooper())

        val backgroundFl by bindView<View>(IdRes.backgroundFl)
        val emojiView by bindView<SVGAImageView>(IdRes.emojiView)
        val headView by bindView<BadgeAvatarView>(IdRes.headView)
        val muteIv by bindView<ImageView>(IdRes.muteIv)
        val numberView by bindView<TextView>(IdRes.numberView)
        val ripView by bindView<CaldeVioSeatAnimView>(IdRes.ripView)
        val starView by bindView<TextView>(IdRes.starView)
        val userInfoLL by bindView<LinearLayout>(IdRes.userInfoLL)
        val userName by bindView<TextView>(IdRes.userName)
        val userView by bindView<RelativeLayout>(IdRes.userView)
    }
}
