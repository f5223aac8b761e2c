/*
 * Collects quality-of-service events for one streaming peer and appends them as query-string
 * records to a StatisticsReporter bucket. create opens that bucket, and release or the next create
 * closes it. A SlotTimer keyed by small integers holds the time marks: slot 0 at create, 7 at
 * first connect, 4 at first audio render, 5 for record time while role is 1, and 8 from the first
 * create to release. Two self-reposting tasks on StatisticsReporter.instance produce periodic
 * output: pingTask every 30 * 1000, and statsTask every 5000 to flush audio stats. Records sent
 * while no bucket is open are logged and dropped.
 */
package com.jalbetec.qos;

import com.jalbetec.log2.XLogHelper;
import com.jalbetec.params.StreamerStreamEngineParameter;
import com.jalbetec.peer.BasePeerInterface;
import com.jalbetec.telemetry.QueryStringBuilder;
import com.jalbetec.telemetry.SlotTimer;
import com.jalbetec.telemetry.StatisticsReporter;
import com.jalbetec.telemetry.StreamStats;
import com.jalbetec.util.StreamContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class QosReporter
{
    public static final String TAG = "b";

    public static QosReporter INSTANCE = new QosReporter();

    private SlotTimer timers = new SlotTimer();
    private StreamStats localAudio = new StreamStats("audio_local");
    private List<StreamStats> remoteAudioStats = new ArrayList<>();
    /**
     * Last camera settings sent, starting at -1; create replays them into each new bucket.
     */
    private int cameraBeautyIndex = -1;
    private int cameraFilterIndex = -1;
    /**
     * Only role 1 lets updateLocalAudio store local audio and keeps slot 5 marked.
     */
    private int role = 3;
    private long recordDuration = 0;
    /**
     * Held as a weak reference, so a collected peer ends statsTask and fails isValidPeer.
     */
    private WeakReference<BasePeerInterface> peerRef;

    /**
     * Null outside a session; send drops records while it is null.
     */
    StatisticsReporter.ReportBucket pendingRequest;

    /**
     * duration runs from first connect (slot 7) and live_duration from slot 8; record_duration is
     * added only when positive.
     */
    private void addDurations(QueryStringBuilder req)
    {
        long live_duration = timers.elapsedSince(8);
        req.appendLong("duration", timers.elapsedSince(7));
        req.appendLong("live_duration", live_duration);

        long r_duration = updateRecordDuration();
        if (r_duration > 0)
        {
            req.appendLong("record_duration", r_duration);
        }
    }

    /**
     * Adds a positive time since slot 5 and re-marks it, so each call adds only the new interval:
     * elapsed values of 30000 then 20000 total 50000.
     */
    private long updateRecordDuration()
    {
        long liveTime = timers.elapsedSince(5);
        if (liveTime > 0)
        {
            recordDuration += liveTime;
            timers.markNow(5);
        }
        return recordDuration;
    }

    /**
     * Each queued remote sample goes out with its note as code, then the queue is emptied. Local
     * stats go out only when netBitrate is non-negative, and resetting it to -1 means each
     * updateLocalAudio value is sent once.
     */
    private void flushAudioStats(BasePeerInterface peer)
    {
        if (peer == null)
        {
            return;
        }
        /**
         * remote audio stats
         */
        if (this.remoteAudioStats.size() > 0)
        {
            for (int i = 0; i < this.remoteAudioStats.size(); i++)
            {
                QueryStringBuilder req = new QueryStringBuilder();
                req.appendParam("type", this.remoteAudioStats.get(i).type);
                req.appendParam("code", this.remoteAudioStats.get(i).note);
                req.appendStreamStats(this.remoteAudioStats.get(i));
                send(req);
            }
            this.remoteAudioStats.clear();
        }

        /**
         * local audio stats
         */
        StreamStats stats = this.localAudio;
        if (stats.netBitrate >= 0)
        {
            QueryStringBuilder req = new QueryStringBuilder();
            req.appendParam("type", stats.type);
            req.appendParam("code", peer.getUserId());
            req.appendStreamStats(this.localAudio);
            send(req);
            this.localAudio.netBitrate = -1;
        }
    }

    /**
     * Identity match against the peer from the latest create; a cleared or collected reference
     * also fails.
     */
    private boolean isValidPeer(BasePeerInterface peer)
    {
        if (this.peerRef == null || this.peerRef.get() == null)
        {
            XLogHelper.debug(TAG, "checkValid false !!!!");
            return false;
        }

        if (this.peerRef.get() != peer)
        {
            XLogHelper.debug(TAG, "checkValid false !!!!");
            return false;
        }
        return true;
    }

    /**
     * Stops reposting once release clears peerRef or the peer is collected.
     */
    private Runnable statsTask = new Runnable()
    {
        public void run()
        {
            if (peerRef == null || peerRef.get() == null)
            {
                return;
            }
            flushAudioStats(peerRef.get());
            StatisticsReporter.instance.postDelayed(statsTask, 5000);
        }
    };

    /**
     * Closing the old bucket first keeps at most one open.
     */
    private void startSession(BasePeerInterface peer)
    {
        if (this.pendingRequest != null)
        {
            this.pendingRequest.close();
            this.pendingRequest = null;
        }

        String userId = peer.getUserId();
        String roomId = peer.getRoomId();
        QueryStringBuilder req = new QueryStringBuilder();
        if (peer != null && peer.getStreamerStreamEngineParameter() != null)
        {
            req.appendUser(userId, peer.getStreamerStreamEngineParameter().extraInfo);
        }
        else
        {
            req.appendParam("userId", userId);
        }

        // Joins the user id and the current milliseconds, e.g. u42 at 123456 gives u42_123456.
        req.appendParam("session_id", userId + "_" + System.currentTimeMillis());
        req.appendParam("room_id", roomId);
        req.appendParam("sdk_type", peer == null ? "unknown" : peer.getStreamEngineType());
        req.appendParam("sdk_version", peer == null ? "unknown" : peer.getStreamEngineSDKVersion());
        req.appendDeviceInfo(StreamContext.getInstance().getToken());

        // The request built here is the bucket's base; later sends append records to it.
        this.pendingRequest = StatisticsReporter.createBucket("https://media-qos.example/qos/ktv/multi_chat", req.toString());
    }

    private void addRemoteStat(StreamStats s)
    {
        this.remoteAudioStats.add(s);
    }

    private void send(QueryStringBuilder req)
    {
        if (this.pendingRequest == null)
        {
            XLogHelper.info(TAG, "ignore, " + req.toString());
            return;
        }
        req.appendUsage();
        this.pendingRequest.append(req);
    }

    /**
     * Needs slot 0, which release leaves set; after release the end record is still built, but
     * send drops it because no bucket is open.
     */
    private void reportEnd()
    {
        if (timers.getSlotTime(0) <= 0)
        {
            return;
        }
        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "end");
        addDurations(req);
        send(req);
    }

    private void sendPing()
    {
        if (timers.getSlotTime(8) <= 0)
        {
            return;
        }

        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "ping");
        addDurations(req);
        send(req);
    }

    /**
     * create starts this chain only while slot 8 is unset, so one chain runs per create-to-release
     * span.
     */
    Runnable pingTask = new Runnable()
    {
        public void run()
        {
            sendPing();
            StatisticsReporter.instance.postDelayed(pingTask, 30 * 1000); //30sec
        }
    };

    /**
     * Only a value that differs from the last one sent produces a record.
     */
    public void reportCameraSettings(int beautyIndx, int filterIndx)
    {
        if (beautyIndx != this.cameraBeautyIndex)
        {
            this.cameraBeautyIndex = beautyIndx;

            QueryStringBuilder req = new QueryStringBuilder();
            req.appendParam("type", "cameraBeautyIndex");
            req.appendLong("code", beautyIndx);
            send(req);
        }

        if (filterIndx != this.cameraFilterIndex)
        {
            this.cameraFilterIndex = filterIndx;
            QueryStringBuilder req = new QueryStringBuilder();
            req.appendParam("type", "cameraFilterIndex");
            req.appendLong("code", filterIndx);
            send(req);
        }
    }

    /**
     * The first connect after create marks slot 7 and reports the time since create; later ones
     * are reported as reconnected without a duration. Every call posts statsTask.
     */
    public void reportConnected(BasePeerInterface peer)
    {
        if (!isValidPeer(peer))
        {
            return;
        }
        String type = "connected";
        long duration = -1L;
        if (timers.getSlotTime(7) > 0)
        {
            type = "reconnected";
        }
        else
        {
            timers.markNow(7);
            duration = timers.elapsedSince(0);
        }

        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", type);
        if (duration > 0)
        {
            req.appendLong("duration", duration);
        }
        send(req);

        StatisticsReporter.instance.postDelayed(this.statsTask, 5000);
    }

    /**
     * Resetting slot 5 stops record time; since setRole ignores the current role, the slot stays
     * reset until the role changes.
     */
    public void reportConnectionLost()
    {
        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "error");
        req.appendLong("code", -999L);
        req.appendParam("msg", "connection_lost");
        send(req);

        this.timers.reset(5);
    }

    /**
     * The last ping and end record of the previous session go into the old bucket before the
     * timers reset and startSession replaces it.
     */
    public void create(BasePeerInterface peer, StreamerStreamEngineParameter p)
    {
        sendPing();
        reportEnd();
        StatisticsReporter.instance.removeCallbacks(this.statsTask);

        this.peerRef = new WeakReference<>(peer);

        if (this.timers.getSlotTime(8) == 0)
        {
            this.timers.markNow(8);
            StatisticsReporter.instance.postDelayed(this.pingTask, 30 * 1000);
        }

        this.timers.markNow(0);
        this.timers.reset(7);
        this.timers.reset(5);
        this.timers.reset(4);
        this.recordDuration = 0;

        startSession(peer);

        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "create");
        send(req);

        // Zeroing both fields forces a resend into the new bucket; e.g. beauty 3 and filter 0 send
        // only cameraBeautyIndex 3, since 0 now matches.
        if (this.cameraBeautyIndex > 0 || this.cameraFilterIndex > 0)
        {
            int filter = this.cameraFilterIndex;
            int beauty = this.cameraBeautyIndex;
            this.cameraBeautyIndex = 0;
            this.cameraFilterIndex = 0;
            reportCameraSettings(beauty, filter);
        }
    }

    /**
     * Reported as connect_failed before the first connect, and as a plain error after it.
     */
    public void reportConnectFailed(BasePeerInterface peer, int code)
    {
        if (!isValidPeer(peer))
        {
            return;
        }
        QueryStringBuilder req = new QueryStringBuilder();
        if (this.timers.getSlotTime(7) <= 0)
        {
            req.appendParam("type", "connect_failed");
        }
        else
        {
            req.appendParam("type", "error");
        }
        req.appendLong("code", code);
        send(req);
    }

    /**
     * Sent once per create, since only create and release reset slot 4; duration is the time since
     * create.
     */
    public void reportFirstAudioRender(String sessionId)
    {
        if (this.timers.getSlotTime(4) > 0)
        {
            return;
        }
        this.timers.markNow(4);
        long duration = this.timers.elapsedSince(0);

        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "first_audio_render");
        req.appendLong("duration", duration);
        req.appendParam("code", sessionId);
        send(req);
    }

    /**
     * Values wait in localAudio until statsTask flushes them.
     */
    public void updateLocalAudio(int net, float loss, int delay)
    {
        if (this.role != 1)
        {
            return;
        }
        this.localAudio.netBitrate = net;
        this.localAudio.dropRate = loss;
        this.localAudio.delay = delay;
    }

    public void reportRemoteAudio(String id, int unused, int net, float loss, int delay, int jitter)
    {
        StreamStats s = new StreamStats("audio_remote");
        s.note = id;
        s.netBitrate = net;
        s.delay = delay;
        s.dropRate = loss;

        // Queued through StatisticsReporter.instance, which also schedules statsTask, rather than
        // added directly.
        StatisticsReporter.instance.post2(() -> addRemoteStat(s));
    }

    /**
     * role_change carries the new role; role 1 starts record time by marking slot 5, and any other
     * role resets it.
     */
    public void setRole(int role)
    {
        if (role == this.role)
        {
            return;
        }

        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "role_change");
        req.appendLong("code", role);
        send(req);

        if (role == 1)
        {
            this.timers.markNow(5);
        }
        else
        {
            this.timers.reset(5);
        }
        this.role = role;
    }

    public void release()
    {
        sendPing();
        // Read before slot 8 is reset below.
        long duration = this.timers.elapsedSince(8);

        QueryStringBuilder req = new QueryStringBuilder();
        req.appendParam("type", "release");
        req.appendLong("duration", duration);
        send(req);

        // After this, sends are dropped until the next create.
        if (this.pendingRequest != null)
        {
            this.pendingRequest.close();
            this.pendingRequest = null;
        }
        StatisticsReporter.instance.removeCallbacks(this.pingTask);
        StatisticsReporter.instance.removeCallbacks(this.statsTask);

        this.peerRef = null;
        this.timers.reset(8);
        this.timers.reset(5);
        this.timers.reset(4);
        this.timers.reset(7);
        this.recordDuration = 0;
    }
}
