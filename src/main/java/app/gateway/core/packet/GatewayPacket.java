/*
 * Runs a timed request on the main looper. start() posts the beat runnable, which sends the
 * current body and command through the subclass's send(). It reposts itself while repeating with a
 * positive interval. Each send gets a new callback that passes the reply on to the matching
 * handlers. running is checked again each time a beat fires, so a stop() from another thread still
 * ends the chain.
 */
package app.gateway.core.packet;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.gateway.Gateway;
import app.gateway.core.packet.heartbeat.HeartbeatPacket;
import app.gateway.heartbeat.Heartbeat;
import app.gateway.listener.ResponseCallback;

/**
 * A request sent on a timer: start() sends the body at once and, when repeating, again every
 * interval seconds. Replies go to the handlers registered for the command. Nothing is sent until a
 * command and a body are set.
 */
public abstract class GatewayPacket extends Heartbeat {
    /**
     * Bound to the main looper, so every beat, and with it every send() call, runs on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<HeartbeatPacket> handlers = new CopyOnWriteArrayList<>();
    private String tag;
    private byte[] body;
    private int command;
    private int interval;
    private boolean repeat;
    private volatile boolean running;

    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            sendNow();
            if (repeat && interval > 0) {
                // interval is in seconds; for example, 30 becomes a 30000 ms delay. The long
                // multiply keeps large intervals from overflowing int.
                handler.postDelayed(this, interval * 1000L);
            } else {
                running = false;
            }
        }
    };

    protected abstract void send(byte[] body, int command, ResponseCallback callback);

    private void sendNow() {
        // Reads body and command once, so failures are matched against the command actually sent,
        // even if setCommand runs later.
        final byte[] data = body;
        final int cmd = command;
        if (data == null || cmd == 0) return;
        Gateway.log("heartbeat %s command: %s", tag, cmd);
        send(data, cmd, new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg) {
                for (HeartbeatPacket h : handlers) {
                    if (h.command == cmd) h.callback.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(byte[] data, int methodId) {
                for (HeartbeatPacket h : handlers) {
                    // Successes are matched on the reply's methodId, failures on the command that
                    // was sent.
                    if (h.command == methodId) h.callback.onSuccess(data, methodId);
                }
            }
        });
    }

    /**
     * Stops the timer and clears tag, body, command, interval, handlers and repeat.
     */
    public void reset() {
        stop();
        tag = null;
        body = null;
        command = 0;
        interval = 0;
        repeat = false;
        handlers.clear();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    /**
     * In seconds.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public List<HeartbeatPacket> getHandlers() {
        return handlers;
    }

    @Override
    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    @Override
    public void start() {
        if (body == null || command == 0) return;
        // Removing first makes a second start() restart the cycle instead of running two chains of
        // beats.
        handler.removeCallbacks(beat);
        running = true;
        handler.post(beat);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(beat);
    }

    /**
     * Puts the next beat a full interval away, e.g. after another request went out.
     */
    protected void postpone() {
        // Does nothing for a one-shot or stopped packet, so it never starts a timer by itself.
        if (!running || !repeat || interval <= 0) return;
        handler.removeCallbacks(beat);
        handler.postDelayed(beat, interval * 1000L);
    }
}
