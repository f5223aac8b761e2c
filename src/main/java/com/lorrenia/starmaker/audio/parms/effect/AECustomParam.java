/*
 * Holds a custom reverb setting, made of a wet level and a room size, as an effect parameter
 * tagged with type 1 for the shared base class. It moves as JSON through the Gson field names and
 * across processes as a Parcel. In the Parcel the base type int is written before the two floats
 * and read back in the same order.
 */
package com.lorrenia.starmaker.audio.parms.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @AE 自定义混响参数
 */

@Keep
public class AECustomParam extends AEParam implements Parcelable {

    /**
     * These defaults are applied by the no-arg constructor only; the Parcel constructor takes both
     * values from the stream instead.
     */
    private static final float DEFAULT_REVERB_WET = 0.75f;
    private static final float DEFAULT_ROOM_SIZE = 0.64f;

    @SerializedName("reverbWet")
    private float reverbWet;//混响强度
    @SerializedName("roomSize")
    private float roomSize;//房间大小

    public AECustomParam() {
        this.reverbWet = DEFAULT_REVERB_WET;
        this.roomSize = DEFAULT_ROOM_SIZE;

        // Replaces the base default of 4, so code reading aeParamType can tell this reverb setting
        // apart from the other effects.
        aeParamType = 1;
    }

    @Keep
    public float getReverbWet() {
        return reverbWet;
    }

    @Keep
    public float getRoomSize() {
        return roomSize;
    }

    @Keep
    public void setReverbWet(float reverbWet) {
        this.reverbWet = reverbWet;
    }

    @Keep
    public void setRoomSize(float roomSize) {
        this.roomSize = roomSize;
    }

    @Override
    public String toString() {
        return "AECustomParam{" +
                "reverbWet=" + reverbWet +
                ", roomSize=" + roomSize +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited type is written first, so the Parcel constructor must read in exactly this
        // order: type, reverbWet, roomSize.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.reverbWet);
        dest.writeFloat(this.roomSize);
    }

    protected AECustomParam(Parcel in) {
        super(in);
        this.reverbWet = in.readFloat();
        this.roomSize = in.readFloat();
    }

    public static final Creator<AECustomParam> CREATOR = new Creator<AECustomParam>() {
        @Override
        public AECustomParam createFromParcel(Parcel source) {
            return new AECustomParam(source);
        }

        @Override
        public AECustomParam[] newArray(int size) {
            return new AECustomParam[size];
        }
    };
}
