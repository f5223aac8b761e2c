/*
 * Holds the view ids of a chat cell's sender header and the cell title tag as constants; the class
 * is never instantiated.
 */
package com.qm.im;

/**
 * View ids of a chat cell's sender header, and the cell title tag.
 */
public final class ChatIds {
    public static final int img = R.id.img;
    public static final int headerView = R.id.headerView;
    public static final int name = R.id.name;
    public static final int tagTitle = R.id.tagTitle;

    private ChatIds() {
    }
}
