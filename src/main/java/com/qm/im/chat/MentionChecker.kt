/*
 * Tells whether a message mentions the current user. Only text messages count.
 */
package com.qm.im.chat

import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.content.TextContentEntity

/**
 * Mention type 1 always counts; type 2 counts only when the mention id list contains the current
 * user's id; any other or missing type is false.
 */
val MissiveEntity.mentionTextMe: Boolean
    get() {
        return content is TextContentEntity &&
                when (mention?.type) {
                    1 -> {
                        true
                    }
                    2 -> {
                        // A null or empty id list yields false, because of the == true check.
                        mention?.ids?.run {
                            isNotEmpty() && contains(
                                UserInfo.CREATOR.getCurrentUserId()
                            )
                        } == true
                    }
                    else -> {
                        false
                    }
                }
    }
