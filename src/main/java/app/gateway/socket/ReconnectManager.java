/*
 * Reconnects a SocketConnection on a main-looper Handler. start() creates the handler, registers a
 * connectivity receiver and sets running, and stop() undoes all three. resume() queues a delayed
 * attempt, while reconnectNow() and network-available broadcasts run one at once. Each attempt
 * disconnects, bumps retryCount and connects. Call start() before resume() or reconnectNow(),
 * because both use the handler.
 */
package app.gateway.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import app.gateway.Gateway;
import com.lorrenia.gateway.util.App;
import com.lorrenia.gateway.util.NetworkUtils;

import java.util.Random;

public class ReconnectManager {
    private boolean running = false;
    private SocketConnection socketManager;
    private Handler handler;
    private int retryCount = 0;
    private int baseDelay = 6;
    /**
     * Delays in seconds, indexed by retryCount and clamped to the last entry; used only while
     * started is false.
     */
    private int[] retryDelays = new int[]{6, 6, 10, 20, 30};
    /**
     * Set when an attempt begins and cleared only by doReconnect's early returns, cancelReconnect,
     * enableAutoReconnect, resume or stop. It therefore stays true after connect().
     */
    private volatile boolean reconnecting = false;
    private boolean scheduled = false;
    private boolean started;
    private boolean shouldReconnect = false;
    private BroadcastReceiver netStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Gateway.log("NetStatusReceiver onReceive");
            // Broadcasts act only once shouldReconnect has been set by enableAutoReconnect or
            // resume, and never during an attempt.
            if (shouldReconnect && !reconnecting) {
                Gateway.log("NetStatusReceiver check net state");
                boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(App.INSTANCE);
                if (isNetworkAvailable) {
                    reconnectNow();
                } else {
                    cancelReconnect();
                }
            }
        }
    };
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            doReconnect(false);
        }
    };

    public ReconnectManager(SocketConnection socketManager) {
        this.socketManager = socketManager;
    }

    private synchronized void scheduleReconnect() {
        if (scheduled || reconnecting || socketManager == null || socketManager.isConnected() || !NetworkUtils.isNetworkAvailable(App.INSTANCE)) {
            return;
        }
        scheduled = true;
        int random = new Random().nextInt(11) - 5;
        int delay;
        // start() sets started, so after it every delay is baseDelay plus jitter: 6 + (-5..5)
        // gives 1 to 11 seconds. Before start, retryCount 3 selects 20, giving 15 to 25 seconds.
        if (started) {
            delay = baseDelay;
        } else {
            delay = retryDelays[retryCount >= retryDelays.length ?
                    retryDelays.length - 1 : retryCount];
        }
        delay += random;
        Gateway.log("%s秒后进行重连", delay);
        handler.removeCallbacks(reconnectTask);
        handler.postDelayed(reconnectTask, delay * 1000);
    }

    /**
     * 执行一次重连
     */
    private void doReconnect(boolean reconnectImmed) {
        if (!running) {
            return;
        }
        reconnecting = true;
        scheduled = false;
        if (socketManager == null) {
            Gateway.log("mClientManager or mSocketManager is null");
            reconnecting = false;
            return;
        }

        // Passing true forces the cycle even while connected; both callers here pass false.
        if (!reconnectImmed && socketManager.isConnected()) {
            Gateway.log("当前已经是连接状态,不需要重连了");
            reconnecting = false;
            return;
        }
        //断开之前的连接，进行重连
        socketManager.disconnect();
        Gateway.log("已进行了 %s 次重连,现在是第 %s 次", retryCount, retryCount + 1);
        retryCount++;
        socketManager.connect();
    }

    private void resetRetryCount() {
        retryCount = 0;
    }

    public void cancelReconnect() {
        if (handler != null) {
            handler.removeCallbacks(reconnectTask);
        }
        scheduled = false;
        reconnecting = false;
    }

    public void enableAutoReconnect() {
        reconnecting = false;
        shouldReconnect = true;
    }

    /**
     * 停止重连, 移除待执行的重连任务并注销网络状态监听
     */
    public void stop() {
        // Clearing running first makes any reconnectTask that still fires return at once.
        running = false;
        cancelReconnect();
        reconnecting = false;
        scheduled = false;
        // Unregistering a receiver that was never registered throws, and swallowing the exception
        // lets stop() run before start().
        try {
            App.INSTANCE.unregisterReceiver(netStatusReceiver);
        } catch (Exception ignored) {
        }
    }

    public void resume() {
        reconnecting = false;
        shouldReconnect = true;
        scheduleReconnect();
    }

    public void start() {
        handler = new Handler(Looper.getMainLooper());
        this.started = true;
        try {
            App.INSTANCE.registerReceiver(netStatusReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception ignored) {
        }
        running = true;
    }

    /**
     * 立即重连, 之前的重连计划被清空
     */
    public void reconnectNow() {
        // Ignored during an attempt or while connected; otherwise it drops any queued task and
        // restarts the retry count at 0.
        if (reconnecting || socketManager.isConnected()) {
            return;
        }
        handler.removeCallbacks(reconnectTask);
        resetRetryCount();
        Gateway.log("立即重连操作被激活,之前的重连计划被清空");
        doReconnect(false);
    }
}
