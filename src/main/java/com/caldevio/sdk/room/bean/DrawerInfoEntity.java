/*
 * Describes one toolbar or drawer entry that Gson binds from JSON: its name, its icon as a server
 * id or an image URL, its placement, room kind, category, red-dot flag, screen style and link URL.
 * The int fields location, show and showStyle take codes from the LOCATION_, SHOW_TYPE_ and
 * SHOW_STYLE_ groups declared below. resId and isDynamic carry no @SerializedName, so Gson binds
 * them only to keys spelled like the fields; otherwise they are set through their setters.
 */
package com.caldevio.sdk.room.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 抽屉栏及工具栏的信息实体类
 */

public class DrawerInfoEntity {
    /**
     * Item type codes are not contiguous: 9 and 11 are unused, and 23 is declared before 12. They
     * cannot index an array directly.
     */
    public static final int ITEM_TYPE_SOUND_EFFECT = 0;//音效
    public static final int ITEM_TYPE_BACKGROUND_MUSIC = 1;//背景音
    public static final int ITEM_TYPE_ROOM_INFO = 2;//房间信息
    public static final int ITEM_TYPE_ROOM_REPORT = 3;//房间举报
    public static final int ITEM_TYPE_URL = 4;//链接
    public static final int ITEM_TYPE_STORE = 5;//商店类型
    public static final int ITEM_TYPE_NOBLE = 6;//贵族头衔
    public static final int ITEM_TYPE_AUDIO_RESET = 7;//音视频重置
    public static final int ITEM_TYPE_GIFT_CHALLENGE = 8;//礼物挑战
    public static final int ITEM_TYPE_MULTI_VOICE_SING = 10;//主播点歌
    public static final int ITEM_TYPE_KTV_NEW_USER_GUIDE = 23;//KTV交友房新手村
    public static final int ITEM_TYPE_TURNTABLE = 12;

    /**
     * These codes are String-valued, unlike the int ones, so compare them with equals rather than
     * ==.
     */
    public static final String ITEM_TYPE_URL_TYPE_LIVE = "1";
    public static final String ITEM_TYPE_URL_TYPE_KTV = "2";

    public static final int LOCATION_ALL = 0;//代表在带入房和观众区都有显示
    public static final int LOCATION_NORMAL_SEAT = 1;//代表在带入房区域显示
    public static final int LOCATION_HOST_SEAT = 2;//代表在观众区域显示;
    public static final int LOCATION_ANY_SEAT = 3;//代表在任意座位上显示


    public static final int SHOW_TYPE_ALL = 0;//聊天室 KTV 都展示
    public static final int SHOW_TYPE_KTV = 1;//只在KTV中展示
    public static final int SHOW_TYPE_CHAT = 2;//只在聊天室展示

    public static final int SHOW_STYLE_FULL_SCREEN = 0;//全屏显示
    public static final int SHOW_STYLE_HALF_SCREEN = 1;//半屏显示

    @SerializedName("name")
    private String name;//名称

    /**
     * Local resource id, separate from the server-sent iconId below; defaults to 0.
     */
    private int resId;//首页图标资源id
    @SerializedName("icon_id")
    private int iconId;//后台传递过来的首页图标资源id
    @SerializedName("image")
    private String image;//首页图标网络url
    @SerializedName("location")
    private int location;//显示的位置
    @SerializedName("show")
    private int show;//显示的类型 聊天室 KTV等
    @SerializedName("category")
    private int category;//所属类别 工具栏, 抽屉栏, 首页栏等
    @SerializedName("is_red")
    private boolean showRedDot;//是否展示红点
    @SerializedName("show_style")
    private int showStyle;//展示样式 - 0 - 全屏显示样式 1 - 半屏显示样式
    @SerializedName("url")
    private String url;
    /**
     * Starts false and stays false unless setDynamic or a JSON key named isDynamic changes it.
     */
    private boolean isDynamic = false;

    public String getName() {
        return name;
    }

    public int getLocation() {
        return location;
    }

    public String getImage() {
        return image;
    }

    public int getIconId() {
        return iconId;
    }

    public int getShow() {
        return show;
    }

    public int getCategory() {
        return category;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public int getShowStyle() {
        return showStyle;
    }

    /**
     * True only for showStyle 1, the SHOW_STYLE_HALF_SCREEN value; 0 and any unknown code return
     * false.
     */
    public boolean isShowInHalfScreen() {
        return showStyle == 1;
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    /**
     * The parameter named show sets showRedDot, not the show field.
     */
    public void setShowRedDot(boolean show) {
        this.showRedDot = show;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDynamic(boolean dynamic) {
        isDynamic = dynamic;
    }
}
