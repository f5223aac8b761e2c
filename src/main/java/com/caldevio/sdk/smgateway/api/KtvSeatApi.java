/*
 * Seat, song-queue and turntable calls for room type 0, built on BaseGatewayApi's request path.
 * Most methods build the matching protobuf request with the base and shared token, copy in their
 * arguments and send with a fixed command code. sendSeatInfo, sendNotice and updateRoomName
 * instead serialize a map or bean to JSON and send it through sendCommonMessage with types 5, 9
 * and 10. The instance from getInstance holds the token that joinRoom sets, so seat calls need an
 * earlier successful join on that instance. Some methods return without calling back when a
 * required argument is null.
 */
package com.caldevio.sdk.smgateway.api;

import android.util.Log;

import com.caldevio.sdk.bean.BaseRoomBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.proto.Smcgi$KTVChangeSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVGetSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVGetSingerStreamInfoRequest;
import com.caldevio.sdk.proto.Smcgi$KTVJoinSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVModifySeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVPullSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVJoinQueueRequest;
import com.caldevio.sdk.proto.Smcgi$KTVQuitQueueRequest;
import com.caldevio.sdk.proto.Smcgi$KTVQuitSeatRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatGetSongListRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableBeginRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableCloseRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableCreateRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableJoinRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatTurntableStatusRequest;
import com.caldevio.sdk.proto.Smcgi$KTVSeatUpdateSongRequest;
import com.caldevio.sdk.proto.Smktv$QueueItem;
import com.caldevio.sdk.smgateway.bean.QueueItem;
import com.caldevio.sdk.smgateway.bean.multichat.SeatGetSongListRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem;
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongUpdateOp;
import com.caldevio.sdk.smgateway.bean.multichat.SeatUpdateSongRes;
import com.caldevio.sdk.smgateway.bean.response.GetSingerStreamInfoRes;
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse;
import com.caldevio.sdk.smgateway.bean.turntable.CreateTurntableRequest;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class KtvSeatApi extends BaseGatewayApi {

    private KtvSeatApi() {
        super();
    }

    private static KtvSeatApi instance;

    /**
     * Created on first call and reused afterwards. Every caller shares this object and therefore
     * its room token.
     */
    public static KtvSeatApi getInstance() {
        if (instance == null) {
            instance = new KtvSeatApi();
        }
        return instance;
    }

    @Override
    protected int getRoomType() {
        return 0;
    }

    /**
     * 上座
     * @param toSeatId 目标座位id
     * @param userId 用户id
     * @param callback 执行回调
     */
    public void pullSeat(int toSeatId, long userId, GatewayCallback callback) {

        // Sends both the target seat and the user to place there, alongside the caller's token.
        Smcgi$KTVPullSeatRequest.RequestBuilder builder = Smcgi$KTVPullSeatRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setSeatId(toSeatId);
        builder.setUserId(userId);
        sendRequest(builder.build(), 33555204, callback);
    }

    /**
     * 下座
     * @param fromSeatId 当前座位id
     */
    public void quitSeat(int fromSeatId, GatewayCallback callback) {

        Smcgi$KTVQuitSeatRequest.Builder builder = Smcgi$KTVQuitSeatRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setSeatId(fromSeatId);
        sendRequest(builder.build(), 33555202, callback);
    }

    /**
     * 获取座位麦位歌曲列表
     */
    public  void getSeatSongList(GatewayCallback<SeatGetSongListRes> callback) {

        // Needs only the base and token. The typed callback expects SeatGetSongListRes.
        Smcgi$KTVSeatGetSongListRequest.KtvSeatGetSongListRequestBuilder builder = Smcgi$KTVSeatGetSongListRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        sendRequest(builder.build(), 33555211, callback);

    }



    /**
     * 获取主播的推流信息
     *
     * @param callback 接收回调
     */
    public void getSingerStreamInfo(long songSingerUserId, GatewayCallback callback) {
        // songSingerUserId is sent in the request's roomId field, and no token is attached.
        Smcgi$KTVGetSingerStreamInfoRequest.Builder builder = Smcgi$KTVGetSingerStreamInfoRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomId(songSingerUserId);
        sendRequest(
                builder.build(),
                33554708,
                new GatewayCallback<GetSingerStreamInfoRes>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(GetSingerStreamInfoRes rsp) {
                        callback.onSuccess(rsp);
                    }
                }
        );
    }

    /**
     * 获取连麦转盘状态
     */
    public void getTurntableStatus(String turntableId, GatewayCallback callback) {

        // turntableId is set without nullToEmpty, so a null id would make the setter throw.
        Smcgi$KTVSeatTurntableStatusRequest.KTVSeatTurntableStatusRequestBuilder builder = Smcgi$KTVSeatTurntableStatusRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        builder.setTurntableId(turntableId);
        sendRequest(builder.build(), 33555217, callback);

    }

    /**
     * 连麦转盘竞拍
     */
    public void joinTurntable(String turntableId, GatewayCallback callback) {

        Smcgi$KTVSeatTurntableJoinRequest.KTVSeatTurntableJoinRequestBuilder builder = Smcgi$KTVSeatTurntableJoinRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        builder.setTurntableId(turntableId);
        sendRequest(builder.build(), 33555216, callback);
    }


    /**
     * 点歌: adds the song to the room's queue
     */
    public void enqueueSinger(QueueItem queueItem, GatewayCallback callback) {
        // queueItem is read directly, so it must not be null. sing_way goes in as the raw enum
        // number through setSingWayValue.
        Smcgi$KTVJoinQueueRequest.RequestBuilder builder = Smcgi$KTVJoinQueueRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setSongId(queueItem.song_id);
        builder.setSongName(queueItem.song_name);
        builder.setDuration(queueItem.duration);
        builder.setSingWayValue(queueItem.sing_way);
        sendRequest(builder.build(), 33554692, callback);
    }

    /**
     * 将歌曲从点歌列表中删除
     */
    public void quitQueue(QueueItem queueItem, GatewayCallback callback) {
        Logger.debug("SMGateway", "quitQueue");
        // A null item returns without calling the callback, so a caller waiting on it never hears
        // back.
        if (queueItem == null) {
            Logger.debug("SMGateway", "queue item can not be null");
            return;
        }

        // The entry to remove is described by the uid, song id, duration and name copied from
        // queueItem.
        Smktv$QueueItem.QueueItemBuilder itemBuilder = Smktv$QueueItem.newBuilder();
        itemBuilder.setUid(queueItem.uid);
        itemBuilder.setSongId(queueItem.song_id);
        itemBuilder.setDuration(queueItem.duration);
        itemBuilder.setSongName(queueItem.song_name);

        Smktv$QueueItem item = itemBuilder.build();

        Smcgi$KTVQuitQueueRequest.KTVQuitQueueRequestBuilder builder = Smcgi$KTVQuitQueueRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setItem(item);

        Smcgi$KTVQuitQueueRequest request = builder.build();

        Map params = new HashMap();
        params.put("roomType", request.getBase().getRoomType());
        params.put("ktvToken", getToken());
        params.put("queueItem", queueItem.toString());
        logRequest("quitQueue", params);

        sendRequest(request, 33554694, callback);
    }

    /**
     * 修改麦序中歌曲
     */
    public void updateSeatSong(int seatId, int singId, SeatSongUpdateOp op, GatewayCallback<SeatUpdateSongRes> callback) {
        // A null op returns without calling the callback.
        if (op == null) {
            return;
        }
        Smcgi$KTVSeatUpdateSongRequest.Builder builder = Smcgi$KTVSeatUpdateSongRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setSeatId(seatId);
        builder.setSingId(singId);
        // The op enum is sent as its integer value from getValue.
        builder.setOp(op.getValue());
        sendRequest(builder.build(), 33555212, callback);
    }

    /**
     * 开启连麦转盘
     */
    public void beginTurntable(String turntableId, GatewayCallback callback) {

        Smcgi$KTVSeatTurntableBeginRequest.Builder builder = Smcgi$KTVSeatTurntableBeginRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        builder.setTurntableId(turntableId);
        sendRequest(builder.build(), 33555215, callback);
    }

    /**
     * @param uid 目标id
     */
    public void sendSeatInfo(SeatItem seatItem,long uid, GatewayCallback callback) {
        // A null seatItem returns without calling the callback.
        if (seatItem == null) {
            return;
        }
        // The JSON holds seatId and userName. It goes as common-message type 5 to uid, with the
        // current user's name as the sender nickname.
        Map map = new HashMap();
        if(seatItem != null) {
            map.put("seatId", seatItem.seatId);
            map.put("userName", seatItem.userName);
        }
        sendCommonMessage(5, JsonUtils.toJson(map),uid,
                CurrentUserHolder.INSTANCE.getUserName(), callback);
    }

    /**
     * 发送公告
     * @param notice 自定义消息内容
     */
    public void sendNotice(String notice) {
        // The notice is wrapped as a one-key JSON object and sent as type 9 to uid 0. The result
        // is only written to the log.
        Map map = new HashMap();
        map.put("notice", notice);
        sendCommonMessage(9, JsonUtils.toJson(map),0,
                CurrentUserHolder.INSTANCE.getUserName(), new GatewayCallback() {
            @Override
            public void onFailure(int retCode, String msg) {
                Log.e("problem","retCode: " + retCode + ", msg: " + msg);
            }

            @Override
            public void onSuccess(SMGatewayResponse rsp) {
                Log.e("problem","result" + rsp);
            }
        });

    }

    /**
     * 修改房间名
     * @param roomName 自定义消息内容
     */
    public void updateRoomName(String roomName) {
        // Only name is set on a new RoomBean before it is serialized and sent as type 10 to uid 0.
        // The outcome is only logged.
        BaseRoomBean baseRoomBean = new RoomBean();
        baseRoomBean.name = roomName;
        sendCommonMessage(10, JsonUtils.toJson(baseRoomBean),0,
                CurrentUserHolder.INSTANCE.getUserName(), new GatewayCallback() {
                    @Override
                    public void onFailure(int retCode, String msg) {
                        Log.e("problem","retCode: " + retCode + ", msg: " + msg);
                    }

                    @Override
                    public void onSuccess(SMGatewayResponse rsp) {
                        Log.e("problem","result" + rsp);
                    }
                });

    }

    /**
     * 关闭连麦转盘
     */
    public void closeTurntable(String turntableId, GatewayCallback callback) {

        Smcgi$KTVSeatTurntableCloseRequest.Builder builder = Smcgi$KTVSeatTurntableCloseRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        builder.setTurntableId(turntableId);
        sendRequest(builder.build(), 33555214, callback);
    }

    /**
     * 创建转盘
     */
    public void createTurntable(CreateTurntableRequest createTurntableRequest, GatewayCallback callback) {

        // Copies count limit, gold, the with-me flag and mode from createTurntableRequest, which
        // must not be null.
        Smcgi$KTVSeatTurntableCreateRequest.KTVSeatTurntableCreateRequestBuilder builder = Smcgi$KTVSeatTurntableCreateRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        builder.setCountLimit(createTurntableRequest.countLimit);
        builder.setGold(createTurntableRequest.gold);
        builder.setIsWithMe(createTurntableRequest.isWithMe);
        builder.setMode(createTurntableRequest.mode);
        sendRequest(builder.build(), 33555213, callback);
    }


    /**
     * 转换座位
     * @param fromSeatId 当前座位id
     * @param toSeatId 目标座位id
     * @param callback 回调
     */
    public void changeSeat(int fromSeatId, int toSeatId, GatewayCallback callback) {

        // Carries both the current and target seat ids, so the server can move the caller in one
        // request.
        Smcgi$KTVChangeSeatRequest.Builder builder = Smcgi$KTVChangeSeatRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setFromSeatId(fromSeatId);
        builder.setToSeatId(toSeatId);
        sendRequest(builder.build(), 33555205, callback);
    }

    /**
     * @param callback 接收回调
     */
    public void getSeatList(GatewayCallback callback) {

        Smcgi$KTVGetSeatRequest.Builder builder = Smcgi$KTVGetSeatRequest.newBuilder();

        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());

        sendRequest(builder.build(), 33555203, callback);
    }

    /**
     * 申请上座
     *
     * @param seatId 期望的座位ID
     * @param enterType 上座方式
     * @param callback 接收回调
     */
    public void joinSeat(int seatId, int enterType, GatewayCallback callback) {
        Smcgi$KTVJoinSeatRequest.KTVJoinSeatRequestBuilder builder = Smcgi$KTVJoinSeatRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        // enterType goes in as the raw enum number through setJoinTypeValue, so the value is not
        // checked on this side.
        builder.setJoinTypeValue(enterType);
        builder.setSeatId(seatId);

        sendRequest(builder.build(), 33555201, callback);
    }

    /**
     * 设置座位属性
     * @param seatId 座位ID
     * @param seatState 座位状态
     * @param callback 接收回调
     */
    public void modifySeat(int seatId, int seatState, GatewayCallback callback) {

        Smcgi$KTVModifySeatRequest.KTVModifySeatRequestBuilder builder = Smcgi$KTVModifySeatRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        builder.setSeatId(seatId);
        // seatState is sent as a plain integer state for the given seat.
        builder.setState(seatState);

        sendRequest(builder.build(), 33555206, callback);
    }

}
