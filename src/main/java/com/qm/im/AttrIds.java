package com.qm.im;

/**
 * The half chat sheet's enter and pop-exit animations. The numbers the code had (0x7f010020 and
 * 0x7f010021) lie in type 0x01, which Debian's aapt keeps for attrs, so no anim can have them:
 * they are read from R.
 */
public final class AttrIds {
    public static final int attrPrimary = R.anim.in_to_left;
    public static final int attrSecondary = R.anim.out_to_right;
}
