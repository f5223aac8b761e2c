/*
 * Shows who a gift will go to. refresh asks the GiftUserListener for a preselected user: if there
 * is one, only that avatar is shown (mode 1). Otherwise the listener's users are wrapped as
 * unselected SeatUser entries in a horizontal RecyclerView (mode 2), or both layouts are hidden
 * when there are none (mode 0). The send-to-all toggle and seat clicks change the selection, and
 * each change reports the selected user IDs back through onUserIdsLoaded. Call
 * setIGiftViewSendToUser before refresh, or refresh finds no users and shows mode 0.
 */
package com.lorrenia.gift.module.gift.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrenia.gift.R
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.module.gift.adapter.UserAdapter
import com.lorrenia.gift.module.gift.adapter2.SeatAdapter.OnUserClickListener
import com.lorrenia.gift.module.gift.adapter2.SeatAdapter.SeatUser
import com.lorrenia.gift.module.gift.listener.GiftUserListener
import com.lorrenia.gift.module.gift.view.avatar.AvatarView
import com.lorrenia.gift.utils.DensityUtils
import com.lorrenia.gift.utils.DisplayUtils
import com.lorrenia.gift.utils.setChangeAlphaWhenPressed

class GiftUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, OnUserClickListener {

    private lateinit var singleUserLayout: View

    private lateinit var multiUserLayout: LinearLayout

    private lateinit var multiUserRV: RecyclerView

    private lateinit var singleAv: AvatarView

    private lateinit var userDataCardIv: ImageView

    private lateinit var sendToAllTv: TextView

    private lateinit var userInterceptor: View

    // 送礼用户的模式：0 无用户，1 单用户，2 多用户列表
    private var layoutMode = 0

    // 单用户模式显示的数据
    private var singleUser: GiftUserModel? = null

    // 多用户模式显示的数据
    private val receivers = arrayListOf<SeatUser>()

    private var adapter: UserAdapter? = null

    private var sendToUserCallback: GiftUserListener? = null

    /**
     * Backing flag. refresh and onUserClick write it directly so that no receiver flags change,
     * while the isSendToAll setter also rewrites every seat.
     */
    private var sendToAll = false

    init {
        // initViews must run first, because initAdapter uses multiUserRV, which initViews assigns;
        // reading a lateinit property earlier would throw.
        initViews()
        initAdapter()
    }

    private fun initAdapter() {
        UserAdapter(this).also {
            adapter = it
            multiUserRV.adapter = it
        }
        // layoutMode is still 0 here, so both layouts start hidden until refresh.
        updateLayoutMode()
    }

    private fun initViews() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.gift_user_info_view, this)
        singleUserLayout = view.findViewById(R.id.gift_received_user_info_ll)
        multiUserLayout = view.findViewById(R.id.gift_received_user_list_ll)
        multiUserRV = view.findViewById(R.id.gift_received_user_list)
        userDataCardIv = view.findViewById(R.id.user_data_card_iv)
        singleAv = view.findViewById(R.id.gift_received_user)
        val sendToText: TextView = view.findViewById(R.id.send_to_text)
        sendToAllTv = view.findViewById(R.id.send_to_all)
        userInterceptor = view.findViewById(R.id.user_interceptor)

        singleAv.setBorder(R.color.gift_avatar_border, 0.5f)
        userDataCardIv.setOnClickListener(this)
        multiUserRV.addItemDecoration(ItemSpacing())

        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).also {
            multiUserRV.layoutManager = it
        }

        DisplayUtils.expandTouchArea(sendToAllTv, 10, 10, 10, 10)
        sendToAllTv.setOnClickListener {
            // Goes through the setter, so every seat is selected or cleared together and the new
            // ID list is reported.
            isSendToAll = !isSendToAll
        }
        sendToAllTv.setChangeAlphaWhenPressed(0.5f)
    }

    private class ItemSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first item gets a 10dp left offset and later items a 6dp gap. For example,
            // position 0 gets 10dp and position 3 gets 6dp; NO_POSITION (-1) also falls to 6dp.
            outRect.left = parent.getChildAdapterPosition(view).let {
                if (it == 0) {
                    DensityUtils.dp2px(10f)
                } else {
                    DensityUtils.dp2px(6f)
                }
            }
        }
    }

    // 获取收礼人ID列表
    private val receiverUids: List<String>
        get() {
            val uids = arrayListOf<String>()
            // Only selected seats are counted, and seats whose userID is null are skipped, so the
            // list can be shorter than the number of selected seats.
            receivers.filter { it.selected }
                .forEach { seatUser -> seatUser.user.user.userID?.let { uids.add(it) } }
            return uids
        }

    // 是否点击了全部参加的单选框
    private var isSendToAll
        get() = sendToAll
        set(value) {
            sendToAll = value
            receivers.forEach { it.selected = value }
            // Rebinds all items because any seat's selected flag may have changed.
            adapter?.notifyDataSetChanged()
            sendToUserCallback?.onUserIdsLoaded(receiverUids)
        }


    fun refresh() {
        // Resets the backing field directly, so no callback fires until the new data is loaded.
        sendToAll = false
        receivers.clear()
        singleUser = sendToUserCallback?.getSelectedUser()
        // A preselected user takes precedence; receivers stays empty, so the IDs reported below
        // are an empty list in single mode.
        singleUser.takeIf { it != null }
            ?.also {
                layoutMode = 1
                singleAv.setImageUrl(it.avatar)
            }
            ?: run {
                sendToUserCallback?.getUsers()?.forEach { receivers.add(SeatUser(it, false)) }
                // Called even with no users, so seats from an earlier refresh are cleared from the
                // list.
                adapter?.setItems(receivers as List<Any>)
                layoutMode = if (receivers.isNotEmpty()) {
                    2
                } else {
                    0
                }
            }
        // The mode is reported before the ID list.
        sendToUserCallback?.onSeatSelected(layoutMode)
        sendToUserCallback?.onUserIdsLoaded(receiverUids)
        updateLayoutMode()
        // Returns the list to its first seat after the data is replaced.
        multiUserRV.scrollToPosition(0)
    }

    // 更新界面
    private fun updateLayoutMode() {
        when (layoutMode) {
            1 -> {
                singleUserLayout.visibility = View.VISIBLE
                multiUserLayout.visibility = View.GONE
            }
            2 -> {
                singleUserLayout.visibility = View.GONE
                multiUserLayout.visibility = View.VISIBLE
            }
            else -> {
                singleUserLayout.visibility = View.GONE
                multiUserLayout.visibility = View.GONE
            }
        }
    }

    override fun onUserClick(user: GiftUserModel) {
        // Becomes true only when no seat is unselected, judged from the flags as they stand at
        // call time. With zero receivers, find returns null, so this yields true.
        sendToAll = null == receivers.find {
            !it.selected
        }
        sendToUserCallback?.onUserIdsLoaded(receiverUids)
    }

    override fun onClick(v: View) {
        when (v) {
            // Only acts when a single user was loaded; in the other modes singleUser is null and
            // the click is ignored.
            userDataCardIv -> singleUser?.let { sendToUserCallback?.onUserSelected(it) }
        }
    }

    /**
     * 显示拦截层
     */
    fun showInterceptor() {
        userInterceptor.visibility = View.VISIBLE
    }

    /**
     * 隐藏拦截层
     */
    fun hideInterceptor() {
        userInterceptor.visibility = View.GONE
    }

    fun setIGiftViewSendToUser(sendToUserCallback: GiftUserListener?) {
        this.sendToUserCallback = sendToUserCallback
    }

}
