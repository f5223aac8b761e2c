/*
 * Base class for the audio effect parameters; it carries only aeParamType, an int that subclasses
 * set to tell effects apart. Subclasses chain writeToParcel and the Parcel constructor to this
 * class, so this int comes first in their parcels.
 */
package com.lorrenia.starmaker.audio.parms.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @ 声音效果参数 基类
 */

@Keep
public class AEParam implements Serializable, Parcelable {

    /**
     * Used both as the JSON key for the type and as a public name that other code can look the
     * type up by.
     */
    public static final String AE_PARAM_TYPE = "ae_param_type";

    @SerializedName(AE_PARAM_TYPE)
    @Keep
    int aeParamType = 4;//eq effect by default

    public AEParam() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.aeParamType);
    }

    protected AEParam(Parcel in) {
        this.aeParamType = in.readInt();
    }

    public static final Creator<AEParam> CREATOR = new Creator<AEParam>() {
        @Override
        public AEParam createFromParcel(Parcel source) {
            return new AEParam(source);
        }

        @Override
        public AEParam[] newArray(int size) {
            return new AEParam[size];
        }
    };
}
