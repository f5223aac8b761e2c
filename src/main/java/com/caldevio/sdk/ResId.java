/*
 * Groups resource ids into nested classes named after the R types they come from, so callers write
 * ResId.Layout.x the same way as R.layout.x. Each constant is copied from R when its nested class
 * is initialized.
 */
package com.caldevio.sdk;

/** Resource ids read by the SDK, grouped by type, from R. */
public final class ResId {
    public static final class Id {
        public static final int bottom_sheet = R.id.bottom_sheet;
        public static final int coordinator = R.id.coordinator;
        public static final int rl_content_container = R.id.rl_content_container;
        public static final int rv_online_users = R.id.rv_online_users;
        public static final int touch_outside = R.id.touch_outside;
        public static final int tv_msg_2 = R.id.tv_msg_2;
        public static final int tv_title = R.id.tv_title;
    }
    public static final class Layout {
        public static final int item_turntable_msg = R.layout.item_turntable_msg;
        public static final int layout_follow_user_list = R.layout.layout_follow_user_list;
    }
    /**
     * This name shadows java.lang.String for code inside ResId, which must spell java.lang.String
     * in full to mean text.
     */
    public static final class String {
        public static final int string_dialog_title_friend_select = R.string.string_dialog_title_friend_select;
        public static final int string_turntable_winner_text_format_2 = R.string.string_turntable_winner_text_format_2;
    }
    public static final class Drawable {
        public static final int tab_bar_treasurebox = R.drawable.tab_bar_treasurebox;
    }
    public static final class Color {
        public static final int bottom_sheet_dim = R.color.bottom_sheet_dim;
    }
}
