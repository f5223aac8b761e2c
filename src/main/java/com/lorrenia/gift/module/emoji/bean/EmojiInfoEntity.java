/*
 * Data for one emoji item, filled from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR links the constructor to the framework.
 */
package com.lorrenia.gift.module.emoji.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmojiInfoEntity implements Cloneable, Parcelable {

    @SerializedName("emoji_id")
    private int         emoji_id;
    @SerializedName("type")
    private int         type;
    @SerializedName("gold")
    private int         gold;
    /**
     * Gson uses the no-argument constructor here, so icon and imageSvga keep these empty-string
     * defaults when the JSON omits their keys.
     */
    @SerializedName("icon")
    private String      icon = "";
    @SerializedName("frame")
    private List<Integer> frame;
    @SerializedName("image_s") // SVGA格式
    private String imageSvga = "";

    /**
     * Object.clone makes a shallow copy, so a clone shares the same frame list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public EmojiInfoEntity() {
    }

    public int getEmojiId() {
        return emoji_id;
    }

    public List<Integer> getFrame() {
        return frame;
    }

    public int getGold() {
        return gold;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageSvga() {
        return imageSvga;
    }

    public int getType() {
        return type;
    }

    public void setEmojiId(int emoji_id) {
        this.emoji_id = emoji_id;
    }

    public void setFrame(List<Integer> frame) {
        this.frame = frame;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImageSvga(String imageSvga) {
        this.imageSvga = imageSvga;
    }

    public void setType(int type) {
        this.type = type;
    }

    // -----------------------------Parcelable---------------------------------------

    public static final Parcelable.Creator<EmojiInfoEntity> CREATOR = new Parcelable.Creator<EmojiInfoEntity>() {
        @Override
        public EmojiInfoEntity createFromParcel(Parcel in) {
            return new EmojiInfoEntity(in);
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
        // Write order is emoji_id, type, gold, icon, frame, imageSvga; the Parcel constructor
        // reads in exactly this order, and reordering either side shifts every later value.
        dest.writeInt(this.emoji_id);
        dest.writeInt(this.type);
        dest.writeInt(this.gold);
        dest.writeString(this.icon);
        dest.writeList(this.frame);
        dest.writeString(this.imageSvga);
    }

    protected EmojiInfoEntity(Parcel in) {
        this.emoji_id = in.readInt();
        this.type = in.readInt();
        this.gold = in.readInt();
        this.icon = in.readString();
        // The list must exist before readList fills it, and the Integer class loader is passed so
        // the boxed entries can be unmarshalled.
        this.frame = new ArrayList<Integer>();
        in.readList(this.frame, Integer.class.getClassLoader());
        this.imageSvga = in.readString();
    }

}
