/*
 * Tracks one room session's lifecycle and audio quality for reporting. Each engine listener event
 * is passed on to a weakly held callback, and some events also become report entries in the bucket
 * that the subclass's buildRequest returns. Slot timestamps record the phases, and the code treats
 * a slot time above zero as meaning the phase has happened. Constructing a tracker first reports
 * the previous current tracker as leaked. Once joined, a ping repeats every 30000, and audio
 * samples are flushed 5000 after the first one. reportLeave cancels both tasks.
 */
package com.caldevio.sdk.room.stats;

import android.util.LongSparseArray;

import com.jalbetec.callback.EngineEventListener;
import com.jalbetec.telemetry.QueryStringBuilder;
import com.jalbetec.telemetry.SlotTimer;
import com.jalbetec.telemetry.StatisticsReporter;
import com.jalbetec.telemetry.StreamStats;
import com.caldevio.sdk.log2.CurrentUserHolder;

import java.lang.ref.WeakReference;

public abstract class RoomStatsTracker implements EngineEventListener {
    /**
     * Holds the most recently constructed tracker. reportLeave also sets it.
     */
    private static RoomStatsTracker currentInstance;

    /**
     * Adds the remote user's buffer duration and delay to the common stream fields. It is an inner
     * class, so each instance is bound to its tracker.
     */
    class RemoteAudioStats extends StreamStats {
        public int bufferDuration;
        public int delay2;

        public RemoteAudioStats(String paramString) {
            super(paramString);
        }
    }

    // timer slots: 0 created, 1 join requested, 2 joined, 3 left, 4 first audio, 5 broadcasting, 6 join failed
    private SlotTimer timers;
    /**
     * Holds the latest local sample, stored only while the role is 1. The flush clears it.
     */
    private StreamStats localAudioStats;
    /**
     * Keyed by numeric user id, so a newer sample for the same user replaces the older one until
     * the next flush.
     */
    private LongSparseArray<RemoteAudioStats> remoteAudioStats;
    /**
     * Time accumulated from slot 5. It is reset to zero after each leave report.
     */
    private long recordDuration;
    private String sessionId;
    /**
     * Lets at most one flushTask be pending at a time.
     */
    private boolean reportScheduled = false;
    /**
     * Starts at 3, so the first onError with any other role is reported as a role change.
     */
    private int currentRole = 3;
    /**
     * Held weakly, so the tracker does not keep the listener alive. Once the listener is
     * collected, events are no longer passed on, and the checks that come after them are skipped
     * too.
     */
    private WeakReference<EngineEventListener> callbackRef;

    /**
     * Stays null until startSession runs; sendEvent drops events until then.
     */
    private StatisticsReporter.ReportBucket reporter;

    /**
     * The constructor does not call startSession; subclasses must call it once their own fields
     * are set. If the previous tracker already reported its leave, the "memoryleak" call does
     * nothing.
     */
    public RoomStatsTracker(EngineEventListener callback) {
        recordDuration = 0L;
        remoteAudioStats = new LongSparseArray<RemoteAudioStats>();
        timers = new SlotTimer();

        if (currentInstance != null) {
            currentInstance.reportLeave("memoryleak");
        }
        currentInstance = this;
        this.callbackRef = new WeakReference<>(callback);
        sessionId = CurrentUserHolder.INSTANCE.getUserId();
    }

    private void sendEvent(QueryStringBuilder builder) {
        // Events raised before the bucket exists are silently lost.
        if (reporter  == null) {
            return;
        }
        builder.appendUsage();
        reporter.append(builder);
    }

    /**
     * Sends only after a join request (slot 1). A join_failed event follows only while not yet
     * joined and not already failed. No code in this class resets slot 6, so join_failed goes out
     * at most once per tracker. Example: after a join request, errors 17 and then 18 send error,
     * join_failed and error.
     */
    private void recordError(int code, String str) {
        if (timers.getSlotTime(1) > 0L) {
            QueryStringBuilder builder = new QueryStringBuilder();
            builder.appendParam("type", "error");
            builder.appendLong("code", code);
            builder.appendParam("msg", str);
            sendEvent(builder);
            if (timers.getSlotTime(2) <= 0L && timers.getSlotTime(6) <= 0L) {
                QueryStringBuilder joinBuilder = new QueryStringBuilder();
                joinBuilder.appendParam("type", "join_failed");
                joinBuilder.appendLong("code", code);
                sendEvent(joinBuilder);
                timers.markNow(6);
            }
        }
    }

    /**
     * Only schedules while joined, so samples that arrive before joining stay buffered until a
     * later sample is taken after the join.
     */
    private void scheduleAudioFlush() {
        if (!reportScheduled && timers.getSlotTime(2) > 0L) {
            StatisticsReporter.instance.postDelayed(flushTask, 5000L);
            reportScheduled = true;
        }
    }

