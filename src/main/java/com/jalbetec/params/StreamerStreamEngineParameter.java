package com.jalbetec.params;

import java.util.HashMap;

/**
 * 推流引擎参数
 * 配置推流引擎的各种参数，包括超时设置、视频音频配置、流地址信息等
 * Parameters for configuring the media streaming engine
 */
public  class StreamerStreamEngineParameter {
    // ===== Timeout Settings =====
    // ===== 超时设置 =====

    /**
     * 切换到单推流引擎的超时时间
     * Timeout for switching to the single streamer engine (ms)
     */
    public int  toSingleStreamerEngineTimeoutMs = 300000;

    /**
     * 重连超时时间
     * Timeout for reconnection (seconds)
     */
    public int reconnectTimeoutSec = 60;
    // ===== Media Parameters =====
    // ===== 媒体参数 =====

    /**
     * 视频配置参数
     * Video configuration parameters
     */
    public VideoConfig videoParameter = new VideoConfig();
    /**
     * 音频配置参数
     * Audio configuration parameters
     */
    public AudioParameter audioParameter = new AudioParameter();

    // ===== Stream Information =====
    // ===== 流信息 =====

    /**
     * 流令牌信息
     * Stream token information
     */
    public StreamTokenInfo streamTokenInfo = new StreamTokenInfo();

    /**
     * 推流地址
     * Push stream address
     */
    public String pushUrl = "";

    /**
     * 拉流地址
     * Pull stream address
     */
    public String pullUrl = "";

   /**
    * 流名称
    * Stream name identifier
    */
   public String streamName = "";

    /**
     * 混合流ID
     * Mixed stream ID
     */
    public String mixedStreamId = "";

    // ===== Configuration Flags =====
    // ===== 配置标志 =====

    /**
     * 场景标识
     */
    public int scenario = 0;
    /**
     * 是否启用视频
     * Enable video streaming
     */
    public boolean enableVideo = false;
    /**
     * 槽位索引
     * Representing The slot index
     */
    public int slotIndex =-2;

   /**
    * 是否启用连接
    */
   public int enableConnect =0;
   /**
    * 引擎类型标识
    * Engine type identifier
    */
    public String singleStreamerEngineType ="zorro";
    /**
     * 引擎类型标识
     * Engine type identifier
     */
    public String connectEngineType ="unknown";
    /**
     * 引擎类型标识
     * Engine type identifier
     */
    public String pkEngineType ="unknown";

    /**
     * 流信息
     * Stream information
     */
    public String streamInfo ="";

    /**
     * 令牌
     * Token
     */
    public String token ="";

    /**
     * 额外信息
     * Extra information
     */
    public String extraInfo ="";
    /**
     * 数据负载映射
     * Payload map
     */
    public HashMap<String, EncodedPayload> payloadMap =new HashMap<String, EncodedPayload>();

    // ===== Retry Settings =====
    // ===== 重试设置 =====

    /**
     * 重试次数
     * Number of retry attempts
     */
    public int retryCount = 0;



    /**
     * 是否静音
     */
    public Boolean muteFlag = false;
    /**
     * 是否暂停
     */
    public Boolean pauseFlag = false;



    /**
     * The two timeouts use different units: 300000 ms is five minutes, while reconnectTimeoutSec
     * counts seconds. slotIndex starts at -2, and enableConnect is an int flag, not a boolean.
     * muteFlag and pauseFlag are boxed and can be set to null.
     */
    @Override
    public String toString() {
        // Nested video, audio and token parameters print through their own toString. streamName,
        // extraInfo, payloadMap, retryCount, muteFlag and pauseFlag are not part of this text, so
        // add any field that should show up in logs.
        return "StreamerStreamEngineParameter{" +
                "toSingleStreamerEngineTimeoutMs=" + toSingleStreamerEngineTimeoutMs +
                ", reconnectTimeoutSec=" + reconnectTimeoutSec +
                ", videoParameter=" + videoParameter +
                ", audioParameter=" + audioParameter +
                ", streamTokenInfo=" + streamTokenInfo +
                ", pushUrl=" + pushUrl +
                ", mixedStreamId=" + mixedStreamId +
                ", scenario=" + scenario +
                ", enableVideo=" + enableVideo +
                ", slotIndex=" + slotIndex +
                ", enableConnect=" + enableConnect +
                ", singleStreamerEngineType=" + singleStreamerEngineType +
                ", connectEngineType=" + connectEngineType +
                ", pkEngineType=" + pkEngineType +
                ", streamInfo=" + streamInfo +
                ", pullUrl=" + pullUrl +
                ", token=" + token +
                '}';
    }


}
