/*
 * Connects a native RTC engine to the app's BasePeerInterface for live rooms. The app feeds in
 * settings, externally encoded video and role changes, and the engine's callbacks return through
 * the inner observer as listener events. The expected order is setStreamerStreamEngineParameter
 * (which supplies the app id), then init (which creates the engine), initSeiFilter, the listener
 * setters, enterRoom and finally exitRoom. exitRoom leaves the channel, detaches the observer and
 * drops both the engine and the streamer listener. Most observer callbacks are re-posted to the
 * handler's thread and check the engine again there, so events that land after exitRoom are
 * dropped. PK mode is tracked by isPkStart, and stream layouts are pushed to the engine as
 * LiveTranscoding objects scaled from preset regions.
 */
package com.jalbetec.peer.zorro;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.jalbetec.ScreenRegions;
import com.jalbetec.log.Spdlog;
import com.jalbetec.log2.XLogHelper;
import com.jalbetec.params.ReservedParameter;
import com.jalbetec.params.StreamState;
import com.jalbetec.params.StreamerStreamEngineParameter;
import com.jalbetec.params.ViewerEngineParameter;
import com.jalbetec.peer.BasePeerInterface;
import com.jalbetec.peer.PeerLivePkStateListener;
import com.jalbetec.peer.PeerLiveStreamerListener;
import com.jalbetec.peer.PeerLiveViewerListener;
import com.jalbetec.sei.AccompanySideInfo;
import com.jalbetec.sei.BackgroundSideInfo;
import com.jalbetec.sei.VideoSideInfoHelper;
import com.jalbetec.telemetry.StreamStats;
import com.jalbetec.util.ActionTracker;
import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import media.ushow.zorro.IRtcEngineObserver;
import media.ushow.zorro.LiveTranscoding;
import media.ushow.zorro.RtcEngine;
import media.ushow.zorro.RtcEngineConfig;
import media.ushow.zorro.VideoCanvas;
import media.ushow.zorro.VideoEncoderConfiguration;
import media.ushow.zorro.ZorroVideoFrame;

/**
 * Holds at most one engine at a time in zorroEngine. Most public methods treat a null engine as
 * "not created yet or already exited" and skip their engine call, while enterRoom throws
 * IllegalStateException instead.
 */
public class ZorroPeer implements BasePeerInterface {
    private static String PASS_WORD = "PASSWORD_PLACEHOLDER";
    public static final String TAG = "ZorroPeer";
    private static final String ZORRO_CHAT_APP_ID = "ChatRoom";
    private static final String ZORRO_LIVE_APP_ID = "Live";
    private static final String ZORRO_PK_BACKGROUND_IMAGE_URL = "https://static.media-cdn.example/production/statics/live_pk_bg_v6.jpg";
    private static final String ZORRO_SPLIT_BACKGROUND_IMAGE_URL = "https://static.media-cdn.example/production/statics/live_pk_bg_v6.jpg";
    private int audioBitrateKbps;
    /**
     * App codec id. configAudio maps 3 to 2, 2 to 1 and 0 to 0 and throws on any other value.
     * onRtcStats reports the app value unchanged with each remote audio stat.
     */
    private int audioCodec;
    /**
     * Only 0 and 1 are accepted by configAudio, which sends them as engine audio.mode 1 and 2. The
     * value is filled from param.retryCount.
     */
    private int audioMode;
    private int audioSampleRate;
    private String appId;
    private Context context = null;
    /**
     * Percent of videoFrameRate used as the frame-rate floor by both configVideo and
     * onVideoEncodingRateSet. With 15 fps and 60 percent, the floor is 60*15/100 = 9 fps.
     */
    private int frameRateMinPercent;
    private boolean enableVideo;
    private String location;
    private String mixedStreamId;
    private String pushURL;
    /**
     * Sent to the engine in milliseconds as connect.timeout, so 10 becomes 10000.
     */
    private int reconnectTimeoutSec;
    /**
     * Selects the enterRoom setup, and 0 and 1 are the only accepted values. Only 1 publishes to
     * pushURL, sends genExtraInfo on join and parses other users' extra JSON.
     */
    private int scenario;
    private int slotIndex;
    private int videoBitrateMinPercent;
    private int videoFrameRate;
    /**
     * When true, enterRoom sets an appDomain parameter before joining. The value is filled from
     * param.pauseFlag.
     */
    private boolean flavorDesi = false;
    /**
     * The defaults are replaced by setStreamerStreamEngineParameter. The size feeds the encoder
     * source in configVideo and the canvas of every transcoding layout.
     */
    private int height = 480;
    /**
     * Set when the join succeeds. It decides whether a FAILED connection is reported as 3003
     * (after the join) or 3002 (before it).
     */
    private boolean isEnterRoomSuccess = false;
    /**
     * True between startPk and stopPk. While it is set, remote join and offline events are not
     * forwarded to the streamer listener.
     */
    private boolean isPkStart = false;
    private boolean isLiveStarted = false;
    /**
     * Built with the no-argument Handler constructor, so runOnUi posts to the Looper of the thread
     * that constructed this peer, and that thread must have a Looper.
     */
    private Handler handler = new Handler();
    private String remotePkUid;
    private RtcEngine zorroEngine;
    private ZorroObserver zorroObserver;
    private String roomId;
    private int role;
    private String userId;
    private int videoBitrateKbps;
    /**
     * Sent as test.env right after the engine is created in init. The value is filled from
     * param.muteFlag.
     */
    private boolean testEnv;
    private int width = 640;
    private AccompanySideInfo sideInfoAccompany;
    private BackgroundSideInfo sideInfoBackground;
    /**
     * Set by setH264SpsPps and combined with every format-42 frame in sendVideoFrame, so it must
     * be set before the first such frame.
     */
    private byte[] videoSeqHeader;

    /**
     * Created by initSeiFilter. While it is null, sendVideoFrame pushes frames without SEI.
     */
    private VideoSideInfoHelper videoSideInfoHelper;
    /**
     * Shared stats object. onVideoEncodingRateSet writes the expected bitrate and fps on the
     * engine's callback thread, onRtcStats writes measured values on the handler thread, and
     * getVideoQos hands out this same instance.
     */
    private StreamStats videoQos;
    /**
     * Neither flag is reassigned in this class, so setAudioSource and setVideoSource always
     * receive true.
     */
    private boolean useExternalPcmCapture = true;
    private boolean useExternalH264Capture = true;

    private PeerLiveStreamerListener peerLiveStreamerListener;
    private PeerLivePkStateListener peerLivePkStateListener;

    /**
     * Receives engine callbacks on whatever thread the engine uses. Callbacks that reach listeners
     * wrap the work in a Runnable posted through runOnUi, except encoding-rate, key-frame and SEI
     * callbacks, which call the streamer listener directly on the callback thread.
     */
    private class ZorroObserver extends IRtcEngineObserver {
        private ZorroObserver() {
        }

