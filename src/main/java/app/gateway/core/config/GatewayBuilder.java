/*
 * Collects the gateway settings through chained setters and passes them to the GatewaySettings
 * constructor in build(). Unset strings reach it as null and become empty there; an unset
 * versionCode stays 0 and logging stays off.
 */
package app.gateway.core.config;

import app.gateway.GatewaySettings;

/**
 * Builds the gateway settings passed to Gateway.initialize at SDK init.
 */
public class GatewayBuilder {
    private String versionName;
    private String appName;
    private boolean gatewayLogEnable;
    private String deviceId;
    private int versionCode;

    public GatewayBuilder setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public GatewayBuilder setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public GatewayBuilder setGatewayLogEnable(boolean enable) {
        this.gatewayLogEnable = enable;
        return this;
    }

    public GatewayBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public GatewayBuilder setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public GatewaySettings build() {
        // versionCode becomes the settings' appVersion and gatewayLogEnable its enabled flag; each
        // build returns a new object.
        return new GatewaySettings(appName, versionName, versionCode, deviceId, gatewayLogEnable);
    }
}
