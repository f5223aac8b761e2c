/*
 * Names four animation ids, an in and an out variant for each of left and right.
 */
package com.caldevio.sdk;

/** Animations read by the SDK, from R. */
public final class AnimRes {
    public static final int in_to_left = R.anim.in_to_left;
    public static final int in_to_right = R.anim.in_to_right;
    public static final int out_to_left = R.anim.out_to_left;
    public static final int out_to_right = R.anim.out_to_right;
}
