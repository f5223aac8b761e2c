/*
 * Drives the login handshake for one GatewaySocket. When the socket connects, sendLogin sends a
 * login request and arms a 15-second timeout on the main looper. A response moves it to logged in,
 * while a send failure, a timeout or a disconnect reports failure or logout through the given
 * LoginListener. loggedIn and loggingIn are the shared state: sendLogin sets loggingIn,
 * handleLoginSuccess sets loggedIn, and fail clears both.
 */
package app.gateway.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrenia.gateway.proto.Gateway$BaseRequest;
import com.lorrenia.gateway.proto.Gateway$LoginRequest;
import com.lorrenia.gateway.proto.Gateway$LoginResponse;
import com.lorrenia.gateway.util.DebugLog;

import app.gateway.Gateway;
import app.gateway.GatewayConfig;
import app.gateway.GatewaySettings;
import app.gateway.GatewaySocket;
import app.gateway.listener.LoginListener;
import app.gateway.listener.ResponseCallback;
import app.gateway.protocol.Packet;

/**
 * 用于管理Client tcp连接的登陆/登出状态
 *
 */
public class LoginManager2 {
    private long loginStartTime;
    private boolean loggedIn = false;
    private boolean loggingIn = false;

    private GatewayConfig config;
    private GatewaySocket socket;
    private Handler handler;
    private Runnable timeoutTask;

    private LoginListener listener;

    public LoginManager2(GatewayConfig config, GatewaySocket socket, LoginListener listener) {
        this.config = config;
        this.socket = socket;
        this.listener = listener;
        init();
    }

    private void init() {
        // The timeout task runs on the main thread whatever thread the socket events arrive on.
        handler = new Handler(Looper.getMainLooper());
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                checkTimeout();
            }
        };
        socket.setConnectionListener(new GatewaySocket.Listener() {
            @Override
            public void onConnect() {
                // Each connect triggers a login, unless one is already in progress.
                LoginManager2.this.sendLogin();
            }

            @Override
            public void onDisconnect(int status, Throwable error) {
                if (handler != null) {
                    handler.removeCallbacks(timeoutTask);
                }
                // A disconnect cancels any pending timeout and reports onLogout with status 2.
                LoginManager2.this.fail(2, "socket disconnect");
            }
        });
    }

    private void checkTimeout() {
        long now = System.currentTimeMillis();
        long timePassed = now - loginStartTime;
        // After a success loginStartTime is 0, so timePassed is large, but loggedIn is true and
        // loggingIn is false, so nothing fires. The timeout is posted at 15000 ms and needs more
        // than 15000 ms to have passed, so a check that runs right on time can miss by a
        // millisecond.
        if ((loggingIn || !loggedIn) && timePassed > 15000L) {
            Gateway.log("login time out");
            // A timeout reports twice: onLoginFailed with 2 and then onLogout with 3.
            listener.onLoginFailed(2, "login time out");
            fail(3, "login time out");
        }
    }

    /**
     * 通知登出登陆状态
     */
    private void fail(int status, String msg) {
        // Resetting loggingIn is what lets the next onConnect send a new login.
        loggedIn = false;
        loggingIn = false;
        loginStartTime = 0;
        listener.onLogout(status, msg);
    }

    /**
     * 返回登陆状态
     *
     * @return loginned true表示登陆成功，false为未登陆
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 用于结束定时器任务
     */
    public void cancelTimeout() {
        if (handler != null) handler.removeCallbacks(timeoutTask);
    }

    /**
     * 收到登录信息时,报错不需要重新登陆,直接当成登陆失败处理
     */
    public void handleLoginFailure() {
        // loggingIn stays true here, so a further onConnect will not resend until fail clears it
        // on a disconnect.
        if (handler != null) handler.removeCallbacks(timeoutTask);
        listener.onLoginFailed(3, "login fail");
    }

    /**
     * 收到登陆成功消息,更新登陆状态
     */
    public void handleLoginSuccess(String token) {
        loggedIn = true;
        loggingIn = false;
        loginStartTime = 0;
        // The server's token replaces the config token, so the next login request sends it.
        this.config.userToken = token;
        if (handler != null) handler.removeCallbacks(timeoutTask);
        listener.onLoginSucceed(token);
    }

    private void sendLogin() {
        // Guards against sending two login requests at once.
        if (loggingIn) return;
        loginStartTime = System.currentTimeMillis();
        loggingIn = true;
        listener.onLoginStart();
        // Removing the old task before posting keeps only one timeout pending.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 15000L);
        Packet packet = Packet.empty();
        // 登录请求的methodId
        packet.reserved2 = 0x01000102;
        GatewaySettings settings = Gateway.getSettings();
        Gateway$LoginRequest loginRequest = Gateway$LoginRequest.newBuilder()
                .setBase(Gateway$BaseRequest.newBuilder().build())
                .setUid(config.timeout)
                .setUserToken(config.userToken)
                .setAppVersion(settings.getAppVersion())
                .setDeviceId(settings.getDeviceId())
                .setUserSession(config.userId)
                .setAppName(settings.getAppName())
                .setVersionName(settings.getVersionName())
                .setOs(2)
                .setOsVersion(Build.VERSION.RELEASE)
                .setOsInfo(Build.MODEL)
                .build();
        // The token is masked in the debug log.
        DebugLog.log("SMGateway", "login params [ uid: %d, token: %s, appversion: %d, deviceId: %s, session: %s]", loginRequest.getUid(), "***", loginRequest.getAppVersion(), loginRequest.getDeviceId(), loginRequest.getUserSession());
        byte[] loginRequestBytes = loginRequest.toByteArray();
        packet.length = loginRequestBytes.length;
        packet.body = loginRequestBytes;
        socket.send(loginRequestBytes, 0x01000102, new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg) {
                LoginManager2.this.handleLoginFailure();
            }

            @Override
            public void onSuccess(byte[] data, int methodId) {
                // If the response cannot be parsed, the token stays empty and the login still
                // counts as successful.
                String token = "";
                try {
                    token = Gateway$LoginResponse.parseFrom(data).getUserToken();
                } catch (InvalidProtocolBufferException ignored) {
                }
                LoginManager2.this.handleLoginSuccess(token);
            }
        });
    }
}
