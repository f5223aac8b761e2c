/*
 * Adapts a KTV room's gateway connection to a single RoomEventListener: it connects using the
 * room's gateway address, logs in, joins the room, keeps a repeating heartbeat, and turns every
 * pushed room, seat, prop and user-list update into a numeric event on the listener. Connection
 * failures and disconnects share one retry counter, and reconnects up to maxRetryCount before
 * giving up. Two flags, roomEntered and joinSucceeded, decide whether a fresh login is a first
 * entry or a silent rejoin. Seat actions report results as listener events. Song, turntable, queue
 * and join requests are Observables that emit one value on the Android main thread.
 */
package com.caldevio.sdk.room.ktv;

import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.gateway.GatewayClient;
import app.gateway.core.packet.GatewayPacket;
import app.gateway.core.packet.heartbeat.HeartbeatPacket;

import com.jalbetec.util.ActionTracker;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.GiftBroadcast;
import com.caldevio.sdk.bean.GuardianBean;
import com.caldevio.sdk.bean.RedEnvelopeMsgBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.bean.RoomSystemDanmuBean;
import com.caldevio.sdk.bean.RoomTaskBean;
import com.caldevio.sdk.bean.RoomTaskCommMessageBean;
import com.caldevio.sdk.bean.RoomTaskProccesorBean;
import com.caldevio.sdk.bean.TaskEnergyReward;
import com.caldevio.sdk.log.EventRecorder;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.room.RoomStats;
import com.caldevio.sdk.room.bean.RoomExpIncBean;
import com.caldevio.sdk.room.bean.RoomLockUpdateBean;
import com.caldevio.sdk.room.bean.RoomModeBean;
import com.caldevio.sdk.room.bean.StreamTypeChangedBean;
import com.caldevio.sdk.room.gateway.GatewayException;
import com.caldevio.sdk.room.gateway.GatewayRequest;
import com.caldevio.sdk.smgateway.api.KtvSeatApi;
import com.caldevio.sdk.smgateway.bean.QueueItem;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.BroadcastAnnouncementCommand;
import com.caldevio.sdk.smgateway.bean.command.GlobalCommand;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.command.SystemCommand;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomBarrage;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatSong;
import com.caldevio.sdk.smgateway.bean.multichat.ChangeSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.JoinSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.ModifySeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.PullSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.QuitSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatGetSongListRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem;
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongUpdateOp;
import com.caldevio.sdk.smgateway.bean.multichat.SeatUpdateSongRes;
import com.caldevio.sdk.smgateway.bean.response.GetSingerStreamInfoRes;
import com.caldevio.sdk.smgateway.bean.response.HeartbeatRes;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;
import com.caldevio.sdk.smgateway.bean.response.TurntableStatusRes;
import com.caldevio.sdk.smgateway.bean.turntable.CreateTurntableRequest;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;
import com.caldevio.sdk.smgateway.callback.RoomEventListener;
import com.caldevio.sdk.smgateway.network.NetworkUtils;
import com.caldevio.sdk.smgateway.server.GatewayConnector;
import com.caldevio.sdk.smgateway.server.RoomServer;
import com.caldevio.sdk.smgateway.turntable.RtcInfo;
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.util.JsonUtils;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.lorrenia.gateway.util.App;
import com.lorrenia.gateway.util.DebugLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

public class KtvRoomServer extends RoomServer {

    /**
     * Receiver of every event this class produces; each dispatch checks it for null, so clearing
     * it in exitRoom or release silently drops later callbacks.
     */
    private RoomEventListener listener;

    /**
     * Room token from the last successful join; buildPingRequest puts it into the heartbeat body,
     * so it is null until joinRoom succeeds.
     */
    private String token = null;
    /**
     * Heartbeat period handed to the ping packet; connectRoom replaces it with the room's value,
     * falling back to 20 when the room reports 0.
     */
    private int userPingInterval = 20;
    /**
     * Set by connectRoom the same way as userPingInterval, with 10 as the fallback for a zero
     * value.
     */
    private int queuePingInterval = 10;
    private RoomBean roomBean;
    /**
     * True once a join has succeeded in this session; onLoginSucceed rejoins directly instead of
     * running first-entry setup, and joinRoom raises the join event only while it is false.
     */
    private boolean roomEntered = false;
    /**
     * Set on any successful join and copied into roomEntered before each reconnect, so a reconnect
     * after a real join is treated as a rejoin.
     */
    private boolean joinSucceeded = false;

    /**
     * Consecutive connection failures counted by both onConnectFailed and onError; reaching
     * maxRetryCount stops the server.
     */
    private int retryCount = 0;
    private int maxRetryCount = 3;

    /**
     * Handler attached to every ping packet built by buildPingRequest; each heartbeat response
     * becomes event 700013 carrying the response, and each failure becomes event 700014 carrying
     * the error code.
     */
    private HeartbeatPacket heartbeatPacket = new HeartbeatPacket(new GatewayCallback<HeartbeatRes>(10) {
        @Override
        public void onFailure(int err, String desc) {
            Logger.log("KTVRoomServer", "RoomHeartbeat---onFailed");
            if (listener == null) return;
            listener.onRoomEvent(700014, err);
        }

        @Override
        public void onSuccess(HeartbeatRes t) {
            Logger.log("KTVRoomServer", "RoomHeartbeat---onSuccess");
            if (listener == null) return;
            listener.onRoomEvent(700013, t);
        }
    }, 0x02000103);

