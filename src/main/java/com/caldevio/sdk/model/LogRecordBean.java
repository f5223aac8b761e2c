/*
 * Carries a page name, a source and a position through Android Parcels. The obtain overloads fill
 * defaults and all lead into the three-argument constructor. The Parcel format is page, source,
 * position, in that order.
 */
package com.caldevio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.caldevio.sdk.log.model.NamedItem;

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
public class LogRecordBean implements Parcelable {

    /**
     * 当前页面名称
     */
    private String page;

    private String source;

    private int position;

    public LogRecordBean(String page, String source, int position) {
        this.page = page;
        this.source = source;
        this.position = position;
    }

    /**
     * Position defaults to 0.
     */
    public static LogRecordBean obtain(NamedItem layer) {
        return obtain(layer, 0);
    }

    public String getPage() {
        return page;
    }

    public int getPosition() {
        return position;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(page);
        dest.writeString(source);
        dest.writeInt(position);
    }

    public static LogRecordBean obtain(NamedItem layer, int position) {
        // The page comes from getName2() and the source from getId() of the item.
        return obtain(layer.getName2(), layer.getId(), position);
    }

    public static LogRecordBean obtain(String page, String source) {
        return obtain(page, source, 0);
    }

    public static LogRecordBean obtain(String page, String source, int position) {
        return new LogRecordBean(page, source, position);
    }

    /**
     * Reads in the same order writeToParcel writes; changing one order without the other swaps
     * page and source or misreads position.
     */
    protected LogRecordBean(Parcel in) {
        this.page = in.readString();
        this.source = in.readString();
        this.position = in.readInt();
    }

    /**
     * Android uses this CREATOR field to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LogRecordBean> CREATOR = new Creator<LogRecordBean>() {
        @Override
        public LogRecordBean createFromParcel(Parcel source) {
            return new LogRecordBean(source);
        }

        @Override
        public LogRecordBean[] newArray(int size) {
            return new LogRecordBean[size];
        }
    };
}
