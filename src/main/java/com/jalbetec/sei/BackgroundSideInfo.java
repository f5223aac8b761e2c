/*
 * Tracks whether the app is in the background as a side-info record, serialized as a single back
 * flag. enterBackground sets the flag and notifies the listener only on a real change. isActive is
 * true while in background and for five seconds after leaving, so the return to the foreground is
 * still reported.
 */
package com.jalbetec.sei;

import com.alibaba.fastjson.JSONObject;
import com.jalbetec.log2.XLogHelper;

public class BackgroundSideInfo implements SideInfo {
    private boolean inBackground;
    private SideInfoListener listener;
    // in seconds; until then the state is still reported while not in background
    private long deadline = System.nanoTime() / (1000L * 1000L * 1000L);

    public BackgroundSideInfo() {
    }

    @Override
    public synchronized boolean isActive() {
        long now = System.nanoTime() / (1000L * 1000L * 1000L);
        return inBackground || (!inBackground && now < deadline);
    }

    @Override
    public synchronized void setListener(SideInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        synchronized (this) {
            object.put("back", inBackground);
        }
        return object;
    }

    @Override
    public int type() {
        return 1; /* background */
    }

    public Boolean parseState(JSONObject object) {
        // Returns null for a null object, otherwise the back value of the received JSON.
        return object != null ? object.getBoolean("back") : null;
    }

    public boolean enterBackground(boolean enter) {
        boolean modified = false;
        synchronized (this) {
            boolean orig = inBackground;
            modified = enter != orig;
            if (enter && !orig) {
                inBackground = true;
                long now = System.nanoTime() /(1000L * 1000L * 1000L);
                // This deadline is not consulted while inBackground is true, because isActive
                // returns true regardless.
                deadline = now + 1000L;
            } else if (!enter && orig) {
                inBackground = false;
                long now = System.nanoTime() /(1000L * 1000L * 1000L);
                // Keeps the record active for five more seconds after returning to the foreground.
                deadline = now + 5L;
            }
            if (modified) {
                if (listener != null) {
                    listener.onSideInfoChanged(this);
                }
            }
        }
        // Logged on every call, including calls that change nothing.
        XLogHelper.info("MediaSideInfoBackground", "enter background:" + enter + ", insert sei later");
        return modified;
    }
}
