/*
 * Owns the current SocketClient and the flags GatewaySocket reads. connect() checks the config,
 * replaces any existing client and starts a new one. The result comes back to the listener, which
 * must call markConnected or markDisconnected to clear connecting. send() encodes a Packet into a
 * Handshake and hands it to the current client.
 */
package app.gateway.socket;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.gateway.Gateway;
import app.gateway.GatewayConfig;
import app.gateway.codec.PacketEncoder;
import app.gateway.protocol.Handshake;
import app.gateway.protocol.Packet;
import app.gateway.socket2.SocketClient;

/**
 * Holds at most one SocketClient at a time. The connected and connecting flags change only through
 * connect, disconnect, markConnected and markDisconnected.
 */
public class SocketConnection {

    private SocketClient socketThread;
    private GatewayConfig config;
    //协议编码
    private PacketEncoder encoder;

    public SocketConnection(GatewayConfig config, @Nullable SocketClient.Listener listener) {
        this.config = config;
        this.listener = listener;
        // The encoder is built once from config.timeout, so later changes to that value don't
        // reach it.
        encoder = new PacketEncoder(config.timeout);
    }

    //连接标记
    private volatile boolean connected = false;
    private boolean connecting = false;

    @Nullable
    private SocketClient.Listener listener;

    public synchronized void connect() {
        // connecting stays true until markConnected or markDisconnected runs, so repeated connect
        // calls are ignored in the meantime.
        if (connecting) {
            return;
        }

        // An empty appKey or a platform outside 0..65535 aborts the call before connecting is set.
        if (TextUtils.isEmpty(config.appKey) || config.platform < 0 || config.platform > 65535) {
            Gateway.log("SMGatewaySocketManager : 服务器地址或端口不合法");
            return;
        }

        connecting = true;
        //创建Socket请求连接
        if (socketThread != null) {
            socketThread.disconnect();
            socketThread = null;
        }
        Gateway.log("connect socket server");
        socketThread = new SocketClient(config.appKey, config.platform, this.listener);
        socketThread.connect();
    }

    public void disconnect() {
        if (socketThread != null) {
            socketThread.disconnect();
            socketThread = null;
        }
        // connecting is left as it is, so a pending connect keeps blocking new ones until
        // markDisconnected.
        connected = false;
    }

    /**
     * connected is volatile, so other threads see the latest value without taking the lock.
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Clears connecting so the next connect() after a drop can proceed.
     */
    public void markConnected() {
        this.connected = true;
        connecting = false;
    }

    public void markDisconnected() {
        connected = false;
        connecting = false;
    }

    /**
     * Returns false only when there is no client. true means the packet was handed to the client,
     * not that it was delivered.
     */
    boolean send(Packet packet) {
        // Package-private: only classes in app.gateway.socket, such as SocketManager, can send
        // through it.
        if (socketThread == null) {
            Gateway.log("the mGatewaySocketThread is null");
            return false;
        }
        // Encoding happens here; the client only ever sees the Handshake.
        Handshake handshake = encoder.encode(packet);
        Gateway.isEnabled();
        if (socketThread != null)
            socketThread.send(handshake);
        return true;
    }

}
