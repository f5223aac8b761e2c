/*
 * Lists the audio effects a caller can pick, each holding an integer code, and makes them
 * Parcelable by writing only that code into the parcel.
 */
package com.caldevio.sdk.recorder;

import android.os.Parcel;
import android.os.Parcelable;

public enum AudioEffects implements Parcelable {

    NONE(0),
    @Deprecated
    FILTER(1),
    @Deprecated
    ROLL(2),
    @Deprecated
    FLANGER(3),
    @Deprecated
    REVERB(4),
    AUTOTUNE(5),
    PARTY(6),
    VINYL(7),
    DISTANT(8),
    WARM(9),
    FASCINATING(10),
    DREAMLIKE(11),
    PSY(12),
    HALL(13),
    TONESHIFT(14),
    CUSTOM(15),
    SPEEDSHIFT(16),
    KARAOKE(17),
    EQ_NONE(18),
    EQ_CUSTOM(19),
    SAE_POP(20),
    SAE_STUDIO(21);

    /**
     * The code written to a parcel; for every constant it equals that constant's declaration
     * position, from NONE at 0 to SAE_STUDIO at 21.
     */
    private int mValue;

    AudioEffects(int value) {
        mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(mValue);
    }

    public static final Creator<AudioEffects> CREATOR = new Creator<AudioEffects>() {
        @Override
        public AudioEffects createFromParcel(Parcel in) {
            // Decoding indexes values() by the stored code, which works only while each code
            // equals its ordinal; inserting or reordering constants would map codes to the wrong
            // effect, and a code outside 0..21 throws ArrayIndexOutOfBoundsException.
            return AudioEffects.values()[in.readInt()];
        }

        @Override
        public AudioEffects[] newArray(int size) {
            return new AudioEffects[size];
        }
    };

}
