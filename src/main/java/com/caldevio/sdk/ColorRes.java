package com.caldevio.sdk;

/** Colours read by the SDK, from R. */
public final class ColorRes {
    public static final int l = R.color.l;
}
