/*
 * Holds one emoji entry that Gson binds from JSON: its id, type, gold amount, icon, frame list and
 * SVGA image. It can also be copied with clone and passed through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: id, type, gold, icon,
 * frame, imageSvga.
 */
package com.caldevio.sdk.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmojiInfoEntity implements Cloneable, Parcelable {

    @SerializedName("emoji_id")
    private int emoji_id;
    @SerializedName("type")
    private int type;
    @SerializedName("gold")
    private int gold;
    /**
     * The empty-string defaults on icon and imageSvga hold when a key is missing, because Gson
     * uses the no-arg constructor and leaves absent fields at their initializer values.
     */
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("frame")
    private List<Integer> frame;
    @SerializedName("image_s")
    private String imageSvga = "";

    /**
     * Object.clone makes a shallow copy, so the clone shares the same frame list with this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getEmojiId() {
        return emoji_id;
    }

    public void setEmojiId(int emoji_id) {
        this.emoji_id = emoji_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<Integer> getFrame() {
        return frame;
    }

    public void setFrame(List<Integer> frame) {
        this.frame = frame;
    }

    public String getImageSvga() {
        return imageSvga;
    }

    public void setImageSvga(String imageSvga) {
        this.imageSvga = imageSvga;
    }

    public EmojiInfoEntity() {
    }

    public static final Parcelable.Creator<EmojiInfoEntity> CREATOR = new Parcelable.Creator<EmojiInfoEntity>() {

        @Override
        public EmojiInfoEntity createFromParcel(Parcel source) {
            return new EmojiInfoEntity(source);
        }

        @Override
        public EmojiInfoEntity[] newArray(int size) {
            return new EmojiInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here must match the Parcel constructor; moving one write shifts every later
        // read.
        dest.writeInt(emoji_id);
        dest.writeInt(type);
        dest.writeInt(gold);
        dest.writeString(icon);
        dest.writeList(frame);
        dest.writeString(imageSvga);

    }

    protected EmojiInfoEntity(Parcel in) {

        this.emoji_id = in.readInt();
        this.type = in.readInt();
        this.gold = in.readInt();
        this.icon = in.readString();

        // frame is always a non-null list after reading, since a fresh ArrayList is created before
        // readList fills it.
        frame = new ArrayList<Integer>();
        in.readList(frame, Integer.class.getClassLoader());

        this.imageSvga = in.readString();
    }
}
