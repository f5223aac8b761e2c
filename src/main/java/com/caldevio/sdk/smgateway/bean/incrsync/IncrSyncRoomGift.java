/*
 * Decodes a gift sending message and, when the gift is known and playable, builds a GiftPlayModel
 * for display. It first parses the batch receiver list, then stops early for a batch send that has
 * no receivers. Otherwise it copies the scalar fields and looks up the gift id in
 * GiftCache.fullScreenGifts. When a normal or full screen gift matches, it resolves the sender and
 * receiver through UserInfoCache and attaches the lucky box info and the batch receivers to the
 * play model. log2File is overridden to write only the core ids, names, gift and count.
 */
package com.caldevio.sdk.smgateway.bean.incrsync;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.proto.Smsync$SendGiftMsg;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.util.UserListParser;
import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.model.GiftUserModel;

import java.util.ArrayList;
import java.util.List;

public class IncrSyncRoomGift extends IncrSyncData<Smsync$SendGiftMsg> {

    /**
     * Values expected in batchType, which is copied from the proto.
     */
    public static final int BATCH_TYPE_SINGLE = 0;// 普通的赠送类型
    public static final int BATCH_TYPE_MULTI = 1;// 批量赠送类型
    /**
     * Separator for the uids in batchToUids.
     */
    public static final String BATCH_UIDS_SEPARATOR = ",";

    public long transactionId;
    public long fromUid;
    public String fromNickName;
    public long toUid;
    public String toNickName;
    public int giftId;
    public int count;
    public UserInfo fromUser;
    public UserInfo toUser;
    /**
     * Stays null unless a gift with a matching id, of normal or full screen kind, was found in the
     * cache.
     */
    public GiftPlayModel playGift;
    public int seatStarlight;
    public int batchType;
    public String batchToUids;
    public String batchStarlight;
    /**
     * Filled from the raw batchToUids string before any other field is set, so it is assigned even
     * when handleIncrSyncData returns early.
     */
    public List<UserInfo> batchToUserList;

    public IncrSyncRoomGift(byte[] data) throws InvalidProtocolBufferException {
        super(data);
    }

    private void parseBatchUids(Smsync$SendGiftMsg proto) {
        this.batchToUserList = UserListParser.parseUserInfos(proto.getBatchToUids());
    }

    /**
     * Logs only the scalar ids, names, gift and count; unlike toString it leaves out the user
     * objects and batch data.
     */
    @Override
    protected void log2File() {
        if (FileLogger.isEnabled()) {
            FileLogger.info("IncrSync", "IncrSyncRoomGift{" +
                    "transactionId=" + transactionId +
                    ", fromUid=" + fromUid +
                    ", fromNickName='" + fromNickName + '\'' +
                    ", toUid=" + toUid +
                    ", toNickName='" + toNickName + '\'' +
                    ", giftId=" + giftId +
                    ", count=" + count +
                    '}');
        }
    }

    @Override
    public String toString() {
        return super.toString() + "IncrSyncRoomGift{" +
                "transactionId=" + transactionId +
                ", fromUid=" + fromUid +
                ", fromNickName='" + fromNickName + '\'' +
                ", toUid=" + toUid +
                ", toNickName='" + toNickName + '\'' +
                ", giftId=" + giftId +
                ", count=" + count +
                ", fromUser=" + fromUser +
                ", toUser=" + toUser +
                ", seatStarlight=" + seatStarlight +
                ", batchType=" + batchType +
                ", batchToUids='" + batchToUids + '\'' +
                ", batchStarlight='" + batchStarlight + '\'' +
                '}';
    }

    @Override
    protected void handleIncrSyncData(Smsync$SendGiftMsg proto) throws InvalidProtocolBufferException {
        parseBatchUids(proto);
        // 批量赠送如果批量赠送人数为空, 则 return
        if (proto.getBatchType() == BATCH_TYPE_MULTI && TextUtils.isEmpty(proto.getBatchToUids())) {
            return;
        }

        // 赋值
        this.transactionId = proto.getTransactionId();
        this.fromUid = proto.getFromUid();
        this.toUid = proto.getToUid();
        this.giftId = proto.getGiftId();
        this.count = proto.getCount();
        // 赋值 nickname
        this.fromNickName = proto.getFromNick();
        this.toNickName = proto.getToNick();
        // 星光
        this.seatStarlight = proto.getSeatStarlight();
        // 批量
        this.batchType = proto.getBatchType();
        this.batchToUids = proto.getBatchToUids();
        this.batchStarlight = proto.getBatchStarlight();

        // 根据 giftId 查找礼物信息
        final List<GiftInfoModel> models = GiftCache.fullScreenGifts;
        GiftInfoModel giftModel = null;
        if (models != null) {
            for (GiftInfoModel model : models) {
                if (model.gift_id == giftId) {
                    giftModel = model;
                    break;
                }
            }
        } else {
            CaldeVioSdk.INSTANCE.preloadGiftData();//如果本地没有礼物数据的话开始预加载
        }
        // For example, with giftId 5 and a cached normal gift whose id is 5, playGift gets that
        // model along with count, seatStarlight and toUid. An id that is not in the list, or a
        // gift of another kind, leaves playGift null.
        if (giftModel != null && (giftModel.isNormalGift() || giftModel.isFullScreenGift())) {
            // 有效礼物才显示
            playGift = new GiftPlayModel();
            playGift.gift = giftModel;
            playGift.count = count;
            playGift.seatStarlight = seatStarlight;
            playGift.toUserId = toUid;
            // 把 fromUser 赋值到 GiftUserModel 上
            this.fromUser = UserInfoCache.getInstance().getOrCreateUserInfo(fromUid,fromNickName);
            this.playGift.fromUser = new GiftUserModel(String.valueOf(fromUid),fromUser.profile_image,fromUser.nickName);

            this.toUser = UserInfoCache.getInstance().getOrCreateUserInfo(toUid,toNickName);
            if (toUser != null) {
                this.playGift.toUser = new GiftUserModel(String.valueOf(toUser.uid),toUser.profile_image,toUser.nickName);
            }

            // 如果有幸运礼物
            if (proto.hasLuckyBox() && proto.getLuckyBox().getId() != 0) {
                playGift.luckyBoxInfo = IncrDataUtilKt.buildLuckyBoxInfoByPb(proto.getLuckyBox());
                playGift.luckyBoxInfo.setSourceType(1);
            }

            // 解析批量赠送用户列表
            if (batchToUserList != null) {
                final List<GiftUserModel> giftUserModels = new ArrayList<>();
                for (UserInfo userInfo : batchToUserList) {
                    giftUserModels.add(userInfo.transformToGiftUserModel());
                }
                playGift.batchUserList = giftUserModels;
            }
        }
    }

    @Override
    protected Smsync$SendGiftMsg parseData(byte[] data) throws InvalidProtocolBufferException {
        return Smsync$SendGiftMsg.parseFrom(data);
    }

    public IncrSyncRoomGift covertPropMsg(IncrSyncRoomProp roomProp) {
        return null;
    }
}
