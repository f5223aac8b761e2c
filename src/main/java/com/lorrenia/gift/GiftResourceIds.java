/*
 * Three fixed int ids grouped under dialog names; this class only declares them.
 */
package com.lorrenia.gift;

public final class GiftResourceIds {
    public static final int giftDialogStyle = 2131820806;
    public static final int giftDialogTitle = 2131821332;
    public static final int giftDialogMessage = 2131821347;
}
