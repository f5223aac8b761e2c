/*
 * Request body for Gson holding one user id, serialized under the key to_user_id.
 */
package com.caldevio.sdk.room.bean;

import com.google.gson.annotations.SerializedName;

public class AddFriendBean {
    @SerializedName("to_user_id")
    private long toUserId;
    public AddFriendBean(long userId){
        this.toUserId=userId;
    }
}
