// Stand-in for the RTC engine (media.ushow.zorro, not available) and, in memory, for its streaming server: the
// engines of one JVM that join the same channel see each other. It carries no audio or video. It keeps each
// channel's users, their roles (1 broadcaster, 0 audience) and mutes, posts the callbacks a server would cause
// (join success, users joining and leaving as broadcasters, a kicked user's failed connection) to the observer on
// the main thread, and answers the speaker list.
package media.ushow.zorro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    public static final int CONNECTION_STATE_FAILED = 4;
    public static final int CONNECTION_REASON_KICKED = 5;

    /** channel -> uid -> the engine joined under that uid */
    private static final Map<String, Map<String, RtcEngine>> channels = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IRtcEngineObserver observer;
    private final Set<String> mutedRemotes = new HashSet<>();
    private boolean videoEnabled;
    private int clientRole;
    private boolean localAudioMuted;
    private String channel;
    private String uid;
    private String extraInfo;

    private RtcEngine(RtcEngineConfig config) {
        this.observer = config.observer;
    }

    public static RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.context == null) {
            throw new IllegalArgumentException("config needs a context");
        }
        return new RtcEngine(config);
    }

    public static String getSdkVersion() {
        return "1.0.0-standin";
    }

    public static SurfaceView createRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** The engine that joined channel under uid, or null. */
    public static synchronized RtcEngine find(String channel, String uid) {
        Map<String, RtcEngine> users = channels.get(channel);
        return users == null ? null : users.get(uid);
    }

    public void setObserver(IRtcEngineObserver observer) {
        this.observer = observer;
    }

    /** Takes a JSON object of settings; -1 when it isn't one. */
    public int setParameters(String json) {
        try {
            new JSONObject(json);
            return 0;
        } catch (JSONException e) {
            return -1;
        }
    }

    public int setAudioSource(boolean external, int sampleRate, int channels) {
        return sampleRate > 0 && channels > 0 ? 0 : -1;
    }

    public int setChannelProfile(int profile) {
        return profile == 0 || profile == 1 ? 0 : -1;
    }

    public int enableAudioVolumeIndication(int intervalMs) {
        return 0;
    }

    public int addPublishStreamUrl(String url) {
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setVideoSource(boolean external, int width, int height) {
        return width > 0 && height > 0 ? 0 : -1;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int pushExternalVideoFrame(ZorroVideoFrame frame) {
        return channel != null && videoEnabled ? 0 : -1;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        return 0;
    }

    public int StartLivePk(String roomId, String uid) {
        return channel != null ? 0 : -1;
    }

    public int StopLivePk() {
        return 0;
    }

    /** Joins channel as uid; -1 while this engine is in a channel. */
    public int joinChannel(String token, String channel, String extraInfo, String uid) {
        synchronized (RtcEngine.class) {
            if (this.channel != null || channel == null || uid == null) {
                return -1;
            }
            Map<String, RtcEngine> users = channels.computeIfAbsent(channel, c -> new LinkedHashMap<>());
            this.channel = channel;
            this.uid = uid;
            this.extraInfo = extraInfo;
            post(this, o -> o.onJoinChannelSuccess(channel, uid, 0));
            for (RtcEngine other : users.values()) {
                if (other.clientRole == 1) {
                    announce(other, this);
                }
                if (clientRole == 1) {
                    announce(this, other);
                }
            }
            users.put(uid, this);
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return -1;
            }
            drop();
            post(this, IRtcEngineObserver::onLeaveChannel);
            return 0;
        }
    }

    /** 1 broadcaster, 0 audience; others hear of a broadcaster who comes or goes. */
    public int setClientRole(int role) {
        synchronized (RtcEngine.class) {
            if (role != 0 && role != 1) {
                return -1;
            }
            if (role != clientRole && channel != null) {
                for (RtcEngine other : others()) {
                    if (role == 1) {
                        announce(this, other);
                    } else {
                        post(other, o -> o.onUserOffline(uid));
                    }
                }
            }
            clientRole = role;
            return 0;
        }
    }

    /** Puts uid out of this engine's channel; its engine loses the connection. */
    public int kickOut(String uid) {
        synchronized (RtcEngine.class) {
            RtcEngine target = channel == null ? null : find(channel, uid);
            if (target == null || target == this) {
                return -1;
            }
            target.drop();
            post(target, o -> o.onConnectionStateChanged(CONNECTION_STATE_FAILED, CONNECTION_REASON_KICKED));
            return 0;
        }
    }

    public int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return 0;
    }

    public int muteRemoteAudioStream(String uid, boolean mute) {
        if (mute) {
            mutedRemotes.add(uid);
        } else {
            mutedRemotes.remove(uid);
        }
        return 0;
    }

    /** The broadcasters of this engine's channel, this engine's user included. */
    public String[] getBroadcasters() {
        synchronized (RtcEngine.class) {
            List<String> uids = new ArrayList<>();
            Map<String, RtcEngine> users = channel == null ? null : channels.get(channel);
            if (users != null) {
                for (RtcEngine engine : users.values()) {
                    if (engine.clientRole == 1) {
                        uids.add(engine.uid);
                    }
                }
            }
            return uids.toArray(new String[0]);
        }
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isRemoteAudioMuted(String uid) {
        return mutedRemotes.contains(uid);
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>(channels.get(channel).values());
        list.remove(this);
        return list;
    }

    /** Leaves the channel on the server side: others hear that a broadcaster went. */
    private void drop() {
        for (RtcEngine other : others()) {
            if (clientRole == 1) {
                String gone = uid;
                post(other, o -> o.onUserOffline(gone));
            }
        }
        Map<String, RtcEngine> users = channels.get(channel);
        users.remove(uid);
        if (users.isEmpty()) {
            channels.remove(channel);
        }
        channel = null;
        mutedRemotes.clear();
    }

    /** Tells listener that broadcaster is in the channel, and starts its audio to listener. */
    private static void announce(RtcEngine broadcaster, RtcEngine listener) {
        String from = broadcaster.uid;
        String extra = broadcaster.extraInfo;
        post(listener, o -> o.onUserJoined(from, 0, extra));
        post(listener, o -> o.onFirstRemoteAudioFrame(from));
    }

    private interface Callback {
        void call(IRtcEngineObserver observer);
    }

    /** Delivers on the main thread to the observer set at that time, if any. */
    private static void post(RtcEngine engine, Callback callback) {
        engine.handler.post(() -> {
            IRtcEngineObserver observer = engine.observer;
            if (observer != null) {
                callback.call(observer);
            }
        });
    }
}
