package com.qm.im.event

import com.lorrenia.imsdk.entity.Category

/**
 * A conversation whose pinned or muted state changed.
 */
class ConversationTarget(val targetId: String?, val conversationType: Category?, val isMuted: Boolean, val isPinned: Boolean)
