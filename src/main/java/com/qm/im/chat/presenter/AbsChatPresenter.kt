package com.qm.im.chat.presenter

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.core.math.MathUtils
import com.qm.core.Logger
import com.qm.core.data.CommonStore
import com.qm.core.utils.ParamUtils
import com.qm.core.utils.bus.RxBus
import com.qm.core.utils.ThreadUtils
import com.qm.core.utils.time.formatTime
import com.qm.im.ChatHelper
import com.qm.im.R
import com.qm.im.api.ChatApi
import com.qm.im.api.model.UserInfoRequest
import com.qm.im.bean.ChatTargetProfileBean
import com.qm.im.bean.message.MissiveBuilder
import com.qm.im.bean.message.TextMissiveBuilder
import com.qm.im.chat.adapter.AvatarAdapter.AvatarItem
import com.qm.im.chat.adapter.CountAdapter.CountItem
import com.qm.im.chat.adapter.hint.HintAdapter.HintItem
import com.qm.im.chat.adapter.hint.LabelAdapter.LabelItem
import com.qm.im.chat.loadmore.LoadMoreComponent
import com.qm.im.chat.adapter.status.ImageComponent.ImageModel
import com.qm.im.chat.adapter.status.SendingImageComponent
import com.qm.im.chat.text.TextMessageComponent
import com.qm.im.chat.component.share.ChatPostShareComponent
import com.qm.im.chat.component.share.SelfChatPostShareComponent
import com.qm.im.chat.component.text.OtherTextCellComponent.OtherTextModel
import com.qm.im.chat.component.text.SelfTextCellComponent.SelfTextModel
import com.qm.im.chat.model.ChatMessageModel
import com.qm.im.chat.mvp.ChatPresenterBase
import com.qm.im.chat.mvp.ChatView
import com.qm.im.entity.RichtextContentEntity
import com.qm.im.entity.SharePostEntity
import com.qm.im.event.ItemInfo
import com.qm.im.event.MissiveWrapper
import com.qm.im.event.MessageHolder
import com.qm.im.event.SizeHolder
import com.qm.im.event.ValueHolder
import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.Purposed
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.content.ImageContentEntity
import com.lorrenia.imsdk.entity.content.TextContentEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

abstract class AbsChatPresenter<T : ChatView> : ChatPresenterBase<T>() {

    private var hasTempMessage = false
    private val tag = javaClass.simpleName
    protected var mModels = arrayListOf<Any>()

    private var statusModel: LoadMoreComponent.LoadMoreModel? = null
    private var chatMode = 1
    protected val mTargetProfileBean: ChatTargetProfileBean
        get() = intent?.getParcelableExtra("chatBean") ?: ChatTargetProfileBean()
    private var category: Category? = null
    protected var headerModel: HintItem? = null

    private var subscribed: Boolean = false

    private val mApi: ChatApi by lazy { ChatApi.getService() }
    private var insertPosition = 0

    private fun formatTime(time: Long): String {
        return formatTime(time, TimeUnit.MILLISECONDS)
    }

    private fun addDataToModels(list: List<ChatMessageModel>, append: Boolean) {
        if (list.isNotEmpty()) {
            var last = if (!append) getLastTimestamp() else 0L

            var newList = arrayListOf<Any>()
            for (model in list) {
                if (last == 0L || model.serverStamp - last > TIME_GAP_MS) {
                    newList.add(LabelItem(formatTime(model.serverStamp)))
                }
                last = model.serverStamp
                newList.add(model)
            }
            if (!append) {
                mModels.addAll(newList)
            } else {
                mModels.addAll(insertPosition, newList)
            }
        }
        refreshView()
        Log.d(tag, "addDataToModels: ${mModels.size}/$append")
    }

    private fun getFirstMessageId(): Long {
        return mModels.firstOrNull { it is ChatMessageModel }
                ?.let { (it as ChatMessageModel).msgId.toLong() } ?: 0L
    }

    private fun getLastTimestamp(): Long {
        for (index in mModels.size - 1 downTo 1) {
            val t = mModels[index]
            if (t is ChatMessageModel) {
                return t.serverStamp
            }
        }
        return 0L
    }

