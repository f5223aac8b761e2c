/*
 * Adds one token string to the inherited error fields; it is null until set.
 */
package com.lorrenia.gift.model.response;

public class StreamTokenResponse extends BaseResponse {
    public String token;
}
