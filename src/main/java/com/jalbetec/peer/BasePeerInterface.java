package com.jalbetec.peer;

import android.content.Context;
import android.opengl.EGLContext;
import android.view.SurfaceView;

import com.jalbetec.params.ReservedParameter;
import com.jalbetec.params.StreamState;
import com.jalbetec.params.StreamerStreamEngineParameter;
import com.jalbetec.params.ViewerEngineParameter;
import com.jalbetec.telemetry.StreamStats;
import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Contract for one peer streaming engine: lifecycle, publishing, PK, remote playback,
 * accompaniment, QoS and signaling. init pairs with deinit. The int role is shared by enterRoom,
 * switchRole, getRole and the role arguments of PeerLiveStreamerListener callbacks. renewToken
 * answers PeerLiveStreamerListener.onTokenPrivilegeWillExpire. Events reach callers only through
 * the three setPeer*Listener methods.
 */
public interface BasePeerInterface {
    // =============== 生命周期 ===============

    /**
     * 初始化引擎
     *
     * @param appId 业务功能 appId
     */
    void init(Context context, String appId);

    /**
     * 设置主播端轮询串流引擎
     *
     * @param streamerStreamEngineParameter 主播端轮询串流引擎参数
     */
    void setStreamerStreamEngineParameter(StreamerStreamEngineParameter streamerStreamEngineParameter);

    /**
     * 获取主播端轮询串流引擎参数
     *
     * @return 主播端轮询串流引擎参数
     */
    StreamerStreamEngineParameter getStreamerStreamEngineParameter();

    /**
     * 设置观众端轮询串流引擎参数
     *
     * @param viewerEngineParameter 观众端轮询串流引擎参数
     */
    void setViewerStreamEngineParameter(ViewerEngineParameter viewerEngineParameter);

    /**
     * 获取观众端引擎参数
     *
     * @return 观众端引擎参数
     */
    ViewerEngineParameter getViewerStreamEngineParameter();

    /**
     * 设置所有 streamer list
     *
     * @param streamerInfoList 所有 streamer list
     */
    void setStreamerInfoList(List<StreamState> streamerInfoList);

    /**
     * Takes the same StreamState list type as setStreamerInfoList, for the streamer list used in
     * PK.
     */
    void setPkStreamerInfoList(List<StreamState> streamerInfoList);

    /**
     * 初始化 seiFilter
     */
    void initSeiFilter();

    /**
     * 启动直播主播端引擎和观众端引擎
     *
     * @param role     用户角色
     * @param roomID   需要加入的房间号
     */
    void enterRoom(int role, String roomID);

    /**
     * 退出房间
     */
    void exitRoom();

    /**
     * 切换用户角色
     *
     * @param role 用户角色
     */
    void switchRole(int role);

    /**
     * 续订 token
     *
     * @param newToken 新的 token
     */
    void renewToken(String newToken);

    /**
     * 获取当前的主播端轮询引擎状态
     */
    int getStreamEngineState();

    /**
     * 切换前后台状态
     *
     * @param inBackground 是否在后台
     */
    void enterBackground(boolean inBackground);

    // =============== 推流相关 ===============

    /**
     * 音效配置
     *
     * @param effect 混音效果
     */
    void setVoiceEffect(AudioEffects effect, AEParam param);

    /**
     * 麦克风音量
     *
     * @param percent 音量百分比
     */
    void setVoiceVolume(int percent);

    /**
     * 混音动态调节 主持过渡音音量
     *
     * @param percent 百分比
     */
    void setGuideVolume(int percent);

    /**
     * 发送录制数据
     *
     * @param data      音频数据
     * @param length    数据长度
     * @param timeStamp 时间戳
     */
    void sendAudio(byte[] data, int length, long timeStamp);

    /**
     * 静音
     *
     * @param mute true，静音
     */
    void muteLocalAudio(boolean mute);

    /**
     * 静音远端用户
     *
     * @param userId 用户 ID
     * @param mute   true，静音
     */
    void muteRemoteAudio(String userId, boolean mute);

    /**
     * 开始混音
     *
     * @param guidePath 混音文件地址
     */
    void playSound(String guidePath);

    /**
     * 同步播放进度
     *
     * @param musicId  歌曲 id
     * @param position 歌曲进度
     */
    void sendAccompanyPlaying(String musicId, long position);

    /**
     * 暂停混音
     *
     * @param musicId  歌曲 id
     * @param position 暂停位置
     */
    void sendAccompanyPause(String musicId, long position);

    /**
     * 停止混音
     *
     * @param musicId  歌曲 id
     * @param position 停止位置
     */
    void sendAccompanyStop(String musicId, long position);

    /**
     * 发布直播间数据
     *
     * @param msg 自定义数据
     */
    void broadcastMessage(String msg);

    /**
     * 设置 H264 SPS/PPS
     *
     * @param sps SPS/PPS 数据
     */
    void setH264SpsPps(byte[] sps);

