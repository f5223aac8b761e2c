package com.caldevio.sdk;

/** Drawables read by the SDK, from R. */
public final class DrawableRes {
    public static final int D = R.drawable.D;
    public static final int E0 = R.drawable.E0;
    public static final int F0 = R.drawable.F0;
    public static final int G0 = R.drawable.G0;
    public static final int H0 = R.drawable.H0;
    public static final int I0 = R.drawable.I0;
    public static final int bg_seat_avatar = R.drawable.bg_seat_avatar;
    public static final int bg_seat_avatar_pendant = R.drawable.bg_seat_avatar_pendant;
    public static final int ic_seat_busy = R.drawable.ic_seat_busy;
    public static final int ic_seat_free = R.drawable.ic_seat_free;
    public static final int ic_seat_lock = R.drawable.ic_seat_lock;
    public static final int ic_turntable_desc = R.drawable.ic_turntable_desc;
    public static final int ic_turntable_desc_back = R.drawable.ic_turntable_desc_back;
    public static final int multi_voice_sdk_icon_gift = R.drawable.multi_voice_sdk_icon_gift;
}
