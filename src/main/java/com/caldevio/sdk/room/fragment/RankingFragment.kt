/*
 * Shows a room's ranking list (total or today, chosen by a fragment argument) and a header for the
 * extra ranking entry the presenter supplies. onCreateView builds the views and shows loading.
 * onActivityCreated then reads the type and asks the lazily created presenter to load. The
 * presenter answers through the RoomActionView callbacks, which fill the adapter, show the empty,
 * error or warning state, and bind or hide the header. Tapping a row or the header opens a seat
 * menu sheet for that user.
 */
package com.caldevio.sdk.room.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.bumptech.glide.Glide
import com.caldevio.sdk.R
import com.caldevio.sdk.room.SeatMenuSheet
import com.caldevio.sdk.room.callback.RoomActionPresenter
import com.caldevio.sdk.room.callback.RoomActionView
import com.caldevio.sdk.room.component.RankingAdapter
import com.caldevio.sdk.room.presenter.RankingPresenter
import com.caldevio.sdk.room.presenter.RankingUserInfo
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.toast.ToastUtils
import com.caldevio.sdk.view.OnlineUserListContentContainer
import com.lorrenia.common.view.avatar.CircleCropBorderTransformer

/**
 * 排行榜界面
 */
class RankingFragment : PartyBaseFragment(), RoomActionView {

    /**
     * Built on first access, which is the first loadRanking call from onActivityCreated, so the
     * presenter never exists before the views it reports to.
     */
    private val presenter by lazy { createPresenter() }
    private val adapter = MultiTypeAdapter()
    private var listContainer: OnlineUserListContentContainer? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The last list delivered by showItems, kept so the row click handler can hand the same items
     * back to the adapter.
     */
    private var rankingModels: List<*>? = null
    private var rankInfoView: ViewGroup? = null
    /**
     * Read from arguments in onActivityCreated; it stays null until then.
     */
    private var rankingType: String? = null

    private fun initView(root: View) {
        listContainer = root.findViewById(R.id.list_container)
        recyclerView = root.findViewById(R.id.recycler_view)
        rankInfoView = root.findViewById(R.id.rl_select_ranking)
        // The text color falls back to white when there is no context to read the color resource
        // from.
        listContainer?.setEmptyContent(
                R.drawable.empty_icon_1, context?.getString(R.string.ranking_empty), context?.resources?.getColor(R.color.empty_text_color)
                ?: Color.WHITE
        )
        // Retry reruns the same type-based load, so a retry repeats the request that failed.
        listContainer?.setOnRetryListener {
            loadRanking()
        }
        // Loading stays visible until a presenter callback replaces it, including when the ranking
        // type matches neither constant and no request is made.
        listContainer?.showLoading()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        // A row tap opens the seat menu only when the row has user info, then always resets the
        // adapter to the stored rankingModels list.
        adapter.register(RankingAdapter { rankingInfo ->

            rankingInfo.userInfo?.let {
                val seatMenu = SeatMenuSheet.createForUser(it)
                seatMenu?.show(childFragmentManager, null)
            }
            adapter.setItems(rankingModels)
        })
        recyclerView?.adapter = adapter
    }

    private fun finish() {
        activity?.finish()
    }

    /**
     * 加载排行榜
     */
    private fun loadRanking() {
        // Maps the type to the presenter's numeric argument: TYPE_TOTAL sends 1 and TYPE_TODAY
        // sends 2. A null or unknown type matches no branch and sends nothing.
        when (rankingType) {
            TYPE_TOTAL -> {
                presenter.updateSeat(roomBean.id, 1)
            }
            TYPE_TODAY -> {
                presenter.updateSeat(roomBean.id, 2)
            }
        }
    }

