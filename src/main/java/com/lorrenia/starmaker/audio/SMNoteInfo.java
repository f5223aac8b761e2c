/*
 * Carries a melody summary: the highest and lowest note, a count of valid sentences and the list
 * of notes. Gson fills it through the @SerializedName names, and Parcelable support lets it pass
 * between Android components. writeToParcel and the Parcel constructor must keep the same field
 * order: max, min, count, then the list. The note list travels through Parcel's generic list
 * encoding, so each SMMidiNote is written as a Serializable value.
 */
package com.lorrenia.starmaker.audio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class SMNoteInfo implements Parcelable {

    /**
     * 最高音
     */
    @SerializedName("maxNote")
    private int maxNote;
    /**
     * 最低音
     */
    @SerializedName("minNote")
    private int minNote;
    /**
     * 有效句的个数
     */
    @SerializedName("validSentenceNum")
    private int validSentenceNum;
    /**
     * 有效音符列表
     */
    @SerializedName("noteList")
    private ArrayList<SMMidiNote> noteList;

    @Keep
    public SMNoteInfo() { }

    /**
     * validSentenceNum is not set here and stays 0 until setValidSentenceNum is called.
     */
    @Keep
    public SMNoteInfo(int maxNote, int minNote, ArrayList<SMMidiNote> noteList) {
        this.maxNote = maxNote;
        this.minNote = minNote;
        this.noteList = noteList;
    }

    @Keep
    public int getMaxNote() {
        return maxNote;
    }

    @Keep
    public int getMinNote() {
        return minNote;
    }

    /**
     * Returns the stored list, not a copy; it is null on an object made by the no-argument
     * constructor until set.
     */
    @Keep
    public ArrayList<SMMidiNote> getNoteList() {
        return noteList;
    }

    @Keep
    public int getValidSentenceNum() {
        return validSentenceNum;
    }

    @Keep
    public void setMaxNote(int maxNote) {
        this.maxNote = maxNote;
    }

    @Keep
    public void setMinNote(int minNote) {
        this.minNote = minNote;
    }

    @Keep
    public void setNoteList(ArrayList<SMMidiNote> noteList) {
        this.noteList = noteList;
    }

    @Keep
    public void setValidSentenceNum(int validSentenceNum) {
        this.validSentenceNum = validSentenceNum;
    }

    @Override
    public String toString() {
        return "SMNoteInfo{" +
                "maxNote=" + maxNote +
                ", minNote=" + minNote +
                ", validSentenceNum=" + validSentenceNum +
                ", noteList=" + noteList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxNote);
        dest.writeInt(this.minNote);
        dest.writeInt(this.validSentenceNum);
        // A null list is written as a marker that readArrayList turns back into null.
        dest.writeList(this.noteList);
    }

    protected SMNoteInfo(Parcel in) {
        this.maxNote = in.readInt();
        this.minNote = in.readInt();
        this.validSentenceNum = in.readInt();
        // The SMMidiNote class loader lets the Serializable entries be resolved when the list is
        // read back.
        this.noteList = in.readArrayList(SMMidiNote.class.getClassLoader());
    }

    public static final Parcelable.Creator<SMNoteInfo> CREATOR = new Parcelable.Creator<SMNoteInfo>() {
        @Override
        public SMNoteInfo createFromParcel(Parcel source) {
            return new SMNoteInfo(source);
        }

        @Override
        public SMNoteInfo[] newArray(int size) {
            return new SMNoteInfo[size];
        }
    };
}
