/*
 * Adapts GatewayPacket to a GatewaySocket. Every beat goes through socket.send with its callback,
 * and resetTimer pushes the next beat a full interval out.
 */
package app.gateway.heartbeat;

import app.gateway.GatewaySocket;
import app.gateway.core.packet.GatewayPacket;
import app.gateway.listener.ResponseCallback;

/**
 * The client's heartbeat: a {@link GatewayPacket} sent on the client's socket. The room configures
 * its command and body; each other request sent postpones the next beat.
 */
public class HeartbeatManager extends GatewayPacket {
    private final GatewaySocket socket;
    private String userId;

    public HeartbeatManager(GatewaySocket socket) {
        this.socket = socket;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void resetTimer() {
        postpone();
    }

    @Override
    protected void send(byte[] body, int command, ResponseCallback callback) {
        // No connection check here; the beat is handed to the socket whatever its state.
        socket.send(body, command, callback);
    }
}
