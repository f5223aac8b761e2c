/*
 * Base parameter object that carries only an integer type code, defaulting to 4, which each
 * subclass overwrites in its constructor to mark its kind. It is both Serializable and Parcelable.
 * In the Parcel the type int is written first, so subclasses call super and then append their own
 * fields, reading them back in the same order.
 */
package com.jalbetec.audio.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用于传递各种不同参数
 */
@Keep
public class MSAEParam implements Serializable, Parcelable {
    public static final String AE_PARAM_TYPE = "ae_param_type";

    public static final Creator<MSAEParam> CREATOR = new Creator<MSAEParam>() {
        @Override
        public MSAEParam createFromParcel(Parcel source) {
            return new MSAEParam(source);
        }

        @Override
        public MSAEParam[] newArray(int size) {
            return new MSAEParam[size];
        }
    };
    /**
     * 参数的类型
     */
    @Keep
    @SerializedName(AE_PARAM_TYPE)
    int aeParamType = 4;

    public MSAEParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.aeParamType);
    }

    protected MSAEParam(Parcel in) {
        this.aeParamType = in.readInt();
    }
}
