/*
 * Holds the app's name, version, device id and log flag. The constructor turns null strings into
 * empty ones, so those getters never return null. Only the constructor values travel through
 * create(); userId and logLevel belong to each instance and start unset.
 */
package app.gateway;

/**
 * Process-wide gateway settings, built by {@link app.gateway.core.config.GatewayBuilder} at SDK
 * init and sent with every login request.
 */
public class GatewaySettings {

    /**
     * Defaults used before initialize; create() hands out a copy so the defaults stay unchanged.
     */
    public static final GatewaySettings DEFAULT = new GatewaySettings(null, null, 0, null, false);

    private final String appName;
    private final String versionName;
    private final int appVersion;
    private final String deviceId;
    private final boolean enabled;
    private String userId;
    private int logLevel;

    /**
     * A zero appVersion or a false enabled is stored as given; only the three strings get a
     * fallback.
     */
    public GatewaySettings(String appName, String versionName, int appVersion, String deviceId, boolean enabled) {
        this.appName = appName == null ? "" : appName;
        this.versionName = versionName == null ? "" : versionName;
        this.appVersion = appVersion;
        this.deviceId = deviceId == null ? "" : deviceId;
        this.enabled = enabled;
    }

    /**
     * Each call makes a new object, so setting logLevel on the copy leaves DEFAULT untouched.
     */
    public GatewaySettings create() {
        return new GatewaySettings(appName, versionName, appVersion, deviceId, enabled);
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The gateway log flag.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public String getUserId() {
        return userId;
    }

    public void setLogLevel(int level) {
        this.logLevel = level;
    }
}
