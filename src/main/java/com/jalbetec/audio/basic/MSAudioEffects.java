/*
 * Enumerates the audio effects, each tied to an integer code, and lets a constant travel through
 * an Android Parcel as that single int. writeToParcel stores the code while CREATOR reads it back
 * as an index into values(), so the round trip holds only while every code equals its constant's
 * declaration position, as 0 to 21 do now.
 */
package com.jalbetec.audio.basic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音效枚举类
 */
public enum MSAudioEffects implements Parcelable {
    /**
     * 不使用音频处理
     */
    NONE(0),

    /**
     * 音频滤镜
     */
    @Deprecated
    FILTER(1),

    /**
     * 荒诞音
     */
    @Deprecated
    ROLL(2),

    /**
     * 尘世音
     */
    @Deprecated
    FLANGER(3),

    /**
     * 朦胧音
     */
    @Deprecated
    REVERB(4),

    /**
     * 音调修正
     */
    AUTOTUNE(5),

    /**
     * 派对音：广场舞
     */
    PARTY(6),

    /**
     * 黑胶唱片
     */
    VINYL(7),

    /**
     * 回声：远去
     */
    DISTANT(8),

    /**
     * 回声：暖邻
     */
    WARM(9),

    /**
     * 回声：炫耀
     */
    FASCINATING(10),

    /**
     * 回声：飘飘然
     */
    DREAMLIKE(11),

    /**
     * 回声：西子
     */
    PSY(12),

    /**
     * 回声：大厅
     */
    HALL(13),

    /**
     * 变调
     */
    TONESHIFT(14),

    /**
     * 自定义音效
     */
    CUSTOM(15),

    /**
     * 变声效
     */
    SPEEDSHIFT(16),

    /**
     * 卡拉OK
     */
    KARAOKE(17),

    EQ_NONE(18),

    EQ_CUSTOM(19),

    SAE_POP(20),

    SAE_STUDIO(21);

    private int mValue;

    MSAudioEffects(int value) {
        this.mValue = value;
    }

    /**
     * An int outside 0 to 21 makes the values() lookup throw ArrayIndexOutOfBoundsException;
     * reading 6, for example, yields PARTY.
     */
    public static final Creator<MSAudioEffects> CREATOR = new Creator<MSAudioEffects>() {
        @Override
        public MSAudioEffects createFromParcel(Parcel source) {
            return MSAudioEffects.values()[source.readInt()];
        }

        @Override
        public MSAudioEffects[] newArray(int size) {
            return new MSAudioEffects[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mValue);
    }
}