    /**
     * 设置音频编码配置
     *
     * @param config config
     */
    void setAudioCodecConfig(byte[] config);

    /**
     * 发送视频数据
     *
     * @param yuvData   视频数据
     * @param timestamp 时间戳
     */
    void sendVideoFrame(ByteBuffer yuvData, int format, long timestamp, long duration);

    /**
     * 使用外部纹理数据进行处理
     *
     * @param textureId     纹理ID
     * @param textureWidth  纹理宽
     * @param textureHeight 纹理高
     * @param eglContext10  OpenGL context
     */
    void onVideoFrameAvailable(int textureId, int textureWidth, int textureHeight, EGLContext eglContext10);

    /**
     * 使用外部 YUV 数据进行处理
     *
     * @param yuvRawData   YUV 数据
     * @param yuvRawWidth  宽
     * @param yuvRawHeight 高
     */
    void onVideoRawDataAvailable(ByteBuffer yuvRawData, int yuvRawWidth, int yuvRawHeight);

    /**
     * 修改分辨率
     *
     * @param width  宽
     * @param height 高
     */
    void switchResolution(int width, int height);

    // =============== pk 相关 ===============

    /**
     * 停止拉取流
     *
     * @param roomID 直播间 ID
     */
    void stopPk(String roomID);

    /**
     * 开始拉取流
     *
     * @param roomID  直播间 ID
     * @param pkUser1 PK 对手
     */
    void startPk(String roomID, String pkUser1);

    // =============== 推流相关 ===============

    /**
     * 开启 CDN 推流
     */
    void startPublishToCDN();

    // =============== 拉流相关 ===============

    /**
     * 开启拉流
     *
     * @param pkUser1 pkUser1
     * @param isPk    是否是跨房间拉流
     * @return SurfaceView
     */
    SurfaceView startPlayStream(String pkUser1, boolean isPk);

    /**
     * 停止拉流
     *
     * @param pkUser1 pkUser1
     */
    void stopPlayStream(String pkUser1);

    // =============== 伴奏相关 ===============

    /**
     * 播放伴奏
     *
     * @param itemId        歌曲 itemId
     * @param recordId      录音 Id
     */
    void playAccompany(String itemId, String recordId);

    /**
     * 获取伴奏时长
     *
     * @return 时长
     */
    long getAccompanyDuration();

    /**
     * 获取伴奏当前位置
     *
     * @return 位置
     */
    long getAccompanyPosition();

    /**
     * 暂停播放伴奏
     */
    void pauseAccompany();

    /**
     * 恢复播放伴奏
     */
    void resumeAccompany();

    /**
     * 停止播放伴奏
     */
    void stopAccompany();

    /**
     * 设置伴奏进度
     *
     * @param pos 位置
     */
    void setAccompanyPosition(long pos);

    /**
     * 伴奏音量
     *
     * @param volume 音量
     */
    void setAccompanyVolume(int volume);

    /**
     * 获取音频发言者列表
     *
     * @return 所有发言者
     */
    ArrayList<String> getAudioSpeakers();

    /**
     * 开启人声耳返
     *
     * @param enable 是否开启耳返
     */
    void enableVoicebackToHeadPhone(boolean enable);

    // =============== 监控质量相关 ===============

    /**
     * 获取视频质量数据
     */
    StreamStats getVideoQos();

    /**
     * 获取主播端统计数据
     *
     * @return 主播端统计数据
     */
    ReservedParameter getStreamerStats();

    // =============== 信令相关 ===============

    /**
     * 踢掉房间用户
     *
     * @param userId userId
     * @param data   data
     */
    void kick(String userId, String data);

    // =============== get/set 方法 ===============
    int getRole();

    /**
     * User ids are Strings throughout this interface, while
     * PeerLiveStreamerListener.onStreamerStatus reports a long uid. Callers comparing the two must
     * convert.
     */
    String getUserId();

    /**
     * Room ids are Strings, the same type enterRoom, startPk and stopPk take.
     */
    String getRoomId();

    /**
     * Receives streamer-side events, including token expiry, remote streamer join and leave, and
     * quality reports.
     */
    void setPeerLiveStreamerListener(PeerLiveStreamerListener listener);

    /**
     * Receives PK state events.
     */
    void setPeerLivePkStateListener(PeerLivePkStateListener listener);

    /**
     * Receives viewer-side events.
     */
    void setPeerLiveViewerListener(PeerLiveViewerListener listener);

    /**
     * 反初始化
     */
    void deinit();

    /**
     * Version string of the underlying stream engine.
     */
    String getStreamEngineSDKVersion();

    /**
     * Names which stream engine backs this implementation, as a String.
     */
    String getStreamEngineType();

    /**
     * Address used for publishing, related to startPublishToCDN.
     */
    String getPushUrl();
}
