/*
 * One gift play event: the gift and count, sender and recipients, batch data and optional
 * lucky-box, path, SVGA and exp details, with predicates that choose which animation applies.
 */
package com.lorrenia.gift.model;

import com.lorrenia.gift.utils.FileUtils;

import java.util.List;

public class GiftPlayModel {
    public GiftInfoModel gift;

    public int count;

    public GiftUserModel fromUser;

    public long toUserId;

    public long toSubUserId;

    public GiftUserModel toUser;

    public int seatStarlight;

    public LuckyBoxInfo luckyBoxInfo;

    public PathAnimBean pathAnimBean;

    public SvgaAnimExtraInfo svgaAnimExtraInfo;

    public long singingId;

    public String workId;

    public ExpInfo expInfo;

    public int mAllSeatGuestcount;

    public boolean isAllSeatGuests = false;

    public String batchId = "";

    public String boxIcon = "";

    public List<GiftUserModel> batchUserList;

    /**
     * 是否可以播放动画
     *
     * @return true 播放普通的飞行动画，否则播放特效动画
     */
    public boolean isPathAnim() {
        // gift is read without a null check here and in the next two methods, so it must be set; a
        // lucky-box gift takes the path animation even when it is not a normal gift.
        return this.gift.isNormalGift() || isFromLuckyBox();
    }

    /**
     * 是否播放大礼物动画：盲盒开出的礼物，或本地资源已存在的 SVGA 全屏礼物、经验卡礼物、家族特权礼物
     */
    public boolean isBigGiftPlay() {
        // A lucky-box gift passes at once; the SVGA full-screen, exp-card and family-privilege
        // kinds pass only when getLocalFilePath names a regular file, so before that file exists
        // such a gift returns false.
        return isFromLuckyBox() ||
                (this.gift.isSVGAFullGift() && FileUtils.isRegularFile(gift.getLocalFilePath())) ||
                (this.gift.isKtvRoomExpCard() && FileUtils.isRegularFile(gift.getLocalFilePath())) ||
                (this.gift.isFamilyPrivilegeAnim() &&
                        FileUtils.isRegularFile(gift.getLocalFilePath()));
    }

    /**
     * 判断礼物是否可以播放
     */
    public boolean isValidGift() {
        return gift.isNormalGift() ||
                gift.isFullScreenGift() ||
                isFromLuckyBox() ||
                gift.isThumpsUp() ||
                gift.isBackPack() ||
                gift.isKtvRoomExpCard() ||
                gift.isFamilyPrivilegeAnim();
    }

    /**
     * 礼物是否是幸运盲盒开出来的礼物
     *
     * @return true 是从礼物盲盒
     */
    public boolean isFromLuckyBox() {
        // A box id of 0 counts as no box, so a LuckyBoxInfo whose getBoxId is 0 leaves this false.
        return luckyBoxInfo != null && luckyBoxInfo.getBoxId() != 0;
    }

    /**
     * 判断是否是卡片礼物
     *
     * @return true 是卡片礼物，false 其他礼物
     */
    public boolean isKtvRoomExpCard() {
        if (this.gift != null) {
            // Also true for a non-card gift whose expInfo reports an increment above 0, e.g.
            // getIncr() of 5; an increment of 0 gives false.
            return this.gift.isKtvRoomExpCard() || (this.expInfo != null && this.expInfo.getIncr() > 0);
        }
        return false;
    }

    public boolean isFamilyPrivilegeAnim() {
        return this.gift != null && this.gift.isFamilyPrivilegeAnim();
    }

    @Override
    public String toString() {
        return "GiftPlayModel{" +
                ", gift=" + gift +
                ", count=" + count +
                ", fromUser=" + fromUser +
                ", toUserId=" + toUserId +
                ", workId='" + workId + '\'' +
                ", toSubUserId=" + toSubUserId +
                ", luckyBoxInfo=" + luckyBoxInfo +
                ", batchId=" + batchId +
                '}';
    }
}
