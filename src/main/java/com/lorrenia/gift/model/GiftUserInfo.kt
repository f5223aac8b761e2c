/*
 * Links a GiftUserModel to a seat index; @Keep stops code shrinking from removing or renaming it.
 */
package com.lorrenia.gift.model

import androidx.annotation.Keep

@Keep
data class GiftUserInfo(
    /**
     * 出现在麦位的用户
     */
    @JvmField var seatIndex: Int,
    @JvmField var user: GiftUserModel) {

}
