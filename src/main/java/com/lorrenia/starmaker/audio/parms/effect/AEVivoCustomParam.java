/*
 * Holds a fixed block of 18 integer effect parameters, all zero when built with the no-arg
 * constructor. It sets no type of its own, so aeParamType keeps the base default 4. The array is
 * parcelled with its length, after the base type int.
 */
package com.lorrenia.starmaker.audio.parms.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class AEVivoCustomParam extends AEParam implements Parcelable {

    /**
     * Length of the array built by the no-arg constructor; setParams, toString and getMaxParamSize
     * all rely on it.
     */
    private static final int NUM = 18;
    @SerializedName("mParams")
    private int[] mParams;

    public AEVivoCustomParam() {
        mParams = new int[NUM];
        for (int i = 0; i < NUM; ++i) {
            mParams[i] = 0;
        }
    }

    @Keep
    public int[] getParams() {
        // Returns the live array, so changes made by the caller alter this object.
        return mParams;
    }

    @Keep
    public int[] setParams(int[] params) {
        for (int i = 0; i < NUM; ++i) {
            mParams[i] = params[i];
        }
        return mParams;
    }

    @Override
    public String toString() {
        // Builds a comma list of the values; for example, 18 zeros give
        // AEVivoCustomParam{0,0,...,0}.
        String ret = "";
        for (int i = 0; i < NUM; ++i) {
            if (i > 0) ret += ",";
            ret += mParams[i];
        }
        return "AEVivoCustomParam" + "{" + ret + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeIntArray(this.mParams);
    }

    protected AEVivoCustomParam(Parcel in) {
        super(in);
        // The array length comes from the parcel, not from NUM.
        this.mParams = in.createIntArray();
    }

    public static final Creator<AEVivoCustomParam> CREATOR = new Creator<AEVivoCustomParam>() {
        @Override
        public AEVivoCustomParam createFromParcel(Parcel source) {
            return new AEVivoCustomParam(source);
        }

        @Override
        public AEVivoCustomParam[] newArray(int size) {
            return new AEVivoCustomParam[size];
        }
    };

    public int getMaxParamSize() {
        return NUM;
    }
}