    public KtvRoomServer(long roomId) {
        super(roomId);
    }

    /**
     * Reuses the gateway client's shared heartbeat packet rather than creating one, so reset must
     * run first to drop the previous tag, body, interval and handlers. Returns null when no client
     * is connected or it has no heartbeat packet, and startHeartbeat then does nothing. For
     * category "member" the tag becomes "KtvRoomServer:member".
     */
    private GatewayPacket buildPingRequest(int delay, int period, String category) {
        GatewayClient client = GatewayConnector.INSTANCE.getClient();
        if (client == null) return null;
        GatewayPacket packet = client.heartbeat;
        if (packet == null) return null;
        packet.reset();
        String clazzName = KtvRoomServer.class.getSimpleName();
        packet.setTag(clazzName + ":" + category);
        // Body carries the room type from getRoomType and the join token, so a heartbeat built
        // before a successful join carries a null token.
        packet.setBody(buildHeartbeatRequest(getRoomType(), token, delay));
        packet.setCommand(0x02000103);
        packet.setInterval(period);
        // Without this handler, heartbeat results would never reach the listener.
        packet.getHandlers().add(heartbeatPacket);
        return packet;
    }

    /**
     * Packs an error code and description into a pooled Message, the shape listeners receive for
     * the song request failures.
     */
    private Message createErrorMessage(int what, String err) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = err;
        return message;
    }

    /**
     * Asks for the singer stream info of the current room and forwards the result or error to the
     * listener. It runs only after a first-entry login and does nothing when no room has been set.
     */
    private void loadSingerStreamInfo() {
        GatewayRequest<GetSingerStreamInfoRes> singerStreamObserver = new GatewayRequest<GetSingerStreamInfoRes>() {
            @Override
            public void onNext(GetSingerStreamInfoRes t) {
                if (listener == null) return;
                // Only modes 0 and 1 are expected; any other value is logged but still forwarded
                // unchanged.
                int mode = t.roomMode;
                if (mode != 0 && mode != 1) {
                    Logger.log("KTVRoomServer", "服务端长连接返回房间类型不正常:" + t.roomMode);
                }
                // The timing stat below is recorded only on this path, after the listener has
                // handled the event, so a null listener leaves it unset.
                listener.onRoomEvent(700008, t);
                // 埋点数据
                RoomStats.socketStreamInfoCostTime = SystemClock.elapsedRealtime() - RoomStats.streamInfoStartTime;
            }

            @Override
            public void onError(Throwable e) {
                if (listener == null) return;
                listener.onRoomEvent(700009, e);
            }

            @Override
            public void onComplete() {
            }
        };
        if (this.roomBean == null) return;
        fetchSingerStreamInfo(this.roomBean.id).subscribe(singerStreamObserver);
    }

    /**
     * Each subscription triggers a new getSingerStreamInfo call. A failure becomes a
     * GatewayException carrying the server code and description, and success emits exactly one
     * value followed by completion. observeOn moves delivery to the Android main thread.
     */
    public Observable<GetSingerStreamInfoRes> fetchSingerStreamInfo(long roomId) {
        return Observable.create(new ObservableOnSubscribe<GetSingerStreamInfoRes>() {
            @Override
            public void subscribe(ObservableEmitter<GetSingerStreamInfoRes> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.getSingerStreamInfo(roomId, new GatewayCallback<GetSingerStreamInfoRes>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        // Skipping emission after disposal keeps a late network callback from
                        // reaching a subscriber that has already unsubscribed.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(GetSingerStreamInfoRes t) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Replaces the current receiver; passing null mutes all events until a new one is set.
     */
    public void setListener(RoomEventListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the room first so later retries and joins can reuse it, then starts the server only
     * when both host and port are present. A missing gateway leaves ip null and port -1, and that
     * produces event 700003 with the bad address instead of a connection attempt.
     */
    public void connectRoom(RoomBean roomBean) {
        this.roomBean = roomBean;
        int group = roomBean.group;
        String ip = null;
        int port = -1;
        if (roomBean != null && roomBean.gateway != null) {
            port = roomBean.gateway.port;
            ip = roomBean.gateway.host;
        }

        if (TextUtils.isEmpty(ip) || -1 == port) {
            if (listener != null)
                listener.onRoomEvent(700003, "host ip error, address=" + ip + "," + "port=" + port);
        } else {
            // A zero interval from the room means unset, so the defaults apply; for example,
            // roomUserPingInterval 0 and roomQueuePingInterval 15 give 20 and 15.
            userPingInterval = roomBean.roomUserPingInterval == 0 ? 20 : roomBean.roomUserPingInterval;
            queuePingInterval = roomBean.roomQueuePingInterval == 0 ? 10 : roomBean.roomQueuePingInterval;
            startServer(ip, port, group);
        }
    }

    /**
     * Builds the member ping with no delay and the user ping interval, marks it repeating and
     * starts it. It is called from the join success path, after the token is stored.
     */
    public void startHeartbeat() {
        heartbeat = buildPingRequest(0, userPingInterval, "member");
        if (this.heartbeat != null) {
            this.heartbeat.setRepeat(true);
            this.heartbeat.start();
        }
    }

    @Override
    protected void onRoomReady() {

    }

    /**
     * Login completion point that decides between first entry and rejoin, based on roomEntered as
     * set by joinRoom or copied from joinSucceeded before a reconnect.
     */
    @Override
    public void onLoginSucceed() {
        // A successful login clears the counter shared by onConnectFailed and onError, so only
        // failures with no login in between count toward maxRetryCount.
        retryCount = 0;

        // First entry clears the user info cache, schedules its check, fetches stream info and
        // raises event 700001; this branch does not call joinRoom.
        if (!roomEntered) {
            UserInfoCache.getInstance().reset();
            UserInfoCache.getInstance().scheduleCheck();
            loadSingerStreamInfo();

            if (listener != null)
                listener.onRoomEvent(700001, null);

        } else {
            // A reconnect after an earlier successful join goes straight back into the room, and
            // joinRoom suppresses the entry event because roomEntered is already true.
            joinRoom();
        }

        ActionTracker.instance.trackAction("gateway", "gateway_OnLogin_Succeed");
    }

    @Override
    public void onConnected() {
        super.onConnected();
        ActionTracker.instance.trackAction("gateway", "gateway_OnLogin_Start");
    }

    /**
     * Counts each failed connection attempt. With maxRetryCount 3, the first and second failures
     * reconnect, and the third raises event 700005 with a description that includes the count,
     * then stops the server.
     */
    @Override
    public void onConnectFailed(int status, String msg) {
        retryCount += 1;
        if (retryCount >= maxRetryCount) {
            String desc = "login_failed_status_"
                    + status + " ,_msg_"
                    + msg + " ,_retryCnt_" + retryCount;
            if (listener != null) listener.onRoomEvent(700005, desc);
            // stopServer errors are caught and printed, so the failure is still tracked below.
            try {
                stopServer();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Carrying joinSucceeded into roomEntered makes the next successful login rejoin
            // instead of repeating first-entry setup.
            roomEntered = joinSucceeded;
            connectRoom(roomBean);
        }

        ActionTracker.instance.trackAction("gateway", "gateway_OnLogin_Failed",
                "error=" + status, "desc=" + msg);
    }

    /**
     * Handles a dropped connection. The heartbeat stops first. With no network, only event 700006
     * is raised and no retry is counted or attempted. With a network, the shared retry counter
     * decides between reconnecting and giving up with event 700007. The description records
     * retryCount as it was before this failure.
     */
    @Override
    public void onError(int status, String msg) {
        super.onError(status, msg);
        ActionTracker.instance.trackAction("gateway", "gateway_OnLogout",
                "error=" + status, "desc=" + msg);
        String desc = "dis_connect_network_logout_status_"
                + status + ", _msg_"
                + msg + ", _retryCnt_" + retryCount;
        stopHeartbeat();

        Message m = new Message();
        m.what = status;
        m.obj = desc;
        // When the device is offline, reconnecting cannot succeed, so reconnection is left to
        // whoever handles event 700006.
        if (!NetworkUtils.isNetworkConnected(App.INSTANCE)) {
            if (listener != null) listener.onRoomEvent(700006, m);
        } else {
            // Shares the counter with onConnectFailed; for example, one connect failure followed
            // by two disconnects with no login in between reaches 3 and stops the server.
            retryCount += 1;
            if (retryCount >= maxRetryCount) {
                if (listener != null) listener.onRoomEvent(700007, m);
                try {
                    stopServer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Same rejoin bookkeeping as in onConnectFailed before reconnecting with the
                // stored room.
                roomEntered = joinSucceeded;
                connectRoom(roomBean);
            }
        }
    }

    @Override
    public void onBarrage(IncrSyncRoomBarrage barrage) {
        if (listener != null) listener.onRoomEvent(700202, barrage);
    }

    @Override
    public void onGift(IncrSyncRoomGift gift) {
        if (listener != null) listener.onRoomEvent(700203, gift);
    }

    @Override
    public void onBroadcast(BroadcastAnnouncementCommand command) {
        super.onBroadcast(command);
        if (listener != null) listener.onRoomEvent(700601, command);
    }

    /**
     * Parses the JSON content into the bean that matches propType and raises that type's event.
     * Prop types not listed here are ignored. Nothing is parsed when no listener is set.
     */
    @Override
    public void onPropUpdated(String propType, String content) {
        if (listener == null) return;
        switch (propType) {
            case "guardian_become":
                GuardianBean guardianBean = JsonUtils.fromJson2(content, GuardianBean.class);
                listener.onRoomEvent(700204, guardianBean);
                break;
            case "big_gift":
                GiftBroadcast giftBroadcast = JsonUtils.fromJson2(content, GiftBroadcast.class);
                listener.onRoomEvent(700205, giftBroadcast);
                break;

            case "room_level_exp":
                RoomExpIncBean expIncBean = JsonUtils.fromJson2(content, RoomExpIncBean.class);
                listener.onRoomEvent(700206, expIncBean);
                break;

            case "room_level_upgrade":
                RoomBean updateBean = JsonUtils.fromJson2(content, RoomBean.class);
                listener.onRoomEvent(700207, updateBean);
                break;

            // Both notice kinds share one bean and one event code.
            case "system_notice_msg":
            case "send_html_msg":
                RoomSystemDanmuBean roomSystemMsgBean = JsonUtils.fromJson2(content,
                        RoomSystemDanmuBean.class);
                listener.onRoomEvent(700208, roomSystemMsgBean);
                break;

            case "room_task_level_progress":
                RoomTaskProccesorBean taskLeverUpBean = JsonUtils.fromJson2(content,
                        RoomTaskProccesorBean.class);
                listener.onRoomEvent(700209, taskLeverUpBean);

                break;
            case "room_task_level_changed":
                RoomTaskBean taskBean = JsonUtils.fromJson2(content,
                        RoomTaskBean.class);
                listener.onRoomEvent(700210, taskBean);
                break;
            case "room_task_level_reward_message":
                RoomTaskCommMessageBean commMessageBean = JsonUtils.fromJson2(content,
                        RoomTaskCommMessageBean.class);
                listener.onRoomEvent(700211, commMessageBean);
                // Only the task reward message is also reported to the event recorder, after the
                // listener has been notified.
                reportTaskRewardMessage(content);
                break;
            case "room_mode_change":
                RoomModeBean roomModeChange = JsonUtils.fromJson2(content, RoomModeBean.class);
                listener.onRoomEvent(700212, roomModeChange);
                break;

            case "red_envelope_msg": {
                RedEnvelopeMsgBean messageBean = JsonUtils.fromJson2(content, RedEnvelopeMsgBean.class);
                listener.onRoomEvent(700215, messageBean);
                break;
            }

            case "task_energy_reward": {
                TaskEnergyReward reward = JsonUtils.fromJson2(content, TaskEnergyReward.class);
                listener.onRoomEvent(700214, reward);
                break;
            }

            // The lock state is logged before dispatch; update is used directly, so the content
            // must parse to a non-null bean.
            case "room_lock_update": {
                RoomLockUpdateBean update = JsonUtils.fromJson2(content, RoomLockUpdateBean.class);
                Logger.log("KTVRoomServer", "收到房间加锁状态广播消息" + update.getRoomLock());
                listener.onRoomEvent(700218, update);
                break;
            }
            case "stream_type_changed": {
                StreamTypeChangedBean changedBean = JsonUtils.fromJson2(content,
                        StreamTypeChangedBean.class);
                Logger.log("KTVRoomServer", "stream type changed:" + changedBean.getStreamType());
                listener.onRoomEvent(700216, changedBean);
                break;
            }
            // Background updates are passed on as the raw JSON string without parsing.
            case "room_bg_update": {
                Logger.log("KTVRoomServer", "收到房间背景变更广播消息" + content);
                listener.onRoomEvent(700219, content);
                break;
            }
        }
    }

    /**
     * Records a task receive event tagged with the current room id and index, using 0 for both
     * when no room is set. Any exception is swallowed so reporting cannot disturb prop dispatch.
     */
    private void reportTaskRewardMessage(String content) {
        try {
            HashMap<String, Object> jsonObject = new HashMap<>();
            jsonObject.put("room_id", (roomBean != null) ? roomBean.id : 0L);
            jsonObject.put("room_index", (roomBean != null) ? roomBean.index : 0);

            EventRecorder.getInstance().recordReceive("party_room", "task",
                    "", jsonObject);

            // These keys are added after the recordReceive call and are written only to the debug
            // log line.
            jsonObject.put("task_type", "party_task");
            jsonObject.put("commMsgType", "room_task_level_reward_message");
            jsonObject.put("commMsgContent", content);
            DebugLog.log("KTVRoomServer", jsonObject.toString());
        } catch (Exception ex) {

        }
    }

    @Override
    public void onRoomProp(IncrSyncRoomProp prop) {
        if (listener != null) listener.onRoomEvent(700213, prop);
    }

    @Override
    protected void onRoomCommand(RoomMessageCommand command) {
        // Command variants each go to the listener under their own 9003xx/9004xx code; the
        // overrides other than this one call the superclass first.
        if (listener != null) listener.onRoomEvent(900301, command);
    }

    @Override
    protected void onRoomCommandExtra(RoomMessageCommand command) {
        super.onRoomCommandExtra(command);
        if (listener != null) listener.onRoomEvent(900401, command);
    }

    @Override
    protected void onRoomSpecial(RoomMessageCommand command) {
        super.onRoomSpecial(command);
        if (listener != null) listener.onRoomEvent(900402, command);
    }

    @Override
    protected void onRoomEnter(RoomMessageCommand command) {
        super.onRoomEnter(command);
        if (listener != null) listener.onRoomEvent(900403, command);
    }

    @Override
    protected void onRoomTimeout(long secs) {

    }

    @Override
    protected void onSystemEvent(SystemCommand command) {
        super.onSystemEvent(command);
        if (listener != null) listener.onRoomEvent(700501, command);
    }

    @Override
    public void onGlobalNotice(@NonNull GlobalCommand command) {
        super.onGlobalNotice(command);
        if (listener != null) listener.onRoomEvent(900405, command);
    }

    @Override
    public void onMicList(List<UserInfo> userInfos) {
        if (listener != null) listener.onRoomEvent(700101, userInfos);
    }

    @Override
    public void onAdminList(List<UserInfo> userInfos) {
        if (listener != null) listener.onRoomEvent(700102, userInfos);
    }

    @Override
    protected void onUserListUpdated(List<UserInfo> userInfos) {
        if (listener != null) listener.onRoomEvent(700103, userInfos);
    }

    /**
     * Raises event 700105 with the whole list once for each non-null entry whose uid, as a string,
     * matches the current user; a list without the current user raises nothing.
     */
    @Override
    public void onUserListChanged(List<UserInfo> userInfos) {
        if (listener != null) {
            for (UserInfo userInfo : userInfos) {
                if (userInfo != null && CurrentUserHolder.INSTANCE.
                        matchesUserId(String.valueOf(userInfo.uid))) {
                    listener.onRoomEvent(700105, userInfos);
                }
            }
        }
    }

    @Override
    public void onUserCountChanged(int count) {
        if (listener != null)
            listener.onRoomEvent(700107, count);
    }

    @Override
    public void onModeListChanged(List<UserInfo> userInfos, int mode) {
        if (listener != null) listener.onRoomEvent(700106, userInfos);
    }

    @Override
    public void onLoaded() {
        if (listener != null) listener.onRoomEvent(700100, null);
    }

    @Override
    public void onUserListRefresh(List<UserInfo> userInfos) {
        if (listener != null) listener.onRoomEvent(700104, userInfos);
    }

    /**
     * Full teardown: the server sends a leave request, stops the server, drops the listener, and
     * clears both join flags so the next connectRoom is treated as a first entry.
     */
    public void exitRoom() {
        leaveRoom();
        stopServer();
        // Clearing the listener here mutes any callbacks that arrive after exit, including the
        // leave result.
        this.listener = null;

        roomEntered = false;
        joinSucceeded = false;
    }

    /**
     * Lighter teardown that resets the gateway instead of stopping the server. It keeps
     * roomEntered and joinSucceeded, unlike exitRoom.
     */
    public void release() {
        leaveRoom();
        resetGateway();
        this.listener = null;
    }

    /**
     * Every request in this class goes through the KtvSeatApi singleton returned here.
     */
    @Override
    public KtvSeatApi createApiClient() {
        return KtvSeatApi.getInstance();
    }

    @Override
    protected void onSeatChange(IncrSyncRoomSeatChange change) {
        if (listener != null) listener.onRoomEvent(720101, change);
    }

    @Override
    protected void onSeatSong(IncrSyncRoomSeatSong song) {
        if (listener != null) listener.onRoomEvent(720102, song);
    }

    /**
     * Consecutive getSeatList failures; shared by the recursive retries in fetchSeatList and reset
     * on success or after reporting.
     */
    private int seatPollFailures = 0;

    /**
     * Requests the seat list and retries immediately on failure. For example, two failures each
     * trigger another call, and the third raises event 720002 with the last code and description,
     * then resets the counter. Success raises 720001 and also resets it.
     */
    public void fetchSeatList() {
        KtvSeatApi client = this.createApiClient();
        client.getSeatList(new GatewayCallback<GetSeatRes>() {
            @Override
            public void onFailure(int err, String desc) {
                // retry until three consecutive failures, then report the error
                seatPollFailures += 1;
                if (seatPollFailures >= 3) {
                    Message message = new Message();
                    message.what = err;
                    message.obj = desc;
                    if (listener != null)
                        listener.onRoomEvent(720002, message);
                    // Resetting after reporting lets a later call get its full three attempts
                    // again.
                    seatPollFailures = 0;
                } else {
                    fetchSeatList();
                }
            }

            @Override
            public void onSuccess(GetSeatRes res) {
                seatPollFailures = 0;
                if (listener != null) listener.onRoomEvent(720001, res);
            }
        });
    }

    /**
     * Seat actions follow one pattern: a success raises the odd event code with the response, and
     * a failure raises the next code up with a Message whose what is the error code and whose obj
     * is the description. Here these are 720003 and 720004.
     */
    public void joinSeat(int seat, int joinType) {
        KtvSeatApi client = this.createApiClient();
        client.joinSeat(seat, joinType, new GatewayCallback<JoinSeatRes>() {
            @Override
            public void onFailure(int err, String desc) {
                Message message = new Message();
                message.what = err;
                message.obj = desc;
                if (listener != null) listener.onRoomEvent(720004, message);
            }

            @Override
            public void onSuccess(JoinSeatRes res) {
                if (listener != null) listener.onRoomEvent(720003, res);
            }
        });
    }

    /**
     * Same pattern with 720009 on success and 720010 on failure.
     */
    public void changeSeat(int fromSeat, int toSeat) {
        KtvSeatApi client = this.createApiClient();
        client.changeSeat(fromSeat, toSeat, new GatewayCallback<ChangeSeatRes>() {
            @Override
            public void onFailure(int err, String desc) {
                Message message = new Message();
                message.what = err;
                message.obj = desc;
                if (listener != null) listener.onRoomEvent(720010, message);
            }

            @Override
            public void onSuccess(ChangeSeatRes res) {
                if (listener != null) listener.onRoomEvent(720009, res);
            }
        });
    }

    /**
     * Same pattern with 720011 on success and 720012 on failure.
     */
    public void modifySeat(int seat, int seatState) {
        KtvSeatApi client = this.createApiClient();
        client.modifySeat(seat, seatState, new GatewayCallback<ModifySeatRes>() {
            @Override
            public void onFailure(int err, String desc) {
                Message message = new Message();
                message.what = err;
                message.obj = desc;
                if (listener != null) listener.onRoomEvent(720012, message);
            }

            @Override
            public void onSuccess(ModifySeatRes res) {
                if (listener != null) listener.onRoomEvent(720011, res);
            }
        });
    }

    /**
     * Same pattern with 720005 on success and 720006 on failure.
     */
    public void quitSeat(int seat) {
        KtvSeatApi client = this.createApiClient();
        client.quitSeat(seat, new GatewayCallback<QuitSeatRes>() {
            @Override
            public void onFailure(int err, String desc) {
                Message message = new Message();
                message.what = err;
                message.obj = desc;
                if (listener != null) listener.onRoomEvent(720006, message);
            }

            @Override
            public void onSuccess(QuitSeatRes res) {
                if (listener != null) listener.onRoomEvent(720005, res);
            }
        });
    }

    /**
     * Same pattern with 720007 on success and 720008 on failure.
     */
    public void pullSeat(int seat, long targetUser) {
        KtvSeatApi client = this.createApiClient();
        client.pullSeat(seat, targetUser, new GatewayCallback<PullSeatRes>() {
            @Override
            public void onFailure(int err, String desc) {
                Message message = new Message();
                message.what = err;
                message.obj = desc;
                if (listener != null) listener.onRoomEvent(720008, message);
            }

            @Override
            public void onSuccess(PullSeatRes res) {
                if (listener != null) listener.onRoomEvent(720007, res);
            }
        });
    }

    /**
     * Joins the stored room, both on first entry and on rejoin after a reconnect. On success it
     * stores the token, starts the heartbeat and room message sync, and raises event 700010 only
     * on the first entry. Every failure raises 700012 with the raw throwable.
     */
    public void joinRoom() {
        Logger.log("KTVRoomServer",
                "upwardJoinKTVRoom: " + this.roomBean);

        ActionTracker.instance.trackAction("gateway", "gateway_JoinKTVRoom_Begin", "roomId=" + roomBean.id);

        GatewayRequest<JoinRoomRes> observer = new GatewayRequest<JoinRoomRes>() {
            @Override
            public void onNext(JoinRoomRes t) {
                // Set before anything else so a disconnect after this point reconnects as a
                // rejoin.
                joinSucceeded = true;
                // Must be stored before startHeartbeat, because buildPingRequest reads the token
                // into the heartbeat body.
                token = t.token;
                startHeartbeat();
                startSyncRoomMsg(0);
                if (!roomEntered) {
                    if (listener != null) {
                        // 埋点数据
                        RoomStats.socketJoinRoomCostTime = SystemClock.elapsedRealtime() - RoomStats.joinRoomStartTime;
                        RoomStats.socketTotalCostTime = SystemClock.elapsedRealtime() - RoomStats.roomEnterTime;
                        listener.onRoomEvent(700010, t);
                    }
                }

                // Set after the check above, so later rejoins in this session skip event 700010.
                roomEntered = true;

                ActionTracker.instance.trackAction("gateway", "gateway_JoinRoom_Success",
                        "roomId=" + roomBean.id);

            }

            // Maps known join codes to localized messages; 100005 gets an empty message, and
            // unlisted codes get the default text plus "(300002)". The message is used only for
            // tracking, and non-gateway errors skip tracking. The listener always receives the
            // original throwable and the room stats are reported.
            @Override
            public void onError(Throwable e) {
                String errMsg = "";

                if (e instanceof GatewayException) {
                    GatewayException ex = (GatewayException) e;
                    int errCode = ex.errCode;
                    switch (errCode) {
                        case 100005:
                            errMsg = "";
                            break;
                        case 102001:
                            errMsg = ResourceUtils.getString3(ResourceIds.join_room_error_102001);
                            break;
                        case 102002:
                            errMsg = ResourceUtils.getString3(ResourceIds.join_room_error_102002);
                            break;
                        case 102004:
                            errMsg = ResourceUtils.getString3(ResourceIds.join_room_error_102004);
                            break;
                        default:
                            errMsg = ResourceUtils.getString3(ResourceIds.join_room_error_default) + "(300002)";
                            break;
                    }
                    if (CaldeVioSdk.INSTANCE.getConfig().isDebug())
                        ToastUtils.showShort("joinRoom error code : " + errCode);

                    ActionTracker.instance.trackAction("gateway", "gateway_JoinRoom_Fail",
                            "error=" + errCode, "desc=" + errMsg,
                            "roomId=" + roomBean.id);

                }

                if (listener != null) {
                    // 埋点数据
                    RoomStats.socketJoinRoomCostTime = SystemClock.elapsedRealtime() - RoomStats.joinRoomStartTime;
                    RoomStats.socketTotalCostTime = SystemClock.elapsedRealtime() - RoomStats.roomEnterTime;
                    listener.onRoomEvent(700012, e);
                    RoomStats.INSTANCE.report();
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // The join cannot run without a room; the observer is unused in that case.
        if (this.roomBean == null) return;

        // Points message sync at this room before the join request, and startSyncRoomMsg on
        // success relies on that.
        setSyncRoomId(this.roomBean.id);

        CurrentUserHolder user = CurrentUserHolder.INSTANCE;
        // A missing user name is sent as an empty string rather than null.
        String userName = user.getUserName() != null ? user.getUserName() : "";

        requestJoinRoom(this.roomBean.id, this.roomBean.getPassword(), userName).subscribe(observer);

    }

    /**
     * Cold wrapper around the join call; each subscription sends a new join, emits one JoinRoomRes
     * or a GatewayException, and delivers on the main thread.
     */
    public Observable<JoinRoomRes> requestJoinRoom(long roomId, String password, String userName) {
        return Observable.create(new ObservableOnSubscribe<JoinRoomRes>() {
            @Override
            public void subscribe(ObservableEmitter<JoinRoomRes> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.joinRoom(roomId, password, userName, new GatewayCallback<JoinRoomRes>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(JoinRoomRes t) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Seat info push reported as 720013 with the response or 720014 with an error Message.
     */
    public void sendSeatInfo(SeatItem item, long targetUser) {
        KtvSeatApi apiClient = createApiClient();
        apiClient.sendSeatInfo(item, targetUser, new GatewayCallback<SMGatewayResponse>() {
            @Override
            public void onFailure(int err, String desc) {
                Message message = new Message();
                message.what = err;
                message.obj = desc;
                if (listener != null) listener.onRoomEvent(720014, message);
            }

            @Override
            public void onSuccess(SMGatewayResponse t) {
                if (listener != null) listener.onRoomEvent(720013, t);
            }
        });
    }

    /**
     * Each subscription sends one song update for the seat and stream. The subscriber receives the
     * result on the main thread, and the listener also gets 723011 or 723012.
     */
    public Observable<SeatUpdateSongRes> updateSeatSongAsync(int seat, final int stream,
                                                             final SeatSongUpdateOp op) {

        return Observable.<SeatUpdateSongRes>create(emitter -> updateSeatSong(seat, stream, op, emitter)).observeOn(AndroidSchedulers.mainThread());
    }

    private void updateSeatSong(int seat, int stream, SeatSongUpdateOp op, ObservableEmitter<SeatUpdateSongRes> emitter) {
        KtvSeatApi client = this.createApiClient();
        client.updateSeatSong(seat, stream, op, new GatewayCallback<SeatUpdateSongRes>() {
            @Override
            public void onFailure(int err, String desc) {
                // Listener notification sits inside the disposal check, so a disposed subscription
                // also suppresses event 723012, and the same holds for 723011 on success.
                if (!emitter.isDisposed()) {
                    emitter.onError(new GatewayException(err, desc));
                    if (listener != null) {
                        Message message = createErrorMessage(err, desc);
                        listener.onRoomEvent(723012, message);
                    }
                }
            }

            @Override
            public void onSuccess(SeatUpdateSongRes res) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(res);
                    emitter.onComplete();
                    if (listener != null)
                        listener.onRoomEvent(723011, res);
                }
            }
        });
    }

    /**
     * Each subscription fetches the seat song list once; the listener is told through 723009 or
     * 723010 only while the subscription is live.
     */
    public Observable<SeatGetSongListRes> fetchSongList() {
        return Observable.<SeatGetSongListRes>create(emitter -> fetchSeatSongList(emitter)).observeOn(AndroidSchedulers.mainThread());
    }

    private void fetchSeatSongList(ObservableEmitter<SeatGetSongListRes> emitter) {
        KtvSeatApi client = this.createApiClient();
        client.getSeatSongList(new GatewayCallback<SeatGetSongListRes>() {
            @Override
            public void onFailure(int err, String desc) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new GatewayException(err, desc));
                    if (listener != null) {
                        Message message = createErrorMessage(err, desc);
                        listener.onRoomEvent(723010, message);
                    }
                }
            }

            @Override
            public void onSuccess(SeatGetSongListRes res) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(res);
                    emitter.onComplete();
                    if (listener != null)
                        listener.onRoomEvent(723009, res);
                }
            }
        });
    }

    @Override
    public void onRoomMessageProtected(RoomMessageCommand command) {
        super.onRoomMessageProtected(command);
        if (listener != null) listener.onRoomEvent(900404, command);
    }

    @Override
    public void onRoomMessageExtra(RoomMessageCommand command) {
        super.onRoomMessageExtra(command);
        // Extra room messages reuse event 700213, the same code as onRoomProp, but carry only the
        // command's roomProp.
        if (listener != null) listener.onRoomEvent(700213, command.roomProp);
    }

    /**
     * Each subscription creates one turntable. A null success body is turned into an error so
     * subscribers never receive null.
     */
    public Observable<SMGatewayResponse> createTurntable(CreateTurntableRequest req) {
        return Observable.create(new ObservableOnSubscribe<SMGatewayResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SMGatewayResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.createTurntable(req, new GatewayCallback<SMGatewayResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse t) {
                        // Unlike the plain wrappers, the turntable calls return right away when
                        // the subscriber is disposed, before checking the body.
                        if (emitter.isDisposed()) return;
                        if (t != null) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("createTurntable returns null"));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription sends one turntable request with the given RTC info and emits the token
     * response on the main thread; unlike the other turntable calls, the body is not null-checked.
     */
    public Observable<RtcTokenResponse> sendTurntableRequest(RtcInfo info) {
        return Observable.create(new ObservableOnSubscribe<RtcTokenResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RtcTokenResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.sendTurntableRequest(info, new GatewayCallback<RtcTokenResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(RtcTokenResponse t) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription fetches the status of one turntable; a null body becomes an error.
     */
    public Observable<TurntableStatusRes> getTurntableStatus(String turntableId) {
        return Observable.create(new ObservableOnSubscribe<TurntableStatusRes>() {
            @Override
            public void subscribe(ObservableEmitter<TurntableStatusRes> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.getTurntableStatus(turntableId, new GatewayCallback<TurntableStatusRes>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(TurntableStatusRes t) {
                        if (emitter.isDisposed()) return;
                        if (t != null) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("getTurntableStatus returns null"));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription starts one turntable by id; a null body becomes an error.
     */
    public Observable<SMGatewayResponse> beginTurntable(String turntableId) {
        return Observable.create(new ObservableOnSubscribe<SMGatewayResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SMGatewayResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.beginTurntable(turntableId, new GatewayCallback<SMGatewayResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse t) {
                        if (emitter.isDisposed()) return;
                        if (t != null) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("beginTurntable returns null"));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription closes one turntable by id; a null body becomes an error.
     */
    public Observable<SMGatewayResponse> closeTurntable(String turntableId) {
        return Observable.create(new ObservableOnSubscribe<SMGatewayResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SMGatewayResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.closeTurntable(turntableId, new GatewayCallback<SMGatewayResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse t) {
                        if (emitter.isDisposed()) return;
                        if (t != null) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("closeTurntable returns null"));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription sends one queue item and emits the response as received, without a null
     * check.
     */
    public Observable<SMGatewayResponse> enqueueSinger(QueueItem item) {
        return Observable.create(new ObservableOnSubscribe<SMGatewayResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SMGatewayResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.enqueueSinger(item, new GatewayCallback<SMGatewayResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse t) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription joins one turntable by id; a null body becomes an error.
     */
    public Observable<SMGatewayResponse> joinTurntable(String turntableId) {
        return Observable.create(new ObservableOnSubscribe<SMGatewayResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SMGatewayResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.joinTurntable(turntableId, new GatewayCallback<SMGatewayResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse t) {
                        if (emitter.isDisposed()) return;
                        if (t != null) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception("joinTurntable returns null"));
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription sends one kick request for targetUserId and emits the response on the main
     * thread.
     */
    public Observable<SMGatewayResponse> kickUserFromRoom(long targetUserId, int seconds) {
        return Observable.create(new ObservableOnSubscribe<SMGatewayResponse>() {
            @Override
            public void subscribe(ObservableEmitter<SMGatewayResponse> emitter) throws Exception {
                KtvSeatApi apiClient = createApiClient();
                apiClient.kickUser(targetUserId, new GatewayCallback<SMGatewayResponse>() {
                    @Override
                    public void onFailure(int err, String desc) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new GatewayException(err, desc));
                        }
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse t) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the leave request and only logs the outcome; no listener event is raised, so callers
     * do not wait on it.
     */
    public void leaveRoom() {
        KtvSeatApi apiClient = createApiClient();
        apiClient.leaveRoom(new GatewayCallback<SMGatewayResponse>() {
            @Override
            public void onFailure(int err, String desc) {
                Logger.log("KTVRoomServer", "leaveRoom---onFailed");
            }

            @Override
            public void onSuccess(SMGatewayResponse t) {
                Logger.log("KTVRoomServer", "leaveRoom---onSuccess");
            }
        });
    }

    /**
     * Room type 0 is what buildPingRequest places in every heartbeat body from this class.
     */
    @Override
    public int getRoomType() {
        return 0;
    }
}
