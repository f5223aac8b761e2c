/*
 * Two style resource ids, kept as plain integer constants.
 */
package com.qm.im;

public final class ThemeIds {
    public static final int styleTitle = 2131820803;
    public static final int styleBody = 2131821336;
}
