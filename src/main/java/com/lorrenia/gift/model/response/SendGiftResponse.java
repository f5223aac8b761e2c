/*
 * Adds one package-private RechargeDialogConfig field, bound to the recharge_dialog key.
 */
package com.lorrenia.gift.model.response;

import com.google.gson.annotations.SerializedName;
import com.lorrenia.gift.model.RechargeDialogConfig;

public class SendGiftResponse extends BaseResponse {

    @SerializedName(value = "recharge_dialog")
    RechargeDialogConfig rechargeDialogBean;

    /**
     * Does nothing beyond the field defaults.
     */
    public SendGiftResponse() {
    }

}
