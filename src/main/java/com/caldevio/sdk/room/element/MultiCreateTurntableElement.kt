/*
 * Slide-up panel for setting up a multi-player turntable. Each time it is shown, it fetches the
 * room's turntable config, fills the gold and player-count selectors and the rule text, and
 * enables OK. Pressing OK builds a CreateTurntableRequest from the selected values and the join
 * checkbox, sends it through RoomManager and records a click event. The first response slides the
 * panel away. A ViewAnimator switches between the settings page (child 0) and the rule description
 * (child 1). Both network subscriptions share one CompositeDisposable, which is cleared on detach,
 * and CreateTurntableListener reports cancels and gateway errors to the caller.
 */
package com.caldevio.sdk.room.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewAnimator
import com.google.gson.reflect.TypeToken
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.bean.TurntableConfig
import com.caldevio.sdk.log.EventRecorder
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.network.HttpClient
import com.caldevio.sdk.network.ResponseObserver
import com.caldevio.sdk.room.bean.BaseResponseBean
import com.caldevio.sdk.room.gateway.GatewayException
import com.caldevio.sdk.room.gateway.GatewayRequest
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse
import com.caldevio.sdk.smgateway.bean.turntable.CreateTurntableRequest
import com.caldevio.sdk.util.RxSchedulers
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.bindView
import com.caldevio.sdk.util.ext.setAlphaOnPress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MultiCreateTurntableElement : RelativeLayout {

    private var createTurntableListener: CreateTurntableListener? = null

    private val contentContainer: ViewAnimator by bindView(IdRes.content_container)
    private val goldSelector: TurntableSettingsSelectorElement by bindView(IdRes.gold_selector)
    private val peopleNumberSelector: TurntableSettingsSelectorElement by bindView(IdRes.people_number_selector)
    private val ivDesc: ImageView by bindView(IdRes.iv_desc)
    private val okButton: View by bindView(IdRes.ok)
    private val vSettingsContainer: View by bindView(IdRes.v_settings_container)
    private val vDescContainer: ScrollView by bindView(IdRes.v_desc_container)
    private val tvDesc: TextView by bindView(IdRes.tv_desc)
    private val cbTurntableJoin: CheckBox by bindView(IdRes.cb_turntable_join)
    private val ivClose: ImageView by bindView(IdRes.iv_close)
    /**
     * Holds the config-fetch and create subscriptions. It is cleared rather than disposed on
     * detach, so it still accepts new subscriptions if the view is shown again after reattaching.
     */
    private val disposables = CompositeDisposable()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflation must come before any bound view is touched, because every bindView field looks
        // up a child of this inflated layout.
        View.inflate(context, LayoutRes.multi_create_turntable_element, this)

        val goldName = ResourceUtils.getString3(ResourceIds.turntable_settings_gold_title)
        goldSelector.setName(goldName)
        val peopleNumberName = ResourceUtils.getString3(ResourceIds.turntable_settings_people_num_title)
        peopleNumberSelector.setName(peopleNumberName)

        // Only one selector list is open at a time
        goldSelector.setSelectorListener(object : TurntableSettingsSelectorElement.SelectorListener {
            override fun onListShown() {
                peopleNumberSelector.hideList()
            }
        })
        peopleNumberSelector.setSelectorListener(object : TurntableSettingsSelectorElement.SelectorListener {
            override fun onListShown() {
                goldSelector.hideList()
            }
        })
        // OK starts disabled and is first enabled by setTurntableConfig, so it cannot be pressed
        // before the selectors hold server values.
        setOkEnabled(false)

        okButton.setAlphaOnPress()
        okButton.setOnClickListener {
            val goldValue = goldSelector.getValue()
            val peopleNumberValue = peopleNumberSelector.getValue()
            // Both selectors must hold a value, because the toInt calls below would throw on an
            // empty string.
            if (goldValue.isEmpty() || peopleNumberValue.isEmpty()) {
                return@setOnClickListener
            }
            val request = CreateTurntableRequest()
            // The selector text is parsed here, so a gold value of "100" becomes gold = 100.
            request.gold = goldSelector.getValue().toInt()
            request.countLimit = peopleNumberSelector.getValue().toInt()
            request.isWithMe = cbTurntableJoin.isChecked
            createTurntable(request)
            // The click event is recorded as soon as the request is sent, whatever the request's
            // outcome.
            logCreateTurntable(request)
        }
        ivDesc.setOnClickListener {
            // The same icon toggles the pages: from settings it opens the description, and from
            // the description it returns.
            if (contentContainer.displayedChild == 0) {
                showDescription()
            } else {
                hideDescription()
            }
        }
        ivClose.setAlphaOnPress()
        ivClose.setOnClickListener { cancel() }
    }

    private fun createTurntable(request: CreateTurntableRequest) {
        // OK stays disabled while the request is in flight, so a second tap cannot send another
        // request until onComplete or onError re-enables it.
        setOkEnabled(false)
        val subscriber = object : GatewayRequest<SMGatewayResponse<*>>() {
            override fun onNext(smGatewayResponse: SMGatewayResponse<*>) {
                // Success closes the panel. OK is re-enabled in onComplete, so it is usable the
                // next time the panel opens.
                hideWithAnimation()
            }

            override fun onComplete() {
                setOkEnabled(true)
            }

            override fun onError(e: Throwable) {
                // Only GatewayException is passed to the listener. Any other error just re-enables
                // OK without notifying anyone.
                if (e is GatewayException) {
                    createTurntableListener?.onCreateError(e)
                }
                setOkEnabled(true)
            }
        }
        RoomManager.createTurntable(request)
                .subscribe(subscriber)
        // Added so that detaching the view clears this request along with the config fetch.
        disposables.add(subscriber.disposable)
    }

    /**
     * The disabled state also dims the button to half alpha.
     */
    private fun setOkEnabled(enabled: Boolean) {
        if (enabled) {
            okButton.isEnabled = true
            okButton.alpha = 1f
        } else {
            okButton.isEnabled = false
            okButton.alpha = .5f
        }
    }

    private fun loadTurntableConfig(roomId: Long) {
        HttpClient.api
                .getTurntableConfig(roomId)
                .compose(RxSchedulers.MainScheduler.transformer())
                .subscribe(object : ResponseObserver<BaseResponseBean<TurntableConfig>>() {
                    override fun onSuccess(bean: BaseResponseBean<TurntableConfig>?) {
                        // A null response or null data is ignored: nothing is applied, and OK
                        // keeps whatever state it already had.
                        val data = bean?.data ?: return
                        setTurntableConfig(data)
                    }

                    override fun onFinished() {
                    }

                    override fun onFailure(e: Throwable?) {
                        // A network failure or business error leaves OK disabled, because there
                        // are no server values to submit.
                        setOkEnabled(false)
                    }

                    override fun onBusinessError(code: Int, message: String) {
                        setOkEnabled(false)
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Collected so that onDetachedFromWindow clears this fetch as well.
                        disposables.add(disposable)
                    }
                })

    }

    private fun logCreateTurntable(request: CreateTurntableRequest) {
        try {
            val partyLogExtras = RoomManager.dataManager.partyLogExtras
            // If there are no log extras or no page bean, the event is skipped entirely.
            val pageBean = partyLogExtras?.logRecordBean ?: return
            val userId = CurrentUserHolder.getUserId() ?: ""
            // The checkbox is sent as a number, so a checked box gives "join" = 1.
            val withMe = if (request.isWithMe) 1 else 0
            val attachParamsEvent = mapOf("user_id" to userId,
                    "admission_fee" to request.gold,
                    "max_players" to request.countLimit,
                    "join" to withMe)
            EventRecorder.getInstance().recordClick(pageBean.page, "super_winner_set", pageBean.source, attachParamsEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancel() {
        // The panel hides first. The listener is notified even if the panel was already hidden,
        // because hideWithAnimation then returns early.
        hideWithAnimation()
        createTurntableListener?.onCancel()
    }

    fun setCreateTurntableListener(listener: CreateTurntableListener?) {
        createTurntableListener = listener
    }

    /**
     * A null list keeps the selector's previous list. Defaults are written as text, so defaultGold
     * 500 becomes "500". The join box is unchecked on every apply.
     */
    fun setTurntableConfig(config: TurntableConfig) {
        config.goldList?.let {
            goldSelector.setList(it)
        }
        config.peopleNumList?.let {
            peopleNumberSelector.setList(it)
        }
        goldSelector.setValue(config.defaultGold.toString())
        peopleNumberSelector.setValue(config.defaultPeopleNum.toString())
        tvDesc.text = config.rule
        setOkEnabled(true)
        cbTurntableJoin.isChecked = false
    }

    fun showWithAnimation() {
        // Without a current room nothing happens, not even showing. An already visible panel
        // neither replays the animation nor refetches.
        val roomId = RoomManager.dataManager.roomBean?.id ?: return
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        val set = AnimationSet(false)
        set.duration = 300
        // The panel slides up from one parent-height below its place while fading in, over 300 ms.
        set.addAnimation(TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f))
        set.addAnimation(AlphaAnimation(0f, 1f))
        startAnimation(set)
        // Each opening starts on the settings page with both lists closed.
        resetSelectors()
        // The config is fetched on every show, so the options always come from the current room.
        loadTurntableConfig(roomId)
    }

    private fun resetSelectors() {
        goldSelector.hideList()
        peopleNumberSelector.hideList()
        hideDescription()
    }

    fun hideWithAnimation() {
        if (visibility != View.VISIBLE) {
            return
        }
        visibility = View.INVISIBLE
        val set = AnimationSet(false)
        set.duration = 300
        // This mirrors the entry animation: the panel slides down one parent-height while fading
        // out.
        set.addAnimation(TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f))
        set.addAnimation(AlphaAnimation(1f, 0f))
        startAnimation(set)
        goldSelector.hideList()
        peopleNumberSelector.hideList()
    }

    private fun showDescription() {
        contentContainer.displayedChild = 1
        ivDesc.setImageResource(DrawableRes.ic_turntable_desc_back)
        // The description always opens scrolled to the top.
        vDescContainer.scrollTo(0, 0)
    }

    private fun hideDescription() {
        contentContainer.displayedChild = 0
        ivDesc.setImageResource(DrawableRes.ic_turntable_desc)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing here drops pending callbacks that would otherwise touch the views of a detached
        // panel.
        disposables.clear()
    }

    interface CreateTurntableListener {
        fun onCancel()
        fun onCreateError(exception: GatewayException)
    }
}
