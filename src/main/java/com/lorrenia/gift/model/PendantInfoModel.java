/*
 * Gson-mapped pendant with id, jump target and its type, extra rank data, image type and image
 * URL. Two helpers take names from the URL's last path segment; two predicates compare image_type
 * with Type strings and give false when it is null.
 */
package com.lorrenia.gift.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 挂件信息
 */

public class PendantInfoModel {
    /**
     * 此信息的ID
     */
    @SerializedName("id")
    public String id;

    @SerializedName("jump_target_type")
    public String jump_target_type;

    @SerializedName("jump_target")
    public String jump_target;

    @SerializedName("extra")
    public PendantExtraModel extra;

    /**
     * 挂件类型,取值见{@link PendantInfoModel.Type}
     */
    @SerializedName("image_type")
    public String image_type;

    @SerializedName("image_url")
    public String image_url;


    /**
     * Drops directory and extension: "x/y/p.zip" gives "p"; for "a.b/p" the dot lies before the
     * name, giving "p". A URL lacking either '/' or '.' is returned as is, and null or empty gives
     * "".
     */
    public String getResourceFileName() {
        if (!TextUtils.isEmpty(image_url)) {
            if (image_url.contains("/") && image_url.contains(".")) {
                int start = image_url.lastIndexOf("/") + 1;
                int end = image_url.lastIndexOf(".");
                // 文件名本身没有扩展名时，"." 只出现在路径前部
                return end >= start ? image_url.substring(start, end) : image_url.substring(start);
            } else {
                return image_url;
            }
        }
        return "";
    }

    /**
     * Keeps the extension, e.g. "x/y/p.zip" gives "p.zip"; a URL with no '/' gives "" rather than
     * itself.
     */
    public String getZipFileName() {
        if (!TextUtils.isEmpty(image_url) && image_url.contains("/")) {
            return image_url.substring(image_url.lastIndexOf("/") + 1);
        }
        return "";
    }


    public boolean isLottieStateType() {
        return TextUtils.equals(image_type, Type.LOTTIE_STATE);
    }

    public boolean isStaticStateType() {
        return TextUtils.equals(image_type, Type.STATIC_STATE);
    }

    public interface JumpType {
        String HTML = "h5";
        String SHOP = "shop";
        String DEEPLINK = "other";
    }

    public interface Type {
        String STATIC_STATE = "staticState";
        String DYNAMIC_STATE = "dynamicState";
        String LOTTIE_STATE = "lottieState";
    }

    public interface Category {
        String KTV_ROOM = "ktv_room";
        String LIVE = "live";
        String RECORDING_PLAY = "recording_play";
        String STAND_VIDEO = "stand_video";
        String FAMILY = "family";
    }
}
