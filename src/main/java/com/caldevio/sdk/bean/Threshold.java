/*
 * Pairs a version string with a nested ThresholdsBean of six long values, and both types are
 * Parcelable. The outer writeToParcel passes the nested object through writeParcelable, which
 * records its class. The outer Parcel constructor then rebuilds it with ThresholdsBean's class
 * loader. Gson fills both levels from the version and thresholds keys, and any numeric key missing
 * from the JSON stays 0.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Threshold implements Parcelable{
    
    @SerializedName("version")
    public String version;
    @SerializedName("thresholds")
    public ThresholdsBean thresholds;


    public String getVersion() {
        return version;
    }

    /**
     * Six long values read from snake_case keys. Any key missing from the JSON leaves its field at
     * 0.
     */
    public static class ThresholdsBean implements Parcelable {
        @SerializedName("note_permanence")
        public long notePermanence;
        @SerializedName("all_permanence")
        public long allPermanence;
        @SerializedName("tier_one_threshold")
        public long tierOneThreshold;
        @SerializedName("tier_two_threshold")
        public long tierTwoThreshold;
        @SerializedName("tier_three_threshold")
        public long tierThreeThreshold;
        @SerializedName("tier_four_threshold")
        public long tierFourThreshold;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel format, and the protected constructor reads the six longs
            // in the same sequence.
            dest.writeLong(this.notePermanence);
            dest.writeLong(this.allPermanence);
            dest.writeLong(this.tierOneThreshold);
            dest.writeLong(this.tierTwoThreshold);
            dest.writeLong(this.tierThreeThreshold);
            dest.writeLong(this.tierFourThreshold);
        }

        public ThresholdsBean() {
        }

        protected ThresholdsBean(Parcel in) {
            this.notePermanence = in.readLong();
            this.allPermanence = in.readLong();
            this.tierOneThreshold = in.readLong();
            this.tierTwoThreshold = in.readLong();
            this.tierThreeThreshold = in.readLong();
            this.tierFourThreshold = in.readLong();
        }

        public static final Parcelable.Creator<ThresholdsBean> CREATOR = new Parcelable.Creator<ThresholdsBean>() {
            @Override
            public ThresholdsBean createFromParcel(Parcel source) {
                return new ThresholdsBean(source);
            }

            @Override
            public ThresholdsBean[] newArray(int size) {
                return new ThresholdsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.version);
        // writeParcelable writes a null marker when thresholds is null, and readParcelable then
        // returns null, so a missing thresholds object survives the round trip.
        dest.writeParcelable(this.thresholds, flags);
    }

    public Threshold() {
    }

    protected Threshold(Parcel in) {
        this.version = in.readString();
        // The class loader is passed so that the class name written by writeParcelable can be
        // resolved when the object is rebuilt.
        this.thresholds = in.readParcelable(ThresholdsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<Threshold> CREATOR = new Parcelable.Creator<Threshold>() {
        @Override
        public Threshold createFromParcel(Parcel source) {
            return new Threshold(source);
        }

        @Override
        public Threshold[] newArray(int size) {
            return new Threshold[size];
        }
    };
}
