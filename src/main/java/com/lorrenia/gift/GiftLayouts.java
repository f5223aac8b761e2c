/*
 * Gathers the gift module's layout resource ids in one class, each field holding the R.layout id
 * of the same name. Code that inflates the module's views reads the ids from here. Nothing is
 * computed, so renaming or removing a layout resource stops this class from compiling until the
 * matching field is changed too.
 */
package com.lorrenia.gift;

/**
 * The layouts the gift module inflates, from R.
 */
public final class GiftLayouts {
    public static final int GIFT_BIG_PLAY = R.layout.GIFT_BIG_PLAY;
    public static final int TOAST_LAYOUT = R.layout.TOAST_LAYOUT;
    public static final int backpack_gift_content = R.layout.backpack_gift_content;
    public static final int box_gift_content = R.layout.box_gift_content;
    public static final int dialog_gift_selector = R.layout.dialog_gift_selector;
    public static final int dialog_tips = R.layout.dialog_tips;
    public static final int fragment_gift_dialog = R.layout.fragment_gift_dialog;
    public static final int giftItem = R.layout.giftItem;
    public static final int giftPathPlayLayout = R.layout.giftPathPlayLayout;
    public static final int giftSendCircle = R.layout.giftSendCircle;
    public static final int giftSendLayout = R.layout.giftSendLayout;
    public static final int gift_count_badge = R.layout.gift_count_badge;
    public static final int gift_play_view = R.layout.gift_play_view;
    public static final int gift_play_view_old = R.layout.gift_play_view_old;
    public static final int gift_select_layout = R.layout.gift_select_layout;
    public static final int gift_selector_view = R.layout.gift_selector_view;
    public static final int gift_static_item = R.layout.gift_static_item;
    public static final int gift_streak_item = R.layout.gift_streak_item;
    public static final int goldItem = R.layout.goldItem;
    public static final int mergeRewardDialog = R.layout.mergeRewardDialog;
    public static final int quantityItem = R.layout.quantityItem;
    public static final int view_avatar = R.layout.view_avatar;
    public static final int view_avatar_with_badge = R.layout.view_avatar_with_badge;
    public static final int view_gift_box_play = R.layout.view_gift_box_play;
    public static final int x = R.layout.x;

    /**
     * Private, so only this class could create an instance, and it creates none; the class holds
     * constants only.
     */
    private GiftLayouts() {
    }
}
