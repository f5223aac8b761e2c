/*
 * Copies thirty-two color resource ids into static constants, keeping each resource's own name, so
 * camelCase and snake_case names sit side by side. Unlike the app.info holders it has no private
 * constructor, so it can be instantiated, though it holds only statics.
 */
package com.caldevio.sdk;

/** Colours read by the SDK, from R. */
public final class ColorRes {
    public static final int l = R.color.l;
    public static final int announcementPrimary = R.color.announcementPrimary;
    public static final int announcementSecondary = R.color.announcementSecondary;
    public static final int avatar_border = R.color.avatar_border;
    public static final int clickableText = R.color.clickableText;
    public static final int clip_border_line = R.color.clip_border_line;
    public static final int clip_mask = R.color.clip_mask;
    public static final int comment_hint_text = R.color.comment_hint_text;
    public static final int comment_input_text = R.color.comment_input_text;
    public static final int contentBackground = R.color.contentBackground;
    public static final int defaultAvatarBorder = R.color.defaultAvatarBorder;
    public static final int dialog_background = R.color.dialog_background;
    public static final int empty_seat_name_color = R.color.empty_seat_name_color;
    public static final int hashtag_at_color = R.color.hashtag_at_color;
    public static final int hashtag_tag_color = R.color.hashtag_tag_color;
    public static final int highlight_text = R.color.highlight_text;
    public static final int loadingColor = R.color.loadingColor;
    public static final int nicknameVip = R.color.nicknameVip;
    public static final int normal_text = R.color.normal_text;
    /**
     * ranking_name and tab_text each come as a normal/selected pair, and
     * text_enabled/text_disabled as a state pair.
     */
    public static final int ranking_name_normal = R.color.ranking_name_normal;
    public static final int ranking_name_selected = R.color.ranking_name_selected;
    public static final int search_empty_text = R.color.search_empty_text;
    public static final int tab_text_normal = R.color.tab_text_normal;
    public static final int tab_text_selected = R.color.tab_text_selected;
    /**
     * textDay and textNight are a separate pair named for day and night.
     */
    public static final int textDay = R.color.textDay;
    public static final int textNight = R.color.textNight;
    public static final int text_disabled = R.color.text_disabled;
    public static final int text_enabled = R.color.text_enabled;
    public static final int turntable_avatar_border = R.color.turntable_avatar_border;
    public static final int user_name_text = R.color.user_name_text;
    /**
     * white50 is its own resource id, not derived from white at run time.
     */
    public static final int white = R.color.white;
    public static final int white50 = R.color.white50;
}
