/*
 * Request body that Gson serializes as photo_ids, room_id and is_cover to report uploaded room
 * photos.
 */
package com.caldevio.sdk.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房间照片上传的成功请求
 */
public class PhotoSuccessBean {

    @SerializedName("photo_ids")
    public List<Long> photos = new ArrayList<>();

    @SerializedName("room_id")
    public long roomId;
    @SerializedName("is_cover")
    public boolean isCover;

    /**
     * Appends the varargs ids in order. Passing no ids leaves photos empty; passing a null array
     * makes Arrays.asList throw.
     */
    public PhotoSuccessBean(@NonNull long roomId, @NonNull boolean isCover, @NonNull Long... photos) {
        this.roomId = roomId;
        this.isCover = isCover;
        this.photos.addAll(Arrays.asList(photos));
    }
}
