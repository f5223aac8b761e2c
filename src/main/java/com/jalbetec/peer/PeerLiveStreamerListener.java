package com.jalbetec.peer;

import com.jalbetec.params.StreamState;

import java.util.List;

/**
 * Streamer-side callbacks, registered through BasePeerInterface.setPeerLiveStreamerListener.
 * Remote users appear as String host ids, except in onStreamerStatus, which gives a long uid.
 */
public interface PeerLiveStreamerListener {
    /**
     * Event of joining live success
     *
     * @param channel channel id
     * @param live    String
     * @param liveId  String
     */
    void onLiveStart(String channel, String live, String liveId);

    /**
     * Event of live stopped
     */
    void onLiveStop();

    /**
     * 主播 token 超时，请更新 {@link BasePeerInterface#renewToken(String)}
     */
    void onTokenPrivilegeWillExpire();

    /**
     * Call back when live connect success
     */
    void onLiveConnected();

    /**
     * Call back when another streamer joining
     */
    void onStreamerConnected(String host, boolean mainStreamer, int role);

    /**
     * Call back when another streamer leaving
     */
    void onStreamerDisconnected(String host);

    /**
     * Call back when all streamer disconnected
     */
    void onAllOtherStreamerDisconnected();

    /**
     * Event of another streamer quality report
     *
     * @param host    主播ID
     * @param quality 质量
     * @param delay   延时数据
     * @param lost    丢包率
     * @param tcpRtt  延时
     * @param volume  音量
     */
    void onRemoteAudioQuality(String host, int quality, int delay, float lost, int tcpRtt, int volume);

    /**
     * 本地音频质量上报
     *
     * @param quality 质量of local user audio quality
     * @param lost    丢包率
     * @param tcpRtt  延时
     */
    void onLocalAudioQuality(int quality, float lost, int tcpRtt);

    /**
     * 视频编码参数通知
     *
     */
    void onVideoEncodingParameterSet(int width, int height, int fps, int bitrate);

    /**
     * 伴奏停止回调
     *
     * @param state 播放状态
     */
    void onAccompanyStop(int state);

    /**
     * 接收到跨房间消息
     *
     * @param msg 消息内容
     */
    void onBroadcastMessageReceived(String msg);

    /**
     * mic 是否开启
     *
     * @param isOpen is open mic
     * @param uid user id
     */
    void onStreamerStatus(boolean isOpen, long uid);

    /**
     * streamer 收到 viewer 请求关键帧
     */
    void onVideoKeyFrameRequest();

    /**
     * role uses the same int values as enterRoom, switchRole and getRole.
     */
    void onUserRoleChanged(String host, int role);

    /**
     * Carries a numeric error code plus a readable message.
     */
    void onError(int error, String message);

    void onBadQos();

    /**
     * 主播端收到库返回的 onStreamEngineStop
     */
    void onStreamEngineStop();

    /**
     * First of three per-host first-frame events: audio received, video received, video rendered.
     * Each names the remote host.
     */
    void onFirstRemoteAudioFrameReceived(String host);

    void onFirstRemoteVideoFrameReceived(String host);

    void onFirstRemoteVideoFrameRendered(String host);

    /**
     * 扬声器状态更新
     *
     * @param userId 扬声器用户ID
     * @param speaking 是否说话
     * @param ts 采样时间戳
     */
    void onUserSpeakingIndication(String userId, boolean speaking, int ts);

    /**
     * 主播列表同步通知
     *
     * @param streamerInfoList 从主持人端接收到的主播列表信息
     */
    void onStreamerInfoReceivedFromMainStreamer(List<StreamState> streamerInfoList);
}
