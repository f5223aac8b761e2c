/*
 * Carries accompaniment track metadata (byte size, a URL and a low-variant URL each with its
 * CRC32, a version and nested loudness parameters) that Gson fills from JSON through the
 * SerializedName keys. The same object can travel between Android components as a Parcelable.
 * objectFromData is the JSON entry point, while writeToParcel and the Parcel constructor form a
 * matched pair that must handle fields in the same order.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 伴奏模型
 */
public class Instrumental implements Parcelable {

    @SerializedName("bytesize")
    private long bytesize;
    @SerializedName("url")
    private String url;
    @SerializedName("url_low")
    private String urlLow;
    @SerializedName("crc32")
    private long crc32;
    @SerializedName("crc32_low")
    private long crc32Low;
    @SerializedName("version")
    private long version;
    @SerializedName("loudness_params")
    private LoudnessParams loudnessParams;

    /**
     * A new Gson is built on each call. JSON keys missing from the input leave the matching field
     * at 0 or null, so loudnessParams is null when "loudness_params" is absent. A null string
     * returns null, and malformed JSON throws JsonSyntaxException.
     */
    public static Instrumental objectFromData(String str) {
        Gson gson = new Gson();
        Instrumental instrumental = gson.fromJson(str, Instrumental.class);
        return instrumental;
    }

    public long getBytesize() {
        return this.bytesize;
    }

    public long getCrc32() {
        return this.crc32;
    }

    public long getCrc32Low() {
        return this.crc32Low;
    }

    public LoudnessParams getLoudnessParams() {
        return this.loudnessParams;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUrlLow() {
        return this.urlLow;
    }

    public long getVersion() {
        return this.version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in exactly this order. Adding or moving a field
        // on only one side shifts every later read onto the wrong bytes.
        dest.writeLong(this.bytesize);
        dest.writeString(this.url);
        dest.writeString(this.urlLow);
        dest.writeLong(this.crc32);
        dest.writeLong(this.crc32Low);
        dest.writeLong(this.version);
        // A null loudnessParams is written as null, and readParcelable later returns null for it.
        dest.writeParcelable(this.loudnessParams, flags);
    }

    public Instrumental() {
    }

    protected Instrumental(Parcel in) {
        this.bytesize = in.readLong();
        this.url = in.readString();
        this.urlLow = in.readString();
        this.crc32 = in.readLong();
        this.crc32Low = in.readLong();
        this.version = in.readLong();
        // The LoudnessParams class loader lets the nested object's CREATOR be found while
        // unparcelling.
        this.loudnessParams = in.readParcelable(LoudnessParams.class.getClassLoader());
    }

    public static final Creator<Instrumental> CREATOR = new Creator<Instrumental>() {
        @Override
        public Instrumental createFromParcel(Parcel source) {
            return new Instrumental(source);
        }

        @Override
        public Instrumental[] newArray(int size) {
            return new Instrumental[size];
        }
    };

}
