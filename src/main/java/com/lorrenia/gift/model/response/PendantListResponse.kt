/*
 * Holds the pendant list parsed from the adList field, or null when it is absent.
 */
package com.lorrenia.gift.model.response

import com.google.gson.annotations.SerializedName
import com.lorrenia.gift.model.PendantInfoModel

class PendantListResponse {

    @SerializedName("adList")
    var pendantList: List<PendantInfoModel>? = null
}
