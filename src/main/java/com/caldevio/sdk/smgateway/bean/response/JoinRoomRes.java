/*
 * Turns a join-room reply into public fields. The base constructor parses the bytes and sets
 * retCode. Then handleResponseData copies the token, room counters, user info, gateway address,
 * challenge and audio modes, and the stream token.
 */
package com.caldevio.sdk.smgateway.bean.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalbetec.params.StreamTokenInfo;
import com.caldevio.sdk.proto.Smcgi$BaseResponse;
import com.caldevio.sdk.proto.Smcgi$KTVJoinRoomResponse;
import com.caldevio.sdk.proto.Smuser$UserInfo;
import com.caldevio.sdk.room.utils.StreamTokenConverter;
import com.caldevio.sdk.smgateway.bean.UserInfo;

/**
 * 进房
 */
public class JoinRoomRes extends SMGatewayResponse<Smcgi$KTVJoinRoomResponse> {
    /**
     * None of these fields has an initializer, because they are written from within the superclass
     * constructor and an initializer would reset them afterwards.
     */
    public String token;
    public long starlight;
    public int roomMode;
    public int onlineUser;
    public long gold;
    public int showFlag;
    public UserInfo userInfo;
    public String httpGateway;
    /**
     * 挑战榜状态
     */
    public int giftChallengeStatus;
    /**
     * 语音房模式
     */
    public int audioMode;

    /**
     * 音频流鉴权信息
     */
    public StreamTokenInfo streamTokenInfo;

    public JoinRoomRes(byte[] body) throws InvalidProtocolBufferException {
        super(body);
    }

    @Override
    public String toString() {
        // onlineUser, gold, showFlag and streamTokenInfo are not printed, so the file log written
        // through the base log2File omits them too.
        return super.toString() +
                "JoinRoomRes{" +
                "token='" + token + '\'' +
                ", starlight=" + starlight +
                ", roomMode=" + roomMode +
                ", userInfo=" + userInfo + ", httpGateway=" + httpGateway + ", giftChallengeStatus=" + giftChallengeStatus +
                ", audioMode=" + audioMode +
                '}';
    }

    @Override
    protected Smcgi$BaseResponse getBaseResponse(Smcgi$KTVJoinRoomResponse response) {
        return response.getBase();
    }

    @Override
    protected void handleResponseData(Smcgi$KTVJoinRoomResponse response) throws InvalidProtocolBufferException {
        this.token = response.getKtvToken();
        this.starlight = response.getStarlight();
        // Stores the enum's numeric value rather than the enum, so a mode this client does not
        // know still comes through as its number.
        this.roomMode = response.getRoomModeValue();
        this.onlineUser = response.getOnlineUser();
        this.gold = response.getGold();
        this.showFlag = response.getShowFlag();
        // userInfo and streamTokenInfo stay null when the reply lacks those messages, so callers
        // must check them before use.
        if (response.hasUinfo()) {
            Smuser$UserInfo userinfo = response.getUinfo();
            this.userInfo = new UserInfo().parseProto(userinfo);
        }
        this.httpGateway = response.getHttpGateway();
        this.giftChallengeStatus = response.getChallengeStatus();
        this.audioMode = response.getAudioMode();
        if (response.hasTokenInfo()) {
            this.streamTokenInfo = StreamTokenConverter.convert(response.getTokenInfo());
        }
    }

    @Override
    protected Smcgi$KTVJoinRoomResponse parseData(byte[] body) throws InvalidProtocolBufferException {
        return Smcgi$KTVJoinRoomResponse.parseFrom(body);
    }
}
