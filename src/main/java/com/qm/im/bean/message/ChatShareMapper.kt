/*
 * Maps a share bean to a share post entity field by field, and returns null when the bean itself
 * is null.
 */
package com.qm.im.bean.message

import com.qm.im.bean.ChatShareBean
import com.qm.im.entity.SharePostEntity

fun ChatShareBean?.toSharePost(): SharePostEntity? {
    return this?.run {
        // The owner id is parsed to a Long; a non-numeric id such as "abc" becomes null instead of
        // throwing.
        SharePostEntity(
            ownerId?.toLongOrNull(),
            ownerAvatar,
            ownerName,
            0,
            shareId,
            shareTitle,
            shareDesc,
            shareImageURL,
            isShowButton,
            shareActionButtonName,
            shareActionLink,
            shareFeaturesIconType
        )
    }
}
