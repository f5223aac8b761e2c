/*
 * Carries five scoring handicap settings read from JSON and passes them between Android components
 * as a Parcelable. The values are kept as strings, and no number parsing happens here.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Handicap implements Parcelable {

    /**
     * Each new instance is built by the Parcel constructor; newArray only sizes the array.
     */
    public static final Creator<Handicap> CREATOR = new Creator<Handicap>() {
        @Override
        public Handicap createFromParcel(Parcel in) {
            return new Handicap(in);
        }

        @Override
        public Handicap[] newArray(int size) {
            return new Handicap[size];
        }
    };

    @SerializedName("note_handicap_rolloff_time")
    public String noteHandicapRolloffTime;
    @SerializedName("note_handicap_time")
    public String noteHandicapTime;
    @SerializedName("note_jump_handicap_multiplier")
    public String noteJumpHandicapMultiplier;
    @SerializedName("note_jump_separation_threshold")
    public String noteJumpSeparationThreshold;
    @SerializedName("note_start_handicap_multiplier")
    public String noteStartHandicapMultiplier;

    public Handicap() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them; that order is the only
     * link between each value and its field, so both sides must change together.
     */
    protected Handicap(Parcel in) {
        noteHandicapRolloffTime = in.readString();
        noteHandicapTime = in.readString();
        noteJumpHandicapMultiplier = in.readString();
        noteJumpSeparationThreshold = in.readString();
        noteStartHandicapMultiplier = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noteHandicapRolloffTime);
        dest.writeString(noteHandicapTime);
        dest.writeString(noteJumpHandicapMultiplier);
        dest.writeString(noteJumpSeparationThreshold);
        dest.writeString(noteStartHandicapMultiplier);
    }
}
