/*
 * Emoji message data passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and only the five fields declared here are written.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmojiMessageBean extends MessageBaseBean implements Cloneable, Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array.
     */
    public static final Creator<EmojiMessageBean> CREATOR = new Creator<EmojiMessageBean>() {
        @Override
        public EmojiMessageBean createFromParcel(Parcel in) {
            return new EmojiMessageBean(in);
        }

        @Override
        public EmojiMessageBean[] newArray(int size) {
            return new EmojiMessageBean[size];
        }
    };
    private int picIndex;
    private int seatId;
    private int emojiId;
    private String fromUserName;
    private boolean isPlayed = false;

    public EmojiMessageBean() {
    }

    /**
     * Reads picIndex, seatId, emojiId, fromUserName and isPlayed in exactly the order
     * writeToParcel writes them; reordering either side shifts every later value.
     */
    protected EmojiMessageBean(Parcel in) {
        picIndex = in.readInt();
        seatId = in.readInt();
        emojiId = in.readInt();
        fromUserName = in.readString();
        // The flag is stored as a byte, and any non-zero value reads back as true.
        isPlayed = in.readByte() != 0;
    }

    /**
     * Exposes the superclass clone publicly; callers must cast the result back to
     * EmojiMessageBean.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getEmojiId() {
        return emojiId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public int getPicIndex() {
        return picIndex;
    }

    public int getSeatId() {
        return seatId;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setPicIndex(int picIndex) {
        this.picIndex = picIndex;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(picIndex);
        dest.writeInt(seatId);
        dest.writeInt(emojiId);
        dest.writeString(fromUserName);
        dest.writeByte((byte) (isPlayed ? 1 : 0));
    }
}
