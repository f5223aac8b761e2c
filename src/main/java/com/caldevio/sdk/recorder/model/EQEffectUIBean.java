/*
 * Holds one equalizer preset for the UI: a type key, a name, a normal and an edit icon resource
 * id, and a fixed block of ten float parameters that is copied in on construction and on update
 * and can be rendered as one comma-joined string.
 */
package com.caldevio.sdk.recorder.model;

/**
 * 描述：音效紫实体
 */
public class EQEffectUIBean {
    private static final int LEN = 10;

    private String mEQType;

    private String mEQName;

    private int mEQDefaultIcon;

    private int mEQIEditIcon;

    private float[] mParam = new float[LEN];

    public EQEffectUIBean(String type, String name, int icon, float[] param) {
        this(type, name, icon, icon, param);
    }

    public EQEffectUIBean(String type, String name, int icon, int icon1, float[] param) {
        mEQType = type;
        mEQName = name;
        mEQDefaultIcon = icon;
        mEQIEditIcon = icon1;
        // Copies exactly LEN values: an array shorter than ten throws
        // ArrayIndexOutOfBoundsException, and entries past the tenth are ignored.
        System.arraycopy(param, 0, mParam, 0, LEN);
    }

    public int getEQDefaultIcon() {
        return mEQDefaultIcon;
    }

    public int getEQIEditIcon() {
        return mEQIEditIcon;
    }

    public String getEQName() {
        return mEQName;
    }

    public String getEQType() {
        return mEQType;
    }

    public float[] getParam() {
        // Returns the internal array itself, so writes by the caller change this preset.
        return mParam;
    }

    public String getParamsString() {
        StringBuilder sb = new StringBuilder();
        // The first value is written without a separator and the loop prefixes each later one with
        // a comma, giving e.g. "1.0,0.5,0.0,…" with no trailing comma.
        sb.append(mParam[0]);
        for (int idx = 1; idx < LEN; idx++) {
            sb.append(",").append(mParam[idx]);
        }
        return sb.toString();
    }

    public void updateParam(float[] param) {
        System.arraycopy(param, 0, mParam, 0, LEN);
    }
}
