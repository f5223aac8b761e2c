/*
 * Describes one media item to sing or play: a song, the users involved and the mix settings, read
 * by Gson through the SerializedName keys and passed between Android components as a Parcelable.
 * Most song getters and setters forward to the SongBean in song, so they need song to be non-null;
 * only getSongId checks for null. Setters that return this can be chained. writeToParcel and the
 * Parcel constructor must keep the same field order, and updateParams copies mix settings from a
 * GetUserSongResponse.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.jalbetec.util.StreamTypes;
import com.caldevio.sdk.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class SMMediaBean implements Parcelable {

    @SerializedName("user")
    public UserModel user;

    /**
     * Starts as a new SongBean so the forwarding setters work on a fresh instance; setSong or the
     * Parcel constructor can leave it null, after which those forwarders throw
     * NullPointerException.
     */
    @SerializedName("song")
    public SongBean song = new SongBean();

    /**
     * Takes precedence over user in every getStartRecording method.
     */
    @SerializedName("userInvite")
    public UserModel userInvite;

    /**
     * 媒体类型
     * <p>
     * 见StreamTypes
     */
    @SerializedName("mMediaType")
    private String mMediaType;

    /**
     * 	混音规则ID
     */
    @SerializedName("chorusRuleId")
    public long chorusRuleId;

    /**
     * SDK 参与混音流列表(用户ID)
     */
    @SerializedName("playerList")
    public List<Integer> playerList;

    /**
     * 唱案来源
     */
    @SerializedName("reportFromSource")
    private String reportFromSource;

    /**
     * 歌词起始时间
     */
    @SerializedName("lyricStartTime")
    private int lyricStartTime;

    /**
     * 位于改placelist列表中的位置
     */
    @SerializedName("index")
    private int index = -1;

    /**
     * SDK 开会的唯一标示
     */
    @SerializedName("tagId")
    public long tagId = -1;

    /**
     * 歌词下载路径
     */
    @SerializedName("correctLyricFilePath")
    public String correctLyricFilePath;

    /**
     * 词典下载路径
     */
    @SerializedName("dictBinFilePath")
    public String dictBinFilePath;

    @SerializedName("rInfo")
    private String rInfo;

    /**
     * 合唱/加入合唱进来时，记录合唱房间主播id等信息
     */
    @SerializedName("duetSource")
    private String duetSource;
    /**
     * Used by Gson and by plain creation; index and tagId keep their -1 defaults and song its new
     * SongBean.
     */
    public SMMediaBean() {
    }

    public String getCoverImgUrl() {
        return song.cover_image;
    }

    public String getDescription() {
        return song.description;
    }

    @Nullable
    public String getDuetSource() {
        return duetSource;
    }

    /**
     * Converts song.duration to long.
     */
    public long getDurationTime() {
        return (long) song.duration;
    }

    public int getHookEnd() {
        return song.hookEnd;
    }

    public int getHookStart() {
        return song.hookStart;
    }

    public int getIndex() {
        return index;
    }

    public int getLyricStartTime() {
        return lyricStartTime;
    }

    public String getMedia_type() {
        return mMediaType;
    }

    @Nullable
    public String getRInfo() {
        return rInfo;
    }

    public String getReportFromSource() {
        return reportFromSource;
    }

    public SongBean getSong() {
        return song;
    }

    /**
     * The only song-forwarding getter that tolerates a null song; it returns null in that case.
     */
    public String getSongId() {
        return song != null ? song.id : null;
    }

    public String getSongName() {
        return song.title;
    }

    public String getSongerName() {
        return song.artist;
    }

    /**
     * Prefers userInvite, falls back to user, and returns null when neither is set; with both set,
     * userInvite wins.
     */
    @Nullable
    public UserModel getStartRecordingUser() {
        return userInvite != null ? userInvite : user != null ? user : null;
    }

    @Nullable
    public String getStartRecordingUserAvatar() {
        return userInvite != null ? userInvite.avatar : user != null ? user.avatar : null;
    }

    /**
     * Uses the same precedence, but returns "" instead of null when neither user is set.
     */
    public String getStartRecordingUserName() {
        return userInvite != null ? userInvite.stageName : user != null ? user.stageName : "";
    }

    public int getStatus() {
        return song.status;
    }

    public int getTokenPrice() {
        return song.token_price;
    }

    public UserModel getUser() {
        return user;
    }

    public UserModel getUserInvite() {
        return userInvite;
    }

    public boolean isAudioCollabJoinMediaType() {
        return StreamTypes.isAudioCollabJoin(mMediaType);
    }

    public boolean isChorusEnable() {
        return song.isChorusEnable();
    }

    /**
     * 多人参与混音的流
     */
    public boolean isChorusJoin() {
        // True when the media type is an audio or a video collab join, as decided by StreamTypes.
        return isAudioCollabJoinMediaType() || isVideoCollabJoinMediaType();
    }

    public boolean isHookeEnable() {
        return song.isHookeEnable();
    }

    public boolean isStatusValid() {
        // Only status 2 or Integer.MIN_VALUE passes; for example, status 0 gives false.
        return song.status == 2 || song.status == Integer.MIN_VALUE;
    }

    public boolean isVideoCollabInviteMediaType() {
        return StreamTypes.isVideoCollabInvite(mMediaType);
    }

    /**
     * 邀请进来的
     */
    public boolean isVideoCollabJoinMediaType() {
        return StreamTypes.isVideoCollabJoin(mMediaType);
    }

    public boolean isVip() {
        return song.is_vip;
    }

    /**
     * This and the forwarding setters below write straight into song and need it to be non-null.
     */
    public SMMediaBean setCoverImgUrl(String cover_image) {
        this.song.cover_image = cover_image;
        return this;
    }

    public SMMediaBean setDescription(String description) {
        this.song.description = description;
        return this;
    }

    public SMMediaBean setDuetSource(String duetSource) {
        this.duetSource = duetSource;
        return this;
    }

    public SMMediaBean setDurationTime(int duration) {
        this.song.duration = duration;
        return this;
    }

    public SMMediaBean setHookEnd(int hookEnd) {
        this.song.hookEnd = hookEnd;
        return this;
    }

    public SMMediaBean setHookStart(int hookStart) {
        this.song.hookStart = hookStart;
        return this;
    }

    public SMMediaBean setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * Returns void, so unlike most setters it cannot be chained.
     */
    public void setLyricStartTime(int lyricStartTime) {
        this.lyricStartTime = lyricStartTime;
    }

    public SMMediaBean setMediaType(String media_type) {
        this.mMediaType = media_type;
        return this;
    }

    public SMMediaBean setRInfo(String rInfo) {
        this.rInfo = rInfo;
        return this;
    }

    public void setReportFromSource(String reportFromSource) {
        this.reportFromSource = reportFromSource;
    }

    public SMMediaBean setSong(SongBean song) {
        this.song = song;
        return this;
    }

    public SMMediaBean setSongId(String song_id) {
        this.song.id = song_id;
        return this;
    }

    public SMMediaBean setSongName(String song_name) {
        this.song.title = song_name;
        return this;
    }

    public SMMediaBean setSongerName(String songer_name) {
        this.song.artist = songer_name;
        return this;
    }

    public SMMediaBean setStatus(int status) {
        this.song.status = status;
        return this;
    }

    public SMMediaBean setTokenPrice(int tokenPrice) {
        this.song.token_price = tokenPrice;
        return this;
    }

    public SMMediaBean setUser(UserModel user) {
        this.user = user;
        return this;
    }

    public SMMediaBean setUserInvite(UserModel userInvite) {
        this.userInvite = userInvite;
        return this;
    }

    public SMMediaBean setVip(boolean is_vip) {
        this.song.is_vip = is_vip;
        return this;
    }

    /**
     * Prints userInvite under the label userStartRecording; tagId, correctLyricFilePath and
     * dictBinFilePath are not printed.
     */
    @Override
    public String toString() {
        return "SMMediaBean{" +
                "chorusRuleId=" + chorusRuleId +
                ", index=" + index +
                ", lyricStartTime=" + lyricStartTime +
                ", mMediaType='" + mMediaType + '\'' +
                ", playerList=" + playerList +
                ", reportFromSource='" + reportFromSource + '\'' +
                ", song=" + song +
                ", user=" + user +
                ", userStartRecording=" + userInvite +
                ", rInfo=" + rInfo +
                ", duetSource=" + duetSource +
                '}';
    }

    /**
     * Overwrites chorusRuleId and playerList with the response values; the list reference is
     * assigned directly, so the bean and the response share one list. The response must be
     * non-null.
     */
    public void updateParams(GetUserSongResponse getUserSongResponse) {
        this.chorusRuleId = getUserSongResponse.chorusRuleId;
        this.playerList = getUserSongResponse.playerList;
    }

    /**
     * Rebuilds beans through the protected Parcel constructor, as the Parcelable contract
     * requires.
     */
    public static final Parcelable.Creator<SMMediaBean> CREATOR = new Parcelable.Creator<SMMediaBean>() {
        public SMMediaBean createFromParcel(Parcel parcel) {
            return new SMMediaBean(parcel);
        }

        public SMMediaBean[] newArray(int size) {
            return new SMMediaBean[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly; a new
     * field has to go in at the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.song, flags);
        dest.writeParcelable(this.userInvite, flags);
        dest.writeString(this.mMediaType);
        dest.writeLong(this.chorusRuleId);
        dest.writeList(this.playerList);
        dest.writeString(this.reportFromSource);
        dest.writeInt(this.lyricStartTime);
        dest.writeInt(this.index);
        dest.writeLong(this.tagId);
        dest.writeString(this.correctLyricFilePath);
        dest.writeString(this.dictBinFilePath);
        dest.writeString(rInfo);
        dest.writeString(duetSource);

    }

    /**
     * Reads fields in the order writeToParcel wrote them. song and the two users can come back
     * null if null was written.
     */
    protected SMMediaBean(Parcel in) {
        this.user = in.readParcelable(UserModel.class.getClassLoader());
        this.song = in.readParcelable(SongBean.class.getClassLoader());
        this.userInvite = in.readParcelable(UserModel.class.getClassLoader());
        this.mMediaType = in.readString();
        this.chorusRuleId = in.readLong();
        // A fresh ArrayList is filled in place, so playerList is a new list after unparceling.
        this.playerList = new ArrayList<>();
        in.readList(this.playerList, Integer.class.getClassLoader());
        this.reportFromSource = in.readString();
        this.lyricStartTime = in.readInt();
        this.index = in.readInt();
        this.tagId = in.readLong();
        this.correctLyricFilePath = in.readString();
        this.dictBinFilePath = in.readString();
        this.rInfo = in.readString();
        this.duetSource = in.readString();
    }

}
