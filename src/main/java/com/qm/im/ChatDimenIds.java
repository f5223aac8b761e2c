/*
 * Holds the chat screen's dimension resource ids as constants; the private constructor keeps the
 * class from being instantiated.
 */
package com.qm.im;

/**
 * Dimensions of the chat screen.
 */
public final class ChatDimenIds {
    public static final int functionPanelHeight = R.dimen.im_function_panel_height;
    public static final int panelOffsetMargin = R.dimen.im_panel_offset_margin;
    public static final int topBarHeight = R.dimen.im_top_bar_height;

    private ChatDimenIds() {
    }
}
