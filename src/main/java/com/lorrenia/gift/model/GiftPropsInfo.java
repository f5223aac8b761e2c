/*
 * Gson-mapped prop: id, name, bag, type, icon and download URL plus a nested value format; several
 * keys also accept an alternate JSON name, e.g. "id" for props_id. The local file path is computed
 * on each call from GiftFileCache's name and the last segment of the download URL. clone copies
 * fields shallowly, then gives the copy its own PropsFormat.
 */
package com.lorrenia.gift.model;

import com.google.gson.annotations.SerializedName;
import com.lorrenia.gift.module.gift.config.GiftFileCache;

public class GiftPropsInfo implements Cloneable {

    @SerializedName(value = "props_id", alternate = {"id"})
    private int props_id;
    private String props_name;
    private String props_bag;
    @SerializedName(value = "props_type", alternate = {"type"})
    private int props_type;
    @SerializedName(value = "full_icon", alternate = {"icon_url"})
    private String full_icon;
    private String localFilePath;
    @SerializedName(value = "full_bag", alternate = {"svga_url"})
    private String full_bag;
    private PropsFormat props_value_format;

    /**
     * Returns the text after the last '/', e.g. "a/b/c.svga" gives "c.svga"; with no '/'
     * lastIndexOf is -1 so the whole string is kept, and a URL ending in '/' gives "error".
     * full_bag must be non-null.
     */
    private String getBagName() {
        int lastIndex = this.full_bag.lastIndexOf("/") + 1;
        if (lastIndex >= this.full_bag.length()) {
            return "error";
        }

        return this.full_bag.substring(lastIndex);
    }

    @Override
    public Object clone() {
        GiftPropsInfo info = null;
        try {
            info = (GiftPropsInfo) super.clone();
            // super.clone shares the format object, so it is cloned here; when props_value_format
            // is null the call throws NullPointerException, the catch prints it, and the shallow
            // copy, whose format is also null, is returned.
            if (info != null) {
                info.setProps_value_format(((PropsFormat) this.props_value_format.clone()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * Same value as getFull_bag; Gson fills full_bag from "full_bag" or "svga_url".
     */
    public String getDownloadUrl() {
        return full_bag;
    }

    public String getFull_bag() {
        return full_bag;
    }

    public String getFull_icon() {
        return full_icon;
    }

    /**
     * Same value as getFull_icon, filled from "full_icon" or "icon_url".
     */
    public String getIconUrl() {
        return full_icon;
    }

    public String getLocalFilePath() {
        String path = GiftFileCache.getInstance().getName();
        // No separator is added between the two parts, e.g. name "cache/" and bag "c.svga" give
        // "cache/c.svga".
        return path + getBagName();
    }

    public String getProps_bag() {
        return props_bag;
    }

    public int getProps_id() {
        return props_id;
    }

    public String getProps_name() {
        return props_name;
    }

    public int getProps_type() {
        return props_type;
    }

    public PropsFormat getProps_value_format() {
        return props_value_format;
    }

    public void setFull_bag(String full_bag) {
        this.full_bag = full_bag;
    }

    public void setFull_icon(String full_icon) {
        this.full_icon = full_icon;
    }

    public void setProps_bag(String props_bag) {
        this.props_bag = props_bag;
    }

    public void setProps_id(int props_id) {
        this.props_id = props_id;
    }

    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    public void setProps_type(int props_type) {
        this.props_type = props_type;
    }

    public void setProps_value_format(PropsFormat props_value_format) {
        this.props_value_format = props_value_format;
    }

    @Override
    public String toString() {
        return "GiftPropsInfo{" +
                "props_id=" + props_id +
                ", props_name='" + props_name + '\'' +
                ", props_bag='" + props_bag + '\'' +
                ", props_type=" + props_type +
                ", full_icon='" + full_icon + '\'' +
                ", full_bag='" + full_bag + '\'' +
                ", props_value_format=" + props_value_format +
                '}';
    }

    /**
     * Holds the format values; PLAY_TYPE_NORMAL and PLAY_TYPE_FULL_SCREEN name play_type values 0
     * and 1. Without SerializedName, Gson maps these fields by their own names.
     */
    public static class PropsFormat implements Cloneable {
        public static final int PLAY_TYPE_NORMAL = 0;
        public static final int PLAY_TYPE_FULL_SCREEN = 1;
        private int value_id;
        private int value_time;
        private int value_exp;
        private int play_type;

        /**
         * All fields are ints, so super.clone's field copy already gives an independent object.
         */
        @Override
        public Object clone() {
            PropsFormat propsFormat = null;
            try {
                propsFormat = (PropsFormat) super.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return propsFormat;
        }

        public int getPlay_type() {
            return play_type;
        }

        public int getValue_exp() {
            return value_exp;
        }

        public int getValue_id() {
            return value_id;
        }

        public int getValue_time() {
            return value_time;
        }

        public void setPlay_type(int play_type) {
            this.play_type = play_type;
        }

        public void setValue_exp(int value_exp) {
            this.value_exp = value_exp;
        }

        public void setValue_id(int value_id) {
            this.value_id = value_id;
        }

        public void setValue_time(int value_time) {
            this.value_time = value_time;
        }

        @Override
        public String toString() {
            return "PropsFormat{" +
                    "value_id=" + value_id +
                    ", value_time=" + value_time +
                    ", value_exp" + value_exp +
                    ", play_type" + play_type +
                    '}';
        }
    }
}
