/*
 * Holds one song's metadata as Gson fills it from the JSON keys in the @SerializedName
 * annotations, and carries it between Android components as a Parcelable. objectFromData turns a
 * JSON string into an instance. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel is read back by position. A few helpers turn raw
 * fields into flags: chorus, hook range and corrected-audio support, the last also reading a
 * switch from CommonStore. mPage and mPos have no JSON annotation; callers set them through
 * setters, and they travel in the parcel.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.store.CommonStore;

public class SongBean implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("artist")
    public String artist;
    @SerializedName("title")
    public String title;
    @SerializedName("total_time")
    public int total_time;
    @SerializedName("token_price")
    public int token_price;
    @SerializedName("is_vip")
    public boolean is_vip;
    @SerializedName("cover_image")
    public String cover_image;
    @SerializedName("sing_count")
    public int sing_count;
    @SerializedName("lyric_url")
    @Nullable
    public String lyric_url;
    @SerializedName("instrumental")
    @Nullable
    public String instrumental;
    @SerializedName("instrumental_low")
    @Nullable
    public String instrumental_low;
    @SerializedName("instrumental_filesize")
    @Nullable
    public int instrumental_filesize;
    @SerializedName("song_key")
    @Nullable
    public String song_key;
    @SerializedName("description")
    @Nullable
    public String description;
    @SerializedName("hook_start")
    public int hookStart;
    @SerializedName("hook_end")
    public int hookEnd;
    @SerializedName("copyright")
    public boolean copyright;
    @SerializedName("song_quality")
    public float song_quality;
    @SerializedName("hd")
    public boolean hd;
    @SerializedName("chorus_enabled")
    public int chorus_enabled;
    @SerializedName("sing_start_time")
    public int sing_start_time;
    @SerializedName("duration")
    public float duration;
    @SerializedName("status")
    public int status = Integer.MIN_VALUE;
    @SerializedName("crc32")
    public long crc32;
    @SerializedName("crc32_low")
    public long crc32_low;
    @SerializedName("is_unlock_vipsong_playad")
    public boolean isUnlockVipSongPlayad;
    /**
     * isShow is not written to the parcel, so it is false again on any copy rebuilt from a Parcel.
     */
    public boolean isShow = false;

    public boolean showScore;

    public boolean isChorusEnable() {
        // Only the exact value 1 counts; 0, 2 or any other value gives false.
        return chorus_enabled == 1;
    }

    @SerializedName("recommend_reason")
    @Nullable
    public String recommend_reason;

    /**
     * Page and position are set by callers through the setters below. They are written to the
     * parcel but are not part of toString.
     */
    protected int mPage;
    protected int mPos;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public int getPos() {
        return mPos;
    }

    public void setPos(int pos) {
        this.mPos = pos;
    }

    public boolean isHookeEnable() {
        // Both bounds must be nonzero, so a hook that starts at 0 (hookStart 0, hookEnd 15000)
        // reports false.
        return hookStart != 0 && hookEnd != 0;
    }

    @SerializedName("artist_id")
    public String artistId;
    @SerializedName("r_info")
    @Nullable
    public String rInfo;
    @SerializedName("correction_lyric_url")
    public String correctionLyricUrl;
    @SerializedName("dict_bin_url")
    public String dictBinUrl;

    @SerializedName("is_limit_free")
    @Nullable
    public boolean isLimitFree;

    public static SongBean objectFromData(String str) {

        // A new Gson instance is made on each call. Malformed JSON makes Gson throw instead of
        // returning an instance.
        return new Gson().fromJson(str, SongBean.class);
    }

    public boolean isSupoortCorrectAudio() {
        // Returns true only when both URLs are non-null and non-empty and the store switch is on.
        // Because || short-circuits, CommonStore is consulted only after both URL checks pass.
        if (correctionLyricUrl == null || correctionLyricUrl.isEmpty() || dictBinUrl == null || dictBinUrl.isEmpty() ||
                !CommonStore.INSTANCE.isOpenCorrectAudio()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // Covers the fields from id through recommend_reason. Page, position, artistId, rInfo, the
        // correction URLs, showScore, isShow and the last two flags are not printed.
        return "SongBean{" +
                "id='" + id + '\'' +
                ", artist='" + artist + '\'' +
                ", title='" + title + '\'' +
                ", total_time=" + total_time +
                ", token_price=" + token_price +
                ", is_vip=" + is_vip +
                ", cover_image='" + cover_image + '\'' +
                ", sing_count=" + sing_count +
                ", lyric_url='" + lyric_url + '\'' +
                ", instrumental='" + instrumental + '\'' +
                ", instrumental_low='" + instrumental_low + '\'' +
                ", instrumental_filesize=" + instrumental_filesize +
                ", song_key='" + song_key + '\'' +
                ", description='" + description + '\'' +
                ", hookStart=" + hookStart +
                ", hookEnd=" + hookEnd +
                ", copyright=" + copyright +
                ", song_quality=" + song_quality +
                ", hd=" + hd +
                ", chorus_enabled=" + chorus_enabled +
                ", sing_start_time=" + sing_start_time +
                ", duration=" + duration +
                ", status=" + status +
                ", crc32=" + crc32 +
                ", crc32_low=" + crc32_low +
                ", recommend_reason='" + recommend_reason + '\'' +
                '}';
    }

    /**
     * Needed explicitly because the Parcel constructor below removes the implicit default
     * constructor, and the Song subclass and Gson construct through this one.
     */
    public SongBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format. Each write must match the read at the same
        // position in SongBean(Parcel). Each boolean goes out as one byte, 1 or 0.
        dest.writeString(this.id);
        dest.writeString(this.artist);
        dest.writeString(this.title);
        dest.writeInt(this.total_time);
        dest.writeInt(this.token_price);
        dest.writeByte(this.is_vip ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover_image);
        dest.writeInt(this.sing_count);
        dest.writeString(this.lyric_url);
        dest.writeString(this.instrumental);
        dest.writeString(this.instrumental_low);
        dest.writeInt(this.instrumental_filesize);
        dest.writeString(this.song_key);
        dest.writeString(this.description);
        dest.writeInt(this.hookStart);
        dest.writeInt(this.hookEnd);
        dest.writeByte(this.copyright ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.song_quality);
        dest.writeByte(this.hd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.chorus_enabled);
        dest.writeInt(this.sing_start_time);
        dest.writeFloat(this.duration);
        dest.writeInt(this.status);
        dest.writeLong(this.crc32);
        dest.writeLong(this.crc32_low);
        // showScore sits here, out of declaration order, and the constructor reads it at the same
        // spot.
        dest.writeByte(this.showScore ? (byte) 1 : (byte) 0);
        dest.writeString(this.recommend_reason);
        dest.writeInt(this.mPage);
        dest.writeInt(this.mPos);
        dest.writeString(this.artistId);
        dest.writeString(this.rInfo);
        dest.writeString(this.correctionLyricUrl);
        dest.writeString(this.dictBinUrl);
        // To add a field, append it at the matching position in both this method and the Parcel
        // constructor.
        dest.writeByte(this.isLimitFree ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUnlockVipSongPlayad ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the writeToParcel order; any nonzero byte becomes true. Fields that
     * are never written, such as isShow, keep their initial values.
     */
    protected SongBean(Parcel in) {
        this.id = in.readString();
        this.artist = in.readString();
        this.title = in.readString();
        this.total_time = in.readInt();
        this.token_price = in.readInt();
        this.is_vip = in.readByte() != 0;
        this.cover_image = in.readString();
        this.sing_count = in.readInt();
        this.lyric_url = in.readString();
        this.instrumental = in.readString();
        this.instrumental_low = in.readString();
        this.instrumental_filesize = in.readInt();
        this.song_key = in.readString();
        this.description = in.readString();
        this.hookStart = in.readInt();
        this.hookEnd = in.readInt();
        this.copyright = in.readByte() != 0;
        this.song_quality = in.readFloat();
        this.hd = in.readByte() != 0;
        this.chorus_enabled = in.readInt();
        this.sing_start_time = in.readInt();
        this.duration = in.readFloat();
        this.status = in.readInt();
        this.crc32 = in.readLong();
        this.crc32_low = in.readLong();
        this.showScore = in.readByte() != 0;
        this.recommend_reason = in.readString();
        this.mPage = in.readInt();
        this.mPos = in.readInt();
        this.artistId = in.readString();
        this.rInfo = in.readString();
        this.correctionLyricUrl = in.readString();
        this.dictBinUrl = in.readString();
        this.isLimitFree = in.readByte() != 0;
        this.isUnlockVipSongPlayad = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SongBean> CREATOR = new Parcelable.Creator<SongBean>() {
        @Override
        public SongBean createFromParcel(Parcel source) {
            return new SongBean(source);
        }

        @Override
        public SongBean[] newArray(int size) {
            return new SongBean[size];
        }
    };
}
