/*
 * Collects a target id, a category and optional content, then turns them into an outgoing message
 * entity when toMissiveEntity is called. Subclasses supply content through the protected
 * three-argument constructor, and callers can replace it later with setContent. toMissiveEntity
 * reads whatever content is set at the moment it runs.
 */
package com.qm.im.bean.message

import com.milelin.login.bean.UserInfo
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.ReadStatus
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.content.AbstractContentEntity
import com.lorrenia.imsdk.entity.content.ContentType

open class MissiveBuilder protected constructor(
    private var targetId: String?,
    private var category: Category?
) {
    private var content: AbstractContentEntity? = null

    init {
        buildUserInfo()
    }

    private fun buildUserInfo(): UserInfo? {
        val userInfo = UserInfo.CREATOR.getCurrentUser()
        return targetId?.toLongOrNull()?.let { id ->
            userInfo?.let {
                UserInfo(
                    user_id = id,
                    nickName = it.nickName,
                    headUrl = it.headUrl
                )
            }
        }
    }

    protected constructor(
        targetId: String?,
        category: Category?,
        content: AbstractContentEntity?
    ) : this(targetId, category) {
        // This body runs after the primary constructor and the init block, so content is assigned
        // last.
        this.content = content
    }


    /**
     * Returns null when the target id is missing or not numeric, e.g. "12a"; otherwise the parsed
     * id, such as 12, becomes the message target.
     */
    fun toMissiveEntity(): MissiveEntity? {
        return targetId?.toLongOrNull()?.let { targetId ->
            val contentEntity = content
            // The type label comes from the ContentType annotation on the content's runtime class;
            // no content, or a class without the annotation, gives "unknown".
            val contentType =
                contentEntity?.javaClass?.getAnnotation(ContentType::class.java)?.value
                    ?: "unknown"

            // A null category falls back to single chat, and both timestamps take the same current
            // clock reading.
            MissiveEntity(targetId, category ?: Category.SINGLE,
                null,
                contentType,
                contentEntity,
                null,
                null,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                SendStatus.UNKNOWN,
                ReadStatus(1))
        }
    }


    fun setContent(content: AbstractContentEntity?) {
        this.content = content
    }

}
