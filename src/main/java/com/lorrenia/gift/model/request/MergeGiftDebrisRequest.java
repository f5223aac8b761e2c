/*
 * Wraps the one debris item id sent as the request body; the field is a public boxed Integer, so
 * it can be null.
 */
package com.lorrenia.gift.model.request;

/**
 * Body of the debris exchange: the id of the debris item whose pieces are merged into its gift.
 */
public class MergeGiftDebrisRequest {
    public Integer id;

    public MergeGiftDebrisRequest(Integer id) {
        this.id = id;
    }
}
