/*
 * Carries a gift and a flag saying whether it should be shown.
 */
package com.lorrenia.gift.module.gift.event

import com.lorrenia.gift.model.GiftInfoModel

open class GiftEvent(type: Int, @JvmField var gift: GiftInfoModel, @JvmField var needShow: Boolean)
