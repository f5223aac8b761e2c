// Stand-in for the RTC engine's observer (media.ushow.zorro, not available): the callbacks the app overrides,
// each a no-op here, and the report types they carry.
package media.ushow.zorro;

public class IRtcEngineObserver {

    /** Volume of one user; levels above 1000 mean the user is speaking. */
    public static class AudioVolumeInfo {
        public String uid;
        public int level;
    }

    public static class RemoteAudioTransportStats {
        public String uid;
        public int receivedBitrateKbps;
        public float lostPercent;
        public int delayMs;
    }

    public static class RtcStats {
        public LocalAudioStats localAudioStats;
        public RemoteAudioTransportStats[] remoteAudioTransportStats;
        public LocalVideoStats localVideoStats;

        public static class LocalAudioStats {
            public int sentBitrateKbps;
            public float lostPercent;
            public int delayMs;
        }

        public static class LocalVideoStats {
            public float lostPercent;
            public int sentBitrateKbps;
            public float sentFrameRate;
        }
    }

    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onLeaveChannel() {
    }

    public void onUserJoined(String uid, int elapsed, String extraInfo) {
    }

    public void onUserOffline(String uid) {
    }

    public void onError(int error, String msg) {
    }

    /** state: 1 connecting, 2 connected, 3 reconnecting, 4 failed. */
    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onVideoEncodingRateSet(int videoEncodingRateKbps, int qualityLevel) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] volumeInfos) {
    }

    public void onVideoKeyFrameRequest() {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onFirstRemoteAudioFrame(String uid) {
    }

    public void onFirstRemoteVideoFrame(String uid) {
    }

    public void onStartLivePkSuccess(String roomId, String uid, int elapsed) {
    }

    public void onVideoSEIData(int uid, byte[] data) {
    }
}
