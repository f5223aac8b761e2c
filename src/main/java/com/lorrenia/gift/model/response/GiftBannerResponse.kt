/*
 * Parses the gift panel banner (image and target link) and maps a panel page index to the work
 * type string sent when loading gifts.
 */
package com.lorrenia.gift.model.response

import com.google.gson.annotations.SerializedName

class GiftBannerResponse : BaseResponse() {

    @SerializedName("data")
    var bannerData: PanelBanner? = null

    class PanelBanner {
        @SerializedName("banner")
        var bannerUrl: String? = null

        @SerializedName("url")
        var targetUrl: String? = null
    }

    companion object{
        private const val RECORDING = "recording"
        private const val LIVE = "live"
        private const val KTV = "ktv"
        private const val VOCAL = "vocal"

        /**
         * The argument is a panel page index, not a country: for example 2 and 3 both give "ktv",
         * 4 gives "vocal", and any value outside 0 to 4 yields an empty string.
         */
        fun getWorkTypeByPage(mCountry: Int): String {
            return when (mCountry) {
                0 -> RECORDING
                1 -> LIVE
                2, 3 -> KTV
                4 -> VOCAL
                else -> ""
            }
        }
    }
}
