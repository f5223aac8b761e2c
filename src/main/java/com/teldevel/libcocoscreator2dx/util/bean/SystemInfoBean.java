/*
 * Plain data holder describing app, device, network and permission state. Each private field has a
 * getter and a setter, plus a public nested AndroidInfo that is read and written directly. Setters
 * store values exactly as given, with no checks and no updates to related fields.
 */
package com.teldevel.libcocoscreator2dx.util.bean;

import androidx.annotation.Keep;

/**
 * Keeps the class and its members through code shrinking, so field names stay as declared for
 * anything that reads them by reflection, such as Gson.
 */
@Keep
public class SystemInfoBean {
    /**
     * String fields are null until set, and no getter substitutes a default.
     */
    private String appName;//应用名称
    private String bundleId;//应用唯一标识
    private String version;//应用版本号
    /**
     * Unlike the other fields, this one is public with no accessor and stays null until an
     * AndroidInfo object is assigned to it.
     */
    public AndroidInfo android;//设备信息
    private String carrier;//网络供应商
    private String network;//网络类型
    /**
     * Booleans default to false, so an unfilled bean reports offline, wifi off, location off and
     * every authorisation missing.
     */
    private boolean online;//是否有网络状态
    private boolean wifiEnabled;//是否开启wifi
    private boolean locationEnabled;//是否开启定位开关
    private String language;//手机语言
    private String subChannelId;//子渠道号
    private String wxAppId;
    private String sessionID;//本次打开游戏的ID
    private String channelId;//渠道号
    private String uuID;//设备唯一标识
    private String idfv;
    private String idfa;
    private String country;//国家
    private String model;//机型信息
    private String system;//系统信息 如Android 8.0+
    /**
     * This text is stored independently of screenWidth and screenHeight; setting one never updates
     * the others.
     */
    private String screen;//屏幕信息  宽x高
    private String ip;//ip地址
    /**
     * Window sizes are kept separately from the screen sizes below and are 0 until set.
     */
    private int windowWidth;
    private int windowHeight;
    private int screenWidth;//  宽
    private int screenHeight;//  高
    private boolean microphoneAuthorized;//是否开启麦克风
    private boolean cameraAuthorized;//是否开启摄像头
    private boolean albumAuthorized;
    private boolean locationAuthorized;//是否开启手机定位(gps)
    private boolean notificationAuthorized;//是否开启通知权限
    /**
     * The notification sub-flags are stored separately; nothing here derives
     * notificationAuthorized from them or them from it.
     */
    private boolean notificationAlertAuthorized;
    private boolean notificationBadgeAuthorized;
    private boolean notificationSoundAuthorized;
    /**
     * Held as an int, so a fractional ratio such as 2.75 must be rounded by whoever calls
     * setPixelRatio; 0 means it was never set.
     */
    private int pixelRatio;//像素比  如3倍屏则给3


    /**
     * Holds only the OS version text in a public field, which is null until assigned.
     */
    public static class AndroidInfo {
        public String osVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCountry() {
        return country;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getIdfv() {
        return idfv;
    }

    public String getIp() {
        return ip;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getNetwork() {
        return network;
    }

    public int getPixelRatio() {
        return pixelRatio;
    }

    public String getScreen() {
        return screen;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public String getSystem() {
        return system;
    }

    public String getUuID() {
        return uuID;
    }

    public String getVersion() {
        return version;
    }

    public int getWindowHeight() {
        return windowHeight;
    }

    public int getWindowWidth() {
        return windowWidth;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public boolean isAlbumAuthorized() {
        return albumAuthorized;
    }

    public boolean isCameraAuthorized() {
        return cameraAuthorized;
    }

    public boolean isLocationAuthorized() {
        return locationAuthorized;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public boolean isMicrophoneAuthorized() {
        return microphoneAuthorized;
    }

    public boolean isNotificationAlertAuthorized() {
        return notificationAlertAuthorized;
    }

    public boolean isNotificationAuthorized() {
        return notificationAuthorized;
    }

    public boolean isNotificationBadgeAuthorized() {
        return notificationBadgeAuthorized;
    }

    public boolean isNotificationSoundAuthorized() {
        return notificationSoundAuthorized;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public void setAlbumAuthorized(boolean albumAuthorized) {
        this.albumAuthorized = albumAuthorized;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setCameraAuthorized(boolean cameraAuthorized) {
        this.cameraAuthorized = cameraAuthorized;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocationAuthorized(boolean locationAuthorized) {
        this.locationAuthorized = locationAuthorized;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setMicrophoneAuthorized(boolean microphoneAuthorized) {
        this.microphoneAuthorized = microphoneAuthorized;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setNotificationAlertAuthorized(boolean notificationAlertAuthorized) {
        this.notificationAlertAuthorized = notificationAlertAuthorized;
    }

    public void setNotificationAuthorized(boolean notificationAuthorized) {
        this.notificationAuthorized = notificationAuthorized;
    }

    public void setNotificationBadgeAuthorized(boolean notificationBadgeAuthorized) {
        this.notificationBadgeAuthorized = notificationBadgeAuthorized;
    }

    public void setNotificationSoundAuthorized(boolean notificationSoundAuthorized) {
        this.notificationSoundAuthorized = notificationSoundAuthorized;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPixelRatio(int pixelRatio) {
        this.pixelRatio = pixelRatio;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    /**
     * Size setters accept any int, including 0 or negative values, and store it unchanged.
     */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSubChannelId(String subChannelId) {
        this.subChannelId = subChannelId;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setUuID(String uuID) {
        this.uuID = uuID;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public void setWindowHeight(int windowHeight) {
        this.windowHeight = windowHeight;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
}
