/*
 * Groups the gift panel tabs by page, with one list for each of the ktv, live, recording and
 * vocal_challenge JSON keys. The companion constants number four panels: the gift panel, the blind
 * box panel, the baggage panel and the super VIP gift panel.
 */
package com.lorrenia.gift.model

import com.google.gson.annotations.SerializedName

data class GiftTabConfig(

    @SerializedName("ktv") var ktvGiftTabConfig: List<GiftTab>,
    @SerializedName("live") var liveGiftTabConfig: List<GiftTab>,
    @SerializedName("recording") var recordingGiftTabConfig: List<GiftTab>,
    @SerializedName("vocal_challenge") var vocalGiftTabConfig: List<GiftTab>
) {
    companion object {
        /**
         * @GIFT_PICK_PANEL 表示礼物面板
         */
        const val GIFT_PICK_PANEL = 1
        /**
         * @BOX_PICK_PANEL 表示不同的盲盒面板
         */
        const val BOX_PICK_PANEL = 2

        /**
         * @BAGGAGE_PICK_PANEL 表示不同的行李箱面板
         */
        const val BAGGAGE_PICK_PANEL = 3

        /**
         * 超级vip礼物区域
         */
        const val VIP_GIFT_PICK_PANEL = 4
    }
}
