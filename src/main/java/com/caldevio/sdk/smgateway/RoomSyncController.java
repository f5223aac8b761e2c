/*
 * Keeps one room in sync from gateway commands and forwards the results to a single RoomListener.
 * The caller sets the gateway API, room id, room mode and listener, then calls start. Mode 0 keeps
 * the user list current through a RoomUsersIncrSyncer, mode 1 polls users through a
 * RoomUserPoller, and both modes run a RoomNoticeIncrSyncer for room notices. The BasePresenter
 * overrides either pass server versions into those syncers or hand commands straight to the
 * listener. pause detaches the syncers and keeps them, stop detaches and drops them and resets the
 * room id, and release also drops the listener.
 */
package com.caldevio.sdk.smgateway;

import androidx.annotation.NonNull;

import com.caldevio.sdk.smgateway.api.BaseGatewayApi;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.BroadcastAnnouncementCommand;
import com.caldevio.sdk.smgateway.bean.command.GlobalCommand;
import com.caldevio.sdk.smgateway.bean.command.IncrSyncCommand;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.command.SystemCommand;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomBarrage;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomModeChange;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatSong;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.smgateway.callback.BasePresenter;
import com.caldevio.sdk.smgateway.roomusers.RoomNoticeIncrSyncer;
import com.caldevio.sdk.smgateway.roomusers.RoomUsersIncrSyncer;

import java.util.List;

public class RoomSyncController extends BasePresenter {
    /**
     * May be null at any time; every forward checks it, so events that arrive after release are
     * dropped.
     */
    private RoomListener listener;
    /**
     * Returned as the room type and passed to each new RoomUserPoller.
     */
    private int appType;
    private RoomNoticeIncrSyncer incrSyncClient;

    /**
     * Handed to every syncer in start; it must be set before start is called.
     */
    private BaseGatewayApi syncCallback;
    private RoomUserPoller modeSync;
    private RoomUsersIncrSyncer userListSync;

    /**
     * Cleared each time user list sync starts and set through the syncer's reset callback.
     */
    private boolean loaded;
    private long roomId;
    /**
     * 0 means incremental user list sync and 1 means polling; start does nothing for any other
     * value.
     */
    private int roomMode;

    public RoomSyncController(int appType) {
        this.appType = appType;
    }

