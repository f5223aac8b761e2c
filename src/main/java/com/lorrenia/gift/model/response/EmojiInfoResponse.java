/*
 * Wraps a list of EmojiInfoEntity under data, next to the inherited error fields; data is null
 * until set, not an empty list.
 */
package com.lorrenia.gift.model.response;

import com.lorrenia.gift.module.emoji.bean.EmojiInfoEntity;

import java.util.List;

public class EmojiInfoResponse extends BaseResponse {
    private List<EmojiInfoEntity> data;


    public List<EmojiInfoEntity> getData() {
        return data;
    }

    public void setData(List<EmojiInfoEntity> data) {
        this.data = data;
    }
}