    /**
     * Adds the time since slot 5 and re-marks slot 5 at now, so the next call counts only new
     * time. Example: marked at 100 and called at 400, it adds 300 and moves the mark to 400. A
     * non-positive elapsed value leaves both unchanged.
     */
    private long accumulateRecordDuration() {
        long dur = timers.elapsedSince(5) ;
        if (dur > 0L) {
            recordDuration += dur;
            timers.markNow(5);
        }

        return recordDuration;
    }

    protected void startSession() {
        // The bucket is built before the create event so that the event has somewhere to go.
        reporter = this.buildRequest();
        QueryStringBuilder builder = new QueryStringBuilder();
        builder.appendParam("type", "create");
        sendEvent(builder);
        timers.markNow(0);
    }

    public void beforeJoin() {
        // If still joined, the old session is closed with a leave report before the new join
        // request time is taken.
        if (timers.getSlotTime(2) > 0L) {
            reportLeave("preJoinRoom");
        }

        timers.markNow(1);
    }

    public void beforeLeave() {
        reportLeave("preLeaveRoom");
    }

    /**
     * Runs only once per session: slot 3 blocks repeat calls until a later joined signal clears
     * it. It accumulates record time before reading it, then zeroes the total, marks the leave
     * time, clears the broadcast, joined and join-requested slots, and cancels both tasks so the
     * next join starts fresh.
     */
    protected void reportLeave(String str) {
        if (timers.getSlotTime(3) > 0L) {
            return;
        }
        accumulateRecordDuration();
        // Session duration is measured from the joined time.
        long dur = timers.elapsedSince(2);
        QueryStringBuilder builder = new QueryStringBuilder();
        builder.appendParam("type", "leave");
        builder.appendLong("duration", dur);
        builder.appendParam("msg", str);
        builder.appendLong("record_duration", recordDuration);
        recordDuration = 0L;
        sendEvent(builder);
        timers.markNow(3);
        timers.reset(5);
        timers.reset(2);
        timers.reset(1);
        StatisticsReporter.instance.removeCallbacks(flushTask);
        StatisticsReporter.instance.removeCallbacks(pingTask);
        // Cleared after cancelling, so a sample after a rejoin can schedule a new flush.
        reportScheduled = false;
        currentInstance = this;
    }

    public void destroy() {
        reportLeave("destroy");
    }

    @Override
    public void onConnectionLost() {
        // The leave is reported even when no callback is alive.
        this.reportLeave("leave");
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onConnectionLost();
    }

