/*
 * Receives raw gateway push payloads, picks a decoder by the push id, and hands the decoded
 * command to an overridable hook. onPush is final, so subclasses change behaviour only through the
 * protected on* hooks, the two room getters and isRoomCheckSkipped. Room-message and
 * incremental-sync pushes are dropped unless their room type and id match getRoomType and
 * getRoomId, so the subclass must report the room it is currently in. Decode errors and any other
 * exception thrown by a hook are caught in onPush and only logged or printed, so they never reach
 * the caller of onPush.
 */
package com.caldevio.sdk.smgateway.callback;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.proto.Smmessage$APPCMDTYPE;
import com.caldevio.sdk.smgateway.bean.command.BroadcastAnnouncementCommand;
import com.caldevio.sdk.smgateway.bean.command.GlobalCommand;
import com.caldevio.sdk.smgateway.bean.command.IncrSyncCommand;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.command.SystemCommand;

import app.gateway.listener.PushListener;

public abstract class BasePresenter implements PushListener {

    /**
     * Evaluated once when the presenter is constructed, so later changes to the SDK config are not
     * seen by this instance; it gates the toString logging in most default hooks.
     */
    private final boolean debugEnabled = CaldeVioSdk.INSTANCE.getConfig().isDebug();


    /**
     * Push结果处理
     *
     * @param data
     * @param pushId
     */
    @Override
    public final void onPush(byte[] data, int pushId) {
        try {
            // Ids with no case match fall through and the payload is ignored. The id 33554697 also
            // appears in ResponseParser, but there it decodes the reply to a request rather than a
            // push.
            switch (pushId) {
                case 33554697:
                    handleRoomMessage(data);
                    break;
                case 33555970:
                    handleGlobal(data);
                    break;
                case 33555971:
                    handleBroadcast(data);
                    break;
                case 33554946:
                    handleIncrSync(data);
                    break;
                case 50331905:
                    handleSystem(data);
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Logger.debug("SMGateway", "Gateway proto resolve error: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRoomMessage(byte[] data) throws InvalidProtocolBufferException {
        RoomMessageCommand command = new RoomMessageCommand(data);

        // Unless a subclass overrides isRoomCheckSkipped to return true, a message is handled only
        // when both roomType and roomId equal the current room; for example, current room 7 and a
        // message for room 8 is logged to file and dropped.
        if (!isRoomCheckSkipped()&&(getRoomType() != command.roomType || getRoomId() != command.roomId)) {
            FileLogger.info("SMGateway", "room message is not match cur roomType/roomId, curRoomId: "
                    + getRoomId() + ", msgRoomId: " + command.roomId
                    + ", curRoomType: " + getRoomType() + ", msgRoomType: " + command.roomType);
            return;
        }

        // Sub-types with no case here, such as 6 or 7, are ignored without any log.
        switch (command.type) {
            case 0:
                onRoomChatCommand(command);
                break;
            case 5:
                onRoomNotifyCommand(command);
                break;
            case 2:
                onKtvNotifyCommand(command);
                break;
            case 4:
                onRoomCommonCommand(command);
                break;
            case 1:
                onRoomPowerInfoCommand(command);
                break;
            case 8:
                onWarningNotifyCommand(command);
                break;
            case 3:
                onRoomUserNotifyCommand(command);
                break;
            case 9:
                onType9Message(command);
                break;
            case 10:
                onType10Message(command);
                break;
        }
    }

    private void handleGlobal(byte[] data) throws InvalidProtocolBufferException {
        // A null payload is dropped here, before any decoding is attempted.
        if (data == null)
            return;
        GlobalCommand command = new GlobalCommand(data);
        // Only APP_COMMON commands reach a hook; every other command type is just logged by its
        // enum name.
        if (command.getCmdType() == Smmessage$APPCMDTYPE.APP_COMMON) {
            onGlobalCommonCommand(command);
        } else {
            //TODO 处理其他的导致全局
            Logger.debug("SMGateway", "handleGlobalCommandMessage: " + command.getCmdType().name());
        }
    }

    private void handleBroadcast(byte[] data) throws InvalidProtocolBufferException {
        if (data == null)
            return;
        onBroadcastAnnouncement(new BroadcastAnnouncementCommand(data));
    }

    private void handleIncrSync(byte[] data) throws InvalidProtocolBufferException {
        IncrSyncCommand command = new IncrSyncCommand(data);
        // Unlike handleRoomMessage, this filter ignores isRoomCheckSkipped and always applies; the
        // command's uuid field is what gets compared with getRoomId.
        if (getRoomType() != command.roomType || getRoomId() != command.uuid) {
            FileLogger.info("SMGateway", "incrsync command is not match cur roomType/roomId, curRoomId: "
                    + getRoomId() + ", msgRoomId: " + command.uuid
                    + ", curRoomType: " + getRoomType() + ", msgRoomType: " + command.roomType);
            return;
        }

        // The source checks run in this order, so a command that reports more than one source goes
        // only to the first matching hook, and one that matches none is ignored.
        if (command.isV2IncrCommonSource()) {
            //最新版本 统一新增
            onV2IncrSyncCommand(command);
        } else if (command.isUserListSource()) {
            //用户列表变更通知
            onIncrSyncUserListCommand(command);
        } else if (command.isNoticeSource()) {
            //公告变更通知
            onIncrSyncNoticeCommand(command);
        }
    }

    private void handleSystem(byte[] data) throws InvalidProtocolBufferException {
        onSystemCommand(new SystemCommand(data));
    }



    /**
     * Must return the type of the room the subclass is currently in; every room-message and
     * incremental-sync push is compared against it.
     */
    protected abstract int getRoomType();

    /**
     * Must return the id of the current room; compared with roomId of room messages and uuid of
     * incremental-sync commands.
     */
    protected abstract long getRoomId();

    //------------------------------------------公屏消息---------------------------------------------
    /**
     * 公屏聊天消息
     *
     * @param command
     */
    protected void onRoomChatCommand(RoomMessageCommand command) {
        // The default hooks only log, and only when debugEnabled is set; subclasses override the
        // ones they need.
        if (debugEnabled)
            Logger.debug("SMGateway", "onRoomChatCommand: " + command.toString());
    }

    /**
     * 公屏通知消息
     *
     * @param command
     */
    protected void onRoomNotifyCommand(RoomMessageCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onRoomNotifyCommand: " + command.toString());
    }

    /**
     * 唱歌相关
     *
     * @param command
     */
    protected void onKtvNotifyCommand(RoomMessageCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onKtvNotifyCommand: " + command.toString());
    }

    protected void onRoomCommonCommand(RoomMessageCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onRoomCommonCommand: " + command.toString());
    }

    /**
     * 语音房房权限
     *
     * @param command
     */
    protected void onRoomPowerInfoCommand(RoomMessageCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onRoomPowerInfoCommand: " + command.toString());
    }

    /**
     * 房间警告通知
     * @param command
     */
    protected void onWarningNotifyCommand(RoomMessageCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onWarningNotifyCommand: " + command.toString());
    }

    protected void onRoomUserNotifyCommand(RoomMessageCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onRoomUserNotifyCommand: " + command.toString());
    }

    /**
     * Empty by default, so sub-types 9 and 10 are discarded unless a subclass overrides these
     * hooks.
     */
    protected void onType9Message(RoomMessageCommand command) {

    }

    protected void onType10Message(RoomMessageCommand command) {

    }

    /**
     * 增量同步公告命令
     *
     * @param command
     */
    protected void onIncrSyncNoticeCommand(IncrSyncCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onIncrSyncNoticeCommand: " + command.toString());
    }

    /**
     * 增量同步用户列表命令
     *
     * @param command
     */
    protected void onIncrSyncUserListCommand(IncrSyncCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onIncrSyncUserListCommand: " + command.toString());
    }

    protected void onV2IncrSyncCommand(IncrSyncCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onV2IncrSyncCommand: " + command.toString());
    }

    //------------------------------------------系统消息---------------------------------------------

    /**
     * 全局通知
     *
     * @param command
     */
    protected void onGlobalCommonCommand(@NonNull GlobalCommand command) {
        // Unlike the other default hooks, this one logs whatever the value of debugEnabled,
        // decoding the content bytes as UTF-8 when they are present.
        ByteString msgContentBytes = command.getMsgContentBytes();
        if (msgContentBytes != null)
            Logger.debug("SMGateway", "onGlobalCommonCommand,Msg Content: " + msgContentBytes.toStringUtf8());
        else
            Logger.debug("SMGateway", "onGlobalCommonCommand,Msg Content is null");
    }

    /**
     * 广播通知，系统公告
     *
     * @param command
     */
    protected void onBroadcastAnnouncement(BroadcastAnnouncementCommand command) {
    }

    /**
     * 系统通知
     *
     * @param command
     */
    protected void onSystemCommand(SystemCommand command) {
        if (debugEnabled)
            Logger.debug("SMGateway", "onSystemCommand: " + command.toString());
    }

    /**
     * 跳过房间类型和房间ID判断
     * @return
     */
    protected boolean isRoomCheckSkipped(){
        // Returning true lifts the room filter in handleRoomMessage only; incremental-sync pushes
        // are still filtered.
        return false;
    }

}
