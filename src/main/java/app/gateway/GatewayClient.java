/*
 * Ties one GatewaySocket, one LoginManager2 and one HeartbeatManager together for a single
 * connection, and Gateway.open creates it through the package-private constructor. The constructor
 * wraps the caller's LoginListener in an internal listener: it starts the heartbeat after a
 * successful login and forwards each event. login sets running and asks the socket to log in. send
 * forwards data only while running and resets the heartbeat timer. logout stops the heartbeat,
 * cancels the login timeout, closes the socket and drops the listener.
 */
package app.gateway;

import android.text.TextUtils;

import app.gateway.heartbeat.HeartbeatManager;
import app.gateway.listener.LoginListener;
import app.gateway.listener.PushListener;
import app.gateway.listener.ResponseCallback;
import app.gateway.socket.LoginManager2;

import java.util.UUID;

/**
 * 网关客户端
 */
public class GatewayClient {

    /**
     * Set by login and cleared by logout. send and logout both check it first.
     */
    private boolean running = false;
    private GatewayConfig config;
    private GatewaySocket socket;
    private LoginListener listener;
    private LoginManager2 loginManager;
    public HeartbeatManager heartbeat;

    /**
     * Random per instance and only used to tag log messages, so logs from a replaced client can be
     * told apart.
     */
    public String clientId = UUID.randomUUID().toString();

    GatewayClient(GatewayConfig config) {
        this.config = config;
        this.socket = new GatewaySocket(config);
        // Reads the listener field when each event fires, not when it is built, so
        // setLoginListener can be called after construction and still receive events.
        LoginListener snsLoginListener = new LoginListener() {
            @Override
            public void onLoginSucceed(String token) {
                Gateway.log("onLoginSucceed clientId: " + clientId);
                if (heartbeat != null) {
                    // The user id comes from the global GatewaySettings, not from this client's
                    // config.
                    heartbeat.setUserId(Gateway.getSettings().getUserId());
                    heartbeat.start();
                }
                if (listener != null) listener.onLoginSucceed(token);
            }

            @Override
            public void onLoginFailed(int status, String msg) {
                Gateway.log("onLoginFailed clientId: " + clientId);
                if (listener != null) listener.onLoginFailed(status, msg);
                // The socket hears about the failure only after the caller's listener has been
                // told.
                socket.notifyError(status, new Throwable(msg));
            }

            @Override
            public void onLoginStart() {
                Gateway.log("onLoginStart clientId: " + clientId);
                if (listener != null) listener.onLoginStart();
            }

            @Override
            public void onLogout(int code, String msg) {
                Gateway.log("onLogout clientId: " + clientId + " -- status: " + code + " , msg: " + msg);
                if (listener != null) listener.onLogout(code, msg);
            }
        };
        // The LoginManager2 constructor registers itself as the socket's connection listener, so a
        // socket connect triggers the login request.
        loginManager = new LoginManager2(config, socket, snsLoginListener);
        heartbeat = new HeartbeatManager((socket));
    }

    public void pauseSocket() {
        socket.pause();
    }

    public void resumeSocket() {
        socket.resume();
    }

    public void logout() {
        // Calling logout before login, or twice, only logs a message.
        if (!running) {
            Gateway.log("gateway is not running");
            return;
        }
        Gateway.log("gateway logout mLogoutRunnable: ");
        this.running = false;
        if (heartbeat != null)
            heartbeat.stop();
        // Once heartbeat and loginManager are null, isLoggedIn returns false and a later
        // onLoginSucceed no longer starts a heartbeat.
        heartbeat = null;
        if (loginManager != null)
            loginManager.cancelTimeout();
        loginManager = null;
        if (socket != null)
            socket.close();
        listener = null;
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    public boolean isLoggedIn() {
        return loginManager != null && loginManager.isLoggedIn();
    }

    public void login() {
        Gateway.log("gateway login");
        this.running = true;
        socket.login();
    }

    public void send(byte[] data, int methodId, ResponseCallback callback) {
        if (!running) {
            // When the client is not running, the callback fails with -2 right away on the calling
            // thread, and nothing is queued.
            if (callback != null) callback.onFailure(-2, "gateway client not running");
            return;
        }
        if (socket != null) {
            socket.send(data, methodId, callback);
            // 发送包时
            if (heartbeat != null) {
                heartbeat.resetTimer();
            }
        }
    }

    public void setLogLevel(int level) {
        Gateway.getSettings().setLogLevel(level);
    }

    public void setLoginListener(LoginListener l) {
        this.listener = l;
    }

    public void setPushListener(PushListener l) {
        socket.setPushListener(l);
    }

    public void setUserId(String uuid) {
        // Empty ids are ignored. The config object is shared with the socket and LoginManager2,
        // which reads userId when it builds the next login request.
        if (config == null || TextUtils.isEmpty(uuid)) return;
        config.userId = uuid;
    }

    public void setUserToken(String token) {
        if (config == null) return;
        // A null token is stored as an empty string, so the login request never receives null
        // here.
        config.userToken = token == null ? "" : token;
    }
}