        @Override
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            XLogHelper.info(TAG, "onJoinChannelSuccess_ZorroPeer: objIsEmpty=" + (ZorroPeer.this.zorroEngine == null));
            Spdlog.logInfo(TAG, "onJoinChannelSuccess_ZorroPeer: objIsEmpty=" + (ZorroPeer.this.zorroEngine == null));
            ActionTracker.instance.trackAction("peer", "onJoinChannelSuccess_ZorroPeer", "objIsEmpty=" + (ZorroPeer.this.zorroEngine == null));
            // The null check ignores a join that completes after exitRoom. The posted runnable
            // checks again on the handler thread before firing the live-start events.
            if (ZorroPeer.this.zorroEngine != null) {
                ZorroPeer.this.isEnterRoomSuccess = true;
                ZorroPeer.this.runOnUi(notifyLiveStarted());
            }
        }

        /**
         * Only records the event. The streamer listener gets onLiveStop from exitRoom itself, not
         * from this callback.
         */
        @Override
        public void onLeaveChannel() {
            ActionTracker.instance.trackAction("peer", "onLeaveChannel_ZorroPeer");
            XLogHelper.info(ZorroPeer.TAG, "onLeaveChannel_ZorroPeer onLiveStop peerLiveStreamerListener=" + ZorroPeer.this.peerLiveStreamerListener);
            Spdlog.logInfo(ZorroPeer.TAG, "onLeaveChannel_ZorroPeer onLiveStop peerLiveStreamerListener=" + ZorroPeer.this.peerLiveStreamerListener);
        }

        @Override
        public void onUserOffline(String userId) {
            XLogHelper.info(ZorroPeer.TAG, "onUserOffline_ZorroPeer uid:" + userId);
            Spdlog.logInfo(ZorroPeer.TAG, "onUserOffline_ZorroPeer uid:" + userId);
            ActionTracker.instance.trackAction("peer", "onUserOffline_ZorroPeer", "uid=" + userId + ", isPkStart=" + ZorroPeer.this.isPkStart);
            // During PK a remote user going offline is not surfaced as a streamer disconnect.
            // onUserJoined applies the same rule to joins.
            if (!ZorroPeer.this.isPkStart) {
                ZorroPeer.this.runOnUi(notifyStreamerDisconnected(userId));
            }
        }

