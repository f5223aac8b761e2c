/*
 * Describes one selectable audio effect for display: an AudioEffects value, a name, a normal and
 * an edit icon resource id, and a VIP flag that starts false and changes only through
 * setVipEffect.
 */
package com.caldevio.sdk.recorder.model;

import com.caldevio.sdk.recorder.AudioEffects;

/**
 * 描述：音效实体
 */
public class SMAudioEffectBean {

    private AudioEffects mEffectType;

    private String mEffectName;

    private int mEffectImageResource;

    private int mEffectImageResourceEdit;

    private boolean isVipEffect = false;

    /**
     * Private, so code outside the class must always supply the effect type, name and icon.
     */
    private SMAudioEffectBean() {

    }

    public SMAudioEffectBean(AudioEffects effectType, String effectName, int icon) {
        // Uses the same icon for both the normal and the edit image.
        this(effectType, effectName, icon, icon);
    }

    public SMAudioEffectBean(AudioEffects effectType, String effectName, int icon, int icon1) {
        mEffectType = effectType;
        mEffectName = effectName;
        mEffectImageResource = icon;
        mEffectImageResourceEdit = icon1;
    }

    public int getEffectImageResourceEdit() {
        return mEffectImageResourceEdit;
    }

    public String getEffectName() {
        return mEffectName;
    }

    public AudioEffects getEffectType() {
        return mEffectType;
    }

    /**
     * Returns the normal icon; the edit icon comes from getEffectImageResourceEdit.
     */
    public int getmEffectImageResource() {
        return mEffectImageResource;
    }

    public boolean isVipEffect() {
        return isVipEffect;
    }

    public void setVipEffect(boolean vipEffect) {
        isVipEffect = vipEffect;
    }
}
