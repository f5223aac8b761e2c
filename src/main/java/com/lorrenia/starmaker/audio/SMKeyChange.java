/*
 * Holds one key change in a song: a pitch class, a scale code and the time it takes effect. Key
 * and scale arrive either as ints or as names, which the static parsers map to codes. Gson reads
 * and writes the fields under the names in @SerializedName, and the Parcelable methods write and
 * read the same three fields in a fixed order. Instances sort by time alone, so a list of changes
 * can be put in time order with Collections.sort.
 */
package com.lorrenia.starmaker.audio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class SMKeyChange implements Comparable<SMKeyChange>, Serializable, Parcelable {

    @SerializedName("key")
    private int key;
    @SerializedName("scale")
    private int scale;
    /**
     * 单位：秒
     */
    @SerializedName("time")
    private float time;

    @Keep
    public SMKeyChange(String key, String scale, float time) {
        // A null key throws NullPointerException in the parser, because it calls equals on keyStr;
        // a null scale is accepted and becomes 2.
        this.key = musicalKeyIntegerValueFromString(key);
        this.scale = musicalScaleIntegerValueFromString(scale);
        this.time = time;
    }

    public SMKeyChange(int key, int scale, float time) {
        this.key = key;
        this.scale = scale;
        this.time = time;
    }

    @Keep
    public int getKey() {
        return key;
    }

    @Keep
    public int getScale() {
        return scale;
    }

    @Keep
    public float getTime() {
        return time;
    }

    /**
     * Converts seconds to microseconds as a float, so 1.5 gives 1500000.0; for large times the
     * float product loses precision.
     */
    @Keep
    public float getTimeUsec() {
        return time * 1000000f;
    }

    @Override
    public String toString() {
        return "SMKeyChange{" +
                "key=" + key +
                ", scale=" + scale +
                ", time=" + time +
                '}';
    }

    /**
     * Maps a note name to a pitch class from 0 to 11, counted in semitones from C. Sharps and
     * flats of the same pitch share a code, so C# and Db both give 1. Any other string, such as
     * lowercase c, falls through to 0, the same as C.
     */
    public static Integer musicalKeyIntegerValueFromString(String keyStr) {
        int keyValue;
        if (keyStr.equals("C") || keyStr.equals("B#")) {
            keyValue = 0;
        } else if (keyStr.equals("Db") || keyStr.equals("C#")) {
            keyValue = 1;
        } else if (keyStr.equals("D")) {
            keyValue = 2;
        } else if (keyStr.equals("Eb") || keyStr.equals("D#")) {
            keyValue = 3;
        } else if (keyStr.equals("E")) {
            keyValue = 4;
        } else if (keyStr.equals("F") || keyStr.equals("E#")) {
            keyValue = 5;
        } else if (keyStr.equals("Gb") || keyStr.equals("F#")) {
            keyValue = 6;
        } else if (keyStr.equals("G")) {
            keyValue = 7;
        } else if (keyStr.equals("Ab") || keyStr.equals("G#")) {
            keyValue = 8;
        } else if (keyStr.equals("A")) {
            keyValue = 9;
        } else if (keyStr.equals("Bb") || keyStr.equals("A#")) {
            keyValue = 10;
        } else if (keyStr.equals("B")) {
            keyValue = 11;
        } else {
            keyValue = 0;
        }
        return keyValue;
    }

    /**
     * Major gives 0 and Minor gives 1, matched case-sensitively; anything else, null included,
     * gives 2.
     */
    public static Integer musicalScaleIntegerValueFromString(String scaleStr) {
        int scaleValue;
        if ("Major".equals(scaleStr)) {
            scaleValue = 0;
        } else if ("Minor".equals(scaleStr)) {
            scaleValue = 1;
        } else {
            scaleValue = 2;
        }
        return scaleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order: key, scale, time.
        dest.writeInt(this.key);
        dest.writeInt(this.scale);
        dest.writeFloat(this.time);
    }

    protected SMKeyChange(Parcel in) {
        this.key = in.readInt();
        this.scale = in.readInt();
        this.time = in.readFloat();
    }

    public static final Parcelable.Creator<SMKeyChange> CREATOR = new Parcelable.Creator<SMKeyChange>() {

        @Override
        public SMKeyChange createFromParcel(Parcel source) {
            return new SMKeyChange(source);
        }

        @Override
        public SMKeyChange[] newArray(int size) {
            return new SMKeyChange[size];
        }
    };

    /**
     * Compares only time, so two changes at the same time with different keys compare as equal;
     * only an exact float match returns 0.
     */
    @Override
    public int compareTo(SMKeyChange o) {
        if (this.time == o.time) {
            return 0;
        }
        if (this.time < o.time) {
            return -1;
        }
        return 1;
    }

}
