/*
 * login() is the entry point. The first call starts the manager and the reconnect loop; every call
 * turns auto reconnect back on and asks the connection to connect. The SocketClient then reports
 * through onConnected, onPacket and onError, which update the connection flags before telling the
 * listener. close() sets closed and nothing clears it, so login and reconnect stay off afterwards.
 * paused only holds back reconnects until resume.
 */
package app.gateway;

import app.gateway.codec.PacketDecoder;
import app.gateway.listener.PushListener;
import app.gateway.listener.ResponseCallback;
import app.gateway.protocol.Handshake;
import app.gateway.protocol.Packet;
import app.gateway.socket.ReconnectManager;
import app.gateway.socket.SocketManager;
import app.gateway.socket.SocketConnection;
import app.gateway.socket2.SocketClient;

/**
 * One client's connection: joins the connection holder, the request manager (sequence, pending
 * replies, pushes), the decoder and the reconnect manager. A dropped connection fails every pending
 * request with -2 and, unless paused or closed, is reconnected.
 */
public class GatewaySocket implements SocketClient.Listener {

    public interface Listener {
        void onConnect();

        void onDisconnect(int status, Throwable error);
    }

    private final SocketConnection connection;
    private final SocketManager manager;
    private final PacketDecoder decoder = new PacketDecoder();
    private final ReconnectManager reconnect;
    private Listener listener;
    private volatile boolean paused;
    private volatile boolean closed;
    /**
     * Guards the one-time start2/start calls in login; it is never cleared, not even by close.
     */
    private boolean started;

    public GatewaySocket(GatewayConfig config) {
        connection = new SocketConnection(config, this);
        manager = new SocketManager(connection);
        reconnect = new ReconnectManager(connection);
    }

    public void setConnectionListener(Listener listener) {
        this.listener = listener;
    }

    public void setPushListener(PushListener l) {
        manager.setPushListener(l);
    }

    public boolean isConnected() {
        return connection.isConnected();
    }

    public synchronized void login() {
        // Once closed, login does nothing, so a closed socket can't be brought back.
        if (closed) return;
        if (!started) {
            started = true;
            manager.start2();
            reconnect.start();
        }
        reconnect.enableAutoReconnect();
        connection.connect();
    }

    public void send(byte[] data, int methodId, ResponseCallback callback) {
        manager.sendPacket(data, methodId, callback);
    }

    /**
     * No reconnect while paused; the open connection stays.
     */
    public void pause() {
        paused = true;
        reconnect.cancelReconnect();
    }

    public void resume() {
        paused = false;
        // Reconnects only after login has started things and while no connection is up. Before
        // login or after close, resume only clears paused.
        if (!closed && started && !connection.isConnected()) {
            reconnect.resume();
        }
    }

    public synchronized void close() {
        closed = true;
        reconnect.stop();
        connection.disconnect();
        connection.markDisconnected();
        manager.reset();
    }

    /**
     * Drops the connection as if it had failed with this status.
     */
    public void notifyError(int status, Throwable error) {
        // Drops the client first; onError then runs the same cleanup, listener and reconnect path
        // as a real socket error.
        connection.disconnect();
        onError(status, error);
    }

    @Override
    public void onConnected() {
        connection.markConnected();
        reconnect.cancelReconnect();
        if (listener != null) listener.onConnect();
    }

    @Override
    public void onPacket(Handshake handshake) {
        Packet packet = decoder.decode(handshake);
        manager.onReceive(packet);
    }

    @Override
    public void onError(int code, Throwable error) {
        Gateway.log("socket error %s: %s", code, error);
        connection.disconnect();
        // Clears connecting as well, so the reconnect below can get past connect's guard.
        connection.markDisconnected();
        manager.failPending();
        // Pending requests are failed even when closed; only the listener call and the reconnect
        // are skipped.
        if (closed) return;
        if (listener != null) listener.onDisconnect(code, error);
        if (!paused) reconnect.resume();
    }
}
