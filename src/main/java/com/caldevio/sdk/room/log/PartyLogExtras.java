/*
 * Holds timing marks, success flags and a pull-failure counter for one party room visit, next to a
 * log record, so they can travel between Android components in a Parcel. writeToParcel and the
 * Parcel constructor must keep the same fields in the same order and types, because a Parcel is
 * read back by position with no field names. CREATOR rebuilds an instance through that
 * constructor.
 */
package com.caldevio.sdk.room.log;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.caldevio.sdk.bean.LogBypassBean;
import com.caldevio.sdk.model.LogRecordBean;

public class PartyLogExtras implements Parcelable {

    public LogRecordBean logRecordBean;

    /**
     * Every timestamp starts at 0 and every flag at false, so an object parceled before any update
     * carries those values.
     */
    public long visitTime = 0;
    public long visitSuccessTime = 0;
    public boolean hasLogVisitSuccess = false;
    public boolean hasLogLeaveSuccess = false;

    public long startLoginTime = 0;
    public long loginSuccessTime = 0;
    public long startJoinTime = 0;
    public long getViewerListTime = 0;

    public static final String DURATION = "duration";

    public boolean hasStreamPullSuccess = false;
    public boolean hasStreamPushSuccess = false;
    /**
     * An int, written with writeInt, unlike the long timestamp fields around it; changing its type
     * means changing both writeInt and readInt together.
     */
    public int streamPullFailedTime = 0;

    public static final String COST_TIME = "cost_time";

    @Nullable
    public LogBypassBean logBypassBean;

    public PartyLogExtras() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null logRecordBean is written as a null marker, and readParcelable then gives null
        // back.
        dest.writeParcelable(this.logRecordBean, flags);
        dest.writeLong(this.visitTime);
        dest.writeLong(this.visitSuccessTime);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.hasLogVisitSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLogLeaveSuccess ? (byte) 1 : (byte) 0);
        dest.writeLong(this.startLoginTime);
        dest.writeLong(this.loginSuccessTime);
        dest.writeLong(this.startJoinTime);
        dest.writeLong(this.getViewerListTime);
        dest.writeByte(this.hasStreamPullSuccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasStreamPushSuccess ? (byte) 1 : (byte) 0);
        dest.writeInt(this.streamPullFailedTime);
    }

    protected PartyLogExtras(Parcel in) {
        // The class loader of LogRecordBean lets the Parcel find and create that class when it
        // reads it back.
        this.logRecordBean = in.readParcelable(LogRecordBean.class.getClassLoader());
        this.visitTime = in.readLong();
        this.visitSuccessTime = in.readLong();
        this.hasLogVisitSuccess = in.readByte() != 0;
        this.hasLogLeaveSuccess = in.readByte() != 0;
        this.startLoginTime = in.readLong();
        this.loginSuccessTime = in.readLong();
        this.startJoinTime = in.readLong();
        this.getViewerListTime = in.readLong();
        this.hasStreamPullSuccess = in.readByte() != 0;
        this.hasStreamPushSuccess = in.readByte() != 0;
        this.streamPullFailedTime = in.readInt();
    }

    /**
     * Android looks up a static field named exactly CREATOR to rebuild Parcelables.
     */
    public static final Parcelable.Creator<PartyLogExtras> CREATOR = new Parcelable.Creator<PartyLogExtras>() {
        @Override
        public PartyLogExtras createFromParcel(Parcel source) {
            return new PartyLogExtras(source);
        }

        @Override
        public PartyLogExtras[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new PartyLogExtras[size];
        }
    };
}
