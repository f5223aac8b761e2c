/*
 * Lists the selectable audio effects, each with a fixed int code, and makes them Parcelable so an
 * effect crosses Android Parcel boundaries by that code rather than by name or ordinal.
 * writeToParcel writes the code, and CREATOR reads it back and searches the constants for a match.
 */
package com.lorrenia.starmaker.audio.basic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音效组合
 */
public enum AudioEffects implements Parcelable {
    /**
     * 关闭音效
     */
    NONE(0),
    /**
     * 滤波器
     */
    @Deprecated
    FILTER(1),
    /**
     * 滚歌
     */
    @Deprecated
    ROLL(2),
    /**
     * 镶边
     */
    @Deprecated
    FLANGER(3),
    /**
     * 混响
     */
    @Deprecated
    REVERB(4),
    AUTOTUNE(5),
    PARTY(6),
    VINYL(7),
    DISTANT(8),
    WARM(9),
    FASCINATING(10),
    DREAMLIKE(11),
    PSY(12),
    HALL(13),
    TONESHIFT(14),
    CUSTOM(15),
    /**
     * 变速
     */
    SPEEDSHIFT(16),
    KARAOKE(17),
    /**
     * equilizer均衡器默认值
     */
    EQ_NONE(18),

    /*****
     * 均衡器自定义
     *****/
    EQ_CUSTOM(19),
    SAE_POP(20),
    SAE_STUDIO(21),

    /*****
     * 测试
     *****/
    TEST_VIVO_CUSTOM(101);

    /**
     * Codes 0 to 21 follow declaration order; TEST_VIVO_CUSTOM breaks that with 101.
     */
    private int mValue;

    AudioEffects(int value) {
        mValue = value;
    }

    public static final Parcelable.Creator<AudioEffects> CREATOR
            = new Parcelable.Creator<AudioEffects>() {
        public AudioEffects createFromParcel(Parcel in) {
            int value = in.readInt();
            // writeToParcel stores mValue, which is not the ordinal for every constant
            for (AudioEffects effect : AudioEffects.values()) {
                if (effect.mValue == value) {
                    return effect;
                }
            }
            // Reached only when no code matches: 22 returns TEST_VIVO_CUSTOM by ordinal, and any
            // value below 0 or above 22 throws ArrayIndexOutOfBoundsException here.
            return AudioEffects.values()[value];
        }

        public AudioEffects[] newArray(int size) {
            return new AudioEffects[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue);
    }
}