    private fun requestUserInfo(userId: Long): Observable<UserInfo> {
        return ChatApi.getService()
                .postUserInfo(UserInfoRequest(userId))
                .map {
                    val c = it.data ?: throw IOException(
                            "${it.code}:::${it.msg}"
                    )
                    ChatHelper.getInstance().updateIMUserInfo(c)
                    c
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun subscribeEvents() {
        if (subscribed) return
        subscribed = true
        addDisposable(
                RxBus
                        .getInstance()
                        .toStickyObservable(SizeHolder::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer {
                                    updateStatus(it.size)
                                }
                        )
        )

        addDisposable(
                RxBus
                        .getInstance()
                        .toObservable(ValueHolder::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { receivedMessageEvent ->
                                    val missive = receivedMessageEvent.value.toMissive()
                                    missive?.let {
                                        onNewMessage(it)
                                    }
                                }
                        )
        )

        addDisposable(
                RxBus
                        .getInstance()
                        .toObservable(MissiveWrapper::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { messageStatusChangeEvent ->
                                    val missive =
                                            messageStatusChangeEvent.message
                                                    .toMissive()
                                    missive?.let {
                                        // show the hint text that belongs to the error code
                                        when (messageStatusChangeEvent.index) {
                                            1 -> R.string.im_send_error_1
                                            2 -> R.string.im_send_error_2
                                            3 -> R.string.im_send_error_3
                                            4 -> R.string.im_send_error_4
                                            5 -> R.string.im_send_error_5
                                            1500003 -> R.string.im_send_error_1500003
                                            1500004 -> R.string.im_send_error_1500004
                                            1500005 -> R.string.im_send_error_1500003
                                            1500006 -> R.string.im_send_error_1500006
                                            1500007 -> R.string.im_send_error_1500007
                                            1500008 -> R.string.im_send_error_1500008
                                            1500009 -> R.string.im_send_error_1500009
                                            1500010 -> R.string.im_send_error_1500010
                                            else -> null
                                        }?.let { id ->
                                            ParamUtils.showToast(id)
                                        }
                                        when (it.sendStatus) {
                                            SendStatus.FAILURE -> {
                                                getExtraParams()
                                            }
                                            else -> {
                                            }
                                        }
                                        updateModel(it)
                                    }
                                }
                        )
        )

        addDisposable(
                RxBus
                        .getInstance()
                        .toObservable(MessageHolder::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { chatModelChangeEvent ->
                                    view?.showEntity(chatModelChangeEvent.message)
                                }
                        )
        )

        addDisposable(
                RxBus
                        .getInstance()
                        .toObservable(ItemInfo::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { clearMessageHistoryEvent ->
                            if (mTargetProfileBean.targetId == clearMessageHistoryEvent.title) {
                                loadData()
                            }
                        })
        )
        addDisposable(
                RxBus
                        .getInstance()
                        .toObservable(UserInfo::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { onUserInfoChanged(it) })
        )
    }

    /**
     * update missive status
     */
    private fun updateModel(missive: MissiveEntity?) {
        if (missive == null) return
        var chatMessageModel: ChatMessageModel? = null
        for (model in mModels) {
            if (model is ChatMessageModel) {
                if (model.msgId.toInt() == missive.id?.toInt() ?: 0) {
                    chatMessageModel = model
                    break
                }
            }
        }
        if (chatMessageModel == null) {
            appendModel(
                    createModel(missive)
            )
            view?.setEnabled(true)
        } else {
            chatMessageModel.bindEntity(missive)
            view?.showEntity(chatMessageModel)
        }
    }

    private fun createModel(missive: MissiveEntity?): ChatMessageModel? {
        return missive?.let {
            val isSelf = it.isSelf()
            val content = it.content
            val model: ChatMessageModel? = when {
                content is TextContentEntity -> (if (isSelf) SelfTextModel()
                else OtherTextModel())
                content is RichtextContentEntity -> {
                    TextMessageComponent.TextMessageModel()
                }
                content is ImageContentEntity -> (if (isSelf) SendingImageComponent.SendingImageModel()
                else ImageModel())
                content is SharePostEntity -> (if (isSelf)
                    SelfChatPostShareComponent.SelfChatPostShareModel()
                else ChatPostShareComponent.ChatPostShareModel())
                else -> {
                    if (isSelf) null
                    else AvatarItem()
                }
            }
            bindModel(model, it)
            model
        }
    }

    private fun appendModel(model: ChatMessageModel?) {
        if (model == null) return
        val last = getLastTimestamp()
        if (last == 0L || model.serverStamp - last > TIME_GAP_MS) {
            mModels.add(LabelItem(formatTime(model.serverStamp)))
        }
        mModels.add(model)
        refreshView()
    }

    private fun MissiveEntity.isSelf() = this.purposed == Purposed.SEND

    protected fun Any?.toMissive(): MissiveEntity? {
        val missive = this as? MissiveEntity
        if (missive != null) {
            if (mTargetProfileBean.targetId == missive.targetId.toString()) {
                return missive
            }
        }
        return null
    }

    override fun attachView(view: T) {
        super.attachView(view)
        subscribeEvents()
        updateStatus(1)
    }

    private fun updateStatus(state: Int) {
        if (chatMode != state) {
            chatMode = state
            if (statusModel == null) {
                statusModel = LoadMoreComponent.LoadMoreModel()
            }
            statusModel?.state = state

            if (state == 1) {
                ThreadUtils.postDelayed(
                        {
                            statusModel = null
                            refreshView()
                        },
                        2000L
                )
            }
            checkNotNull(statusModel)
            refreshView()
        }
    }

    open fun loadData() {
        mModels.clear()
        insertPosition = 0
        headerModel = null
        resetSubclassData()
        updateChatMode()
        statusModel = null
        var pos = 0
        val targetId = mTargetProfileBean.targetId
        val category = (category ?: Category.SINGLE)
        val e3 = ChatHelper.getInstance()
        addDisposable(
                e3
                        .getUnreadCountByTargetId(targetId.toLongOrNull(), category)
                        .flatMap {
                            pos = it
                            val count = MathUtils.clamp(pos, PAGE_SIZE, 200)
                            ChatHelper.getInstance()
                                    .getMissiveList(
                                            targetId.toLongOrNull(),
                                            category,
                                            Long.MAX_VALUE,
                                            count
                                    )
                        }
                        .doOnComplete {
                            ChatHelper.getInstance()
                                    .clearUnreadCount(targetId.toLongOrNull(), category)
                        }
                        .subscribe(Consumer {
                            mModels.clear()
                            onMessagesLoaded(it)
                            onDataPrepared(it)

                            // 标记未读
                            val list = it.map { missive -> missive as Any }.toMutableList()
                            val out = pos
                            var counter: CountItem? = null
                            if (out > 0 && list.isNotEmpty()) {
                                val index = out.coerceAtMost(list.size)
                                hasTempMessage = true
                                counter = CountItem(index)
                                counter.bindEntity(list[index - 1] as MissiveEntity)
                                list.add(index, counter)
                            }
                            view?.setUnreadCount(0)
                            addDataToModels(list.reversed().map {
                                when (it) {
                                    is MissiveEntity -> createModel(it)
                                    else -> it as ChatMessageModel
                                }
                            }.filterNotNull(), false)

                            if (hasTempMessage()) {
                                view?.updateItem(counter, true)
                            } else {
                                view?.setEnabled(false)
                            }
                            onLoadFinished(true)
                        }, Consumer<Throwable> {
                            Logger.errorTag("SelfChatPresenter loadData", it)
                        })
        )

        addDisposable(
                e3.getDraftByTargetId(targetId.toLongOrNull(), category)
                        .subscribe(Consumer {
                            view?.showDraft(it)
                        }, Consumer<Throwable> {
                        })
        )
    }

    protected fun refreshView() {
        val list = arrayListOf<Any>()
        list.addAll(mModels)
        onPrepareModels(list)
        statusModel?.let { list.add(0, it) }
        view?.showList(list)
    }

    protected fun hasTempMessage(): Boolean {
        return hasTempMessage
    }

    protected open fun onPrepareModels(modelList: ArrayList<Any>) {
    }

    open fun onMessagesLoaded(list: List<MissiveEntity>) {
    }

    protected open fun onDataPrepared(list: List<MissiveEntity>) {
    }

    protected abstract fun resetSubclassData()

    protected open fun onNewMessage(missive: MissiveEntity) {
        createModel(missive)?.let {
            appendModel(it)
        }
        if (isLightStatusBar()) {
            ChatHelper.getInstance().markAsRead(missive)
        }
        if (CommonStore.useRelationship.not()) {
            resetChatMode()
        }
        view?.hideLoading()
    }

    protected fun updateChatMode() {
        view?.apply {
            setChatMode(
                    when (mTargetProfileBean.chatMode) {
                        2 -> 2
                        3 -> 3
                        4 -> 4
                        5 -> 5
                        6 -> 6
                        else -> 1
                    }
            )
        }

    }

    protected open fun resetChatMode() {
        if (mTargetProfileBean.chatMode != 1) {
            mTargetProfileBean.chatMode = 1
            view?.apply {
                setChatMode(1)
            }
        }
    }

    protected abstract fun getExtraParams(): Map<String, Any?>

    protected abstract fun onUserInfoChanged(userInfo: UserInfo)

    protected fun setHasTempMessage(flag: Boolean) {
        hasTempMessage = flag
    }

    protected fun onLoadFinished(finished: Boolean) {
    }

    protected fun setCategory(category: Category?) {
        this.category = category
    }

    open fun bindModel(model: ChatMessageModel?, missive: MissiveEntity?) {
        if (missive != null && model != null) {
            model.bindEntity(missive)

            if (missive.isSelf()) {
                val currentUser = UserInfo.userInfo
                model.avatar = currentUser?.headUrl
                model.title = currentUser?.nickName ?: ""
                currentUser?.let { ChatHelper.getInstance().updateIMUserInfo(it) }
            } else {
                val user = missive.user
                val senderId = user?.senderId
                if (senderId != null) {
                    if (model.avatar.isNullOrEmpty()) {
                        when (model.category) {
                            Category.SINGLE -> {
                                addDisposable(
                                        requestUserInfo(senderId).subscribe(Consumer {
                                            model.apply {
                                                avatar = it.headUrl
                                                title = it.nickName ?: ""
                                            }
                                        }, Consumer<Throwable> {
                                            Logger.error(it)
                                        })
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val targetId = mTargetProfileBean.targetId
        val category = category
        ChatHelper.getInstance().clearUnreadCount(targetId.toLongOrNull(), category)
    }


    companion object {
        //  和下一条(在服务器端的)消息之间的间隔, 在这个范围之内则去掉已发送的消息下的时间戳
        private const val TIME_GAP_MS = (2 * 60 * 1000).toLong()
        private const val PAGE_SIZE = 20
    }

    override fun setIntent(intent: Intent?) {
        super.setIntent(intent)
        loadData()
    }

    override fun loadMessages() {
        val firstMessageId = getFirstMessageId()
        if (firstMessageId > 0) {
            val targetId = mTargetProfileBean.targetId
            val category = category
            addDisposable(
                    ChatHelper.getInstance()
                            .getMissiveList(targetId.toLongOrNull(), category, firstMessageId, PAGE_SIZE)
                            .subscribe({ missive ->
                                if (missive.isNotEmpty()) {
                                    addDataToModels(missive.reversed().mapNotNull { createModel(it) }, true)
                                }
                                view?.setRefreshing2(false)
                            },
                                    { e: Throwable ->
                                        view?.setRefreshing2(false)
                                        Logger.errorTag("SelfChatPresenter loadMore", e)
                                    },
                                    {
                                        view?.setRefreshing2(false)
                                    }, {})
            )
        } else {
            view?.setRefreshing2(false)
        }
    }

    override fun release() {
        if (hasTempMessage) {
            val newList = mModels.filter { it !is CountItem }
            mModels.clear()
            mModels.addAll(newList)
            hasTempMessage = false
            refreshView()
        }
    }

    override fun sendMessage(content: String, tag: String?) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        sendMessage(TextMissiveBuilder(mTargetProfileBean.targetId, category, content, tag))
    }

    private fun sendMessage(builder: MissiveBuilder) {
        ChatHelper.getInstance().sendMissive(builder)
    }

    override fun deleteMessage(msgId: String?) {
        if (msgId.isNullOrEmpty()) {

        }
    }
}
