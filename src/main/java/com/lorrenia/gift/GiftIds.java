/*
 * View ids copied one-to-one from R.id; R is not imported, so it is this package's own R. Each
 * field keeps its R name exactly, mixed case included, so renaming or deleting an id in the
 * layouts stops this class compiling at the matching line. The values are plain ints, resolved to
 * views with findViewById on the view that holds them; an id absent from that view's tree gives
 * null.
 */
package com.lorrenia.gift;

/**
 * The view ids the gift module looks up, from R.
 */
public final class GiftIds {
    /**
     * Capitalised names come first because the fields are in code-point order, where A to Z
     * precede '_' and '_' precedes a to z. That is why TOAST_TEXT sits before TO_AVATAR: 'A' comes
     * before '_'.
     */
    public static final int BOX_STUB = R.id.BOX_STUB;
    public static final int FROM_AVATAR = R.id.FROM_AVATAR;
    public static final int FROM_NAME = R.id.FROM_NAME;
    public static final int INFO_STUB = R.id.INFO_STUB;
    public static final int MOVIE_STUB = R.id.MOVIE_STUB;
    public static final int SEAT_LAYOUT = R.id.SEAT_LAYOUT;
    public static final int SVGA_STUB = R.id.SVGA_STUB;
    public static final int TOAST_TEXT = R.id.TOAST_TEXT;
    public static final int TO_AVATAR = R.id.TO_AVATAR;
    public static final int TO_NAME = R.id.TO_NAME;
    /**
     * Lower-case and camel-case names follow the same order, so countDownTime precedes count_text
     * because 'D' comes before '_'.
     */
    public static final int avatar_view = R.id.avatar_view;
    public static final int banner_view = R.id.banner_view;
    public static final int circleCount = R.id.circleCount;
    public static final int circleSend = R.id.circleSend;
    public static final int civ_head_view = R.id.civ_head_view;
    public static final int closeButton = R.id.closeButton;
    public static final int content_layout = R.id.content_layout;
    public static final int content_stub = R.id.content_stub;
    public static final int countDownTime = R.id.countDownTime;
    public static final int count_text = R.id.count_text;
    public static final int diamond_text = R.id.diamond_text;
    public static final int empty_container = R.id.empty_container;
    public static final int expand_view = R.id.expand_view;
    public static final int extra_view = R.id.extra_view;
    public static final int giftIcon = R.id.giftIcon;
    public static final int giftStarLay = R.id.giftStarLay;
    public static final int gift_click_area = R.id.gift_click_area;
    public static final int gift_image = R.id.gift_image;
    public static final int gift_pick_view = R.id.gift_pick_view;
    public static final int glowEffect = R.id.glowEffect;
    public static final int gold_text = R.id.gold_text;
    public static final int header = R.id.header;
    public static final int help_icon = R.id.help_icon;
    public static final int iconSelected = R.id.iconSelected;
    public static final int img_avatar_badge = R.id.img_avatar_badge;
    public static final int img_user_portrait = R.id.img_user_portrait;
    public static final int img_verified = R.id.img_verified;
    public static final int indicator = R.id.indicator;
    public static final int iv_decoration = R.id.iv_decoration;
    public static final int iv_gold = R.id.iv_gold;
    public static final int iv_package = R.id.iv_package;
    public static final int iv_verified = R.id.iv_verified;
    public static final int left_container = R.id.left_container;
    public static final int name_text = R.id.name_text;
    public static final int ownNum = R.id.ownNum;
    public static final int purchase_button = R.id.purchase_button;
    public static final int quantityArrow = R.id.quantityArrow;
    public static final int quantityContainer = R.id.quantityContainer;
    public static final int quantityText = R.id.quantityText;
    public static final int right_container = R.id.right_container;
    public static final int root_layout = R.id.root_layout;
    public static final int sendButton = R.id.sendButton;
    public static final int send_circle_view = R.id.send_circle_view;
    public static final int send_layout = R.id.send_layout;
    public static final int shop_icon = R.id.shop_icon;
    public static final int single_icon = R.id.single_icon;
    public static final int starTv = R.id.starTv;
    public static final int svg_view = R.id.svg_view;
    public static final int text_container = R.id.text_container;
    public static final int tips_button = R.id.tips_button;
    public static final int tips_container = R.id.tips_container;
    public static final int tips_message = R.id.tips_message;
    public static final int tv_recharge_num = R.id.tv_recharge_num;
    public static final int txvGold = R.id.txvGold;
    public static final int useTime = R.id.useTime;
    public static final int user_info_view = R.id.user_info_view;
    public static final int view_holder_tag = R.id.view_holder_tag;
    /**
     * A new id goes in at its sorted place, named exactly as in R.id.
     */
    public static final int view_pager = R.id.view_pager;

    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private GiftIds() {
    }
}
