/*
 * Builds the QoS report bucket for one room session. It snapshots user, room, SDK and device
 * fields into a query string. The constructor assigns its fields before calling startSession,
 * because startSession calls buildRequest, which reads them.
 */
package com.caldevio.sdk.room.stats;

import android.text.TextUtils;

import com.jalbetec.callback.EngineEventListener;
import com.jalbetec.telemetry.QueryStringBuilder;
import com.jalbetec.telemetry.StatisticsReporter;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.store.UserStore;
import com.caldevio.sdk.util.EnvironmentUtils;

public class QosStatsTracker extends RoomStatsTracker {
    String sdkType;
    String sdkVersion;
    RoomBean room;

    public QosStatsTracker(RoomBean room, String str, String ver, EngineEventListener callback) {
        super(callback);
        this.room = room;
        this.sdkType = str;
        this.sdkVersion = ver;
        // This must come after the assignments; called any earlier, buildRequest would see null
        // room and SDK fields.
        startSession();
    }

    @Override
    protected StatisticsReporter.ReportBucket buildRequest() {
        String uid = CurrentUserHolder.INSTANCE.getUserId();
        QueryStringBuilder session = new QueryStringBuilder();
        session.appendUser(uid, UserStore.INSTANCE.getCountryCode());
        // The session id is the user id joined to the current millisecond time, for example
        // "u7_123456", so each bucket gets its own id.
        session.appendParam("session_id", uid + "_" + System.currentTimeMillis());
        session.appendLong("room_id", room.id);
        session.appendLong("room_level", room.level);
        session.appendLong("audio_codec", room.audioCodec);
        session.appendLong("host_audio_codec", room.hostAudioCodec);
        session.appendLong("is_official_room", room.isOfficialRoom);
        session.appendLong("chat_stream_type", room.chatStreamType);
        // Both null and empty values become "unknown", because TextUtils.isEmpty treats both as
        // empty.
        session.appendParam("sdk_type", TextUtils.isEmpty(sdkType) ? "unknown" : sdkType);
        session.appendParam("sdk_version", TextUtils.isEmpty(sdkVersion) ? "unknown" : sdkVersion);
        session.appendDeviceInfo(EnvironmentUtils.getLanguageTag());
        return StatisticsReporter.createBucket("https://streaming-media-qos.example/qos/ktv/multi_chat", session.toString());
    }
}
