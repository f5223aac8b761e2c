/*
 * Base for gateway request wrappers. Each public method builds a protobuf request from
 * buildBaseRequest, which stamps the subclass's room type, and adds the room token held by this
 * instance. It may log its parameters through logRequest, then passes the encoded request and a
 * command code to sendRequest. The token is shared state: a successful joinRoom stores it and a
 * successful leaveRoom resets it to empty, so token-carrying calls send "" before a join or after
 * a leave. Chat and common-notify calls serialize their payload to bytes inside a typed message
 * envelope.
 */
package com.caldevio.sdk.smgateway.api;

import androidx.annotation.NonNull;

import com.google.protobuf.GeneratedMessageLite;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.model.BaseUserModel;
import com.caldevio.sdk.proto.Smcgi$BaseRequest;
import com.caldevio.sdk.proto.Smcgi$IncrSyncRequest;
import com.caldevio.sdk.proto.Smcgi$KTVJoinRoomRequest;
import com.caldevio.sdk.proto.Smcgi$KTVLeaveRoomRequest;
import com.caldevio.sdk.proto.Smcgi$KickRoomUserRequest;
import com.caldevio.sdk.proto.Smcgi$KtvGetRTCTokenRequest;
import com.caldevio.sdk.proto.Smcgi$RoomUsersRequest;
import com.caldevio.sdk.proto.Smcgi$SendRoomMessageRequest;
import com.caldevio.sdk.proto.Smmessage$ChatMessage;
import com.caldevio.sdk.proto.Smmessage$MSGTYPE;
import com.caldevio.sdk.proto.Smmessage$Message;
import com.caldevio.sdk.proto.Smmessage$TinyPacket;
import com.caldevio.sdk.proto.Smuser$SimpleUserInfo;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.bean.response.LeaveRoomRes;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;
import com.caldevio.sdk.smgateway.server.GatewayConnector;
import com.caldevio.sdk.smgateway.turntable.RtcInfo;
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse;
import com.caldevio.sdk.log2.CurrentUserHolder;
import app.gateway.GatewayClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseGatewayApi {

    /**
     * Empty until joinRoom succeeds. It is set from the join reply there and reset to "" by
     * leaveRoom.
     */
    private String token = "";

    protected String getToken() {
        // Covers a null stored by joinRoom when the reply's token is null, so builders always
        // receive a string.
        if (token == null) {
            return "";
        }
        return token;
    }

    protected BaseGatewayApi() {
    }

    /**
     * @return 子类重写提供roomType
     */
    protected abstract int getRoomType();

    /**
     * Each request's base carries only the room type supplied by the subclass, for example 0 from
     * KtvSeatApi.
     */
    protected Smcgi$BaseRequest buildBaseRequest() {
        Smcgi$BaseRequest.BaseRequestBuilder requestBuilder = Smcgi$BaseRequest.newBuilder()
                .setRoomTypeValue(getRoomType());
        return requestBuilder.build();
    }

    /**
     * Applied to string fields because generated protobuf setters throw NullPointerException when
     * given null.
     */
    protected String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    protected void sendRequest(
            GeneratedMessageLite req,
            int command,
            GatewayCallback callback
    ) {
        // The request's toString is built only when gateway logging is enabled in config.
        if (CaldeVioSdk.INSTANCE.getConfig().isGatewayLogEnable()) {
            Logger.debug("SMGateway", "request param: " + req.toString());
        }
        GatewayClient gatewayClient = GatewayConnector.INSTANCE.getClient();
        if (gatewayClient != null) {
            // The body goes as the protobuf's serialized bytes, with the command integer passed
            // alongside unchanged.
            gatewayClient.send(req.toByteArray(), command, callback);
        } else {
            // With no client, the callback fails at once on the caller's thread with -1 and
            // "gateway is null"; a null callback is skipped.
            if (callback != null) {
                callback.onFailure(-1, "gateway is null");
            }
        }
    }

    /**
     * Joins non-null entries as key=value separated by ", ". For example, roomType 0 and kickUid
     * 42 log request api: [kickRoomUser] params: {roomType=0, kickUid=42}, in HashMap order. A
     * null or empty map, or disabled file logging, logs nothing.
     */
    protected void logRequest(String api, Map params) {
        if (FileLogger.isEnabled()) {
            if (params != null && params.size() > 0) {
                StringBuilder query = new StringBuilder();
                for (Object key : params.keySet()) {
                    String keyName = String.valueOf(key);
                    // Values are fetched by String.valueOf(key); every map built here uses String
                    // keys, so this finds the entry.
                    if (params.get(keyName) != null) {
                        String value = (params.get(keyName)).toString();
                        if (query.length() > 0)
                            query.append(", ");
                        query.append(keyName).append("=").append(value);
                    }
                }
                FileLogger.info("SMGateway",String.format("request api: [%s] params: {%s}",api,query.toString()));
            }
        }
    }

    /**
     * 获取rtc推流信息
     */
    public void sendTurntableRequest(RtcInfo rtcInfo, GatewayCallback<RtcTokenResponse> callback) {
        Smcgi$KtvGetRTCTokenRequest.Builder builder = Smcgi$KtvGetRTCTokenRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setStreamType(rtcInfo.token);
        builder.setScenario(rtcInfo.channel);
        builder.setUid(rtcInfo.expireTime);
        builder.setChannel(rtcInfo.appId);
        sendRequest(
                builder.build(),
                33555458,
                callback
        );
    }

    /**
     * 获取房间用户列表
     */
    public void getRoomUsers(GatewayCallback callback) {

        Smcgi$RoomUsersRequest.RoomUsersRequestBuilder builder = Smcgi$RoomUsersRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        // getToken rather than the raw field, so a null token becomes "".
        builder.setKtvToken(getToken());
        Smcgi$RoomUsersRequest request = builder.build();

        Map params = new HashMap();
        params.put("roomType", request.getBase().getRoomType());
        // Logs the raw field; if it is null, logRequest drops the entry.
        params.put("ktvToken",token);
        logRequest("getRoomUsers",params);

        sendRequest(request, 33554705, callback);
    }


    /**
     * 获取增量(变更)消息
     *
     * @param source 发送方
     * @param reqDataAfterVersion 之后的最大版本号
     * @param requestCode 请求码
     * @param callback 接收回调
     */
    public void incrSyncRequest(@NonNull String source, int requestCode, long uuid, long reqDataAfterVersion, GatewayCallback callback) {
        Logger.debug("SMGateway", "incrSyncRequest");

        Smcgi$IncrSyncRequest.IncrSyncRequestBuilder builder = Smcgi$IncrSyncRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        // nullToEmpty is still applied because @NonNull is not enforced at runtime.
        builder.setSource(nullToEmpty(source));
        builder.setUuid(uuid);
        builder.setReqDataAfterVersion(reqDataAfterVersion);

        Smcgi$IncrSyncRequest request = builder.build();

        Map params = new HashMap();
        params.put("roomType",request.getBase().getRoomType());
        params.put("ktvToken",getToken());
        params.put("source",source);
        params.put("uuid",uuid);
        params.put("version",reqDataAfterVersion);
        logRequest("incrSyncRequest",params);

        // Unlike the other calls, the command code here comes from the caller.
        sendRequest(request, requestCode, callback);
    }

    /**
     * 加入多人连麦/点播房间
     *
     * @param roomId 房间id
     * @param pwd 房间密码
     * @param username 用户昵称
     * @param callback 接收回调
     */
    public void joinRoom(long roomId, @NonNull String pwd, @NonNull String username, GatewayCallback callback) {
        Logger.debug("SMGateway", "joinRoom");
        Smcgi$KTVJoinRoomRequest.Builder builder = Smcgi$KTVJoinRoomRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomId(roomId);
        builder.setPassword(nullToEmpty(pwd));
        builder.setUserNick(nullToEmpty(username));
        builder.setUserVername(CaldeVioSdk.INSTANCE.getConfig().getVersionName());
        builder.setApp(CaldeVioSdk.INSTANCE.getConfig().getAppName());
        builder.setOs("android");

        Smcgi$KTVJoinRoomRequest request = builder.build();

        // Wraps the caller's callback to capture the token before forwarding. Both branches call
        // callback unconditionally, so it must not be null.
        GatewayCallback<JoinRoomRes> roomResCallback = new GatewayCallback<JoinRoomRes>() {
            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
            @Override
            public void onSuccess(JoinRoomRes rsp) {
                // Stored before forwarding, so requests made inside the caller's onSuccess already
                // carry the new token.
                token = rsp.token;
                callback.onSuccess(rsp);
            }
        };

        Map params = new HashMap();
        params.put("roomType",request.getBase().getRoomType());
        params.put("roomId",roomId);
        // The password is masked in the log and never written as given.
        params.put("password","***");
        params.put("nickName",username);
        logRequest("joinRoom",params);

        sendRequest(request, 33554689, roomResCallback);
    }

    /**
     * 离开多人连麦/点播房间
     *
     * @param callback 接收回调
     */
    public void leaveRoom(GatewayCallback callback) {
        Logger.debug("SMGateway", "leaveRoom");
        Smcgi$KTVLeaveRoomRequest.Builder builder = Smcgi$KTVLeaveRoomRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());

        Smcgi$KTVLeaveRoomRequest request = builder.build();

        // Same wrapping as joinRoom; callback must not be null.
        GatewayCallback<LeaveRoomRes> resCallback = new GatewayCallback<LeaveRoomRes>() {
            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code,msg);
            }

            @Override
            public void onSuccess(LeaveRoomRes rsp) {
                // Cleared only on success; a failed leave keeps the token for a retry.
                token = "";
                callback.onSuccess(rsp);
            }
        };

        Map params = new HashMap();
        params.put("roomType",request.getBase().getRoomType());
        params.put("ktvToken",getToken());
        logRequest("leaveRoom",params);

        sendRequest(request, 33554690, resCallback);
    }

    /**
     * 发消息
     * @param fromUid 接收者uid
     * @param originText 消息内容
     * @param mentionedUidList @用户列表
     * @param callback 接收回调
     */
    public void sendChat(long fromUid, @NonNull String originText, List<UserInfo> mentionedUidList, GatewayCallback callback) {
        Logger.debug("SMGateway", "sendChat");
        // The sender nickname comes from the current user. Without one, nothing is sent and the
        // callback gets -1 and "user is null".
        BaseUserModel user = CurrentUserHolder.INSTANCE.resolveUserModel();
        if (user == null) {
            if (callback != null) {
                callback.onFailure(-1, "user is null");
            }
            return;
        }

        // @用户列表
        List<Smuser$SimpleUserInfo> simpleUserInfoList = new ArrayList<>();
        // A null or empty mention list yields an empty repeated field.
        if (mentionedUidList != null && mentionedUidList.size() > 0) {
            for (UserInfo userPo : mentionedUidList) {
                Smuser$SimpleUserInfo.SimpleUserInfoBuilder userInfoBuilder = Smuser$SimpleUserInfo.newBuilder();
                userInfoBuilder.setUid(userPo.uid);
                userInfoBuilder.setNick(userPo.nickName);
                simpleUserInfoList.add(userInfoBuilder.build());
            }
        }

        Smmessage$ChatMessage.ChatMessageBuilder chatMessageBuilder = Smmessage$ChatMessage
                .newBuilder()
                .setText(nullToEmpty(originText))
                .addAllMentionedUserList(simpleUserInfoList);
        Smmessage$ChatMessage chatMessage = chatMessageBuilder.build();

        // The chat payload is serialized to bytes and wrapped in a Message typed CHAT, so readers
        // pick the decoder by msgType.
        Smmessage$Message.MessageBuilder messageBuilder = Smmessage$Message
                .newBuilder()
                .setMsgType(Smmessage$MSGTYPE.CHAT)
                .setMsgContent(chatMessage.toByteString());
        Smmessage$Message message = messageBuilder.build();

        Smcgi$SendRoomMessageRequest.Builder builder = Smcgi$SendRoomMessageRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        builder.setMsg(message);
        builder.setFromNickname(nullToEmpty(user.stageName));
        // The fromUid argument is sent as the request's toUid.
        builder.setToUid(fromUid);

        Smcgi$SendRoomMessageRequest request = builder.build();

        Map params = new HashMap();
        params.put("roomType",request.getBase().getRoomType());
        params.put("roomToken",getToken());
        params.put("content",originText);
        params.put("msgType",message.getMsgTypeValue());
        params.put("fromNickName",user.stageName);
        params.put("toUid",fromUid);
        // The list is logged through its own toString.
        params.put("mentionedUidList", mentionedUidList);
        logRequest("sendChat",params);

        sendRequest(request, 33554697, callback);
    }

    /**
     * 发通用通知
     * @param messageType 自定义的消息类型
     * @param content 自定义消息内容
     * @param uid 指定接收者uid，可传0
     * @param fromNickName 发起方昵称
     * @param callback 接收回调
     */
    public void sendCommonMessage(int messageType, String content, long uid, String fromNickName, GatewayCallback callback) {
        Logger.debug("SMGateway", "sendCommonMessage");

        // The custom type and text travel in a TinyPacket, wrapped in a COMMOMNOTIFY message
        // rather than CHAT.
        Smmessage$TinyPacket.Builder tinyPacketBuilder = Smmessage$TinyPacket
                .newBuilder()
                .setType(messageType)
                .setContent(nullToEmpty(content));
        Smmessage$TinyPacket tinyPacket = tinyPacketBuilder.build();

        Smmessage$Message.MessageBuilder messageBuilder = Smmessage$Message
                .newBuilder()
                .setMsgType(Smmessage$MSGTYPE.COMMOMNOTIFY)
                .setMsgContent(tinyPacket.toByteString());
        Smmessage$Message message = messageBuilder.build();

        Smcgi$SendRoomMessageRequest.Builder builder = Smcgi$SendRoomMessageRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setRoomToken(getToken());
        // uid 0 is accepted here as the documented way to name no specific receiver.
        builder.setToUid(uid);
        builder.setMsg(message);
        builder.setFromNickname(nullToEmpty(fromNickName));
        Smcgi$SendRoomMessageRequest request = builder.build();

        Map params = new HashMap();
        params.put("roomType",request.getBase().getRoomType());
        params.put("ktvToken",token);
        params.put("type",messageType);
        params.put("content",content);
        params.put("uid",uid);
        params.put("fromNickName",fromNickName);
        logRequest("sendCommonMessage",params);

        // Same command code as sendChat; the two differ only in the envelope's msgType and
        // payload.
        sendRequest(request, 33554697, callback);
    }


    /**
     * 踢人
     *
     * @param uid 用户id
     */
    public void kickUser(long uid,GatewayCallback callback) {
        Logger.debug("SMGateway", "kickRoomUser");
        Smcgi$KickRoomUserRequest.Builder builder = Smcgi$KickRoomUserRequest.newBuilder();
        builder.setBase(buildBaseRequest());
        builder.setKtvToken(getToken());
        // The token identifies the caller's room session, and kickUid names the user to remove.
        builder.setKickUid(uid);

        Smcgi$KickRoomUserRequest request = builder.build();

        Map params = new HashMap();
        params.put("roomType",request.getBase().getRoomType());
        params.put("ktvToken",getToken());
        params.put("kickUid",uid);
        logRequest("kickRoomUser",params);
        sendRequest(request,33554702,callback);
    }

}
