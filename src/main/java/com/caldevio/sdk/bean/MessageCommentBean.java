/*
 * Builds chat-list comment beans from a required UserModel and an optional UserInfo for the
 * sender. assembleCommonBean numbers each bean from a process-wide counter. It builds a fresh
 * UserInfo that prefers values from anchorInfo and falls back to userModel, then stores it as the
 * bean's userBean. Anything copied from userModel is a fallback, and the order of the steps
 * decides which source wins.
 */
package com.caldevio.sdk.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldevio.sdk.model.AnchorLevelModel;
import com.caldevio.sdk.model.TailLightEntry;
import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

/**
 * 评论类型消息的Bean（用于消息列表显示）
 */

public class MessageCommentBean extends MessageBaseBean {

    /**
     * Stays -1 on beans not made by assembleCommonBean; assembled beans get 1, 2, 3 and so on in
     * call order.
     */
    public long fakeId = -1;
    public String fromUserName;
    public long createTime;
    public String message;
    public boolean isDanMu;

    /**
     * Shared by every instance and every call; starts at 0, so the first id handed out is 1.
     */
    private static long sFakeIdIndex = 0;

    /**
     * Pre-increment means the counter is bumped before use, so an issued id never equals the
     * default -1.
     */
    private static long createFakeId() {
        return ++sFakeIdIndex;
    }

    /**
     * Example: with anchorInfo null, nickname and avatar come from stageName and avatar, and every
     * extraBean field comes from userModel. With anchorInfo present, its nickname and profile
     * image win unless they are null or empty.
     */
    public static MessageCommentBean assembleCommonBean(String roomId, long createTime, String message, @NonNull UserModel userModel, UserInfo anchorInfo, boolean isDanMu) {
        MessageCommentBean bean = new MessageCommentBean();
        bean.fakeId = createFakeId();
        bean.roomId = roomId;
        bean.createTime = createTime;
        bean.message = message;
        bean.isDanMu = isDanMu;

        UserInfo userInfo = new UserInfo();
        // The uid always comes from userModel.userID; anchorInfo's uid is never read.
        userInfo.uid = Long.valueOf(userModel.userID);
        userInfo.nickName = anchorInfo == null || TextUtils.isEmpty(anchorInfo.nickName) ? userModel.stageName : anchorInfo.nickName;
        userInfo.profile_image = anchorInfo == null || TextUtils.isEmpty(anchorInfo.profile_image) ? userModel.avatar : anchorInfo.profile_image;
        // Ensures extraBean exists before any of the extra fields below are written.
        if (userInfo.extraBean == null) {
            userInfo.extraBean = new UserInfoExtraBean();
        }

        // 加载用户认证信息
        userInfo.extraBean.verifiedInfo = userModel.verifiedInfo;

        // The pendant from userModel is only a default; the next block replaces it whenever
        // anchorInfo has an extraBean, even with a null pendant.
        userInfo.extraBean.portraitPendantInfo = userModel.portraitPendantInfo;

        if (anchorInfo != null && anchorInfo.extraBean != null) {
            userInfo.extraBean.nobelPrivilegeInfoId = anchorInfo.extraBean.nobelPrivilegeInfoId;

            userInfo.extraBean.portraitPendantInfo = anchorInfo.extraBean.portraitPendantInfo;
        }
        if (anchorInfo != null && anchorInfo.extraBean != null) {
            userInfo.extraBean.cardInfoId = anchorInfo.extraBean.cardInfoId;
            userInfo.extraBean.nameHighId = anchorInfo.extraBean.nameHighId;
        }

        // VIP level and user level always come from userModel, even when anchorInfo is given.
        userInfo.vipLevel = userModel.vipLevel;
        userInfo.level = userModel.userLevel;

        if (anchorInfo != null && anchorInfo.extraBean != null) {
            userInfo.extraBean.tailLightEntry = anchorInfo.extraBean.tailLightEntry;
            userInfo.extraBean.anchorLevelIcon = anchorInfo.extraBean.anchorLevelIcon;
        }

        // Counts the sender as logged in when the user-info cache holds an entry for this uid.
        // Only on a cache miss may the noble id fall back to userModel.
        boolean isLogin = UserInfoCache.getInstance().getUserInfo(userInfo.uid) != null;
        if (!isLogin && TextUtils.isEmpty(userInfo.extraBean.nobelPrivilegeInfoId)) {
            userInfo.extraBean.nobelPrivilegeInfoId = userModel.nobleUserModel.nobleId;
        }

        // userModel's tail light is used only when anchorInfo supplied none.
        if (userInfo.extraBean.tailLightEntry == null && userModel.tailLightEntry != null) {
            userInfo.extraBean.tailLightEntry = userModel.tailLightEntry;
        }

        // The level icon falls back to userModel only if anchor level is open there and anchorInfo
        // gave an empty icon.
        if (TextUtils.isEmpty(userInfo.extraBean.anchorLevelIcon) && userModel.anchorLevelModel != null && userModel.anchorLevelModel.isOpenAnchorLevel) {
            userInfo.extraBean.anchorLevelIcon = userModel.anchorLevelModel.levelIconUrl;
        }
        bean.userBean = userInfo;
        // superSid is copied from userModel only when extraBean has none yet.
        if (userInfo.extraBean.superSid == null) {
            userInfo.extraBean.superSid = userModel.superSid;
        }
        return bean;
    }

}
