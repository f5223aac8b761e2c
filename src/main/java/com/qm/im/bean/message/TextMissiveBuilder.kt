/*
 * Builds a message whose content is plain text, with null text replaced by an empty string.
 */
package com.qm.im.bean.message

import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.content.TextContentEntity

class TextMissiveBuilder(
    targetId: String?,
    category: Category?,
    text: String?,
    extra: String?
) :
    MissiveBuilder(
        targetId,
        category, TextContentEntity(text ?: "")
    )
