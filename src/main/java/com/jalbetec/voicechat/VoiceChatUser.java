/*
 * Runs one user's side of a voice chat room on top of a pluggable peer object. It passes the
 * peer's callbacks on to an app listener and sends accompaniment playback either to a local audio
 * controller (external capture mode) or to the peer. Requests such as enterRoom and switchRole
 * record the desired room, role and connection, while peer callbacks such as onLiveStart and
 * onUserRoleChanged write the confirmed values into innerState. A main-thread timer compares the
 * two and then retries or gives up. An engine switch is a chain: switchStreamEngine saves
 * accompaniment and mute state into engineContext and exits the room, onLiveStop rebuilds the peer
 * and re-enters, and onLiveStart restores the saved state and reports to the caller.
 */
package com.jalbetec.voicechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jalbetec.audio.SystemAudioInfo;
import com.jalbetec.callback.EngineEventListener;
import com.jalbetec.callback.ProgressCallback;
import com.jalbetec.callback.ResultCallback;
import com.jalbetec.controller.AudioServerController;
import com.jalbetec.log2.XLogHelper;
import com.jalbetec.params.AccompanyParameter;
import com.jalbetec.params.StreamerStreamEngineParameter;
import com.jalbetec.params.RoomUserState;
import com.jalbetec.params.StreamState;
import com.jalbetec.params.StreamTokenInfo;
import com.jalbetec.qos.QosReporter;
import com.jalbetec.util.ActionTracker;
import com.jalbetec.util.AudioRouteUtils;
import com.jalbetec.log.Spdlog;
import com.jalbetec.peer.BasePeerInterface;
import com.jalbetec.peer.PeerLiveStreamerListener;
import com.lorrenia.starmaker.audio.basic.AudioEffects;
import com.lorrenia.starmaker.audio.parms.IErrorCallback;
import com.lorrenia.starmaker.audio.parms.IPlayEndCallback;
import com.lorrenia.starmaker.audio.parms.effect.AEParam;
import com.lorrenia.starmaker.utils.AudioUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceChatUser implements PeerLiveStreamerListener {
    /**
     * Current peer. It is null before init and after exitRoom, releasePeer or deinitPeer, and
     * nearly every method below skips its peer call while it is null.
     */
    private BasePeerInterface basePeer;
    /**
     * Local audio controller used in external capture mode. startAudioEngine creates it and
     * stopAudioEngine nulls it, so whether it is null also tells whether that engine is running.
     */
    private AudioServerController audioController;
    private String userId;
    /**
     * Desired role, set by saveRoomInfo and switchRole. reconnectIfNeeded compares it with the
     * role the peer confirmed in innerState.
     */
    private int mRole;
    private String roomId;
    /**
     * Desired connection flag: enterRoom sets it to true and resetRoomInfo sets it back to false.
     */
    private boolean connected;
    private Context context;
    private EngineEventListener voiceChatListener;
    private ProgressCallback accompanyListener;
    private ResultCallback switchCallback;
    private SystemAudioInfo systemAudio;
    /**
     * Confirmed state, written from peer callbacks (onLiveStart, onUserRoleChanged, onLiveStop).
     * The desired fields are checked against it.
     */
    private RoomUserState innerState;
    private StreamerStreamEngineParameter streamerConfig = new StreamerStreamEngineParameter();
    /**
     * Users currently holding role 1, keyed by user id. updateStreamerState adds an entry for role
     * 1 and removes it for any other role, so onStreamerDisconnected can tell whether the user is
     * worth reporting offline.
     */
    private HashMap<String, Integer> streamers;
    /**
     * Remote users muted through muteRemoteAudio. Only the keys are read and every value stored is
     * 0. onStreamerConnected re-applies these mutes when the target is one of the two that turn
     * off external capture.
     */
    private HashMap<String, Integer> mutedRemotes;
    /**
     * Passed to startStreaming, so a change only reaches a controller created afterwards.
     */
    private int latencyAdjust;
    /**
     * Engine target string. It decides which peer init builds and whether capture is external. A
     * failed switch leaves it as "unknown", which init rejects.
     */
    private String streamEngineTarget;
    /**
     * When true, accompaniment, voice mute and effects go through audioController; when false,
     * they go through the peer. Both setStreamerConfig and decideAvEngineSwitchState derive it
     * from the target with the same two-string test.
     */
    private boolean useExternalCapture = true;
    /**
     * Snapshot of role, mute, accompaniment path, state, position and volumes. It is filled during
     * normal calls and by saveStreamEngineSwitchContext, then replayed by
     * restoreStreamEngineContext after an engine switch.
     */
    private AccompanyParameter engineContext;
    /**
     * Capture-mode change found by decideAvEngineSwitchState: 0 means no change, 1 means external
     * to peer, 2 means peer to external. restoreStreamEngineContext sets it back to 0.
     */
    private int engineSwitchMode;
    /**
     * Role passed to the last enterRoom or picked from engineContext.mixMode after a peer rebuild.
     * onLiveStart confirms this value, not mRole.
     */
    private int role;
    /**
     * Set when playAccompany runs in external mode before a controller exists. setAudioEngineState
     * then plays the saved path once the local role becomes 1.
     */
    private boolean pendingAccompanyPlay;
    /**
     * Copied from config.retryCount. A value of 0 makes startAudioEngine ask for mono conversion.
     */
    private int audioMode;
    private Handler mainHandler;
    private Runnable reconnectTask;
    /**
     * Milliseconds between reconnect checks after the first one, which runs 500 ms after
     * startReconnectTimer.
     */
    private long reconnectDelay = 5000L;
    /**
     * Number of consecutive checks that found the desired state differing from the confirmed one.
     * A matching check resets it to 0.
     */
    private int reconnectCount;
    private int maxReconnects = 5;
    /**
     * Last accompaniment state code. playAccompany and resumeAccompany set 1, pauseAccompany sets
     * 2, stopAccompany sets 4 and play end sets 5. 6 is the starting value and the value left
     * after a switch save.
     */
    private int accompanyState;

    /**
     * Playing flag used only in peer mode. isAccompanyPlaying reads it instead of a controller.
     */
    private boolean peerAccompanying;
    /**
     * True from switchStreamEngine until onLiveStart has restored the context. While it is set,
     * onLiveStop rebuilds the peer instead of reporting a lost connection.
     */
    private boolean switchingEngine;
    /**
     * Set by onLiveStart and cleared by stopPeer. A switch saves the context only when this is
     * true.
     */
    private boolean streamerLive;
    /**
     * Last local mute value. saveStreamEngineSwitchContext copies it into
     * engineContext.loopEnabled.
     */
    private boolean localMute;

    /**
     * Starts with desired and entered role 3, accompaniment state 6, external capture on and the
     * default target. It also builds the reconnect task, which does nothing until
     * startReconnectTimer posts it.
     */
    public VoiceChatUser() {
        engineContext = new AccompanyParameter();
        streamEngineTarget = "zorro";
        latencyAdjust = 0;
        audioMode = 1;
        engineSwitchMode = 0;
        role = 3;
        mRole = 3;
        peerAccompanying = false;
        switchingEngine = false;
        streamerLive = false;
        pendingAccompanyPlay = false;
        localMute = false;
        streamers = new HashMap<>();
        mutedRemotes = new HashMap<>();
        connected = false;
        mainHandler = new Handler(Looper.getMainLooper());
        reconnectCount = 0;
        accompanyState = 6;
        innerState = new RoomUserState();
        XLogHelper.close();
        reconnectTask = new Runnable() {
            @Override
            public void run() {

                // The task reschedules itself before checking. When reconnectIfNeeded ends the
                // session through exitRoom, stopReconnectTimer's removeCallbacks cancels the run
                // just posted and the loop stops.
                mainHandler.postDelayed(this, reconnectDelay);
                reconnectIfNeeded();
            }
        };
        // A failure to load the native library is logged and swallowed, so construction still
        // completes.
        try {
            AudioUtils.loadMediaCoreLibraryOnce();
        } catch (UnsatisfiedLinkError e) {
            Spdlog.logInfo("VoiceChatUser", "load so exception!<==>" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Records a state code reported by the peer. Only state 5 reaches the accompaniment listener,
     * as onFinish, which matches what the controller's play-end callback does in external mode.
     */
    public void handleAccompanyState(int state) {
        ActionTracker.instance.trackAction("party", "onAccompanyCallback_VoiceChatUser", "state=" + state, "objIsEmpty=" + (accompanyListener == null));
        Spdlog.logInfo("VoiceChatUser", "onAccompanyCallback state=" + state + ", objIsEmpty=" + (audioController == null));
        accompanyState = state;
        if (state == 5 && accompanyListener != null) {
            accompanyListener.onFinish();
        }

    }

    /**
     * Called on the main looper by the reconnect task. It compares desired room, role and
     * connection with the confirmed values. A match resets the retry count. A mismatch either
     * re-sends the desired role, when the peer is connected but holds another role, or, once
     * retries run out, leaves the room and tells the listener. A mismatch caused only by room or
     * connection is counted but nothing is re-sent.
     */
    private void reconnectIfNeeded() {
        if (this.isSameRoomState()) {
            reconnectCount = 0;
        } else {
            Spdlog.logInfo("VoiceChatUser", "reconnect");
            ActionTracker.instance.trackAction("party", "reconnect");
            Spdlog.logInfo("VoiceChatUser", "reconnect: roomId: [" + innerState.getRoomId() + "->" + roomId + "], " +
                    "role: [" + innerState.getRole() + "->" + mRole + "], " +
                    "connected: [" + innerState.getConnected() + "->" + connected + "]");


            ++reconnectCount;
            // With maxReconnects at 5, the sixth consecutive mismatch exits. Checks run at 500 ms
            // and then every 5000 ms, so a state that never matches ends the session at about
            // 25500 ms.
            if (reconnectCount > maxReconnects) {
                exitRoom();
                // exitRoom runs even without a listener; only the listener call and the
                // lost-connection QoS report depend on one.
                if (voiceChatListener != null) {
                    Spdlog.logInfo("VoiceChatUser", "reconnect_onConnectionLost");
                    ActionTracker.instance.trackAction("party", "reconnect_onConnectionLost");
                    voiceChatListener.onLeaveChannel();
                    QosReporter.INSTANCE.reportConnectionLost();
                }

            } else {
                // 已连接但角色与期望不一致时重新切换角色
                if (innerState.getConnected() && mRole != innerState.getRole() && basePeer != null) {
                    Spdlog.logInfo("VoiceChatUser", "reconnect_switchRole mRole=" + mRole);
                    ActionTracker.instance.trackAction("party", "reconnect_switchRole", "mRole=" + mRole);
                    // Each mismatching check re-sends the role, so the request repeats every 5000
                    // ms until the peer confirms it or the retry limit is hit.
                    basePeer.switchRole(mRole);
                }
            }
        }

    }

    /**
     * Deinitialises and drops the peer without exiting the room first. exitRoom calls stopPeer
     * before this.
     */
    private void releasePeer() {
        ActionTracker.instance.trackAction("party", "releasePeer_VoiceChatUser", "objIsEmpty=" + (basePeer == null));
        Spdlog.logInfo("VoiceChatUser", "releasePeer objIsEmpty=" + (basePeer == null));
        if (basePeer != null) {
            basePeer.deinit();
            basePeer = null;
        }

    }

    /**
     * Also resets the retry count, so a restarted timer gets the full number of attempts.
     */
    private void stopReconnectTimer() {
        reconnectCount = 0;
        mainHandler.removeCallbacks(reconnectTask);
    }


    /**
     * Stores the desired state that reconnectIfNeeded aims for.
     */
    private void saveRoomInfo(String uid, int rl, String rid, boolean cn) {
        userId = uid;
        mRole = rl;
        roomId = rid;
        connected = cn;
    }

    /**
     * Stores the state the peer confirmed. onLiveStart is the caller that marks it connected.
     */
    private void saveInnerState(String uid, int rl, String rid, boolean cn) {
        innerState.setUid(uid);
        innerState.setRole(rl);
        innerState.setRoomId(rid);
        innerState.setConnected(cn);
    }

    /**
     * Saves what the new engine must replay, before the old peer leaves the room. The branch taken
     * depends on engineSwitchMode, so decideAvEngineSwitchState must run first, as
     * prepareStreamEngineSwitch does.
     */
    private void saveStreamEngineSwitchContext() {
        ActionTracker.instance.trackAction("party", "saveStreamEngineSwitchContext_VoiceChatUser audioEngineSwitch=" + engineSwitchMode, "accompanyState=" + accompanyState);
        Spdlog.logInfo("VoiceChatUser", "saveStreamEngineSwitchContext audioEngineSwitch=" + engineSwitchMode + ", accompanyState=" + accompanyState + ", getMuteVoice=" + this.isMuteVoice());
        // mixMode carries the desired role. onLiveStop reads it to choose the role for the rebuilt
        // peer.
        engineContext.mixMode = mRole;
        engineContext.loopEnabled = localMute;
        engineContext.muted = this.isMuteVoice();


        switch (engineSwitchMode) {
            // Capture mode does not change, so only the controller's push option is reset here;
            // restoreStreamEngineContext sets it again for the new target.
            case 0:
                if (audioController != null) {
                    audioController.setPushStreamOption(0);
                }

                break;
            // Leaving external capture: the track position is read from the controller before
            // stopAudioEngine drops it, and the peer replays from that point after the switch.
            case 1:
                engineContext.accompanyState = accompanyState;

                if (audioController != null) {
                    engineContext.accompanyPosition = audioController.getCurrentPosition();
                } else {
                    engineContext.accompanyPosition = 0L;
                }

                // Sets the live code back to its starting value; restore reads the copy saved in
                // engineContext.
                accompanyState = 6;
                stopAudioEngine();
                break;
            // Entering external capture: the position comes from the peer because no controller
            // exists yet; restore starts one before replaying.
            case 2:
                engineContext.accompanyState = accompanyState;
                engineContext.accompanyPosition = basePeer.getAccompanyPosition();
                accompanyState = 6;
                break;
            default:
                break;
        }

        ActionTracker.instance.trackAction("party", "saveStreamEngineSwitchContext_VoiceChatUser_res", "info=" + engineContext.toJson().toString());
        Spdlog.logInfo("VoiceChatUser", "saveStreamEngineSwitchContext_res info=" + engineContext.toJson().toString());
    }

    /**
     * Only acts in external capture mode, driven by the confirmed role. Role 1 gets a running
     * controller and any other role has it stopped. It is called after onLiveStart and after a
     * local role change.
     */
    private void setAudioEngineState() {
        Spdlog.logInfo("VoiceChatUser", "setAudioEngineState role=" + innerState.getRole());
        ActionTracker.instance.trackAction("party", "setAudioEngineState", "role" + innerState.getRole());
        if (useExternalCapture) {
            if (innerState.getRole() == 1) {
                startAudioEngine(streamEngineTarget);
                // Plays a track requested while no controller existed, but only if it was still
                // marked playing. The flag is cleared first, so the replay through playAccompany,
                // which now finds a controller and returns early, cannot re-arm it.
                if (engineContext.accompanyState == 1 && !TextUtils.isEmpty(engineContext.accompanyPath) && pendingAccompanyPlay) {
                    pendingAccompanyPlay = false;
                    String savedAccompanyPlay = engineContext.accompanyPath;
                    playAccompany(savedAccompanyPlay, null);
                }
            } else {
                stopAudioEngine();
            }
        }
    }

    /**
     * Builds and starts the local controller for the given target, applies fixed start parameters
     * and the saved mute, and wires play-end and error callbacks into the accompaniment listener.
     */
    private void startAudioEngine(final String ret) {
        // Does nothing while a controller exists, so repeated role-1 confirmations do not restart
        // streaming.
        if (audioController != null) {
            return;
        }
        Spdlog.logInfo("VoiceChatUser", "startAudioEngine engineType=" + ret + " isVoiceMute=" + engineContext.muted);
        ActionTracker.instance.trackAction("party", "startAudioEngine", "engineType=" + ret + " isVoiceMute=" + engineContext.muted);
        audioController = new AudioServerController(context);
        // Only the two known strings set a push option here; any other target leaves the
        // controller's default, unlike configNativeAudioStream, which passes -1.
        switch (ret) {
            case "3T":
                audioController.setPushStreamOption(3);
                break;
            case "zorro":
                audioController.setPushStreamOption(4);
                break;
            default:
                break;
        }
        // Start values are 80 under key 2, 30 under key 1 and volume 50. setAccompanyVolume later
        // changes the same setVolume value.
        int bitrate = 80;
        audioController.onParamChanged(2, bitrate);
        int fps = 30;
        audioController.onParamChanged(1, fps);
        int micVolume = 50;
        audioController.setVolume(micVolume);

        // Mono conversion is requested only when audioMode is 0, and audioMode comes from
        // config.retryCount.
        boolean monauralConvert = audioMode == 0;
        audioController.startStreaming(context, systemAudio, latencyAdjust, monauralConvert);
        // Headphone state 1 when the voice is muted, 0 otherwise, which is the same mapping
        // setVoiceMute passes straight through.
        if (engineContext.muted) {
            audioController.setHeadphoneState(1);
        } else {
            audioController.setHeadphoneState(0);
        }

        audioController.setPlayEndCallback(new IPlayEndCallback() {
            @Override
            public void onPlayEnd() {
                Spdlog.logInfo("VoiceChatUser", "setPlayEndCallback onPlayEnd chatAccompanyListener:" + accompanyListener);
                ActionTracker.instance.trackAction("party", "setPlayEndCallback_onPlayEnd");
                // Both the live code and the saved code become 5, so a later switch does not
                // replay a finished track.
                accompanyState = 5;
                engineContext.accompanyState = 5;
                if (accompanyListener != null) {
                    accompanyListener.onFinish();
                }


            }
        });
        audioController.setErrorCallback(new IErrorCallback() {
            @Override
            public void onError(int errcode) {
                Spdlog.logInfo("VoiceChatUser", "setErrorCallback onError errcode:%d", errcode);
                ActionTracker.instance.trackAction("party", "setErrorCallback_onError", "errcode=" + errcode);
                // Only codes 1000, 2000 and 2200 reach the listener, passed unchanged to
                // onProgress; any other code is only logged and tracked.
                if ((errcode == 1000 || errcode == 2000 || errcode == 2200) && accompanyListener != null) {
                    accompanyListener.onProgress(errcode);
                }

            }
        });
        //初始化音效
        audioController.setAudioEffect(AudioEffects.NONE, null);
        // The app listener gets onReconnecting each time a new controller starts, including after
        // a switch back to external capture.
        if (voiceChatListener != null) {
            voiceChatListener.onReconnecting();
        }

    }

    /**
     * Restarts from zero. Earlier posts are removed, the first check runs after 500 ms, and the
     * task then reposts itself every reconnectDelay.
     */
    private void startReconnectTimer() {
        stopReconnectTimer();
        mainHandler.postDelayed(reconnectTask, 500L);
    }

    /**
     * Re-enters the room on the rebuilt peer during an engine switch. Without a peer nothing
     * happens and the switch never completes.
     */
    private void startPeer(int rl, String rid) {
        ActionTracker.instance.trackAction("party", "startPeer_VoiceChatUser", "role=" + rl, "roomId=" + rid, "objIsEmpty=" + (basePeer == null));
        Spdlog.logInfo("VoiceChatUser", "startPeer role=" + rl + ", roomId=" + rid + ", objIsEmpty=" + (basePeer == null));
        if (basePeer != null) {
            basePeer.enterRoom(rl, rid);
        }

    }

    /**
     * Order matters: the capture-mode change is decided before the save that branches on it, and
     * stopPeer comes last because the peer's exit leads to onLiveStop, which rebuilds the peer.
     */
    private void prepareStreamEngineSwitch() {
        decideAvEngineSwitchState();

        if (streamerLive) {
            this.saveStreamEngineSwitchContext();
        }

        stopPeer();
    }

    /**
     * Safe to call repeatedly; the field is nulled even when already null, so startAudioEngine
     * will build a new controller next time.
     */
    private void stopAudioEngine() {
        Spdlog.logInfo("VoiceChatUser", "stopAudioEngine");
        ActionTracker.instance.trackAction("party", "stopAudioEngine");
        if (audioController != null) {
            audioController.stop();
        }

        audioController = null;
    }

    /**
     * Clears streamerLive before asking the peer to exit, so a switch started afterwards does not
     * save context from a session that is ending.
     */
    private void stopPeer() {
        ActionTracker.instance.trackAction("party", "stopPeer_VoiceChatUser", "objIsEmpty=" + (basePeer == null));
        Spdlog.logInfo("VoiceChatUser", "stopPeer objIsEmpty=" + (basePeer == null));
        streamerLive = false;
        if (basePeer != null) {
            basePeer.exitRoom();
        }

    }

    /**
     * Runs in onLiveStart while switchingEngine is still set. It replays the saved context through
     * the public setters, which by now route to the new capture mode, then sets engineSwitchMode
     * back to 0.
     */
    private void restoreStreamEngineContext() {
        ActionTracker.instance.trackAction("party", "streamEngineContextResume_VoiceChatUser audioEngineSwitch=" + engineSwitchMode, "accompanyState=" + engineContext.accompanyState);
        Spdlog.logInfo("VoiceChatUser", "streamEngineContextResume audioEngineSwitch=" + engineSwitchMode + ", accompanyState=" + engineContext.accompanyState);
        switch (engineSwitchMode) {
            case 0:
                // Same capture mode: only the controller's push option is pointed at the new
                // target.
                configNativeAudioStream(streamEngineTarget);
                break;
            case 1:
                // Replays from the saved path and then seeks. State 2 also pauses, so a paused
                // track stays paused. Any other saved state leaves accompaniment off.
                if (engineContext.accompanyState == 1) {
                    playAccompany(engineContext.accompanyPath, engineContext.guidePath);
                    setAccompanyPosition(engineContext.accompanyPosition);
                } else if (engineContext.accompanyState == 2) {
                    playAccompany(engineContext.accompanyPath, engineContext.guidePath);
                    setAccompanyPosition(engineContext.accompanyPosition);
                    pauseAccompany();
                }

                // switchingEngine is still true here, so muteLocalAudio re-sends the saved value
                // even when it matches innerState.
                muteLocalAudio(engineContext.loopEnabled);
                setVoiceMute(engineContext.muted ? 1 : 0);
                setAccompanyVolume(engineContext.accompanyVolume);
                setMicVolume(engineContext.voiceVolume);
                setGuideVolume(engineContext.guideVolume);
                setAudioEffect(engineContext.effect, engineContext.effectParam);
                setPlayoutMute(engineContext.effectEnabled);
                break;
            case 2:
                // The controller is started first so that playAccompany finds it instead of only
                // setting pendingAccompanyPlay.
                startAudioEngine(streamEngineTarget);
                if (engineContext.accompanyState == 1) {
                    playAccompany(engineContext.accompanyPath, engineContext.guidePath);
                    setAccompanyPosition(engineContext.accompanyPosition);
                } else if (engineContext.accompanyState == 2) {
                    playAccompany(engineContext.accompanyPath, engineContext.guidePath);
                    setAccompanyPosition(engineContext.accompanyPosition);
                    pauseAccompany();
                }

                setAccompanyVolume(engineContext.accompanyVolume);
                setMicVolume(engineContext.voiceVolume);
                setGuideVolume(engineContext.guideVolume);
                setAudioEffect(engineContext.effect, engineContext.effectParam);
                setPlayoutMute(engineContext.effectEnabled);
        }

        engineSwitchMode = 0;
        ActionTracker.instance.trackAction("party", "streamEngineContextResume_VoiceChatUser_res", "info=" + engineContext.toJson().toString());
        Spdlog.logInfo("VoiceChatUser", "streamEngineContextResume_res info=" + engineContext.toJson().toString());
    }

    /**
     * True when desired and confirmed connection, role and room all match. roomId must be
     * non-null; enterRoom and resetRoomInfo set it.
     */
    private boolean isSameRoomState() {
        return connected == innerState.getConnected() && mRole == innerState.getRole() && roomId.equals(innerState.getRoomId());
    }

    private void resetRoomInfo() {
        // Placeholder values keep roomId non-null for isSameRoomState while no room is joined.
        userId = "0";
        mRole = 3;
        roomId = "0";
        connected = false;
    }

    /**
     * Marks the confirmed state disconnected and forgets every tracked role-1 user. Desired state
     * is not touched, so the reconnect timer keeps comparing against it.
     */
    private void resetInnerState() {
        innerState.setConnected(false);
        streamers.clear();
        innerState.reset();
    }

    /**
     * Example: role 1 for user "a" adds or overwrites "a"→1; role 3 for "a" removes it, and
     * removing an absent user is a no-op.
     */
    private void updateStreamerState(String userId, int role) {
        if (role == 1) {
            streamers.put(userId, role);
        } else {
            streamers.remove(userId);
        }

    }

    /**
     * The parameter shadows the field. Without a controller the call does nothing; unknown targets
     * map to push option -1.
     */
    private void configNativeAudioStream(String streamEngineTarget) {
        ActionTracker.instance.trackAction("party", "configNativeAudioStream_VoiceChatUser", "streamType=" + streamEngineTarget, "objIsEmpty=" + (audioController == null));
        Spdlog.logInfo("VoiceChatUser", "configNativeAudioStream streamType=" + streamEngineTarget + ", objIsEmpty=" + (audioController == null));
        if (audioController != null) {
            switch (streamEngineTarget) {
                case "3T":
                    audioController.setPushStreamOption(3);
                    break;
                case "zorro":
                    audioController.setPushStreamOption(4);
                    break;
                default:
                    audioController.setPushStreamOption(-1);
                    break;
            }
        }

    }

    /**
     * Example: going from the default target to either of the two strings tested below turns
     * external capture off, so the mode becomes 1; the reverse gives 2; any other pair, including
     * no change, gives 0.
     */
    private void decideAvEngineSwitchState() {
        ActionTracker.instance.trackAction("party", "decideAvEngineSwitchState_VoiceChatUser", "streamType=" + streamEngineTarget);
        Spdlog.logInfo("VoiceChatUser", "decideAvEngineSwitchState streamEngineTarget=" + streamEngineTarget);
        boolean lastUseExternalAudioCapture = useExternalCapture;
        if (streamEngineTarget.equals("zego") || streamEngineTarget.equals("bigo")) {
            useExternalCapture = false;
        } else {
            useExternalCapture = true;
        }

        if (lastUseExternalAudioCapture == useExternalCapture) {
            engineSwitchMode = 0;
        } else if (lastUseExternalAudioCapture && !useExternalCapture) {
            engineSwitchMode = 1;
        } else if (!lastUseExternalAudioCapture && useExternalCapture) {
            engineSwitchMode = 2;
        }

        ActionTracker.instance.trackAction("party", "decideAvEngineSwitchState_VoiceChatUser_res", "audioEngineSwitch=" + engineSwitchMode);
        Spdlog.logInfo("VoiceChatUser", "decideAvEngineSwitchState_res audioEngineSwitch=" + engineSwitchMode);
    }

    @Override
    public void onAccompanyStop(int state) {
        ActionTracker.instance.trackAction("party", "onAccompanyStop_VoiceChatUser", "state=" + state);
        Spdlog.logInfo("VoiceChatUser", "onAccompanyStop state=" + state);
        this.handleAccompanyState(state);
    }

    @Override
    public void onAllOtherStreamerDisconnected() {
    }

    @Override
    public void onBadQos() {
        // not supported
    }

    @Override
    public void onBroadcastMessageReceived(String content) {
        // not supported
    }

    /**
     * Every error goes to the QoS reporter, but only codes in the two lists below reach the
     * listener. Example: 4003 is forwarded as type 101, 4009 as type 102, and 5000 is not
     * forwarded.
     */
    @Override
    public void onError(int error, String address) {
        Spdlog.logInfo("VoiceChatUser", "onError errCode:" + error);
        ActionTracker.instance.trackAction("party", "onError", "error=" + error);
        QosReporter.INSTANCE.reportConnectFailed(basePeer,error);
        if (this.voiceChatListener != null) {
            int errorType = 0;
            switch (error) {
                case 2001:
                case 3002:
                case 4002:
                case 4003:
                case 4005:
                    errorType = 101;
                    break;
                case 2006:
                case 2007:
                case 3003:
                case 3005:
                case 4001:
                case 4004:
                case 4006:
                case 4009:
                case 4010:
                case 4011:
                case 4012:
                case 4013:
                case 4014:
                case 4015:
                    errorType = 102;
                    break;
                default:
                    break;
            }

            if (errorType != 0) {
                this.voiceChatListener.onStreamMessageError(errorType, error, address);
            }

        }
    }

    /**
     * Tells the listener and the QoS reporter on the first audio frame received from each remote
     * user.
     */
    @Override
    public void onFirstRemoteAudioFrameReceived(String userId) {
        if (this.voiceChatListener != null) {
            this.voiceChatListener.onRemoteAudioStateChanged(userId);
        }
        QosReporter.INSTANCE.reportFirstAudioRender(userId);

    }

    @Override
    public void onFirstRemoteVideoFrameRendered(String userId) {
        // not supported
    }

    @Override
    public void onFirstRemoteVideoFrameReceived(String userId) {
        // not supported
    }

    @Override
    public void onLiveConnected() {
        QosReporter.INSTANCE.reportConnected(basePeer);
    }

    /**
     * A join or re-join confirmation from the peer. During a switch it finishes the switch;
     * otherwise it records the confirmed state and starts local audio and reconnect checks.
     * Without a peer it is ignored.
     */
    @Override
    public void onLiveStart(String provider, String cid, String cname) {
        Spdlog.logInfo("VoiceChatUser", "onLiveStart streamType=" + provider + " userId=" + userId + " roomId=" + roomId + " streamInfo=" + cid);
        ActionTracker.instance.trackAction("party", "onLiveStart", "streamType=" + provider, "userId=" + userId, "roomId=" + roomId);
        if (basePeer != null) {
            streamerLive = true;
            // Restore runs before the callback and before the flag is cleared, so the caller
            // learns of success only after state has been replayed.
            if (switchingEngine) {
                this.restoreStreamEngineContext();
                if (switchCallback != null) {
                    switchCallback.onResult(true, provider, cname);
                    // The callback is cleared after one use, so a later unrelated onLiveStart
                    // cannot report twice.
                    switchCallback = null;
                }

                switchingEngine = false;
            } else {
                // Confirms with the role field from enterRoom, not mRole; if switchRole changed
                // mRole meanwhile, the reconnect timer finds the mismatch and re-sends it.
                saveInnerState(userId, role, roomId, true);
                updateStreamerState(userId, role);
                // Re-applies the confirmed local mute on the fresh session, so a mute set before
                // joining takes effect.
                basePeer.muteLocalAudio(innerState.getMute());
                setAudioEngineState();
                // The reconnect loop starts only after the first confirmed join; exitRoom stops
                // it.
                startReconnectTimer();
                if (voiceChatListener != null) {
                    voiceChatListener.onStreamMessageReceived(userId, role, roomId);
                }
            }

        }
    }

    /**
     * During a switch this rebuilds the peer for the new target and re-enters the same room with
     * the role saved in engineContext.mixMode. Otherwise the loss is reported and the reconnect
     * timer is left running to count mismatches.
     */
    @Override
    public void onLiveStop() {
        Spdlog.logInfo("VoiceChatUser", "onLiveStop");
        ActionTracker.instance.trackAction("party", "onLiveStop");
        if (switchingEngine) {
            this.releasePeer();
            // init creates the new peer only because releasePeer just nulled the field; with the
            // target set to "unknown" it would throw.
            this.init(context, userId);
            role = engineContext.mixMode;
            this.startPeer(role, roomId);
        } else {
            this.resetInnerState();
            if (voiceChatListener != null) {
                voiceChatListener.onConnectionLost();
            }
        }

    }

    @Override
    public void onLocalAudioQuality(int quality, float loss, int delay) {
        QosReporter.INSTANCE.updateLocalAudio(quality, loss, delay);
    }

    @Override
    public void onRemoteAudioQuality(String userId, int quality, int amplitude, float frequency, int discrepancy, int context) {
        QosReporter.INSTANCE.reportRemoteAudio(userId, quality, amplitude, frequency, discrepancy, context);
        if (voiceChatListener != null) {
            voiceChatListener.onRemoteAudioQuality(userId, quality, amplitude, frequency, discrepancy, context);
        }
    }

    @Override
    public void onStreamEngineStop() {
    }

    /**
     * Starts playback of the remote stream, reports the join, and tracks the user as role 1. For
     * the two targets that turn off external capture it re-applies any mute recorded in
     * mutedRemotes.
     */
    @Override
    public void onStreamerConnected(String userId, boolean hasAudio, int slotIndex) {
        Spdlog.logInfo("VoiceChatUser", "onStreamerConnected userId=" + userId + " slotIndex=" + slotIndex + " roomId=" + roomId);
        ActionTracker.instance.trackAction("party", "onStreamerConnected", "userId=" + userId, "slotIndex=" + slotIndex, "roomId=" + roomId);
        if (this.basePeer != null) {
            this.basePeer.startPlayStream(userId, hasAudio);
        }

        if (this.voiceChatListener != null) {
            this.voiceChatListener.onUserJoined(userId);
        }

        this.updateStreamerState(userId, 1);
        if (this.basePeer != null && (streamEngineTarget.equals("zego") || streamEngineTarget.equals("bigo"))) {
            if (this.mutedRemotes.containsKey(userId)) {
                this.basePeer.muteRemoteAudio(userId, true);
            } else {
                this.basePeer.muteRemoteAudio(userId, false);
            }
        }

    }

    @Override
    public void onStreamerDisconnected(String userId) {
        Spdlog.logInfo("VoiceChatUser", "onStreamerDisconnected userId=" + userId);
        ActionTracker.instance.trackAction("party", "onStreamerDisconnected", "userId=" + userId);
        // Checked before updateStreamerState removes the user, so only users tracked as role 1 are
        // reported offline.
        if (this.streamers.containsKey(userId) && this.voiceChatListener != null) {
            this.voiceChatListener.onUserOffline(userId);
        }

        if (this.basePeer != null) {
            this.basePeer.stopPlayStream(userId);
        }

        this.updateStreamerState(userId, 3);
        // Saved remote mutes are forgotten on disconnect only for those same two targets; under
        // other targets the entry stays.
        if (this.basePeer != null && (streamEngineTarget.equals("zego") || streamEngineTarget.equals("bigo"))) {
            this.mutedRemotes.remove(userId);
        }

    }

    @Override
    public void onStreamerInfoReceivedFromMainStreamer(List<StreamState> list) {
        //unused
    }

    @Override
    public void onStreamerStatus(boolean isLive, long pushTime) {
        //unused

    }

    /**
     * Only relays the warning; renewing the token is the app's job, through renewToken.
     */
    @Override
    public void onTokenPrivilegeWillExpire() {
        ActionTracker.instance.trackAction("party", "onTokenPrivilegeWillExpire_VoiceChatUser", "objIsEmpty=" + (voiceChatListener == null));
        Spdlog.logInfo("VoiceChatUser", "onTokenPrivilegeWillExpire objIsEmpty=" + (voiceChatListener == null));
        if (voiceChatListener != null) {
            voiceChatListener.onTokenPrivilegeWillExpire();
        }
    }

    /**
     * Passes the role value to the listener's onError and updates the tracked role for any user.
     * Audio engine state changes only when the user is the local one.
     */
    @Override
    public void onUserRoleChanged(String userId, int role) {
        Spdlog.logInfo("VoiceChatUser", "onUserRoleChanged userId:" + userId + " role:" + role);
        ActionTracker.instance.trackAction("party", "onUserRoleChanged", "userId=" + userId, "role=" + role);
        if (voiceChatListener != null) {
            voiceChatListener.onError(role);
        }

        // The role the peer confirms for the local user drives whether a controller runs.
        updateStreamerState(userId, role);
        if (TextUtils.equals(userId, this.userId)) {
            innerState.setRole(role);
            setAudioEngineState();
            QosReporter.INSTANCE.setRole(role);
        }

    }

    @Override
    public void onUserSpeakingIndication(String userId, boolean speaking, int volume) {
        if (voiceChatListener != null) {
            voiceChatListener.onUserSpeakingIndication(userId, speaking, volume);
        }
    }

    @Override
    public void onVideoEncodingParameterSet(int bitrate, int encFps, int width, int height) {
        // not supported
    }

    @Override
    public void onVideoKeyFrameRequest() {
        // not supported
    }

    /**
     * Needs init first; without a peer it does nothing. The desired state is recorded, and the
     * peer is asked to join only if that differs from the confirmed state, so a repeat call for
     * the room and role already confirmed sends nothing.
     */
    public void enterRoom(int role, String roomId, ViewGroup container) {
        Spdlog.logInfo("VoiceChatUser", "enterRoom userId" + "=" + userId + " role=" + role + " roomId=" + roomId + " basePeer isEmpty:" + (basePeer == null));
        if (basePeer != null) {
            saveRoomInfo(userId, role, roomId, true);
            if (!isSameRoomState()) {
                ActionTracker.instance.trackAction("party", "enterRoom", "userId=" + userId, "role=" + role, "roomId=" + roomId);
                if (systemAudio == null) {
                    systemAudio = new SystemAudioInfo(this.context);
                }
                this.roomId = roomId;
                this.role = role;
                basePeer.enterRoom(role, roomId);
                // A QoS session is created per join request that actually reaches the peer.
                QosReporter.INSTANCE.create(basePeer, streamerConfig);
            }
        }
        return;
    }

    /**
     * 离开房间
     */
    public void exitRoom() {
        // switchingEngine is cleared first so that the onLiveStop caused by stopPeer takes the
        // lost-connection path instead of rebuilding the peer.
        switchingEngine = false;
        stopAudioEngine();
        // Runs after stopAudioEngine, so in external mode it finds no controller and only records
        // state 4.
        stopAccompany();
        // Stopping the timer before resetting desired state keeps a pending check from seeing a
        // mismatch and calling exitRoom again.
        stopReconnectTimer();
        Spdlog.logInfo("VoiceChatUser", "exitRoom basePeer isEmpty:" + (basePeer == null));

        // leaveChannel
        stopPeer();
        resetRoomInfo();
        releasePeer();

        if (context != null) {
            // Puts the system audio mode back to 0 if init ever stored a context.
            AudioRouteUtils.setAudioMode(context, 0);
        }
        QosReporter.INSTANCE.release();
        return;
    }

    /**
     * Creates the peer for the current target and registers this object as its listener; call
     * setStreamerConfig first. With a peer already present it returns true without storing the new
     * context or user id.
     */
    public boolean init(Context context, String userId) {
        Spdlog.logInfo("VoiceChatUser", "init basePeer isEmpty:" + (basePeer == null) + " userId:" + userId + " streamEngineTarget:" + streamEngineTarget);
        if (basePeer == null) {
            // Only one target string builds a peer; every other value, including "unknown", throws
            // IllegalArgumentException.
            switch (streamEngineTarget) {
                case "zego":
                    throw new IllegalArgumentException("target " + streamEngineTarget + " is unsupported!");
                case "bigo":
                    throw new IllegalArgumentException("target " + streamEngineTarget + " is unsupported!");
                case "3T":
                    throw new IllegalArgumentException("target " + streamEngineTarget + " is unsupported!");
                case "zorro":
                    basePeer = createPeer("com.jalbetec.peer.zorro.ZorroPeer");
                    break;
                default:
                    throw new IllegalArgumentException("streamEngineTarget is illegal!");
            }
            ActionTracker.instance.trackAction("party", "init", "engineType=" + streamerConfig.singleStreamerEngineType);
            // Listener and parameters are set before the peer's init, so callbacks raised during
            // init already reach this object.
            basePeer.setPeerLiveStreamerListener(this);
            basePeer.setStreamerStreamEngineParameter(streamerConfig);
            basePeer.init(context, userId);
            this.context = context;
            this.userId = userId;
            pendingAccompanyPlay = false;
            return true;
        }
        return true;
    }

    /**
     * Forwarded to the peer as given; no local room or user state changes.
     */
    public void kick(String roomId, String userId) {
        Spdlog.logInfo("VoiceChatUser", "kick roomId=" + roomId + " userId=" + userId + " basePeer isEmpty:" + (basePeer == null));
        if (basePeer != null) {
            Spdlog.logInfo("VoiceChatUser", "kick userId=" + userId);
            ActionTracker.instance.trackAction("party", "kick", "userId=" + userId);
            basePeer.kick(roomId, userId);
        }

    }

    /**
     * Sends the change only when it differs from the confirmed mute, or during an engine switch so
     * the restore re-sends it. It updates the switch snapshot, the confirmed state, the peer and
     * the listener together.
     */
    public void muteLocalAudio(boolean mute) {
        if (innerState.getMute() != mute || switchingEngine) {
            engineContext.loopEnabled = mute;
            localMute = mute;
            innerState.setMute(mute);
            Spdlog.logInfo("VoiceChatUser", "muteLocalAudio userId=" + userId + " mute=" + mute + " basePeer isEmpty:" + (basePeer == null));
            ActionTracker.instance.trackAction("party", "muteLocalAudio", "userId=" + userId + "mute=" + mute + "objIsEmpty=" + (basePeer == null));
            if (basePeer != null) {
                basePeer.muteLocalAudio(mute);
            }

            if (voiceChatListener != null) {
                voiceChatListener.onLocalAudioMuteChanged(mute);
            }

        }

    }

    /**
     * Ignored without a peer, for an empty id, or for the local user's own id. Otherwise the peer
     * is told and the choice is kept in mutedRemotes so onStreamerConnected can re-apply it.
     */
    public void muteRemoteAudio(final String userId, boolean mute) {
        Spdlog.logInfo("VoiceChatUser", "muteRemoteAudio userId=" + userId + " mute=" + mute + " objIsEmpty=" + (basePeer == null));
        ActionTracker.instance.trackAction("party", "muteRemoteAudio", "mute=" + mute + "objIsEmpty=" + (basePeer == null));
        if (basePeer != null && !TextUtils.isEmpty(userId) && !userId.equals(this.userId)) {
            basePeer.muteRemoteAudio(userId, mute);
            if (mute) {
                mutedRemotes.put(userId, 0);
            } else {
                mutedRemotes.remove(userId);
            }

        }
    }


    /**
     * The pause is recorded as state 2 before routing, so a switch snapshot taken later keeps the
     * track paused even when no controller or peer was there to act.
     */
    public void pauseAccompany() {
        ActionTracker.instance.trackAction("party", "pauseAccompany_VoiceChatUser", "useExternalAudioCapture=" + useExternalCapture);
        engineContext.accompanyState = 2;
        this.accompanyState = 2;
        Spdlog.logInfo("VoiceChatUser", "pauseAccompany useExternalAudioCapture=" + useExternalCapture);
        if (useExternalCapture) {
            if (audioController != null) {
                audioController.startRecording();
            }
        } else {
            peerAccompanying = false;
            if (basePeer != null) {
                basePeer.pauseAccompany();
            }
        }

    }

    /**
     *播放伴奏
     */
    public boolean playAccompany(String accompanyPath, String guidePath) {
        // Records the request in the switch snapshot, then plays through the controller or the
        // peer. It returns true when one was there to act, and false when nothing was started,
        // including the external-mode case where the track is only marked as pending.
        ActionTracker.instance.trackAction("party", "playAccompany_VoiceChatUser", "accompanyPath=" + accompanyPath, "guidePath=" + guidePath, "accompanyState=" + accompanyState, "useExternalAudioCapture=" + useExternalCapture);
        Spdlog.logInfo("VoiceChatUser", "playAccompany accompanyPath=" + accompanyPath + ", guidePath=" + guidePath + ", accompanyState=" + accompanyState + ", useExternalAudioCapture=" + useExternalCapture);
        engineContext.accompanyPath = accompanyPath;
        engineContext.guidePath = guidePath;
        engineContext.accompanyState = 1;
        this.accompanyState = 1;
        if (useExternalCapture) {
            accompanyState = 1;

            if (audioController != null) {
                ActionTracker.instance.trackAction("party", "playAccompany_VoiceChatUser_ControllerDoAction");
                Spdlog.logInfo("VoiceChatUser", "playAccompany ControllerDoAction accompanyPath:" + accompanyPath);
                // An empty path still returns true but starts nothing on the controller.
                if (!TextUtils.isEmpty(accompanyPath)) {
                    audioController.resumeRecording();
                    audioController.setSourcePath(accompanyPath);
                }

                return true;
            }

            // Reached only with no controller. setAudioEngineState plays the saved path once the
            // local role is confirmed as 1.
            pendingAccompanyPlay = true;
        } else {
            peerAccompanying = true;
            if (basePeer != null) {
                ActionTracker.instance.trackAction("party", "playAccompany_VoiceChatUser_PeerDoAction");
                Spdlog.logInfo("VoiceChatUser", "playAccompany PeerDoAction");
                // The current track is stopped first so the new path replaces it instead of
                // overlapping.
                basePeer.stopAccompany();
                basePeer.playAccompany(accompanyPath, guidePath);
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the new token into streamerConfig so a peer created later by init gets it too, then
     * forwards the token string to the current peer. A null argument changes nothing.
     */
    public void renewToken(StreamTokenInfo tokenInfo) {
        ActionTracker.instance.trackAction("party", "renewTokenr_VoiceChatUser", "objIsEmpty=" + (tokenInfo == null));
        Spdlog.logInfo("VoiceChatUser", "renewToken objIsEmpty=" + (tokenInfo == null));
        if (tokenInfo != null) {
            streamerConfig.streamTokenInfo.appId = tokenInfo.appId;
            streamerConfig.streamTokenInfo.expires = tokenInfo.expires;
            streamerConfig.streamTokenInfo.scenario = tokenInfo.scenario;
            streamerConfig.streamTokenInfo.token = tokenInfo.token;
            if (basePeer != null) {
                basePeer.renewToken(tokenInfo.token);
            }
        }
    }

    /**
     * Marks state 1 in both the live and saved codes, so an engine switch resumes playback instead
     * of keeping it paused.
     */
    public void resumeAccompany() {
        ActionTracker.instance.trackAction("party", "resumeAccompany_VoiceChatUser", "useExternalAudioCapture=" + useExternalCapture);
        Spdlog.logInfo("VoiceChatUser", "resumeAccompany useExternalAudioCapture=" + useExternalCapture);
        engineContext.accompanyState = 1;
        accompanyState = 1;
        if (useExternalCapture) {
            if (audioController != null) {
                audioController.pauseRecording();
            }
        } else {
            peerAccompanying = true;
            if (basePeer != null) {
                basePeer.resumeAccompany();
            }
        }

    }

    /**
     * The position is not stored in engineContext; switch saves read it back from the controller
     * or the peer instead.
     */
    public void setAccompanyPosition(long pos) {
        ActionTracker.instance.trackAction("party", "setAccompanyPosition_VoiceChatUser", "position=" + pos, "useExternalAudioCapture=" + useExternalCapture);
        Spdlog.logInfo("VoiceChatUser", "setAccompanyPosition accompanyPosition=" + pos + ", useExternalAudioCapture=" + useExternalCapture);
        if (useExternalCapture) {
            if (audioController != null) {
                audioController.seekTo(pos);
            }
        } else {
            if (basePeer != null) {
                basePeer.setAccompanyPosition(pos);
            }
        }

    }

    /**
     * 设置伴奏状态监听
     */
    public void setAccompanyStateListener(ProgressCallback listener) {
        ActionTracker.instance.trackAction("party", "setAccompanyStateListener_VoiceChatUser", "objIsEmpty=" + (accompanyListener == null));
        Spdlog.logInfo("VoiceChatUser", "setAccompanyStateListener chatAccompanyCallback=" + listener);
        this.accompanyListener = listener;
    }

    public ProgressCallback getAccompanyStateListener() {
        return accompanyListener;
    }

    /**
     * Same as setAccompanyStateListener; there is only one listener slot.
     */
    public void setEngineCallback(ProgressCallback callback) {
        setAccompanyStateListener(callback);
    }

    /**
     * The volume is saved for replay after an engine switch. In external mode it changes the same
     * controller volume that startAudioEngine sets to 50.
     */
    public void setAccompanyVolume(int volume) {
        ActionTracker.instance.trackAction("party", "setAccompanyVolume_VoiceChatUser", "useExternalAudioCapture=" + useExternalCapture, "volume=" + volume);
        Spdlog.logInfo("VoiceChatUser", "setAccompanyVolume useExternalAudioCapture=" + useExternalCapture + ", volume=" + volume);
        engineContext.accompanyVolume = volume;
        if (useExternalCapture) {
            if (audioController != null) {
                ActionTracker.instance.trackAction("party", "setAccompanyVolume_VoiceChatUser_ControllerDoAction");
                Spdlog.logInfo("VoiceChatUser", "setAccompanyVolume ControllerDoAction");
                audioController.setVolume(volume);
            }
        } else {
            if (basePeer != null) {
                ActionTracker.instance.trackAction("party", "setAccompanyVolume_VoiceChatUser_PeerDoAction");
                Spdlog.logInfo("VoiceChatUser", "setAccompanyVolume PeerDoAction");
                basePeer.setAccompanyVolume(volume);
            }
        }
    }

    /**
     * 设置延迟调整值
     */
    public void setLatency(int latency) {
        // Takes effect only when startAudioEngine next builds a controller; a running controller
        // keeps the value it started with.
        latencyAdjust = latency;
        Spdlog.logInfo("VoiceChatUser", "setLatency latencyAdjust=" + latencyAdjust);
    }

    /**
     * Replaces the whole parameter object and derives target, audio mode and capture mode from it.
     * It must come before init, which reads the target to build the peer; engineSwitchMode is not
     * updated.
     */
    public void setStreamerConfig(StreamerStreamEngineParameter config) {
        streamerConfig = config;
        streamEngineTarget = config.singleStreamerEngineType;
        audioMode = config.retryCount;
        if (!streamEngineTarget.equals("zego") && !streamEngineTarget.equals("bigo")) {
            this.useExternalCapture = true;
        } else {
            this.useExternalCapture = false;
        }
    }

    public void setSystemAudioInfo(SystemAudioInfo systemAudio) {
        this.systemAudio = systemAudio;
        Spdlog.logInfo("VoiceChatUser", "setSystemAudioInfo");
    }

    public SystemAudioInfo getSystemAudioInfo() {
        return systemAudio;
    }

    public void setVoiceChatListener(EngineEventListener listener) {
        voiceChatListener = listener;
    }

    public EngineEventListener getVoiceChatListener() {
        return voiceChatListener;
    }

    /**
     * 设置音效
     */
    public void setAudioEffect(AudioEffects effect, AEParam param) {
        // With no controller, as in peer mode, the effect is dropped.
        if (audioController != null) {

            audioController.setAudioEffect(effect, param);

        }

    }

    public void setGuideVolume(int volume) {
    }

    public void setMicVolume(int volume) {
    }

    public void setPlayoutMute(boolean mute) {
    }

    /**
     * Only 1 counts as muted. External mode passes the value straight on as the headphone state.
     * Peer mode maps it to a voice volume, e.g. 1 gives 0 and 0 gives 100.
     */
    public void setVoiceMute(int mute) {
        Spdlog.logInfo("VoiceChatUser", "setVoiceMute mute:" + mute + " useExternalAudioCapture:" + useExternalCapture + " audioRecordingController isEmpty:" + (audioController == null));
        engineContext.muted = mute == 1;
        if (useExternalCapture) {
            if (audioController != null) {
                ActionTracker.instance.trackAction("party", "setVoiceMute", "mute=" + mute);
                audioController.setHeadphoneState(mute);
            }


        } else {
            int target = mute == 1 ? 0 : 100;
            if (basePeer != null) {
                basePeer.setVoiceVolume(target);
            }
        }
    }

    /**
     * mixMode is updated on every call so a pending peer rebuild uses the latest choice. The peer
     * hears about the role only when it exists, the role differs, and both desired and confirmed
     * state are connected. Otherwise the reconnect timer sends it later, once the peer is
     * connected with another role.
     */
    public void switchRole(int selectRole) {
        Spdlog.logInfo("VoiceChatUser", "switchRole connected=" + connected + " innerConnected=" + innerState.getConnected() + " mRole=" + mRole + " inputRole=" + selectRole + " basePeer isEmpty:" + (basePeer == null));
        ActionTracker.instance.trackAction("party", "switchRole", "connected=" + connected, "innerConnected=" + innerState.getConnected(), "mRole=" + mRole, "inputRole=" + selectRole);
        engineContext.mixMode = selectRole;
        if (basePeer != null && mRole != selectRole) {
            mRole = selectRole;
            if (connected && innerState.getConnected()) {
                Spdlog.logInfo("VoiceChatUser", "switchRole mRole=" + mRole);
                ActionTracker.instance.trackAction("party", "switchRole", "role=" + selectRole);
                basePeer.switchRole(selectRole);
            }
        }
        return;
    }

    /**
     * 切换音视频引擎
     */
    public void switchStreamEngine(String streamEngineTarget, ResultCallback callback) {
        // Accepts only targets in the supported list. A first valid request starts the switch; a
        // repeat for the same target while switching only replaces the callback, and the earlier
        // callback is never invoked. Any other request while switching, or an invalid target, ends
        // with switchingEngine false, the target set to "unknown", and the callback, if any, told
        // false.
        ActionTracker.instance.trackAction("party", "switchStreamEngine_VoiceChatUser", "streamType=" + streamEngineTarget, "objIsEmpty=" + (callback == null));
        Spdlog.logInfo("VoiceChatUser", "switchStreamEngine toStreamEngine=" + streamEngineTarget + ", objIsEmpty=" + (callback == null));
        if (streamEngineTarget != null && !streamEngineTarget.isEmpty() && VoiceChatUser.getSupportedStreamEngines().contains(streamEngineTarget)) {
            if (!switchingEngine) {
                this.streamEngineTarget = streamEngineTarget;
                switchCallback = callback;
                switchingEngine = true;
                this.prepareStreamEngineSwitch();
            } else if (streamEngineTarget.equals(this.streamEngineTarget)) {
                ActionTracker.instance.trackAction("party", "switchStreamEngine_Warn_VoiceChatUser", "info=switch_to_same_streamType", "streamType=" + streamEngineTarget);
                Spdlog.logInfo("VoiceChatUser", "switchStreamEngine warn, toStreamEngine=" + streamEngineTarget + ", info=switch_to_same_streamType");
                switchCallback = callback;
            } else {
                switchingEngine = false;
                this.streamEngineTarget = "unknown";
                if (callback != null) {
                    ActionTracker.instance.trackAction("party", "switchStreamEngine_Error_VoiceChatUser", "info=switch_other_stream_when_switching", "streamType=" + this.streamEngineTarget);
                    Spdlog.logInfo("VoiceChatUser", "switchStreamEngine error, toStreamEngine=" + this.streamEngineTarget + ", info=switch_other_stream_when_switching");
                    // The reason is built after the target became "unknown", so it reads
                    // "switching_to_unknown".
                    callback.onResult(false, streamEngineTarget, "switching_to_" + this.streamEngineTarget);
                }

            }
        } else {
            if (callback != null) {
                ActionTracker.instance.trackAction("party", "switchStreamEngine_Error_VoiceChatUser", "info=invalid_stream_engine", "streamType=" + streamEngineTarget);
                Spdlog.logInfo("VoiceChatUser", "switchStreamEngine error, toStreamEngine=" + streamEngineTarget + ", info=invalid_stream_engine");
                callback.onResult(false, streamEngineTarget, "invalid_stream_engine");
            }

            switchingEngine = false;
            this.streamEngineTarget = "unknown";
        }

    }

    /**
     * Records state 4 in both codes, then stops through the controller's resumeRecording in
     * external mode or through the peer, clearing the peer-mode playing flag.
     */
    public void stopAccompany() {
        ActionTracker.instance.trackAction("party", "stopAccompany_VoiceChatUser", "useExternalAudioCapture=" + useExternalCapture);
        Spdlog.logInfo("VoiceChatUser", "stopAccompany useExternalAudioCapture=" + useExternalCapture);
        engineContext.accompanyState = 4;
        accompanyState = 4;
        if (useExternalCapture) {
            if (audioController != null) {
                ActionTracker.instance.trackAction("party", "stopAccompany_VoiceChatUser_ControllerDoAction");
                Spdlog.logInfo("VoiceChatUser", "stopAccompany ControllerDoAction");
                audioController.resumeRecording();
            }
        } else {
            ActionTracker.instance.trackAction("party", "stopAccompany_VoiceChatUser_PeerDoAction");
            Spdlog.logInfo("VoiceChatUser", "stopAccompany PeerDoAction");
            peerAccompanying = false;
            if (basePeer != null) {
                basePeer.stopAccompany();
            }
        }
    }

    /**
     * Builds a new one-entry list on each call, so callers may change it freely.
     */
    public static List<String> getSupportedStreamEngines() {
        ArrayList<String> engineList = new ArrayList<>();
        engineList.add("zorro");
        return engineList;
    }

    /**
     * Returns an empty list when there is no peer.
     */
    public ArrayList<String> getAudioSpeakers() {
        return basePeer != null ? basePeer.getAudioSpeakers() : new ArrayList<>();
    }

    public boolean isMuteVoice() {
        return engineContext.muted;
    }

    /**
     * Returns an int. In external mode it is the controller's own value, or 0 with no controller;
     * in peer mode it is 1 or 0 from the local flag.
     */
    public int isAccompanyPlaying() {
        Spdlog.logInfo("VoiceChatUser", "accompanyIsPlaying IN");
        int ret;
        if (useExternalCapture) {
            ret = audioController != null ? audioController.isServerRunning() : 0;
        } else {
            ret = peerAccompanying ? 1 : 0;
        }

        Spdlog.logInfo("VoiceChatUser", "accompanyIsPlaying OUT ret=" + ret);
        return ret;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Loads the class by name and calls its no-argument constructor. Any failure, including a
     * class that does not implement BasePeerInterface, is rethrown as IllegalArgumentException.
     */
    public BasePeerInterface createPeer(String className) {
        try {
            Class cls = Class.forName(className);
            return (BasePeerInterface) cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Instantiation " + className + " failed!");
        }
    }

    /**
     * Releases only the peer. Room state, reconnect timer and audio controller stay as they are,
     * so a running timer keeps comparing states.
     */
    public void deinitPeer() {
        Spdlog.logInfo("VoiceChatUser", "deinit basePeer isEmpty:" + (basePeer == null));
        if (basePeer != null) {
            ActionTracker.instance.trackAction("party", "deinit");
            basePeer.deinit();
            basePeer = null;
        }

    }

    /**
     * Returns an empty string when there is no peer.
     */
    public String getStreamEngineSDKVersion() {
        return basePeer != null ? basePeer.getStreamEngineSDKVersion() : "";
    }

    public String getStreamEngineType(){
        return basePeer != null ? basePeer.getStreamEngineType() : "";
    }

    public StreamerStreamEngineParameter getStreamerConfig() {
        return streamerConfig;
    }
}
