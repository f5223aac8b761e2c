/*
 * Holds a props_infos list of GiftPropsInfo that starts empty rather than null.
 */
package com.lorrenia.gift.model.response;

import com.lorrenia.gift.model.GiftPropsInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftPropsInfoResponse extends BaseResponse {
    public List<GiftPropsInfo> props_infos = new ArrayList<>();
}