    @Override
    public void onRemoteAudioQuality(String userId, int codec, int bitrate, float lossRate, int delay, int buffer) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onRemoteAudioQuality(userId, codec, bitrate, lossRate, delay, buffer);
        RemoteAudioStats stats = new RemoteAudioStats("audio");
        stats.netBitrate = bitrate;
        stats.dropRate = lossRate;
        stats.bufferDuration = buffer;
        stats.delay2 = delay;
        // userId must be a decimal number; Long.parseLong throws on any other text.
        remoteAudioStats.put(Long.parseLong(userId), stats);
        scheduleAudioFlush();
    }

    @Override
    public void onTokenPrivilegeWillExpire() {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }

        callback.onTokenPrivilegeWillExpire();
    }

    @Override
    public void onUserSpeakingIndication(String userId, boolean speaking, int volume) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }

        callback.onUserSpeakingIndication(userId, speaking, volume);
    }

    @Override
    public void onError(int role) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onError(role);

        if (role == currentRole) {
            return;
        }

        QueryStringBuilder builder = new QueryStringBuilder();
        builder.appendParam("type", "role_change");
        builder.appendLong("code", role);
        sendEvent(builder);
        if (role == 1) {
            timers.markNow(5);
        } else {
            timers.reset(5);
        }
        currentRole = role;
    }

    @Override
    public void onReconnecting() {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onReconnecting();
    }

    @Override
    public void onLocalAudioMuteChanged(boolean mute) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onLocalAudioMuteChanged(mute);
    }

    @Override
    public void onUserJoined(String userId) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onUserJoined(userId);
    }

    @Override
    public void onUserOffline(String userId) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onUserOffline(userId);
    }

    @Override
    public void onAudioVolumeReport(int udpBitrate, int netBitrate, float lossRate, int rtt) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }

        callback.onAudioVolumeReport(udpBitrate, netBitrate, lossRate, rtt);
        // Local stats are kept only in role 1.
        if (currentRole != 1) {
            return;
        }
        StreamStats stats = new StreamStats("audio");
        stats.dataBitrate = udpBitrate;
        stats.netBitrate = netBitrate;
        stats.dropRate = lossRate;
        stats.delay = rtt;

        this.localAudioStats = stats;
        scheduleAudioFlush();
    }

    @Override
    public void onRemoteUserMuteAudio(String userId) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onRemoteUserMuteAudio(userId);
    }

    @Override
    public void onStreamMessageError(int userId, int error, String data) {
        // The error is recorded before the callback check, so it is reported even without a live
        // listener.
        recordError(error, "error");
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onStreamMessageError(userId, error, data);
    }

    @Override
    public void onStreamMessageReceived(String data, int streamId, String userId) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onStreamMessageReceived(data, streamId, userId);
        // This message is taken as the joined signal, but only after a join request and while
        // not already joined. Duration
        // counts from creation, or from the last leave when rejoining. Slot 3 is cleared so the
        // next leave can be reported.
        if (timers.getSlotTime(1) <= 0L || timers.getSlotTime(2) > 0L) {
            return;
        }
        long dur = timers.elapsedSince(0);
        if (timers.getSlotTime(3) > 0L) {
            dur = timers.elapsedSince(3);
            timers.reset(3);
        }
        QueryStringBuilder builder = new QueryStringBuilder();
        builder.appendParam("type", "joined");
        builder.appendLong("duration", dur);
        sendEvent(builder);
        timers.markNow(2);
        // Starts the ping cycle; pingTask then reposts itself.
        StatisticsReporter.instance.postDelayed(pingTask, 30000L);
    }

    @Override
    public void onRemoteAudioStateChanged(String userId) {
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onRemoteAudioStateChanged(userId);
        // Slot 4 is never reset in this class, so first_audio_render is sent once per tracker. Its
        // duration counts from creation, and the user id is sent as its code.
        if (timers.getSlotTime(4) > 0L) {
            return;
        }
        timers.markNow(4);
        long dur = timers.elapsedSince(0);
        QueryStringBuilder builder = new QueryStringBuilder();
        builder.appendParam("type", "first_audio_render");
        builder.appendLong("duration", dur);
        builder.appendParam("code", userId);
        sendEvent(builder);
    }

    @Override
    public void onLeaveChannel() {
        // A leave-channel event counts as an error with code -999. Slot 5 is cleared without
        // adding the pending time, and both happen even without a listener.
        recordError(-999, "connection_lost");
        timers.reset(5);
        EngineEventListener callback;
        if (this.callbackRef == null) {
            callback = null;
        } else {
            callback = this.callbackRef.get();
        }

        if (callback == null) {
            return;
        }
        callback.onLeaveChannel();
    }

    /**
     * Reports time since joined and the accumulated record time, which is included only when above
     * zero, then reposts itself after 30000. The cycle ends when reportLeave cancels it, or when
     * the listener is gone or the bucket is null, since the task then returns without reposting.
     */
    private Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            EngineEventListener callback1;
            RoomStatsTracker tracker1 = RoomStatsTracker.this;
            if (tracker1.callbackRef == null) {
                callback1 = null;
            } else {
                callback1 = tracker1.callbackRef.get();
            }

            if (callback1 == null) {
                return;
            }

            if (tracker1.reporter == null) {
                return;
            }
            long dur = tracker1.timers.elapsedSince(2);
            long record = tracker1.accumulateRecordDuration();
            QueryStringBuilder builder = new QueryStringBuilder();
            builder.appendParam("type", "ping");
            builder.appendLong("duration", dur);
            if (record > 0L) {
                builder.appendLong("record_duration", record);
            }
            tracker1.sendEvent(builder);
            StatisticsReporter.instance.postDelayed(tracker1.pingTask, 30000L);
        }
    };

    /**
     * Sends one audio_remote event per buffered user and one audio_local event, then empties both
     * buffers. If the listener is gone or the bucket is null, it returns without sending or
     * clearing anything.
     */
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            QueryStringBuilder builder;
            EngineEventListener callback;
            RoomStatsTracker tracker = RoomStatsTracker.this;
            // Cleared first, so a later sample can schedule a new flush even if this run returns
            // early.
            tracker.reportScheduled = false;
            if (tracker.callbackRef == null) {
                callback = null;
            } else {
                callback = tracker.callbackRef.get();
            }

            if (callback == null) {
                return;
            }

            if (tracker.reporter == null) {
                return;
            }

            if (tracker.remoteAudioStats != null) {
                for (int i = 0; i < tracker.remoteAudioStats.size(); i++) {
                    long code = tracker.remoteAudioStats.keyAt(i);
                    RoomStatsTracker.RemoteAudioStats remoteAudioStats = tracker.remoteAudioStats.get(code);
                    builder = new QueryStringBuilder();
                    builder.appendParam("type", "audio_remote");
                    builder.appendLong("code", code);
                    builder.appendLong("delay", remoteAudioStats.delay2);
                    builder.appendLong("bufferDuration", remoteAudioStats.bufferDuration);
                    builder.appendStreamStats(remoteAudioStats);
                    tracker.sendEvent(builder);
                }
                tracker.remoteAudioStats.clear();
            }

            StreamStats localStats = tracker.localAudioStats;
            if (localStats != null) {
                builder = new QueryStringBuilder();
                builder.appendParam("type", "audio_local");
                // The local sample is tagged with sessionId, which holds the user id taken at
                // construction.
                builder.appendParam("code", tracker.sessionId);
                builder.appendStreamStats(localStats);
                tracker.sendEvent(builder);
            }
            tracker.localAudioStats = null;
        }
    };

    /**
     * Called once, from startSession. The returned bucket receives every event this tracker sends.
     */
    protected abstract StatisticsReporter.ReportBucket buildRequest();
}
