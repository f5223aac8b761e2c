package app.gateway;

import androidx.annotation.NonNull;

import app.gateway.log.BaseLogger;
import app.gateway.log.LogcatLogger;

import com.lorrenia.gateway.util.DebugLog;
import com.lorrenia.gateway.util.LogUtils;

/**
 * Gateway类
 */
public final class Gateway {

    /**
     * Process-wide state; settings starts from the defaults, so getSettings and isEnabled work
     * before initialize.
     */
    private static boolean initialized;
    private static BaseLogger logger;
    private static GatewayClient client;
    private static GatewaySettings settings = GatewaySettings.DEFAULT.create();

    /**
     * A null client is ignored. The shared reference is cleared only when it is this same
     * instance, so closing an older client keeps the current one.
     */
    public static void close(GatewayClient gatewayClient) {
        if (gatewayClient == null) {
            return;
        }
        gatewayClient.logout();
        if (client == gatewayClient) {
            client = null;
        }
    }

    public static GatewaySettings getSettings() {
        return settings;
    }

    /**
     * Must run before open(). An existing logger is kept across repeated calls.
     */
    public static void initialize(@NonNull GatewaySettings gatewaySettings) {
        initialized = true;
        settings = gatewaySettings;
        if (logger == null) {
            logger = new LogcatLogger();
        }
        LogUtils.log("SMGateway", "gateway initialize");
    }

    public static boolean isEnabled() {
        return settings.isEnabled();
    }

    /**
     * Only one client is held at a time; opening a new one logs out the previous one first.
     */
    public static GatewayClient open(GatewayConfig config) {
        if (!initialized) {
            throw new IllegalArgumentException("not call initialize()");
        }
        if (client != null) {
            LogUtils.log("SMGateway", "gateway open with close pre client");
            close(client);
        }
        client = new GatewayClient(config);
        return client;
    }

    /**
     * DebugLog wins when both of its flags are on. Otherwise the logger is used, which stays null
     * until initialize, so earlier messages are dropped.
     */
    public static void log(String format, Object... args) {
        if (DebugLog.isEnabled() && DebugLog.enabled.get()) {
            DebugLog.log("SMGateway", format, args);
        } else if (logger != null) {
            logger.logFormatted(format, args);
        }
    }
}
