/*
 * Builds a message whose content is the share post mapped from the given share bean.
 */
package com.qm.im.bean.message

import com.qm.im.bean.ChatShareBean
import com.lorrenia.imsdk.entity.Category

class ChatShareBuilder(targetId: String?, category: Category?, bean: ChatShareBean?) :
    MissiveBuilder(targetId, category, bean.toSharePost())
