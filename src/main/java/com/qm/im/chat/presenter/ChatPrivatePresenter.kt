package com.qm.im.chat.presenter

import android.content.Context
import android.content.Intent
import com.qm.core.Logger
import com.qm.im.chat.contract.AbsChatPresenter
import com.qm.im.chat.mvp.ExtendedChatView
import com.qm.im.chat.model.MessageModel
import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.Category

/**
 * 单人聊天页面逻辑处理
 */
class ChatPrivatePresenter : AbsChatPresenter<ExtendedChatView>() {

    /**
     * Fixes the category to single chat before any of the inherited logic runs.
     */
    init {
        category = Category.SINGLE
    }

    override fun resetSubclassData() {
    }

    override fun getExtraParams(): MutableMap<String, Any> {
        return HashMap()
    }

    override fun attachContext(context: Context) {

    }

    /**
     * Ignores null info and updates for anyone but the current target, then copies name and avatar
     * into targetProfile and refreshes the notice, header and messages.
     */
    override fun onUserInfoChanged(info: UserInfo?) {
        info ?: return
        if (targetProfile.targetId != info.user_id.toString()) {
            return
        }
        targetProfile.stageName = info.nickName
        targetProfile.portrait = info.headUrl
        Logger.debugTag("ChatPrivatePresenterImpl", info.nickName)
        view?.showNotice(info.nickName)
        isLightStatusBar()
        headerModel?.apply {
            applyFormat(info.nickName)
            view?.showEntity(headerModel)
        }

        // Refresh the avatar on the leading run of messages from this contact
        models.takeWhile { it is MessageModel }
                .map { it as MessageModel }
                .forEach {
                    // Only messages from the target whose stored avatar is a prefix of the new
                    // portrait are replaced and redrawn.
                    if (targetProfile.targetId == it.contactId && targetProfile.portrait.startsWith(it.avatar)) {
                        it.avatar = targetProfile.portrait
                        view?.showEntity(it)
                    }
                }
    }

    override fun setIntent(newIntent: Intent) {
        super.setIntent(newIntent)
        // A targetId that is not numeric skips this, so the stored profile is not replayed through
        // onUserInfoChanged.
        targetProfile.targetId.toLongOrNull()?.let {
            onUserInfoChanged(UserInfo(stageName = targetProfile.stageName, portrait = targetProfile.portrait, user_id = it))
        }
    }

    override fun isLightStatusBar() {

    }
}
