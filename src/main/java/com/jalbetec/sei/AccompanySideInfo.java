/*
 * Tracks accompaniment playback of one song as a side-info record. Play, pause and stop set the
 * song, the position in milliseconds and a state code (-1 none yet, 0 playing, 1 paused, 2
 * stopped). The listener is notified only when the state code changes. toJson reports song, state
 * and position, extrapolating the position while playing, and isActive decides whether the record
 * is still sent. All fields are guarded by the object's monitor.
 */
package com.jalbetec.sei;

import com.alibaba.fastjson.JSONObject;
import com.jalbetec.log2.XLogHelper;

public class AccompanySideInfo implements SideInfo {
    private int state = -1;
    private String songId;
    private long positionMs;
    private long playStartNanos;
    /**
     * Deadline in whole seconds of System.nanoTime, set by stop to 60 seconds ahead.
     */
    private long stopUntil;

    private SideInfoListener listener;

    public AccompanySideInfo() {
    }

    @Override
    public synchronized boolean isActive() {
        // A stopped record stays active until stopUntil, so receivers keep seeing the stop for a
        // minute. Before any call the state is -1 and the record is inactive.
        if (state == 2) {
            long now = System.nanoTime() / (1000L * 1000L * 1000L);
            return now < stopUntil;
        }
        return state > -1;
    }

    @Override
    public synchronized void setListener(SideInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        synchronized (this) {
            object.put("song", songId);
            object.put("act", state);
            // While playing, the milliseconds elapsed since play are added to the stored position.
            // For example, play at 5000 ms and toJson 2.5 s later gives pos 7500. Paused and
            // stopped records report the stored position as is.
            long pos = state == 0 /* playing*/ ? positionMs + (System.nanoTime() - playStartNanos) / (1000L * 1000L) : positionMs;
            object.put("pos", pos);
        }
        return object;
    }

    @Override
    public int type() {
        return 2; /* accompany */
    }


    public static class AccompanyData {
        public AccompanyData(String songId, int state, long position) {

        }

    }

    /**
     * Returns null unless song, act and pos are all present. The payload parser uses it on
     * received SEI JSON.
     */
    public AccompanyData parseState(JSONObject object) {
        if (object != null) {
            String songId = object.getString("song");
            Integer state = object.getInteger("act");
            Long pos = object.getLong("pos");
            if (songId != null && state != null && pos != null) {
                return new AccompanyData(songId, state.intValue(), pos.longValue());
            }
        }
        return null;
    }

    public boolean pause(String songId, long position) {
        boolean modified = false;
        synchronized (this) {
            int orig = state;
            this.songId = songId;
            state = 1 /* paused */;
            positionMs = position;
            // A call that changes only the song or position, with the same state, counts as
            // unchanged: it makes no listener call and returns false.
            modified = orig != state;
            if (modified) {
                if (listener != null) {
                    listener.onSideInfoChanged(this);
                }
            }
        }
        XLogHelper.info("MediaSideInfoAccompany", "pause songId:" + songId + ", pos:" + position);
        return modified;
    }

    public boolean play(String songId, long position) {
        boolean modified = false;
        long logPos;
        synchronized (this) {
            int orig = state;
            // The previous position is kept only to throttle the log line below.
            logPos = positionMs;
            this.songId = songId;
            state = 0 /* playing */;
            positionMs = position;
            // Start instant for extrapolating the position in toJson; each play call resets it.
            playStartNanos = System.nanoTime();
            modified = orig != state;
            if (modified) {
                if (listener != null) {
                    listener.onSideInfoChanged(this);
                }
            }
        }

        // Logs on a state change or when the position moves into another 10-second bucket. For
        // example, 19000 to 20500 logs (bucket 1 to 2), while 20500 to 29000 does not.
        if (modified || position / 10000L != logPos / 10000L) {
            XLogHelper.info("MediaSideInfoAccompany", "playing songId:" + songId + ", pos:" + position);
        }
        return modified;
    }

    public boolean stop(String songId, long position) {
        boolean modified = false;
        synchronized (this) {
            int orig = state;
            this.songId = songId;
            stopUntil = System.nanoTime() / (1000L * 1000L * 1000L) + 60;
            state = 2 /* stopped */;
            positionMs = position;
            modified = orig != state;
            if (modified) {
                if (listener != null) {
                    listener.onSideInfoChanged(this);
                }
            }
        }
        XLogHelper.info("MediaSideInfoAccompany", "stop songId:" + songId + ", pos:" + position);
        return modified;
    }
}
