/*
 * Holds one detected key change: a tonic as a pitch class 0 to 11, a scale code and a time in
 * seconds. The two static parsers turn note names and scale names into these codes for the string
 * constructor. Instances sort by time through compareTo. Gson uses the @SerializedName keys, and
 * Parcel writes key, scale, then time, which the Parcel constructor reads back in the same order.
 */
package com.jalbetec.audio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 描述:修改调模式类
 */
@Keep
public class SMKeyChange  implements Comparable<SMKeyChange>, Serializable, Parcelable  {

    @SerializedName("key")
    private int key;
    @SerializedName("scale")
    private int scale;
    @SerializedName("time")
    private float time;

    /**
     * Enharmonic spellings share a value, e.g. "Db" and "C#" both give 1, and "B#" gives 0 like
     * "C". Any unmatched string, such as "c" in lowercase, falls through to 0 and cannot be told
     * from C. A null argument throws NullPointerException because equals is called on it.
     */
    public static Integer musicalKeyIntegerValueFromString(String keyString) {
        if (keyString.equals("C") || keyString.equals("B#")) {
            return 0;
        } else if (keyString.equals("Db") || keyString.equals("C#")) {
            return 1;
        } else if (keyString.equals("D")) {
            return 2;
        } else if (keyString.equals("Eb") || keyString.equals("D#")) {
            return 3;
        } else if (keyString.equals("E")) {
            return 4;
        } else if (keyString.equals("F") || keyString.equals("E#")) {
            return 5;
        } else if (keyString.equals("Gb") || keyString.equals("F#")) {
            return 6;
        } else if (keyString.equals("G")) {
            return 7;
        } else if (keyString.equals("Ab") || keyString.equals("G#")) {
            return 8;
        } else if (keyString.equals("A")) {
            return 9;
        } else if (keyString.equals("Bb") || keyString.equals("A#")) {
            return 10;
        } else if (keyString.equals("B")) {
            return 11;
        }
        return 0;
    }

    /**
     * Because equals is called on the constant, a null argument returns 2 instead of throwing, and
     * so does any string other than exactly "Major" or "Minor".
     */
    public static Integer musicalScaleIntegerValueFromString(String scale) {
        if ("Major".equals(scale)) {
            return 0;
        } else if ("Minor".equals(scale)) {
            return 1;
        }
        return 2;
    }

    /**
     * 创建SMKeyChange对象
     * @param key  主音
     * @param scale 调性
     * @param time timestamp 数据时间戳，单位s
     */
    public SMKeyChange(int key, int scale, float time) {
        this.key = key;
        this.scale = scale;
        this.time = time;
    }
    /**
     * 创建SMKeyChange对象
     * @param key 主音，(0: C , 1: C#, 2: D, 3: D#, 4: E, 5: F, 6: F#, 7: G, 8: G#, 9:A, 10:A#, 11:B)
     * @param scale 调性，(0: 大调, 1: 小调)
     * @param time timestamp 数据时间戳，单位s
     */
    @Keep
    public SMKeyChange(String key, String scale, float time) {
        // Unrecognised strings become key 0 and scale 2 rather than raising an error.
        this.key = musicalKeyIntegerValueFromString(key);
        this.scale = musicalScaleIntegerValueFromString(scale);
        this.time = time;
    }

    /**
     * 获取主音
     * @return 主音，见{@link #SMKeyChange(String, String, float)}
     */
    @Keep
    public int getKey() {
        return this.key;
    }
    /**
     * 获取调性
     * @return 调性，见{@link #SMKeyChange(String, String, float)}
     */
    @Keep
    public int getScale() {
        return this.scale;
    }
    /**
     * 获取时间戳
     * @return 单位s
     */
    @Keep
    public float getTime() {
        return this.time;
    }
    /**
     * 获取时间戳
     * @return 单位us
     */
    @Keep
    public float getTimeUsec() {
        // Converts seconds to microseconds in float, e.g. 1.5 s gives 1500000.0; float keeps about
        // seven significant digits, so long times are rounded.
        return this.time*1000000;
    }

    @Override
    public String toString() {
        return "SMKeyChange{" +
                "key=" + key +
                ", scale=" + scale +
                ", time=" + time +
                '}';
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, which reads key, scale and time in
        // this same sequence.
        dest.writeInt(this.key);
        dest.writeInt(this.scale);
        dest.writeFloat(this.time);
    }


    public static final Creator<SMKeyChange> CREATOR = new Creator<SMKeyChange>() {
        @Override
        public SMKeyChange createFromParcel(Parcel source) {
            return new SMKeyChange(source);
        }

        @Override
        public SMKeyChange[] newArray(int size) {
            return new SMKeyChange[size];
        }
    };

    @Override
    public int compareTo(SMKeyChange o) {
        // Orders by time only, so two changes at the same moment with different keys compare as 0.
        // Equality is exact float equality, and a NaN time fails both tests and returns 1.
        if (this.time == o.time) {
            return 0;
        } else if (this.time < o.time) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Reached from CREATOR.createFromParcel; it must read the fields in the order writeToParcel
     * wrote them.
     */
    protected SMKeyChange(Parcel in) {
        this.key = in.readInt();
        this.scale = in.readInt();
        this.time = in.readFloat();
    }
}
