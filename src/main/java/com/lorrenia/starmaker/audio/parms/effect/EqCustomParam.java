/*
 * Holds ten float equalizer band values, zero by default, as effect type 4. getParams exposes the
 * live array and setParams copies into it, so callers share one buffer per object. The parcel
 * holds the base type int and then the float array with its length.
 */
package com.lorrenia.starmaker.audio.parms.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 均衡器自定义参数
 */

@Keep
public class EqCustomParam extends AEParam implements Parcelable {

    /**
     * Number of bands: it sets the size of the default array, and setParams and toString loop over
     * exactly this many entries.
     */
    private static final int NUM = 10;
    @SerializedName("mParams")
    private float[] mParams;

    public EqCustomParam() {
        mParams = new float[NUM];
        for (int i = 0; i < NUM; ++i) {
            mParams[i] = 0.0f;
        }
        aeParamType = 4;
    }

    @Keep
    public float[] getParams() {
        return mParams;
    }

    @Keep
    public float[] setParams(float[] params) {
        // Copies exactly NUM values; a shorter params array throws ArrayIndexOutOfBoundsException
        // after the earlier bands were already overwritten, and extra values are ignored.
        for (int i = 0; i < NUM; ++i) {
            mParams[i] = params[i];
        }
        return mParams;
    }

    @Override
    public String toString() {
        String ret = "";
        for (int i = 0; i < NUM; ++i) {
            if (i > 0) ret += ",";
            ret += mParams[i];
        }
        return "EqCustomParam" + "{" + ret + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloatArray(this.mParams);
    }

    protected EqCustomParam(Parcel in) {
        super(in);
        // The array comes back at whatever length was written, not necessarily NUM.
        this.mParams = in.createFloatArray();
    }

    public static final Creator<EqCustomParam> CREATOR = new Creator<EqCustomParam>() {
        @Override
        public EqCustomParam createFromParcel(Parcel source) {
            return new EqCustomParam(source);
        }

        @Override
        public EqCustomParam[] newArray(int size) {
            return new EqCustomParam[size];
        }
    };
}
