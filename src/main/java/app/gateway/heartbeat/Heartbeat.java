/*
 * Defines the start/stop/repeat contract that GatewayPacket implements, plus Sender, a pair of
 * final fields holding a callback and a command.
 */
package app.gateway.heartbeat;

import app.gateway.listener.ResponseCallback;

/**
 * A repeating request on the gateway connection.
 */
public abstract class Heartbeat {

    public abstract void start();

    public abstract void stop();

    public abstract void setRepeat(boolean repeat);

    /**
     * Receives the replies to the heartbeat request with the given command.
     */
    public static class Sender {
        public final ResponseCallback callback;
        public final int command;

        /**
         * No check on either argument: a null callback or a zero command is stored as given.
         */
        public Sender(ResponseCallback callback, int command) {
            this.callback = callback;
            this.command = command;
        }
    }
}
