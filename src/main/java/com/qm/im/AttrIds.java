package com.qm.im;

/**
 * Holds attribute resource ids as compile-time int constants.
 */
public final class AttrIds {
    public static final int attrPrimary = 2130772000;
    public static final int attrSecondary = 2130772001;
}
