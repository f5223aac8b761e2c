/*
 * Response carrying a red-envelope id in data.red_id. Gson parses it, and it is parceled by
 * nesting the Data Parcelable inside the outer bean. Each level has a toString that prints the
 * nested value.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 红包id
 */

public class RpResponseBean extends BaseResponse implements Parcelable {

    @SerializedName("data") public Data data;

    public static class Data implements Parcelable {
        /**
         * Boxed Long, so Gson leaves it null when the JSON has no red_id; the Parcel methods below
         * read and write it as a primitive long.
         */
        @SerializedName("red_id") public Long red_id;

        @Override
        public String toString() {
            // Example: red_id 42 gives "Data{red_id=42}".
            return "Data{" +
                    "red_id=" + red_id +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.red_id);
        }

        protected Data() {
        }

        protected Data(Parcel in) {
            this.red_id = in.readLong();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Example: "RpResponseBean{data=Data{red_id=42}}", or "data=null" when no data was set.
        return "RpResponseBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes data with its class name, so a null data round-trips as null.
        dest.writeParcelable(this.data, flags);
    }

    protected RpResponseBean(Parcel in) {
        // Uses Data's class loader so the nested class resolves when unparceling.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<RpResponseBean> CREATOR = new Creator<RpResponseBean>() {
        @Override
        public RpResponseBean createFromParcel(Parcel source) {
            return new RpResponseBean(source);
        }

        @Override
        public RpResponseBean[] newArray(int size) {
            return new RpResponseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
