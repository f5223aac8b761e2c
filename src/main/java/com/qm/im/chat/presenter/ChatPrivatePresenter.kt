/*
 * Presenter for the one-to-one chat screen, fixed to the single category. When a changed profile
 * belongs to the current target, it stores the new name and portrait, then pushes the title, the
 * header and any changed messages to the view. setIntent replays this with the target's stored
 * profile.
 */
package com.qm.im.chat.presenter

import android.content.Context
import android.content.Intent
import com.qm.core.Logger
import com.qm.im.chat.mvp.ExtendedChatView
import com.qm.im.chat.model.ChatMessageModel
import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.Category

/**
 * 单人聊天页面逻辑处理
 */
class ChatPrivatePresenter : AbsChatPresenter<ExtendedChatView>() {

    init {
        // Runs during construction, so the single-chat category is set before any caller can use
        // this instance.
        setCategory(Category.SINGLE)
    }

    override fun resetSubclassData() {
    }

    override fun getExtraParams(): MutableMap<String, Any> {
        return HashMap()
    }

    override fun attachContext(context: Context) {

    }

    override fun onUserInfoChanged(info: UserInfo) {
        info ?: return
        // Profiles of other users are ignored. The id is compared as text, so user_id 42 matches
        // targetId "42" but not "042".
        if (mTargetProfileBean.targetId != info.user_id.toString()) {
            return
        }
        mTargetProfileBean.stageName = info.nickName
        mTargetProfileBean.portrait = info.headUrl
        Logger.debugTag("ChatPrivatePresenterImpl", info.nickName)
        view?.showTitle(info.nickName)
        isLightStatusBar()
        // The header is reformatted with the new nickname and redrawn only when a header model
        // exists.
        headerModel?.apply {
            applyFormat(info.nickName)
            view?.showEntity(headerModel)
        }

        // Refresh the avatar on the leading run of messages from this contact
        mModels.takeWhile { it is ChatMessageModel }
                .map { it as ChatMessageModel }
                .forEach {
                    // Only messages from the target whose stored avatar differs from the new
                    // portrait are replaced and redrawn.
                    if (mTargetProfileBean.targetId == it.contactId && it.avatar != mTargetProfileBean.portrait) {
                        it.avatar = mTargetProfileBean.portrait
                        view?.showEntity(it)
                    }
                }
    }

    override fun setIntent(newIntent: Intent?) {
        super.setIntent(newIntent)
        // After the base class has read the intent, a numeric target id triggers a refresh from
        // the stored name and portrait. A non-numeric id such as "abc" gives null, and the refresh
        // is skipped.
        mTargetProfileBean.targetId.toLongOrNull()?.let {
            onUserInfoChanged(UserInfo(user_id = it, nickName = mTargetProfileBean.stageName, headUrl = mTargetProfileBean.portrait))
        }
    }

    override fun isLightStatusBar(): Boolean = super.isLightStatusBar()
}
