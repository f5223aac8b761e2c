/*
 * Holds a whole song's score: the highest and lowest note values, a count of valid sentences and a
 * list of SMMidiNote entries. Gson fills it by the @SerializedName keys. For a Parcel it writes
 * the three ints and then the list, and the Parcel constructor reads them back in that same order.
 */
package com.jalbetec.audio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 描述:整首谱数据类
 */
public @Keep class SMNoteInfo implements Parcelable {

    @SerializedName("maxNote")
    private int maxNote;
    @SerializedName("minNote")
    private int minNote;
    @SerializedName("validSentenceNum")
    private int validSentenceNum;
    @SerializedName("noteList")
    private ArrayList<SMMidiNote> noteList;

    @Keep
    public SMNoteInfo() { }

    /**
     * 乐谱数据构造函数
     * @param maxNote 一首歌曲最高音值
     * @param minNote 一首歌曲最低音值
     * @param noteList 乐谱list，一个元素代表一句谱
     */
    @Keep
    public SMNoteInfo(int maxNote, int minNote, ArrayList<SMMidiNote> noteList) {
        // validSentenceNum is not a parameter, so it stays 0 until setValidSentenceNum is called.
        this.maxNote = maxNote;
        this.minNote = minNote;
        // Keeps the caller's list itself, so later changes to that list show through getNoteList.
        this.noteList = noteList;
    }

    /**
     * 获取歌曲最高音值
     * @return 歌曲最高音值
     */
    @Keep
    public int getMaxNote() {
        return this.maxNote;
    }

    /**
     * 获取歌曲最低音值
     * @return 歌曲最低音值
     */
    @Keep
    public int getMinNote() {
        return this.minNote;
    }

    /**
     * 获取乐谱list
     * @return 乐谱list
     */
    @Keep
    public ArrayList<SMMidiNote> getNoteList() {
        return this.noteList;
    }

    /**
     * 获取歌曲有效句数
     * @return 歌曲有效句数
     */
    @Keep
    public int getValidSentenceNum() {
        return this.validSentenceNum;
    }

    /**
     * 设置歌曲最高音值
     * @param maxNote 歌曲最高音值
     */
    @Keep
    public void setMaxNote(int maxNote) {
        this.maxNote = maxNote;
    }

    /**
     * 设置歌曲最低音值
     * @param minNote 歌曲最低音值
     */
    @Keep
    public void setMinNote(int minNote) {
        this.minNote = minNote;
    }

    /**
     * 设置乐谱list
     * @param noteList 乐谱list
     */
    @Keep
    public void setNoteList(ArrayList<SMMidiNote> noteList) {
        this.noteList = noteList;
    }

    /**
     * 设置歌曲有效句数
     * @param validSentenceNum 有效句数
     */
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
        // writeList writes each element by its runtime type; SMMidiNote is Serializable but not
        // Parcelable, so each note goes through Java serialization. A null list is written as a
        // marker and read back as null.
        dest.writeList(this.noteList);
    }

    public static final Creator<SMNoteInfo> CREATOR = new Creator<SMNoteInfo>() {
        @Override
        public SMNoteInfo createFromParcel(Parcel source) {
            return new SMNoteInfo(source);
        }

        @Override
        public SMNoteInfo[] newArray(int size) {
            return new SMNoteInfo[size];
        }
    };

    protected SMNoteInfo(Parcel in) {
        this.maxNote = in.readInt();
        this.minNote = in.readInt();
        this.validSentenceNum = in.readInt();
        // The class loader lets the Parcel resolve SMMidiNote when it rebuilds each element; the
        // read order must match writeToParcel.
        this.noteList =in.readArrayList(SMMidiNote.class.getClassLoader());
    }
}
