/*
 * Decodes a room message from the gateway and spreads its payload across public fields according
 * to the inner message type. The base constructor parses the outer SendRoomMessageCommand, then
 * handleCommandData copies the header and switches on the message type. Each branch parses
 * msgContent again as its own proto and fills only its own group of fields. Fields of every other
 * group keep their defaults (null or 0), so a reader must check type, and then notifyType,
 * roomNotifyType or turntableNotifyType, before relying on a field. The nested interfaces hold the
 * integer codes those checks compare against.
 */
package com.caldevio.sdk.smgateway.bean.command;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.proto.Smcgi$SendRoomMessageCommand;
import com.caldevio.sdk.proto.Smmessage$ChatMessage;
import com.caldevio.sdk.proto.Smmessage$KtvNotifyMessage;
import com.caldevio.sdk.proto.Smmessage$Message;
import com.caldevio.sdk.proto.Smmessage$PowerInfoMessage;
import com.caldevio.sdk.proto.Smmessage$RoomNotify;
import com.caldevio.sdk.proto.Smmessage$RoomUserNotifyMessage;
import com.caldevio.sdk.proto.Smmessage$TinyPacket;
import com.caldevio.sdk.proto.Smmessage$TurntableNotifyMessage;
import com.caldevio.sdk.proto.Smsync$SendPropMsg;
import com.caldevio.sdk.proto.Smuser$SimpleUserInfo;
import com.caldevio.sdk.proto.Smuser$UserInfo;
import com.caldevio.sdk.smgateway.bean.DecoInfo;
import com.caldevio.sdk.smgateway.bean.GiftChallengeItem;
import com.caldevio.sdk.smgateway.bean.QueueItem;
import com.caldevio.sdk.smgateway.bean.Singer;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoomMessageCommand extends SMGatewayCommand<Smcgi$SendRoomMessageCommand> {

    /**
     * Header fields, copied for every message type before the type switch; fromUid and
     * fromNickName also serve as the key for the sender lookup in userInfo.
     */
    public long roomId;
    public long fromUid;
    public int type;
    public String fromNickName;
    public String chatContent;
    /**
     * Non-null only after a CHAT message, where it is always a new list, empty when the message
     * mentions nobody.
     */
    public List<UserInfo> mentionedUidList;
    /**
     * Set only for a CHAT message that carries deco info; otherwise it stays null.
     */
    public DecoInfo decoInfo;
    /**
     * Raw payload copied out of a POWERINFO message; null for every other type.
     */
    public byte[] data;

    //消息通知相关参数
    public int notifyType;//消息通知类型
    /**
     * Filled only when notifyType is FINISH_SINGING; every other notify type leaves these fields
     * at 0.
     */
    public long singingIdFinishMsg;
    public int singWayFinsihMsg;
    public long singerUidFinishMsg;
    public int roomFinishCreatorGoldMsg;
    public int singerGoldFinishMsg;
    public int starlightFinishMsg;
    /**
     * Chorus counterparts of the fields above, read from the same finish-singing data block in the
     * same FINISH_SINGING case.
     */
    public long chorusUidFinishMsg;
    public int chorusRoomCreatorGoldFinishMsg;
    public int chorusSingerGoldFinishMsg;
    public int chorusSingerStarlightFinishMsg;
    /**
     * Set for both FINISH_SINGING and KICK_SINGER notices, and left at 0 for the rest.
     */
    public int finishReason;
    /**
     * Holds a RoomUserNotifyType code; it is set together with text only for ROOM_USER_NOTIFY
     * messages.
     */
    public int roomUserNotifyType;
    public String text;//消息通知文本

    /**
     * Shared by COMMON and WARNING_NOTIFY, which decode the same TinyPacket shape, so only type
     * tells which of the two filled these fields.
     */
    public int tinyType;
    public String tinyContent;
    public String sysExtra;

    /**
     * Built for KTV_NOTIFY only when the notice contains a queue item, and singer only when it
     * contains a singer; otherwise both stay null.
     */
    public QueueItem queueItem;
    public Singer singer;
    /**
     * Message id taken from a CHAT message.
     */
    public int msg_id;
    /**
     * Built only from a PROP_NOTIFY payload.
     */
    public IncrSyncRoomProp roomProp;

    /**
     * Built for KTV_NOTIFY only when the notice carries a challenge item.
     */
    public GiftChallengeItem giftChallengeItem;

    //房间人员变更
    public int roomNotifyType;
    /**
     * Non-null only after a BIG_ROOM_NOTIFY message, always a fresh list, empty when the notice
     * lists no users.
     */
    public List<UserInfo> roomNotifyUserList;

    //快爆转盘

    //相关字段
    public  int  turntableNotifyType;
    /**
     * Set only when the turntable notice carries info, while the turntable type and error code are
     * read either way.
     */
    public  TurntableStatus turntableStatus;
    public int turntableNotifyErrorCode ;




    /**
     * user info of the sender
     */
    public UserInfo userInfo;

    /**
     * Codes for the inner message's type. handleCommandData has one case for each constant here,
     * and any other value, such as 6 or 7, leaves only the header fields and type set.
     */
    public static interface MessageType {
        /**
         * 聊天消息
         */
        int CHAT = 0;

        /**
         * power消息
         */
        int POWERINFO = 1;

        /**
         * ktv通知消息
         */
        int KTV_NOTIFY = 2;

        int ROOM_USER_NOTIFY = 3;

        /**
         * 公共消息
         */
        int COMMON = 4;

        /**
         * 受众消息
         */
        int BIG_ROOM_NOTIFY = 5;

        /**
         * 警告消息
         */
        int WARNING_NOTIFY = 8;

        /**
         * 同步属性消息
         */
        int PROP_NOTIFY = 9;

        /** 快爆转盘 */
        int  SEAT_TURNTABLE_NOTIFY =  10;
    }

    /**
     * Codes for notifyType of a KTV_NOTIFY message. handleNotifyMsg reads extra data only for
     * FINISH_SINGING and KICK_SINGER.
     */
    public static interface PartyNotifyType {
        /**
         * 上麦
         */
        int JOIN_QUEUE = 0;

        /**
         * 下麦
         */
        int QUIT_QUEUE = 1;

        /**
         * 开始唱歌
         */
        int START_SINGING = 2;

        /**
         * 结束唱歌
         */
        int FINISH_SINGING = 3;

        /**
         * 排行榜更新
         */
        int RANK_UPDATE = 4;

        int SINGER_INIT = 5;

        /**
         * 放弃演唱
         */
        int GIVE_UP_SINGING = 6;

        /**
         * 踢歌手出局
         */
        int KICK_SINGER = 7;
        /**
         * 申请合唱
         */
        int APPLY_CHORUS = 8;
        /**
         * 合唱准备
         */
        int READY_CHORUS = 9;

        //开始挑战
        int START_CHALLENGE = 10;

        //取消挑战
        int STOP_CHALLENGE = 11;

        // 修改挑战信息
        int MODIFY_CHALLENGE = 12;

        //挑战开始通知
        int START_CHALLENGING = 13;

        //更新挑战信息
        int UPDATE_CHALLENGING = 14;

        //挑战结束
        int STOP_CHALLENGING = 15;

    }

    /**
     * Codes for roomUserNotifyType, as set by ROOM_USER_NOTIFY messages.
     */
    public static interface RoomUserNotifyType {
        int KICK_USER = 0;//用户被移出房间

        int CLEAN_USER = 1;//房聊数据异常

        int LOW_VERSION = 2;//当前版本过低
    }

    /**
     * live common message type
     */
    public static interface LiveCommonType {
        int EXIT_OPEN_LIVE = 1;
        int ANCHOR_STATUS = 2;
        int FOLLOW = 3;
        int SHARE = 4;
        int SONG_LIST_UPDATE = 5;
        int LIVE_CALL = 6;
        int LIVE_CALL_HEARTBEAT = 7;
        int USER_HORSE = 8;
        int MESSAGE_COMMON_TYPE = 9;
        int PK_COMMON_MSG = 10;
        int ROOM_DEBUG_MSG = 11;
    }

    /**
     * live common message sub type
     */
    public static interface LiveCommonSubType {
        int USER_KICKED_SUCCESS = 1;
        int ADMIN_SET_SUCCESS = 2;
        int ADMIN_SET_CANCEL = 3;
    }

    /**
     * ktv common message type
     */
    public static interface KTVCommonType {
        int NOTIFY_SINGER_KICK_RESULT = 1;  // 踢人结果通知
        int NOTIFY_ALL_ROOM = 2;           // 通知所有在房间的人
        int NOTIFY_CUT_SING_TIME = 3;      // 减少唱歌时间

        int NOTIFY_SEND_EMOJI_MESSAGE = 6;   // 发送表情
        int NOTIFY_CALL_USER_TO_SEAT = 5;    // 提醒用户上麦
        int USER_HORSE = 8;

        int NOTIFY_CHANGE_PARTY_ANNOUNCEMENT = 9;  // 群公告改变
        int NOTIFY_CHANGE_PARTY_ROOM_NAME = 10;     // 修改ktv房间名通知
        int NOTIFY_CHANGE_PARTY_ROOM_LABEL = 11;     // 房间标签改变
    }

    /**
     * vocal common message type
     */
    public static interface VocalCommonType {

        int NOTIFY_SEND_ICON_ANIM = 7;      // 发送图标动画通知

    }
    /**
     * Codes for turntableNotifyType, as set by SEAT_TURNTABLE_NOTIFY messages.
     */
    public static  interface  TurntableNotifyType{
        int  TURNTABLE_CREATE = 0;//创建快爆转盘
        int  TURNTABLE_CLOSE= 1;//主播关闭快爆转盘
        int  TURNTABLE_BEGIN = 2;//转盘进入倒计时
        int  TURNTABLE_JOIN= 3;//观众加入队列
        int TURNTABLE_SHOW =4;//转盘正式显示

    }

    public static  interface AnchorStatus{
        int STATUS_OFFLINE = 0;
        int STATUS_ONLINE = 1;
        int STATUS_BAD_NETWORK = 2;
        int STATUS_GOOD_NETWORK = 3;
    }

    public static interface BigRoomNotifyType {
        int USER_ENTER = 0;
        int USER_ROLE_CHANGE = 1;
    }


    /**
     * Parsing and dispatch both happen inside this super call, so a malformed outer message or
     * inner payload throws InvalidProtocolBufferException out of this constructor.
     */
    public RoomMessageCommand(byte[] rawData) throws InvalidProtocolBufferException {
        super(rawData);
    }

    /**
     * Parses msgContent as a ChatMessage and fills chatContent, msg_id, mentionedUidList and
     * decoInfo. Each mention becomes a UserInfo obtained from UserInfoCache by uid and nick, added
     * in the message's order, so a uid mentioned twice is added twice.
     */
    private void handleChatMsg(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$ChatMessage chatMessage =
                Smmessage$ChatMessage.parseFrom(msg.getMsgContent());
        chatContent = chatMessage.getText();
        msg_id = chatMessage.getMsgId();
        mentionedUidList = new ArrayList<>();
        final List<Smuser$SimpleUserInfo> mentionedUserList = chatMessage.getMentionedUserListList();
        if (mentionedUserList != null && mentionedUserList.size() > 0) {
            for (final Smuser$SimpleUserInfo simpleUserInfo : mentionedUserList) {
                UserInfo userInfo = UserInfoCache.getInstance()
                        .getOrCreateUserInfo(simpleUserInfo.getUid(), simpleUserInfo.getNick());
                mentionedUidList.add(userInfo);
            }
        }

        if (chatMessage.hasDecoInfo()) {
            decoInfo = new DecoInfo().parseProto(chatMessage.getDecoInfo());
        }
    }


    /**
     * Copies the whole ByteString into a new array of exactly its size, so empty data yields a
     * zero-length array rather than null.
     */
    private void handlePowerInfoMsg(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$PowerInfoMessage powerInfoMessage =
                Smmessage$PowerInfoMessage.parseFrom(msg.getMsgContent());
        data = new byte[powerInfoMessage.getData().size()];
        powerInfoMessage.getData().copyTo(data, 0);
    }

    /**
     * The switch reads extra data for only two notify types. The queue item, singer and challenge
     * item checks after it run for every notify type.
     */
    private void handleNotifyMsg(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$KtvNotifyMessage ktvNotifyMessage =
                Smmessage$KtvNotifyMessage.parseFrom(msg.getMsgContent());
        notifyType = ktvNotifyMessage.getNotifyTypeValue();
        switch (notifyType) {
            // For example, a FINISH_SINGING notice fills the singing id, the sing way's enum
            // number, the singer uid, both gold amounts, the starlight and the reason. It also
            // fills the four chorus values from the same data block.
            case PartyNotifyType.FINISH_SINGING: {
                singingIdFinishMsg = ktvNotifyMessage.getFinishSingingData().getSingingId();
                singWayFinsihMsg = ktvNotifyMessage.getFinishSingingData().getSingWay().getNumber();
                singerUidFinishMsg = ktvNotifyMessage.getFinishSingingData().getSingerUid();
                roomFinishCreatorGoldMsg = ktvNotifyMessage.getFinishSingingData().getRoomCreatorGold();
                singerGoldFinishMsg = ktvNotifyMessage.getFinishSingingData().getSingerGold();
                starlightFinishMsg = ktvNotifyMessage.getFinishSingingData().getStarlight();
                finishReason = ktvNotifyMessage.getReason();

                //合唱所需
                chorusUidFinishMsg = ktvNotifyMessage.getFinishSingingData().getChorusSingerUid();
                chorusRoomCreatorGoldFinishMsg = ktvNotifyMessage.getFinishSingingData().getChorusRoomCreatorGold();
                chorusSingerGoldFinishMsg = ktvNotifyMessage.getFinishSingingData().getChorusSingerGold();
                chorusSingerStarlightFinishMsg = ktvNotifyMessage.getFinishSingingData().getChorusStarlight();
                break;
            }
            case PartyNotifyType.KICK_SINGER: {
                finishReason = ktvNotifyMessage.getReason();
                break;
            }
        }

        if (ktvNotifyMessage.hasQueueItem()) {
            queueItem = new QueueItem();
            queueItem.parseProto(ktvNotifyMessage.getQueueItem());
        }

        if (ktvNotifyMessage.hasSinger()) {
            singer = new Singer();
            singer.parseProto(ktvNotifyMessage.getSinger());
        }
        if (ktvNotifyMessage.hasChallengeItem()) {
            giftChallengeItem = new GiftChallengeItem().parseProto(ktvNotifyMessage.getChallengeItem());
        }
    }

    /**
     * Copies only the event code and its text; the code is kept as a raw int, so values outside
     * RoomUserNotifyType pass through unchanged.
     */
    private void handleRoomUserNotifyMsg(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$RoomUserNotifyMessage roomUserNotifyMessage =
                Smmessage$RoomUserNotifyMessage.parseFrom(msg.getMsgContent());

        // 获取事件类型
        roomUserNotifyType = roomUserNotifyMessage.getNotifyTypeValue();
        text = roomUserNotifyMessage.getText();
    }

    /**
     * Decodes the same way as handleWarningNotify; the two differ only in which message type
     * dispatches to them.
     */
    private void handleRoomCommonCommand(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$TinyPacket packet =
                Smmessage$TinyPacket.parseFrom(msg.getMsgContent());
        tinyType = packet.getType();
        tinyContent = packet.getContent();
        sysExtra = packet.getSysExtra();

    }

    private void handleWarningNotify(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$TinyPacket packet =
                Smmessage$TinyPacket.parseFrom(msg.getMsgContent());
        tinyType = packet.getType();
        tinyContent = packet.getContent();
        sysExtra = packet.getSysExtra();
    }

    /**
     * Each proto user is converted with UserInfo.parseProto and not fetched from UserInfoCache,
     * unlike chat mentions; the list keeps the notice's order.
     */
    private void handleRoomNotifyCommand(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$RoomNotify roomNotify =
                Smmessage$RoomNotify.parseFrom(msg.getMsgContent());
        roomNotifyType = roomNotify.getTypeValue();
        roomNotifyUserList = new ArrayList<>();
        List<Smuser$UserInfo> userInfoList = roomNotify.getUsersList();
        if (userInfoList != null && !userInfoList.isEmpty()) {
            for (final Smuser$UserInfo protoUserInfo : userInfoList) {
                roomNotifyUserList.add(new UserInfo().parseProto(protoUserInfo));
            }
        }
    }

    private void handleSeatTurntableNotify(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smmessage$TurntableNotifyMessage turntableNotifyMessage =
                Smmessage$TurntableNotifyMessage.parseFrom(msg.getMsgContent());
        turntableNotifyType = turntableNotifyMessage.getTypeValue();
        if (turntableNotifyMessage.hasInfo()) {
            turntableStatus = new TurntableStatus().parseProto(turntableNotifyMessage.getInfo());
        }
        // Read whether or not info is present, so a notice without info still reports its error
        // code.
        turntableNotifyErrorCode = turntableNotifyMessage.getErrorCode();
    }

    /**
     * Parses msgContent as a SendPropMsg, re-encodes it with toByteArray, and passes those bytes
     * to IncrSyncRoomProp. A malformed payload therefore fails here before IncrSyncRoomProp sees
     * it.
     */
    private void handleSendProp(Smmessage$Message msg) throws InvalidProtocolBufferException {
        Smsync$SendPropMsg sendPropMsg =
                Smsync$SendPropMsg.parseFrom(msg.getMsgContent());
        this.roomProp = new IncrSyncRoomProp(sendPropMsg.toByteArray());
    }

    /**
     * Leaves out text, msg_id, roomProp, giftChallengeItem and the turntable fields, so the debug
     * and file logs written by the base constructor don't show them.
     */
    @Override
    public String toString() {
        return "RoomMessageCommand{" +
                "roomId=" + roomId +
                ", fromUid=" + fromUid +
                ", type=" + type +
                ", fromNickName='" + fromNickName + '\'' +
                ", chatContent='" + chatContent + '\'' +
                ", mentionedUidList=" + mentionedUidList +
                ", decoInfo=" + decoInfo +
                ", data=" + Arrays.toString(data) +
                ", notifyType=" + notifyType +
                ", singingIdFinishMsg=" + singingIdFinishMsg +
                ", singWayFinsihMsg=" + singWayFinsihMsg +
                ", singerUidFinishMsg=" + singerUidFinishMsg +
                ", roomFinishCreatorGoldMsg=" + roomFinishCreatorGoldMsg +
                ", singerGoldFinishMsg=" + singerGoldFinishMsg +
                ", starlightFinishMsg=" + starlightFinishMsg +
                ", chorusUidFinishMsg=" + chorusUidFinishMsg +
                ", chorusRoomCreatorGoldFinishMsg=" + chorusRoomCreatorGoldFinishMsg +
                ", chorusSingerGoldFinishMsg=" + chorusSingerGoldFinishMsg +
                ", chorusSingerStarlightFinishMsg=" + chorusSingerStarlightFinishMsg +
                ", finishReason=" + finishReason +
                ", roomUserNotifyType=" + roomUserNotifyType +
                ", tinyType=" + tinyType +
                ", tinyContent='" + tinyContent + '\'' +
                ", sysExtra='" + sysExtra + '\'' +
                ", queueItem=" + queueItem +
                ", singer=" + singer +
                ", roomNotifyType=" + roomNotifyType +
                ", roomNotifyUserList=" + roomNotifyUserList +
                ", userInfo=" + userInfo +
                '}';
    }

    /**
     * Called by the base constructor with the parsed outer proto. Only KTV_NOTIFY, COMMON and
     * BIG_ROOM_NOTIFY resolve the sender into userInfo through UserInfoCache; for every other type
     * userInfo stays null.
     */
    @Override
    protected void handleCommandData(Smcgi$SendRoomMessageCommand proto) throws InvalidProtocolBufferException {
        roomType = proto.getBase().getRoomTypeValue();
        roomId = proto.getRoomId();
        fromUid = proto.getFromUid();
        fromNickName = proto.getFromNickname();
        Smmessage$Message msg = proto.getMsg();
        type = msg.getMsgTypeValue();
        // The switch uses the raw numeric value, so codes outside MessageType match no case and
        // leave every payload field at its default.
        switch (msg.getMsgTypeValue()) {
            case MessageType.CHAT:
                handleChatMsg(msg);
                break;
            case MessageType.KTV_NOTIFY:
                userInfo = UserInfoCache.getInstance()
                        .getOrCreateUserInfo(fromUid, fromNickName);
                handleNotifyMsg(msg);
                break;
            case MessageType.COMMON:
                userInfo = UserInfoCache.getInstance()
                        .getOrCreateUserInfo(fromUid, fromNickName);
                handleRoomCommonCommand(msg);
                break;
            case MessageType.POWERINFO:
                handlePowerInfoMsg(msg);
                break;
            case MessageType.ROOM_USER_NOTIFY:
                handleRoomUserNotifyMsg(msg);
                break;
            case MessageType.WARNING_NOTIFY:
                handleWarningNotify(msg);
                break;
            case MessageType.PROP_NOTIFY:
                handleSendProp(msg);
                break;
            case MessageType.BIG_ROOM_NOTIFY:
                userInfo = UserInfoCache.getInstance()
                        .getOrCreateUserInfo(fromUid, fromNickName);
                handleRoomNotifyCommand(msg);
                break;
            case MessageType.SEAT_TURNTABLE_NOTIFY:
                handleSeatTurntableNotify(msg);
                break;
        }
    }

    @Override
    protected Smcgi$SendRoomMessageCommand parseData(byte[] rawData) throws InvalidProtocolBufferException {
        return Smcgi$SendRoomMessageCommand.parseFrom(rawData);
    }


}
