/*
 * Request body for Gson holding one user id, serialized under the key from_user_id.
 */
package com.caldevio.sdk.room.bean;

import com.google.gson.annotations.SerializedName;

public class QueryFriend {
    @SerializedName("from_user_id")
    private long fromUserId;
    public QueryFriend(long userId){
        this.fromUserId=userId;
    }
}