    /**
     * Idempotent: repeated reset callbacks leave loaded true.
     */
    private void markLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
    }

    /**
     * One poll result becomes two listener calls: the list with its size, then the timeout.
     */
    private void notifyUserListChanged(List<UserInfo> list, int size, long timeout) {
        if (listener != null) {
            listener.onModeListChanged(list, size);
            listener.onRoomTimeout(timeout);
        }
    }

    /**
     * The existing notice syncer is reused only when its source id matches the current room id;
     * the API and listener are set again on every call.
     */
    private void startIncrSync() {
        long roomId = getRoomId();
        if (this.incrSyncClient == null || roomId != this.incrSyncClient.getSourceId()) {
            this.incrSyncClient = new RoomNoticeIncrSyncer(roomId);
        }

        incrSyncClient.setApi(this.syncCallback);
        this.incrSyncClient.setListener(new RoomNoticeIncrSyncer.RoomNoticeListener() {
            @Override
            public void onProp(IncrSyncRoomProp roomProp) {
                if (listener != null) {
                    listener.onRoomProp(roomProp);
                }
            }

            @Override
            public void onSeatSong(IncrSyncRoomSeatSong song) {
                if (listener != null) {
                    listener.onSeatSong(song);
                }
            }

            @Override
            public void onGift(IncrSyncRoomGift gift) {
                if (listener != null) {
                    listener.onGift(gift);
                }
            }

            @Override
            public void onCommonMsg(String key, String data) {
                if (listener != null) {
                    listener.onPropUpdated(key, data);
                }
            }

            @Override
            public void onModeChange(IncrSyncRoomModeChange roomModeChange) {
                // Switches to polling only on the first move into mode 1. Example: with roomMode
                // 0, a change carrying roomMode 1 sets roomMode to 1, detaches the user list
                // syncer and starts the poller, while a second such change does nothing. Changes
                // back to 0 are ignored here.
                if (roomModeChange.roomMode == 1 && roomMode != 1) {
                    roomMode = 1;

                    if(userListSync != null){
                        userListSync.detachApi();
                    }

                    startModeSync();
                }
            }

            @Override
            public void onBarrage(IncrSyncRoomBarrage barrage) {
                if (listener != null) {
                    listener.onBarrage(barrage);
                }
            }

            @Override
            public void onSeatChange(IncrSyncRoomSeatChange change) {
                if (listener != null) {
                    listener.onSeatChange(change);
                }
            }
        });

        // Starts the syncer through the same entry that server sync notices use, with version 0.
        incrSyncClient.onServerSyncCommand(0);
    }

    private void startUserListSync() {
        long roomId = getRoomId();
        if (this.userListSync == null || roomId != this.userListSync.getSourceId()) {
            this.userListSync = new RoomUsersIncrSyncer(roomId);
        }
        this.userListSync.setApi(syncCallback);
        // Several syncer events map to differently named listener calls: added users go to
        // onMicList, while removed and kicked users both go to onUserListUpdated.
        this.userListSync.setListener(new RoomUsersIncrSyncer.Listener() {
            @Override
            public void onUsersAdded(List<UserInfo> userList) {
                if (listener != null) {
                    listener.onMicList(userList);
                }
            }

            @Override
            public void onUsersRemoved(List<UserInfo> userList) {
                if (listener != null) {
                    listener.onUserListUpdated(userList);
                }
            }

            @Override
            public void onUsersKicked(List<UserInfo> userList) {
                if (listener != null) {
                    listener.onUserListUpdated(userList);
                }
            }

            @Override
            public void onInitialized() {
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onOnlineCountChanged(int onlineCount) {
                if (listener != null) {
                    listener.onUserCountChanged(onlineCount);
                }
            }

            @Override
            public void onRolesChanged(List<UserInfo> userList) {
                if (listener != null) {
                    listener.onAdminList(userList);
                }
            }

            @Override
            public void onExtraChanged(List<UserInfo> userList) {
                if (listener != null) {
                    listener.onUserListChanged(userList);
                }
            }

            @Override
            public void onUserListRefreshed(List<UserInfo> userList) {
                // A full refresh reports the list with its own size as the count.
                if (listener != null) {
                    listener.onModeListChanged(userList, userList.size());
                }
            }
        });

        this.userListSync.setResetCallback(() -> markLoaded());
        // loaded is cleared before the first sync call, so only a later reset callback marks it
        // true again.
        this.loaded = false;
        this.userListSync.onServerSyncCommand(0);
    }

    /**
     * A new poller is created on each call rather than reused, and it asks for the first list
     * right away.
     */
    private void startModeSync() {
        this.modeSync = new RoomUserPoller(appType);
        this.modeSync.setApi(syncCallback);
        this.modeSync.setListener((list, size, timeout)
                -> this.notifyUserListChanged(list, size, timeout));

        this.modeSync.refreshNow();
    }

    @Override
    protected int getRoomType() {
        return appType;
    }

    @Override
    protected void onBroadcastAnnouncement(BroadcastAnnouncementCommand command) {
        super.onBroadcastAnnouncement(command);
        if(listener != null){
            listener.onBroadcast(command);
        }
    }

    @Override
    protected void onGlobalCommonCommand(@NonNull GlobalCommand command) {
        super.onGlobalCommonCommand(command);
        if (listener != null) {
            listener.onGlobalNotice(command);
        }
    }

    /**
     * Notice versions are forwarded in every mode as long as a notice syncer exists.
     */
    @Override
    protected void onIncrSyncNoticeCommand(IncrSyncCommand command) {
        super.onIncrSyncNoticeCommand(command);
        if(this.incrSyncClient != null){
            this.incrSyncClient.onServerSyncCommand(command.version);
        }
    }

    /**
     * In mode 1 user list versions are ignored, because the poller owns the list there.
     */
    @Override
    protected void onIncrSyncUserListCommand(IncrSyncCommand command) {
        super.onIncrSyncUserListCommand(command);
        if (roomMode == 0 && this.userListSync != null) {
            this.userListSync.onServerSyncCommand(command.version);
        }
    }

    @Override
    protected void onType10Message(RoomMessageCommand command) {
        super.onType10Message(command);

        if(listener != null){
           listener.onRoomMessageProtected(command);
        }
    }

    @Override
    protected void onType9Message(RoomMessageCommand command) {
        super.onType9Message(command);

        if(listener != null){
            listener.onRoomMessageExtra(command);
        }
    }

    @Override
    protected void onRoomChatCommand(RoomMessageCommand command) {
        super.onRoomChatCommand(command);
        // In modes 0 and 1 the sender's cached user info, looked up or created from fromUid and
        // fromNickName, is attached before forwarding.
        if (roomMode == 0 || roomMode == 1) {
            command.userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(command.fromUid, command.fromNickName);

        }
        if (listener != null) {
            listener.onRoomCommand(command);
        }
    }

    @Override
    protected void onRoomCommonCommand(RoomMessageCommand command) {
        super.onRoomCommonCommand(command);
        if (listener != null) {
            listener.onRoomCommandExtra(command);
        }
    }

    @Override
    protected void onRoomNotifyCommand(RoomMessageCommand command) {
        super.onRoomNotifyCommand(command);
        // Notify type 0 refreshes the user list and type 1 updates the admin list; any other type
        // is dropped.
        switch (command.roomNotifyType) {
            case 0: {
                if(listener != null){
                    listener.onUserListRefresh(command.roomNotifyUserList);
                }
                break;
            }
            case 1: {
                if(listener != null){
                    listener.onAdminList(command.roomNotifyUserList);
                }
                break;
            }
        }
    }

    @Override
    protected void onWarningNotifyCommand(RoomMessageCommand command) {
        super.onWarningNotifyCommand(command);
        if(listener != null){
            listener.onRoomPlayerCommand(command);
        }
    }

    @Override
    protected void onRoomUserNotifyCommand(RoomMessageCommand command) {
        super.onRoomUserNotifyCommand(command);
        if (listener != null) {
            listener.onRoomSpecial(command);
        }
    }

    @Override
    protected void onKtvNotifyCommand(RoomMessageCommand command) {
        super.onKtvNotifyCommand(command);
        if (listener != null) {
            listener.onRoomEnter(command);
        }
    }

    @Override
    protected void onSystemCommand(SystemCommand command) {
        super.onSystemCommand(command);
        if(listener != null){
            listener.onSystemEvent(command);
        }
    }

    @Override
    protected void onV2IncrSyncCommand(IncrSyncCommand command) {
        super.onV2IncrSyncCommand(command);
    }

    @Override
    protected void onRoomPowerInfoCommand(RoomMessageCommand command) {
        super.onRoomPowerInfoCommand(command);
        if(listener != null){
            listener.onRoomMessageNotice(command);
        }
    }

    @Override
    protected long getRoomId(){
        return roomId;
    }

    /**
     * stop runs first, and the listener is cleared afterwards, so any later syncer callback finds
     * null and is dropped.
     */
    public void release() {
        stop();
        listener = null;
    }

    /**
     * Detaches without discarding the syncers, so a later start can reuse a notice or user list
     * syncer for the same room. Which list syncer is touched depends on roomMode at the time of
     * the call.
     */
    public void pause() {
        if (incrSyncClient != null) {
            incrSyncClient.detachApi();
        }
        if (roomMode == 0 && userListSync != null) {
            userListSync.detachApi();
        } else if (roomMode == 1) {
            if (modeSync != null) {
                modeSync.stop();
            }
        }
    }

    public void setSyncCallback(BaseGatewayApi source) {
        this.syncCallback = source;
    }

    public void setRoomId(long roomId){
        this.roomId = roomId;
    }

    public void setRoomMode(int mode) {
        this.roomMode = mode;
    }

    public void setListener(RoomListener listener) {
        this.listener = listener;
    }

    /**
     * In mode 0 user list sync starts before notice sync; in mode 1 the poller starts first. Both
     * read getRoomId, so setRoomId must come before start.
     */
    public void start() {
        if (roomMode == 0) {
            startUserListSync();

            startIncrSync();
        } else if (roomMode == 1) {
            startModeSync();

            startIncrSync();
        }
    }

    /**
     * roomId is reset to 0, so setRoomId has to be called again before the next start.
     */
    public void stop() {
        if(incrSyncClient != null){
            incrSyncClient.detachApi();
            incrSyncClient = null;
        }

        if (roomMode == 0 && userListSync != null) {
            userListSync.detachApi();
            userListSync = null;
        } else if (roomMode == 1) {
            if (modeSync != null) {
                modeSync.stop();
                modeSync = null;
            }
        }

        roomId = 0;
    }

    /**
     * Only onUserListChanged is abstract; every other callback is a no-op by default, so a
     * subclass overrides just what it needs.
     */
    public abstract static class RoomListener{
        protected void onRoomTimeout(long timeout){}
        public void onLoaded(){}
        public abstract void onUserListChanged(List<UserInfo> userList);
        protected void onUserListUpdated(List<UserInfo> userList){}
        public void onUserCountChanged(int userCount){}
        public void onMicList(List<UserInfo> userList){}
        public void onUserListRefresh(List<UserInfo> userList){}
        public void onAdminList(List<UserInfo> userList){}
        public void onModeListChanged(List<UserInfo> userList, int count){}
        public void onGift(IncrSyncRoomGift gift){}
        public void onPropUpdated(String type, String value){}
        public void onRoomProp(IncrSyncRoomProp prop){}
        public void onBroadcast(BroadcastAnnouncementCommand command){}
        protected void onSystemEvent(SystemCommand command){}
        protected void onRoomMessageProtected(RoomMessageCommand command){}
        public void onRoomMessageExtra(RoomMessageCommand command){}
        protected void onRoomCommand(RoomMessageCommand command){}
        protected void onRoomSpecial(RoomMessageCommand command){}
        protected void onRoomCommandExtra(RoomMessageCommand command){}
        protected void onRoomEnter(RoomMessageCommand command){}
        protected void onRoomPlayerCommand(RoomMessageCommand command){}
        protected void onSeatChange(IncrSyncRoomSeatChange seatChange){}
        protected void onSeatSong(IncrSyncRoomSeatSong seatSong){}
        public void onRoomMessageNotice(RoomMessageCommand command){};
        public void onBarrage(IncrSyncRoomBarrage barrage){}
        public void onGlobalNotice(@NonNull GlobalCommand command){}
    }
}
