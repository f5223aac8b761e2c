/*
 * A song search result that extends SongBean with its list position, recommendation flags and add
 * state. Parceling writes the parent data first and then isRecommend, isWithSuggest and index, and
 * the Parcel constructor reads them in the same order. isAdded, addState and isKtvFrom are not
 * written by this class, so they return to their defaults after unparceling.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchSong extends SongBean {
    /**
     * Declared here so that parcels rebuild as SearchSong through its own constructor instead of
     * going through the parent's creator.
     */
    public static final Parcelable.Creator<SearchSong> CREATOR = new Parcelable.Creator<SearchSong>() {
        public SearchSong createFromParcel(Parcel parcel) {
            return new SearchSong(parcel);
        }

        public SearchSong[] newArray(int size) {
            return new SearchSong[size];
        }
    };
    /**
     * addState is meant to hold one of these, but setAddState does not check the value.
     */
    public static final int STATE_ADD = 0;
    public static final int STATE_ADDED = 2;
    public static final int STATE_LOADING = 1;

    //是否已经添加以及添加状态
    private boolean isAdded;
    private int addState;

    public SearchSong() {
    }

    public int getAddState() {
        return addState;
    }


    private boolean isKtvFrom = false;
    /**
     * Stays -1 until setIndex is called or a parcel supplies it.
     */
    private int index = -1;
    private boolean isRecommend = false;
    private boolean isWithSuggest = false;

    public int getIndex() {
        return this.index;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isKtvFrom() {
        return isKtvFrom;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isWithSuggest() {
        return isWithSuggest;
    }

    public void setAddState(int addState) {
        this.addState = addState;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKtvFrom(boolean ktvFrom) {
        isKtvFrom = ktvFrom;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setWithSuggest(boolean withSuggest) {
        isWithSuggest = withSuggest;
    }

    @Override
    public String toString() {
        // mPage and mPos are inherited from SongBean.
        return "SearchSong{" +
                "index=" + index +
                ", isRecommend=" + isRecommend +
                ", isWithSuggest=" + isWithSuggest +
                ", mPage=" + mPage +
                ", mPos=" + mPos +
                "} " + super.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * getPage, getPos and their setters wrap the inherited mPage and mPos fields.
     */
    public int getPage() {
        return mPage;
    }

    public int getPos() {
        return mPos;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setPos(int pos) {
        mPos = pos;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Appended after the parent data; booleans are stored as one byte each, 1 for true.
        parcel.writeByte(this.isRecommend ? (byte) 1 : 0);
        parcel.writeByte(isWithSuggest ? (byte) 1 : 0);
        parcel.writeInt(index);
    }

    protected SearchSong(Parcel parcel) {
        // The parent must read its part first so the three fields below line up with what
        // writeToParcel appended.
        super(parcel);
        this.isRecommend = (parcel.readByte() != 0);
        this.isWithSuggest = (parcel.readByte() != 0);
        this.index = parcel.readInt();
    }

}
