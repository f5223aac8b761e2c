package com.caldevio.sdk;

/** Layouts read by the SDK, from R. */
public final class LayoutRes {
    public static final int d0 = R.layout.d0;
    public static final int dialog_checkbox = R.layout.dialog_checkbox;
    public static final int dialog_message = R.layout.dialog_message;
    public static final int item_choose_seat = R.layout.item_choose_seat;
    public static final int item_drawer_group = R.layout.item_drawer_group;
    public static final int item_drawer_page = R.layout.item_drawer_page;
    public static final int item_operate = R.layout.item_operate;
    public static final int item_turntable_settings_selector = R.layout.item_turntable_settings_selector;
    public static final int multi_create_turntable_element = R.layout.multi_create_turntable_element;
    public static final int multi_turntable_closed_element = R.layout.multi_turntable_closed_element;
    public static final int t = R.layout.t;
    public static final int taillight_bubble = R.layout.taillight_bubble;
    public static final int taillight_image = R.layout.taillight_image;
    public static final int taillight_image_bubble = R.layout.taillight_image_bubble;
    public static final int taillight_text = R.layout.taillight_text;
    public static final int taillight_user_level = R.layout.taillight_user_level;
}