        /**
         * Every engine error is handed to handlePkStartFailure on the handler thread. That method
         * separates PK errors 14 and 15 from general ones.
         */
        @Override
        public void onError(int error, String msg) {
            XLogHelper.info(ZorroPeer.TAG, "onError_ZorroPeer errorCode:" + error + " text:" + msg);
            Spdlog.logInfo(ZorroPeer.TAG, "onError_ZorroPeer errorCode:" + error + " text:" + msg);
            ActionTracker.instance.trackAction("peer", "onError_ZorroPeer", "errorCode=" + error, "text=" + msg);
            ZorroPeer.this.runOnUi(new Runnable() {
                @Override
                public void run() {
                    handlePkStartFailure(error);
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Only FAILED (4) produces a listener event. States 1 to 3 are only logged, and any
            // other value is ignored.
            switch (state) {
                case 3:
                    //连接中
                    XLogHelper.info(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=RECONNECTING, reason=" + reason);
                    Spdlog.logInfo(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=RECONNECTING, reason=" + reason);
                    break;
                case 2:
                    //连接上
                    XLogHelper.info(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=CONNECTED, reason=" + reason);
                    Spdlog.logInfo(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=CONNECTED, reason=" + reason);
                    break;
                case 1:
                    //连接初始化
                    XLogHelper.info(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=CONNECTING, reason=" + reason);
                    Spdlog.logInfo(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=CONNECTING, reason=" + reason);
                    break;
                case 4:
                    //连接断开
                    XLogHelper.info(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=FAILED, reason=" + reason);
                    Spdlog.logInfo(ZorroPeer.TAG, "onConnectionStateChanged_ZorroPeer: state=FAILED, reason=" + reason);
                    ZorroPeer.this.runOnUi(notifyEngineFailed());
                    break;
            }
        }

        /**
         * Derives a frame rate in proportion to the bitrate the engine chose, clamped between the
         * percentage floor and videoFrameRate. Example with videoFrameRate 15, frameRateMinPercent
         * 50 and videoBitrateKbps 800: a rate of 400 gives 7.5, truncated to 7, which equals the
         * floor of 7. A rate of 200 gives 3, raised to 7. A rate of 1000 gives 18, capped at 15.
         */
        @Override
        public void onVideoEncodingRateSet(int videoEncodingRateKbps, int qualityLevel) {
            int frameRate;
            int frameRate2 = ZorroPeer.this.videoFrameRate;
            int minFrameRate = (ZorroPeer.this.frameRateMinPercent * frameRate2) / 100;
            frameRate = (int) ((((double) videoEncodingRateKbps) * 1.0d) / ((double) ZorroPeer.this.videoBitrateKbps) * ((double) frameRate2));
            if (frameRate < minFrameRate) {
                frameRate = minFrameRate;
            }
            if (frameRate > frameRate2) {
                frameRate = frameRate2;
            }
            // These store expectations, while onRtcStats later fills in the measured fps, bitrate
            // and loss on the same object.
            ZorroPeer.this.videoQos.expectBitrate = videoEncodingRateKbps;
            ZorroPeer.this.videoQos.expectFps = frameRate;
            if (ZorroPeer.this.peerLiveStreamerListener != null) {
                // The listener receives the bitrate in bits per second, so 400 kbps arrives as
                // 400000.
                ZorroPeer.this.peerLiveStreamerListener.onVideoEncodingParameterSet(videoEncodingRateKbps * 1000, frameRate, -1, -1);
            }
        }

        /**
         * Posts speaking detection to the handler thread. notifySpeakingUsers filters by level
         * there.
         */
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] volumeInfos) {
            ZorroPeer.this.runOnUi(notifySpeakingUsers(volumeInfos));
        }

        /**
         * Forwarded directly on the engine's callback thread, without posting and without checking
         * the engine.
         */
        @Override
        public void onVideoKeyFrameRequest() {
            if (ZorroPeer.this.peerLiveStreamerListener != null) {
                ZorroPeer.this.peerLiveStreamerListener.onVideoKeyFrameRequest();
            }
        }

        @Override
        public void onRtcStats(final RtcStats rtc) {
            // The whole stats fan-out runs on the handler thread, so listener calls and videoQos
            // writes happen there.
            ZorroPeer.this.runOnUi(new Runnable() {
                public void run() {
                    // Local audio quality is reported only when both the stats block and a
                    // listener exist.
                    if (!(rtc.localAudioStats == null || ZorroPeer.this.peerLiveStreamerListener == null)) {
                        ZorroPeer.this.peerLiveStreamerListener.onLocalAudioQuality(rtc.localAudioStats.sentBitrateKbps, rtc.localAudioStats.lostPercent, rtc.localAudioStats.delayMs);
                    }
                    if (rtc.remoteAudioTransportStats != null) {
                        // Each remote audio stream is reported with this peer's own audioCodec and
                        // a final argument of 0, whatever the remote side uses.
                        for (int i = 0; i < rtc.remoteAudioTransportStats.length; i++) {
                            RemoteAudioTransportStats audioTransportStats = rtc.remoteAudioTransportStats[i];
                            if (ZorroPeer.this.peerLiveStreamerListener != null) {
                                ZorroPeer.this.peerLiveStreamerListener.onRemoteAudioQuality(audioTransportStats.uid, ZorroPeer.this.audioCodec, audioTransportStats.receivedBitrateKbps, audioTransportStats.lostPercent, audioTransportStats.delayMs, 0);
                            }
                        }
                    }
                    // videoQos is updated even when no listener is set.
                    if (rtc.localVideoStats != null) {
                        ZorroPeer.this.videoQos.dropRate = rtc.localVideoStats.lostPercent;
                        ZorroPeer.this.videoQos.netBitrate = rtc.localVideoStats.sentBitrateKbps;
                        ZorroPeer.this.videoQos.fps = rtc.localVideoStats.sentFrameRate;
                    }
                }
            });
        }

        @Override
        public void onUserJoined(String uid, int elapsed, String extra) {
            XLogHelper.info(ZorroPeer.TAG, "onUserJoined_ZorroPeer uid:" + uid + " extraInfo:" + extra);
            Spdlog.logInfo(ZorroPeer.TAG, "onUserJoined_ZorroPeer uid:" + uid + " extraInfo:" + extra);
            ActionTracker.instance.trackAction("peer", "onUserJoined_ZorroPeer", "userId=" + uid, "extraInfo=" + extra + ", isPkStart=" + ZorroPeer.this.isPkStart);
            // Outside PK, the raw extra string is passed to notifyStreamerConnected, which parses
            // it only in scenario 1.
            if (!ZorroPeer.this.isPkStart) {
                ZorroPeer.this.runOnUi(notifyStreamerConnected(extra, uid));
            }
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid) {
            XLogHelper.info(ZorroPeer.TAG, "onFirstRemoteAudioFrame_ZorroPeer uid:" + uid);
            Spdlog.logInfo(ZorroPeer.TAG, "onFirstRemoteAudioFrame_ZorroPeer uid:" + uid);
            ActionTracker.instance.trackAction("peer", "onFirstRemoteAudioFrame_ZorroPeer", "uid=" + uid);
            // Posted so the listener runs on the handler thread, which drops the event if exitRoom
            // has already nulled the engine.
            ZorroPeer.this.runOnUi(notifyFirstRemoteAudio(uid));
        }

        @Override
        public void onFirstRemoteVideoFrame(String uid) {
            XLogHelper.info(ZorroPeer.TAG, "onFirstRemoteVideoFrame_ZorroPeer uid:" + uid);
            Spdlog.logInfo(ZorroPeer.TAG, "onFirstRemoteVideoFrame_ZorroPeer uid:" + uid);
            ActionTracker.instance.trackAction("peer", "onFirstRemoteVideoFrame_ZorroPeer", "uid=" + uid);
            ZorroPeer.this.runOnUi(notifyFirstRemoteVideo(uid));
        }

        @Override
        public void onStartLivePkSuccess(String roomId, String uid, int elapsed) {
            ActionTracker.instance.trackAction("peer", "onStartLivePkSuccess_zorroPeer", "roomId=" + roomId, "objIsEmpty=" + (ZorroPeer.this.peerLivePkStateListener == null));
            XLogHelper.info(ZorroPeer.TAG, "onStartLivePkSuccess_zorroPeer onSuccess roomId=" + roomId + ", objIsEmpty=" + (ZorroPeer.this.peerLivePkStateListener == null));
            Spdlog.logInfo(ZorroPeer.TAG, "onStartLivePkSuccess_zorroPeer onSuccess roomId=" + roomId + ", objIsEmpty=" + (ZorroPeer.this.peerLivePkStateListener == null));
            // A successful PK start passes the remote uid to notifyPkReady, which builds a
            // renderer for it on the handler thread.
            ZorroPeer.this.runOnUi(notifyPkReady(uid));
        }

        @Override
        public void onVideoSEIData(int uid, byte[] data) {
            // Decodes SEI from a remote stream into keyed entries, and a null payload is skipped.
            // Key 1 carries a Boolean streamer status forwarded with the payload time, and every
            // other key is ignored.
            VideoSideInfoHelper.Payload payload = VideoSideInfoHelper.parsePayload(VideoSideInfoHelper.parseSei(uid, data));
            if (payload != null) {
                for (Map.Entry<Integer, Object> item : payload.data) {
                    switch (item.getKey()) {
                        case 1:
                            if (ZorroPeer.this.peerLiveStreamerListener != null) {
                                ZorroPeer.this.peerLiveStreamerListener.onStreamerStatus(((Boolean) item.getValue()).booleanValue(), payload.time);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        /**
         * Called for every onError. Errors 14 and 15 go to the PK listener as onPkError with
         * remotePkUid: reason 3002 for 14 and reason 15 for 15. All other codes go to the streamer
         * listener through convertZorroErrorCode, for example 10 becomes 3004. Nothing is reported
         * once the engine has been released.
         */
        private void handlePkStartFailure(int error) {
            if (ZorroPeer.this.zorroEngine != null) {
                int reason;
                if (error == 14 || error == 15) {
                    ActionTracker.instance.trackAction("peer", "startPkFailed_ZorroPeer", "error=" + error, "objIsEmpty=" + (ZorroPeer.this.peerLivePkStateListener == null));
                    XLogHelper.info(ZorroPeer.TAG, "startPkFailed_ZorroPeer error=" + error + ", objIsEmpty=" + (ZorroPeer.this.peerLivePkStateListener == null));
                    Spdlog.logInfo(ZorroPeer.TAG, "startPkFailed_ZorroPeer error=" + error + ", objIsEmpty=" + (ZorroPeer.this.peerLivePkStateListener == null));
                    if (error == 14) {
                        reason = 3002;
                    } else {
                        reason = 15;
                    }
                    if (ZorroPeer.this.peerLivePkStateListener != null) {
                        ZorroPeer.this.peerLivePkStateListener.onPkError(reason, ZorroPeer.this.remotePkUid, "onAnchorEnter");
                    }
                } else if (ZorroPeer.this.peerLiveStreamerListener != null) {
                    ZorroPeer.this.peerLiveStreamerListener.onError(ZorroPeer.this.convertZorroErrorCode(error), ZorroPeer.this.userId);
                }
            }
        }

        /**
         * Reports only users whose level exceeds 1000 and whose uid is non-empty, always with
         * speaking set to true. Quieter users get no event at all, so no speaking=false indication
         * comes from here.
         */
        private Runnable notifySpeakingUsers(final AudioVolumeInfo[] volumeInfos) {
            return new Runnable() {
                public void run() {
                    if (ZorroPeer.this.peerLiveStreamerListener != null) {
                        for (int i = 0; i < volumeInfos.length; i++) {
                            String uid = volumeInfos[i].uid;
                            int volume = volumeInfos[i].level;
                            if (volume > 1000 && !TextUtils.isEmpty(uid)) {
                                ZorroPeer.this.peerLiveStreamerListener.onUserSpeakingIndication(uid, true, volume);
                            }
                        }
                    }
                }
            };
        }

        /**
         * Reports a connection FAILED state as 3003 after a successful join and 3002 before one,
         * which separates a failed first connect from a dropped session.
         */
        private Runnable notifyEngineFailed() {
            return new Runnable() {
                public void run() {
                    if (ZorroPeer.this.zorroEngine != null && ZorroPeer.this.peerLiveStreamerListener != null) {
                        ZorroPeer.this.peerLiveStreamerListener.onError(ZorroPeer.this.isEnterRoomSuccess ? 3003 : 3002, ZorroPeer.this.userId);
                    }
                }
            };
        }

        private Runnable notifyFirstRemoteAudio(final String uid) {
            return new Runnable() {
                public void run() {
                    if (ZorroPeer.this.peerLiveStreamerListener != null && ZorroPeer.this.zorroEngine != null) {
                        ZorroPeer.this.peerLiveStreamerListener.onFirstRemoteAudioFrameReceived(uid);
                    }
                }
            };
        }

        /**
         * A single first-frame callback fires both the received and the rendered listener events,
         * back to back.
         */
        private Runnable notifyFirstRemoteVideo(final String uid) {
            return new Runnable() {
                public void run() {
                    if (ZorroPeer.this.peerLiveStreamerListener != null && ZorroPeer.this.zorroEngine != null) {
                        ZorroPeer.this.peerLiveStreamerListener.onFirstRemoteVideoFrameReceived(uid);
                        ZorroPeer.this.peerLiveStreamerListener.onFirstRemoteVideoFrameRendered(uid);
                    }
                }
            };
        }

        private Runnable notifyLiveStarted() {
            return new Runnable() {
                @Override
                public void run() {
                    // isLiveStarted lets onLiveConnected and onLiveStart fire at most once per
                    // session. enterRoom clears it before each join.
                    if (ZorroPeer.this.peerLiveStreamerListener != null && ZorroPeer.this.zorroEngine != null && !ZorroPeer.this.isLiveStarted) {
                        ZorroPeer.this.isLiveStarted = true;
                        ZorroPeer.this.peerLiveStreamerListener.onLiveConnected();
                        ZorroPeer.this.peerLiveStreamerListener.onLiveStart("zorro", "", "");
                    }
                }
            };
        }

        /**
         * Builds a remote renderer for the PK opponent and gives it zero-size FrameLayout params
         * before handing it to the PK listener. The engine check prevents creating views after
         * exitRoom.
         */
        private Runnable notifyPkReady(final String remoteUid) {
            return new Runnable() {
                public void run() {
                    if (ZorroPeer.this.zorroEngine == null) {
                        return;
                    }
                    SurfaceView pkSharingView = ZorroPeer.this.prepareRtcVideo(remoteUid, false);
                    pkSharingView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
                    if (ZorroPeer.this.peerLivePkStateListener != null) {
                        ZorroPeer.this.peerLivePkStateListener.onPkReady(ZorroPeer.this.userId, remoteUid, pkSharingView);
                    }
                }
            };
        }

        /**
         * Only scenario 1 parses the joining user's extra JSON for isVideo and slotIndex, the same
         * keys genExtraInfo writes. In other scenarios, or when parsing yields null, the listener
         * gets the defaults false and -2.
         */
        private Runnable notifyStreamerConnected(final String info, final String uid) {
            return new Runnable() {
                public void run() {
                    boolean video = false;
                    int slotIndex = -2;
                    if (ZorroPeer.this.scenario == 1) {
                        JSONObject json = JSONObject.parseObject(info);
                        if (json != null) {
                            video = json.getBooleanValue("isVideo");
                            slotIndex = json.getInteger("slotIndex").intValue();
                        }
                    }
                    if (ZorroPeer.this.peerLiveStreamerListener != null && ZorroPeer.this.zorroEngine != null) {
                        ZorroPeer.this.peerLiveStreamerListener.onStreamerConnected(uid, video, slotIndex);
                    }
                }
            };
        }

        private Runnable notifyStreamerDisconnected(final String uid) {
            return new Runnable() {
                public void run() {
                    if (ZorroPeer.this.peerLiveStreamerListener != null && ZorroPeer.this.zorroEngine != null) {
                        ZorroPeer.this.peerLiveStreamerListener.onStreamerDisconnected(uid);
                    }
                }
            };
        }
    }

    /**
     * Sets defaults only, with starting role 3, which setRole maps to engine client role 0. The
     * engine is created later in init.
     */
    public ZorroPeer() {
        this.audioMode = 0;
        this.videoBitrateKbps = 800;
        this.testEnv = false;
        this.zorroEngine = null;
        this.zorroObserver = new ZorroObserver();
        this.role = 3;
        this.videoQos = new StreamStats("video");
    }

    /**
     * Translates the app audio settings into engine parameters. audioMode 0 and 1 become
     * audio.mode 1 and 2; audioCodec 3, 2 and 0 become 2, 1 and 0. Any other value throws
     * RuntimeException out of enterRoom before the join, while non-zero engine results are only
     * logged. The audio source uses audioSampleRate, which setStreamerStreamEngineParameter fixes
     * at 48000.
     */
    private void configAudio(boolean useExternalPcm) {
        int mode;
        int codec = 2;
        if (this.audioMode == 0) {
            mode = 1;
        } else if (this.audioMode == 1) {
            mode = 2;
        } else {
            throw new RuntimeException("Invalid audio mode!");
        }

        if (setParameter("audio.mode", mode) != 0) {
            XLogHelper.info(TAG, "setParameter error: audio.mode");
            Spdlog.logInfo(TAG, "setParameter error: audio.mode");
            ActionTracker.instance.trackAction("peer", "configAudio_ZorroPeer", "msg=setParameter error: audio.mode");
        }
        if (this.audioCodec == 3) {
            codec = 2;
        } else if (this.audioCodec == 2) {
            codec = 1;
        } else if (this.audioCodec != 0) {
            throw new RuntimeException("Invalid audio codec!");
        } else {
            codec = 0;
        }
        if (setParameter("audio.codec", codec) != 0) {
            XLogHelper.info(TAG, "setParameter error: audio.codec");
            Spdlog.logInfo(TAG, "setParameter error: audio.codec");
            ActionTracker.instance.trackAction("peer", "configAudio_ZorroPeer", "msg=setParameter error: audio.codec");
        }
        int error = this.zorroEngine.setAudioSource(useExternalPcm, this.audioSampleRate, 1);
        if (error != 0) {
            XLogHelper.info(TAG, "setAudioSource error");
            Spdlog.logInfo(TAG, "setAudioSource error");
            ActionTracker.instance.trackAction("peer", "configAudio_ZorroPeer", "msg=setAudioSource error");
        }
    }

    /**
     * The minimum bitrate and frame rate are integer percentages of the targets. For example, 800
     * kbps with videoBitrateMinPercent 50 gives 400, and 15 fps with frameRateMinPercent 60 gives
     * 9. An encoder error is logged and the source is still set with the current width and height.
     */
    private void configVideo(boolean useExternalH264) {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration(this.videoBitrateKbps, (this.videoBitrateMinPercent * this.videoBitrateKbps) / 100, this.videoFrameRate, (this.frameRateMinPercent * this.videoFrameRate) / 100);
        int error = this.zorroEngine.setVideoEncoderConfiguration(config);
        if (error != 0) {
            XLogHelper.info(TAG, "setVideoEncoderConfiguration error");
            Spdlog.logInfo(TAG, "setVideoEncoderConfiguration error");
            ActionTracker.instance.trackAction("peer", "configVideo_ZorroPeer", "msg=setVideoEncoderConfiguration error");
        }
        error = this.zorroEngine.setVideoSource(useExternalH264, this.width, this.height);
        if (error != 0) {
            XLogHelper.info(TAG, "setVideoSource error");
            Spdlog.logInfo(TAG, "setVideoSource error");
            ActionTracker.instance.trackAction("peer", "configVideo_ZorroPeer", "msg=setVideoSource error");
        }
    }

    /**
     * Locale.US keeps the %f output with a dot decimal separator whatever the device locale is, so
     * the JSON built by setParameter stays parseable.
     */
    private static String formatString(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * Builds the JSON this user sends on join in scenario 1, with keys id, slotIndex and isVideo
     * taken from the stream parameters. A JSONException yields an empty string instead.
     */
    private String genExtraInfo() {
        String str = "";
        try {
            JSONObject json = new JSONObject();
            json.put("id", this.userId);
            json.put("slotIndex", this.slotIndex);
            json.put("isVideo", this.enableVideo);
            return json.toString();
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * Maps engine errors to listener codes: 10 becomes 3004, 12 becomes 3005, and everything else
     * becomes 3001. Errors 14 and 15 never arrive here because handlePkStartFailure sends them to
     * the PK listener.
     */
    private int convertZorroErrorCode(int zorroErrorCode) {
        switch (zorroErrorCode) {
            case 10:
                return 3004;
            case 12:
                return 3005;
            default:
                return 3001;
        }
    }

    /**
     * Always posts rather than running inline, so a callback already on the handler's thread is
     * still deferred, and posted events keep their arrival order.
     */
    private void runOnUi(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * Each overload wraps one key and value into a single-entry JSON object; for example,
     * setParameter("audio.mode", 1) sends {"audio.mode":1}. Callers treat a non-zero result as
     * failure. Every overload needs a non-null engine.
     */
    private int setParameter(String path, boolean value) {
        return this.zorroEngine.setParameters(formatString("{\"%s\":%b}", path, Boolean.valueOf(value)));
    }

    private int setParameter(String path, int value) {
        return this.zorroEngine.setParameters(formatString("{\"%s\":%d}", path, Integer.valueOf(value)));
    }

    private int setParameter(String path, long value) {
        return this.zorroEngine.setParameters(formatString("{\"%s\":%d}", path, Long.valueOf(value)));
    }

    private int setParameter(String path, double value) {
        return this.zorroEngine.setParameters(formatString("{\"%s\":%f}", path, Double.valueOf(value)));
    }

    /**
     * The value is quoted exactly as given, so it must not contain characters that need JSON
     * escaping.
     */
    private int setParameter(String path, String value) {
        return this.zorroEngine.setParameters(formatString("{\"%s\":\"%s\"}", path, value));
    }

    /**
     * paramObject is inserted without quotes, so it must already be valid JSON, such as an object
     * or an array.
     */
    private int setParameterObject(String path, String paramObject) {
        return this.zorroEngine.setParameters(formatString("{\"%s\":%s}", path, paramObject));
    }

    @Override
    public int getStreamEngineState() {
        return 0;
    }

    @Override
    public String getStreamEngineType() {
        return "zorro";
    }

    @Override
    public String getStreamEngineSDKVersion() {
        if (this.zorroEngine != null) {
            return RtcEngine.getSdkVersion();
        }
        return "";
    }

    @Override
    public void deinit() {
        XLogHelper.info(TAG, "deinit objIsEmpty=" + (this.zorroEngine == null));
        Spdlog.logInfo(TAG, "deinit objIsEmpty=" + (this.zorroEngine == null));
    }

    @Override
    public void enterBackground(boolean bg) {
        if (this.sideInfoBackground == null) {
            this.sideInfoBackground = new BackgroundSideInfo();
            this.videoSideInfoHelper.register(this.sideInfoBackground);
        }
        this.sideInfoBackground.enterBackground(bg);
    }

    @Override
    public void enterRoom(int role, String roomId) {
        int channelProfile;
        String extraInfo;
        if (this.zorroEngine == null) {
            throw new IllegalStateException("zorroEngine is null!");
        }
        XLogHelper.info(TAG, "enterRoom_ZorroPeer roomId: " + roomId + " role:" + role + "location:" + this.location);
        Spdlog.logInfo(TAG, "enterRoom_ZorroPeer roomId: " + roomId + " role:" + role + "location:" + this.location);
        ActionTracker.instance.trackAction("peer", "enterRoom_ZorroPeer", "roomId=" + roomId, "userId=" + this.userId, "location=" + this.location);
        // Cleared so a FAILED state that comes before this join succeeds is reported as 3002.
        this.isEnterRoomSuccess = false;
        this.isLiveStarted = false;
        this.roomId = roomId;
        if (this.flavorDesi && setParameter("appDomain", "regional.media-cdn.example") != 0) {
            XLogHelper.info(TAG, "setParameter error: appDomain");
            Spdlog.logInfo(TAG, "setParameter error: appDomain");
            ActionTracker.instance.trackAction("peer", "enterRoom_ZorroPeer", "msg=setParameter error: appDomain");
        }
        // Scenario 0 uses channel profile 0, passes 300 to enableAudioVolumeIndication and removes
        // pushURL from publishing. Scenario 1 uses profile 1, passes -1, publishes to pushURL and
        // sends genExtraInfo.
        switch (this.scenario) {
            case 0:
                channelProfile = 0;
                this.zorroEngine.enableAudioVolumeIndication(300);
                this.zorroEngine.removePublishStreamUrl(this.pushURL);
                extraInfo = "";
                break;
            case 1:
                channelProfile = 1;
                this.zorroEngine.enableAudioVolumeIndication(-1);
                this.zorroEngine.addPublishStreamUrl(this.pushURL);
                extraInfo = genExtraInfo();
                break;
            default:
                throw new RuntimeException("Invalid scenario!");
        }
        int error = this.zorroEngine.setChannelProfile(channelProfile);
        if (error != 0) {
            XLogHelper.info(TAG, "setChannelProfile error");
            Spdlog.logInfo(TAG, "setChannelProfile error");
            ActionTracker.instance.trackAction("peer", "enterRoom_ZorroPeer", "msg=setChannelProfile error");
        }
        configAudio(this.useExternalPcmCapture);
        // With video off, the encoder configuration and video source are not applied at all.
        if (this.enableVideo) {
            this.zorroEngine.enableVideo();
            configVideo(this.useExternalH264Capture);
        } else {
            this.zorroEngine.disableVideo();
        }
        // The timeout is given in milliseconds, so 10 seconds becomes 10000.
        if (setParameter("connect.timeout", this.reconnectTimeoutSec * 1000) != 0) {
            XLogHelper.info(TAG, "setParameter error: connect.timeout");
            Spdlog.logInfo(TAG, "setParameter error: connect.timeout");
            ActionTracker.instance.trackAction("peer", "enterRoom_ZorroPeer", "msg=setParameter error: connect.timeout");
        }
        // The role is applied before joinChannel, and an unknown role throws here, so the join
        // never starts.
        setRole(role);
        // Completion is reported through onJoinChannelSuccess, which sets isEnterRoomSuccess and
        // posts the one-time live-start events.
        error = this.zorroEngine.joinChannel("", this.roomId, extraInfo, this.userId);
        if (error != 0) {
            XLogHelper.info(TAG, "joinChannel error");
            Spdlog.logInfo(TAG, "joinChannel error");
            ActionTracker.instance.trackAction("peer", "enterRoom_ZorroPeer", "msg=joinChannel error");
        }
    }

    @Override
    public void exitRoom() {
        XLogHelper.info(TAG, "exitRoom roomId: " + this.roomId);
        Spdlog.logInfo(TAG, "exitRoom roomId: " + this.roomId);
        ActionTracker.instance.trackAction("peer", "exitRoom_ZorroPeer", "roomId=" + this.roomId, " objIsEmpty=" + (this.zorroEngine == null));
        if (this.zorroEngine != null) {
            int error = this.zorroEngine.leaveChannel();
            if (error != 0) {
                XLogHelper.info(TAG, "leaveChannel error");
                Spdlog.logInfo(TAG, "leaveChannel error");
            }
            // Once the engine is null, runnables already posted by the observer see it and return
            // without calling listeners.
            this.zorroEngine.setObserver(null);
            this.zorroEngine = null;
        }
        if (this.peerLiveStreamerListener != null) {
            this.peerLiveStreamerListener.onLiveStop();
            // A peer reused after this needs setPeerLiveStreamerListener again.
            this.peerLiveStreamerListener = null;
        }
    }

    /**
     * Maps app roles to engine client roles (0 and 1 become 1, 3 becomes 0). The app role is
     * stored only when the engine accepts it, so getRole keeps the old value on failure. Returns
     * -1 when there is no engine or the engine rejects the role. An unknown role throws
     * RuntimeException, including when called from switchRole.
     */
    public int setRole(int role) {
        ActionTracker.instance.trackAction("peer", "setRole_ZorroPeer", "role=" + role, "objIsEmpty=" + (this.zorroEngine == null));
        XLogHelper.info(TAG, "setRole_ZorroPeer roomId: " + this.roomId + " role:" + role + "objIsEmpty=" + (this.zorroEngine == null));
        Spdlog.logInfo(TAG, "setRole_ZorroPeer roomId: " + this.roomId + " role:" + role + "objIsEmpty=" + (this.zorroEngine == null));
        RtcEngine engine = this.zorroEngine;
        if (engine != null) {
            // roles 0 and 1 publish, role 3 only listens
            int clientRole;
            switch (role) {
                case 0:
                case 1:
                    clientRole = 1;
                    break;
                case 3:
                    clientRole = 0;
                    break;
                default:
                    throw new RuntimeException("Invalid role!");
            }
            if (engine.setClientRole(clientRole) == 0) {
                this.role = role;
                return 0;
            }
            XLogHelper.info(TAG, "setClientRole error: role=" + role);
            Spdlog.logInfo(TAG, "setClientRole error: role=" + role);
            ActionTracker.instance.trackAction("peer", "setRole_ZorroPeer", "msg=setClientRole error");
        }
        return -1;
    }

    @Override
    public void switchRole(final int role) {
        XLogHelper.info(TAG, "switchRole_ZorroPeer roomId: " + this.roomId + " role:" + role + "objIsEmpty=" + (this.zorroEngine == null));
        Spdlog.logInfo(TAG, "switchRole_ZorroPeer roomId: " + this.roomId + " role:" + role + "objIsEmpty=" + (this.zorroEngine == null));
        if (setRole(role) == 0 && this.peerLiveStreamerListener != null) {
            this.peerLiveStreamerListener.onUserRoleChanged(this.userId, role);
        }
    }

    @Override
    public int getRole() {
        return this.role;
    }

    @Override
    public void setAudioCodecConfig(byte[] config) {
    }

    @Override
    public void setH264SpsPps(byte[] spsPps) {
        this.videoSeqHeader = spsPps;
    }

    @Override
    public ReservedParameter getStreamerStats() {
        return null;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public long getAccompanyDuration() {
        return 0;
    }

    @Override
    public long getAccompanyPosition() {
        return -1;
    }

    @Override
    public ArrayList<String> getAudioSpeakers() {
        ArrayList<String> uidList = new ArrayList();
        String[] mBroadcasters;
        if (this.zorroEngine != null) {
            mBroadcasters = this.zorroEngine.getBroadcasters();
            if (mBroadcasters != null && mBroadcasters.length > 0) {
                int mCounter = mBroadcasters.length;
                for (int i = 0; i < mCounter; i++) {
                    uidList.add("" + mBroadcasters[i]);
                }
            }
        }
        return uidList;
    }

    @Override
    public String getPushUrl() {
        return this.pushURL;
    }

    @Override
    public String getRoomId() {
        return this.roomId;
    }

    @Override
    public void setStreamerStreamEngineParameter(StreamerStreamEngineParameter param) {
        this.pushURL = param.pushUrl;
        this.width = param.videoParameter.width;
        this.height = param.videoParameter.height;
        this.videoBitrateKbps = param.videoParameter.bitrateKbps;
        this.videoFrameRate = param.videoParameter.frameRate;
        this.videoBitrateMinPercent = param.videoParameter.bitrateMinPercent;
        this.frameRateMinPercent = param.videoParameter.frameRateMinPercent;
        this.location = param.streamName;
        this.enableVideo = param.enableVideo;
        this.slotIndex = param.slotIndex;
        this.reconnectTimeoutSec = param.reconnectTimeoutSec;
        this.mixedStreamId = param.mixedStreamId;
        this.audioBitrateKbps = param.audioParameter.bitrateKbps;
        this.audioSampleRate = 48000;
        this.audioCodec = param.audioParameter.codec;
        this.testEnv = param.muteFlag;
        this.flavorDesi = param.pauseFlag;
        this.audioMode = param.retryCount;
        this.scenario = param.scenario;
        this.appId = param.payloadMap.get("zorro").text;
    }

    @Override
    public StreamerStreamEngineParameter getStreamerStreamEngineParameter() {
        return null;
    }

    @Override
    public ViewerEngineParameter getViewerStreamEngineParameter() {
        return null;
    }

    @Override
    public void setViewerStreamEngineParameter(ViewerEngineParameter param) {
    }

    @Override
    public StreamStats getVideoQos() {
        return this.videoQos;
    }

    @Override
    public void init(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        ActionTracker.instance.trackAction("peer", "init_ZorroPeer", "roomId=" + this.roomId, "userId=" + userId);
        XLogHelper.info(TAG, "init_ZorroPeer roomId=" + this.roomId + " userId=" + userId);
        Spdlog.logInfo(TAG, "init_ZorroPeer roomId=" + this.roomId + " userId=" + userId);
        try {
            this.zorroEngine = RtcEngine.create(new RtcEngineConfig(this.context, this.zorroObserver, this.appId, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // test.env is sent right after creation, before any room settings in enterRoom.
        if (this.testEnv) {
            setParameter("test.env", true);
        } else {
            setParameter("test.env", false);
        }
    }

    @Override
    public void initSeiFilter() {
        this.videoSideInfoHelper = new VideoSideInfoHelper(VideoSideInfoHelper.SEI_UUID.SM, this.userId);
        this.sideInfoAccompany = new AccompanySideInfo();
        this.videoSideInfoHelper.register(this.sideInfoAccompany);
    }

    @Override
    public void kick(String roomId, String userId) {
        ActionTracker.instance.trackAction("publish", "kick_ZorroPeer", "roomId=" + roomId, "userId=" + userId + "objIsEmpty=" + (this.zorroEngine == null));
        XLogHelper.info(TAG, "kick_ZorroPeer roomId=" + roomId + " userId=" + userId + " objIsEmpty=" + (this.zorroEngine == null));
        Spdlog.logInfo(TAG, "kick_ZorroPeer roomId=" + roomId + " userId=" + userId + " objIsEmpty=" + (this.zorroEngine == null));
        if (this.zorroEngine != null) {
            this.zorroEngine.kickOut(userId);
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        ActionTracker.instance.trackAction("peer", "muteLocalAudio_ZorroPeer", "roomId=" + this.roomId, "userId=" + this.userId, " mute=" + mute, "objIsEmpty=" + (this.zorroEngine == null));
        XLogHelper.info(TAG, "muteLocalAudio_ZorroPeer " + this.roomId + " userId:" + this.userId + " mute:" + mute + " objIsEmpty=" + (this.zorroEngine == null));
        Spdlog.logInfo(TAG, "muteLocalAudio_ZorroPeer " + this.roomId + " userId:" + this.userId + " mute:" + mute + " objIsEmpty=" + (this.zorroEngine == null));
        if (this.zorroEngine != null) {
            this.zorroEngine.muteLocalAudioStream(mute);
        }
    }

    @Override
    public void setVoiceVolume(int volume) {
    }

    @Override
    public void renewToken(String token) {
    }

    @Override
    public void setAccompanyVolume(int volume) {
    }

    @Override
    public void setGuideVolume(int volume) {
    }

    @Override
    public void playAccompany(String uri, String preloadKey) {
    }

    @Override
    public void pauseAccompany() {
    }

    @Override
    public void resumeAccompany() {
    }

    @Override
    public void stopAccompany() {
    }

    @Override
    public void setAccompanyPosition(long pos) {
    }

    @Override
    public void sendAccompanyPlaying(String accompanyUri, long ts) {
        this.sideInfoAccompany.play(accompanyUri, ts);
    }

    @Override
    public void sendAccompanyPause(String accompanyUri, long ts) {
        this.sideInfoAccompany.pause(accompanyUri, ts);
    }

    @Override
    public void sendAccompanyStop(String accompanyUri, long ts) {
        this.sideInfoAccompany.stop(accompanyUri, ts);
    }

    @Override
    public void setVoiceEffect(AudioEffects audioEffect2, AEParam param) {
    }

    @Override
    public void onVideoRawDataAvailable(ByteBuffer data, int format, int ts) {
    }

    @Override
    public void onVideoFrameAvailable(int textureId, int size, int fmt, EGLContext eglContext) {
    }

    @Override
    public void sendAudio(byte[] data, int offset, long timestampNanos) {
    }

    @Override
    public void sendVideoFrame(ByteBuffer data, int fmt, long timestampNanos, long ntp) {
        Spdlog.logVerbose(TAG, "sendVideoFrame frameType:" + fmt + " timestamp100Ns:" + timestampNanos + "extraTs:" + ntp + " data:" + data + " zorroEngine:" + this.zorroEngine + " data.remaining:" + data.remaining());
        if (this.zorroEngine != null) {
            if (data.remaining() != 0) {
                ByteBuffer _data = data;
                int limit = data.limit();
                // The header length is passed to the SEI helper only for format 42 frames, and is
                // 0 otherwise.
                int seqHeaderLength = 0;
                if (fmt == 42) {
                    seqHeaderLength = this.videoSeqHeader.length;
                }
                if (this.videoSideInfoHelper != null) {
                    _data = this.videoSideInfoHelper.appendSeiToBuffer(seqHeaderLength, data, fmt == 42, timestampNanos);
                }
                if (fmt == 42) {
                    ByteBuffer mergedBuffer;
                    // An unchanged limit means the helper did not grow the buffer, or there is no
                    // helper. In that case a new direct buffer of header length plus limit is
                    // filled header first, so 30 + 5000 gives 5030 bytes, and rewound to 0.
                    if (_data.limit() == limit) {
                        mergedBuffer = ByteBuffer.allocateDirect(this.videoSeqHeader.length + limit);
                        mergedBuffer.put(this.videoSeqHeader);
                        mergedBuffer.put(_data);
                        mergedBuffer.position(0);
                    } else {
                        // Otherwise the header is written at the returned buffer's current
                        // position, and the buffer is rewound to 0 before pushing.
                        _data.put(this.videoSeqHeader);
                        _data.position(0);
                        mergedBuffer = _data;
                    }
                    this.zorroEngine.pushExternalVideoFrame(new ZorroVideoFrame(mergedBuffer, 0, 0, timestampNanos / 10000L));
                    return;
                }
                this.zorroEngine.pushExternalVideoFrame(new ZorroVideoFrame(_data, 0, 1, timestampNanos / 10000L));
                return;
            }
            Log.e(TAG, "sendVideoFrame_ZorroPeer size: 0, limit: " + data.limit());
        }
    }

    @Override
    public void setPeerLiveViewerListener(PeerLiveViewerListener peerLiveViewerListener) {
    }

    @Override
    public void setPeerLiveStreamerListener(PeerLiveStreamerListener peerLiveStreamerListener) {
        this.peerLiveStreamerListener = peerLiveStreamerListener;
    }

    @Override
    public void setPeerLivePkStateListener(PeerLivePkStateListener peerLivePkStateListener) {
        this.peerLivePkStateListener = peerLivePkStateListener;
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        ActionTracker.instance.trackAction("peer", "muteRemoteAudio_ZorroPeer", "roomId=" + this.roomId, "userId=" + userId, "mute=" + mute, "objIsEmpty=" + (this.zorroEngine == null));
        XLogHelper.info(TAG, "muteRemoteAudio_ZorroPeer roomId: " + this.roomId + " userId:" + userId + " mute:" + mute + " objIsEmpty=" + (this.zorroEngine == null));
        Spdlog.logInfo(TAG, "muteRemoteAudio_ZorroPeer roomId: " + this.roomId + " userId:" + userId + " mute:" + mute + " objIsEmpty=" + (this.zorroEngine == null));
        if (this.zorroEngine != null) {
            this.zorroEngine.muteRemoteAudioStream(userId, mute);
        }
    }

    @Override
    public void playSound(String sound) {
    }

    @Override
    public SurfaceView startPlayStream(String userId, boolean video) {
        ActionTracker.instance.trackAction("peer", "startPlayStream_ZorroPeer", "roomId=" + this.roomId, "userId=" + userId, "isVideo=" + video);
        XLogHelper.info(TAG, "startPlayStream_ZorroPeer roomId=" + this.roomId + "userId=" + userId + "isVideo=" + video);
        Spdlog.logInfo(TAG, "startPlayStream_ZorroPeer roomId=" + this.roomId + "userId=" + userId + "isVideo=" + video);
        if (video) {
            return prepareRtcVideo(userId, false);
        }
        return null;
    }

    /**
     * Each call creates a new SurfaceView from the context stored by init and binds it to the
     * local stream or to uid. It needs a live engine. notifyPkReady also uses it for the PK
     * opponent.
     */
    protected SurfaceView prepareRtcVideo(String uid, boolean local) {
        SurfaceView surface = RtcEngine.createRendererView(this.context);
        if (local) {
            this.zorroEngine.setupLocalVideo(new VideoCanvas(surface));
        } else {
            this.zorroEngine.setupRemoteVideo(new VideoCanvas(surface, uid));
        }
        return surface;
    }

    @Override
    public void stopPlayStream(String muid) {
    }

    @Override
    public void startPublishToCDN() {
    }

    @Override
    public void switchResolution(int width, int height) {
    }

    @Override
    public void enableVoicebackToHeadPhone(boolean enable) {
    }

    @Override
    public void broadcastMessage(String message) {
    }

    /**
     * Rebuilds the output layout with only this user, status -1, filling the whole width-by-height
     * canvas from the origin. stopPk uses it to leave the PK layout.
     */
    private void resetSingleStreamerMcu() {
        ActionTracker.instance.trackAction("peer", "resetSingleStreamerMcu_zorroPeer");
        XLogHelper.info(TAG, "resetSingleStreamerMcu_zorroPeer");
        Spdlog.logInfo(TAG, "resetSingleStreamerMcu_zorroPeer");
        // 48000 matches the fixed audioSampleRate, and the video values come from
        // setStreamerStreamEngineParameter, as in the other two layout builders.
        LiveTranscoding liveTranscoding = new LiveTranscoding(1, 48000, 48, this.width, this.height, this.videoFrameRate, this.videoBitrateKbps, this.videoFrameRate);
        liveTranscoding.addUser(new LiveTranscoding.TranscodingUser(this.userId, -1, this.enableVideo, 0, 0, this.width, this.height, 0));
        if (this.zorroEngine != null) {
            this.zorroEngine.setLiveTranscoding(liveTranscoding);
        }
    }

    @Override
    public void startPk(String streamId, String uid) {
        this.remotePkUid = uid;
        this.isPkStart = true;
        if (this.zorroEngine != null) {
            this.zorroEngine.StartLivePk(uid, uid);
        }
    }

    @Override
    public void stopPk(String uid) {
        this.isPkStart = false;
        if (this.zorroEngine != null) {
            this.zorroEngine.StopLivePk();
        }
        if (this.peerLivePkStateListener != null) {
            this.peerLivePkStateListener.onPkStop();
        }
        resetSingleStreamerMcu();
    }

    @Override
    public void setStreamerInfoList(List<StreamState> streamInfoList) {
        XLogHelper.info(TAG, "setStreamerInfoList size:" + streamInfoList.size());
        Spdlog.logInfo(TAG, "setStreamerInfoList size:" + streamInfoList.size());
        LiveTranscoding liveTranscoding = new LiveTranscoding(1, 48000, 48, this.width, this.height, this.videoFrameRate, this.videoBitrateKbps, this.videoFrameRate);
        for (int i = 0; i < streamInfoList.size(); i++) {
            StreamState streamInfo = streamInfoList.get(i);
            ScreenRegions.Region region = ScreenRegions.getPresetRegion(streamInfo.status);
            int status = streamInfo.status;
            if (status == 10) {
                liveTranscoding.videoBackgroundUrl = ZORRO_SPLIT_BACKGROUND_IMAGE_URL;
            }
            // These assignments change the Region returned by getPresetRegion in place.
            region.height = (int) (region.height * this.height / 640.0f);
            region.width = (int) (region.width * this.width / 352.0f);
            region.y = (int) (region.y * this.width / 352.0f);
            region.x = (int) (region.x * this.height / 640.0f);
            // streamInfo.reason fills the argument where resetSingleStreamerMcu passes userId, and
            // region.y comes before region.x in the argument order.
            liveTranscoding.addUser(new LiveTranscoding.TranscodingUser(streamInfo.reason, status, streamInfo.active, region.y, region.x, region.width, region.height, 0));
        }
        // The layout is built even without an engine and is simply not applied.
        if (this.zorroEngine != null) {
            this.zorroEngine.setLiveTranscoding(liveTranscoding);
        }
    }

    @Override
    public void setPkStreamerInfoList(List<StreamState> streamInfoList) {
        ActionTracker.instance.trackAction("peer", "setPkStreamerInfoList_zorroPeer");
        XLogHelper.info(TAG, "setPkStreamerInfoList_zorroPeer");
        Spdlog.logInfo(TAG, "setPkStreamerInfoList_zorroPeer");
        LiveTranscoding liveTranscoding = new LiveTranscoding(1, 48000, 48, this.width, this.height, this.videoFrameRate, this.videoBitrateKbps, this.videoFrameRate);
        liveTranscoding.videoBackgroundUrl = ZORRO_SPLIT_BACKGROUND_IMAGE_URL;
        float viewRatio = ((float) this.width) / 352.0f;
        float widthRatio = ((float) this.height) / 640.0f;
        for (StreamState state : streamInfoList) {
            ScreenRegions.Region region = ScreenRegions.getSplitRegion(state.status);
            liveTranscoding.addUser(new LiveTranscoding.TranscodingUser(state.reason, state.status, state.active, (int) (((float) region.y) * viewRatio), (int) (widthRatio * ((float) region.x)), (int) (viewRatio * ((float) region.width)), (int) (widthRatio * ((float) region.height)), 0));
        }
        if (this.zorroEngine != null) {
            this.zorroEngine.setLiveTranscoding(liveTranscoding);
        }
    }
}
