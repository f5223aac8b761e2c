/*
 * Holds an array of NUM (ten) floats under type code 4, carried through a Gson field name and an
 * Android Parcel. The constructor builds a zero-filled array, setParams copies into that same
 * array, and getParams hands it out directly, so changes a caller makes to the returned array show
 * up in this object.
 */
package com.jalbetec.audio.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MSEqCustomParam extends MSAEParam implements Parcelable {

    private static final int NUM = 10;

    public static final Creator<MSEqCustomParam> CREATOR = new Creator<MSEqCustomParam>() {
        @Override
        public MSEqCustomParam createFromParcel(Parcel source) {
            return new MSEqCustomParam(source);
        }

        @Override
        public MSEqCustomParam[] newArray(int size) {
            return new MSEqCustomParam[size];
        }
    };

    @SerializedName("mParams")
    private float[] mParams;

    public MSEqCustomParam() {
        mParams = new float[NUM];
        for (int i = 0; i < NUM; i++) {
            mParams[i] = 0.0f;
        }
        this.aeParamType = 4;
    }

    @Keep
    public float[] getParams() {
        return mParams;
    }

    @Keep
    public float[] setParams(float[] params) {
        // Copies exactly the first NUM entries. A longer input has its extra values ignored, a
        // shorter one throws ArrayIndexOutOfBoundsException, and null throws NullPointerException.
        for (int i = 0; i < NUM; i++) {
            mParams[i] = params[i];
        }
        return mParams;
    }

    @Override
    public String toString() {
        String str = "";
        // Joins the values with commas; ten zeros, for example, give EqCustomParam{0.0,0.0,...}
        // with ten entries.
        for (int i = 0; i < NUM; i++) {
            if (i > 0) {
                str += ",";
            }
            str += mParams[i];
        }
        return "EqCustomParam{" +
                str +
                '}';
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

    protected MSEqCustomParam(Parcel in) {
        super(in);
        this.mParams = in.createFloatArray();
    }
}
