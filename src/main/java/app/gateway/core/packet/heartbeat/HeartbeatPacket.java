/*
 * Only adds a constructor over Heartbeat.Sender; both fields are final, so a handler's command is
 * fixed once it is built.
 */
package app.gateway.core.packet.heartbeat;

import app.gateway.heartbeat.Heartbeat;
import app.gateway.listener.ResponseCallback;

/**
 * Reply handler of a heartbeat packet: gets the replies whose methodId is its command.
 */
public class HeartbeatPacket extends Heartbeat.Sender {

    public HeartbeatPacket(ResponseCallback callback, int command) {
        super(callback, command);
    }
}