    /**
     * Shows the header only when extra is a RankingUserInfo and hides it for any other value,
     * including null, so every result callback refreshes the header.
     */
    private fun bindRankingInfo(extra: Any?) {
        if (extra is RankingUserInfo) {
            rankInfoView?.visibility = View.VISIBLE

            val layBg = rankInfoView?.findViewById<FrameLayout>(R.id.fl_rl_selects_reward)
            val layRight = rankInfoView?.findViewById<LinearLayout>(R.id.ll_num_rl_select_ranking)
            val rankingImage = rankInfoView?.findViewById<ImageView>(R.id.iv_rl_select_ranking)
            val avatar = rankInfoView?.findViewById<ImageView>(R.id.iv_rl_select_avatar)
            val userName = rankInfoView?.findViewById<TextView>(R.id.tv_rl_select_name)
            val nameColorId = R.color.ranking_name_color
            // Yellow is used only when there is no context to resolve the name color.
            userName?.setTextColor(context?.resources?.getColor(nameColorId) ?: Color.YELLOW)
            val score = rankInfoView?.findViewById<TextView>(R.id.tv_rl_select_num)
            userName?.text = extra.userInfo?.nickName
            avatar?.let {
                Glide.with(it)
                        .load(extra.userInfo?.profile_image ?: "")
                        .transform(CircleCropBorderTransformer(Color.WHITE, 0f))
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .into(it)
            }

            // Uses the same rank-to-icon mapping as the list rows, so the header matches the row
            // badges.
            rankingImage?.setImageResource(RankingAdapter.getRankIcon(extra.rankIndex))
            score?.text = StringUtils.formatCount(extra.rankScore)
            rankInfoView?.setOnClickListener {view ->
                val seatMenu = SeatMenuSheet.createForUser(extra.userInfo)
                seatMenu?.show(childFragmentManager, null)
            }
        } else {
            rankInfoView?.visibility = View.GONE
        }
    }

    ////////////////////////////////////////////////////////////////
    // RoomActionView
    ////////////////////////////////////////////////////////////////

    override fun showItems(models: List<*>, extra: Any?) {
        // The header is bound before the list so both update in one callback; the empty state is
        // dismissed by hideAll.
        bindRankingInfo(extra)
        rankingModels = models
        listContainer?.hideAll()
        adapter.setItems(models)
    }

    /**
     * Used when there are no rows; the header can still appear here if extra carries the entry.
     */
    override fun showResult(extra: Any?) {
        bindRankingInfo(extra)
        listContainer?.showEmpty()
    }

    override fun showProgress() {
        listContainer?.showLoading()
    }

    override fun hideProgress() {

    }

    override fun showFailure(message: String) {
        listContainer?.showError(message)
        // The toast falls back to a generic string when the message is empty, while showError
        // receives the raw message.
        ToastUtils.showShort(if (TextUtils.isEmpty(message)) getString(R.string.caldevio_sdk_search_room_fail) else message)

    }

    /**
     * Consumes back by finishing the host activity instead of popping the fragment.
     */
    override fun isBackIntercepted(): Boolean {
        finish()
        return true
    }

    override fun showWarning(message: String) {
        listContainer?.showWarning(message)
        ToastUtils.showShort(if (TextUtils.isEmpty(message)) getString(R.string.caldevio_sdk_search_room_fail) else message)
    }

    private fun createPresenter(): RoomActionPresenter = RankingPresenter(this)

    ////////////////////////////////////////////////////////////////
    // Fragment Call Back
    ////////////////////////////////////////////////////////////////
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rankingType = arguments?.getString(KEY_RANKING_TYPE)
        loadRanking()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.party_fragment_ranking, container, false)
        initView(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getPageName() = "search_room"

    fun getSourceName() = "search_room"


    class Factory internal constructor() {

        /**
         * Stores the type, which may be null, under KEY_RANKING_TYPE; onActivityCreated reads it
         * back from there.
         */
        fun create(type: String?): RankingFragment {

            val args = Bundle().apply {
                putString(KEY_RANKING_TYPE, type)
            }
            return RankingFragment().apply {
                arguments = args
            }
        }
    }

    companion object {
        /**
         * Because Factory's constructor is internal, this shared instance is how code outside the
         * module creates the fragment.
         */
        val FACTORY = RankingFragment.Factory()
        const val KEY_RANKING_TYPE = "params_ranking_type"
        const val TYPE_TOTAL = "type_total"
        const val TYPE_TODAY = "type_today"
    }
}
