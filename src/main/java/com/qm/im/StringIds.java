/*
 * Gathers the chat screens' string resource ids as constants, resolved through getString in the
 * current locale.
 */
package com.qm.im;

/**
 * Strings of the chat screens.
 */
public final class StringIds {
    public static final int audioTag = R.string.im_audio_tag;
    public static final int cancel_sticky = R.string.im_cancel_sticky;
    /**
     * countOne and countMany are two separate strings rather than a plurals resource, so the
     * caller chooses one by the count.
     */
    public static final int countMany = R.string.im_count_many;
    public static final int countOne = R.string.im_count_one;
    public static final int defaultDisplayName = R.string.im_default_display_name;
    public static final int delete_conversation = R.string.im_delete_conversation;
    public static final int emptyViewMsg = R.string.im_empty_view_msg;
    public static final int highlightPrefix = R.string.im_highlight_prefix;
    /**
     * Keeps the resource's own prefixed name, unlike the camel-case fields around it.
     */
    public static final int im_chatbox_unsupported = R.string.im_chatbox_unsupported;
    public static final int imageTag = R.string.im_image_tag;
    public static final int loading = R.string.im_loading;
    public static final int noMoreData = R.string.im_no_more_data;
    public static final int shareDialogCancel = R.string.im_share_dialog_cancel;
    public static final int shareDialogConfirm = R.string.im_share_dialog_confirm;
    public static final int shareDialogMessage = R.string.im_share_dialog_message;
    public static final int sharePostTag = R.string.im_share_post_tag;
    public static final int sticky = R.string.im_sticky;
    public static final int warningButtonText = R.string.im_warning_button_text;
    public static final int functionAlbum = R.string.im_function_album;
    public static final int functionCamera = R.string.im_function_camera;
    public static final int functionParties = R.string.im_function_parties;
    public static final int functionDuet = R.string.im_function_duet;
    public static final int functionShare = R.string.im_function_share;
    public static final int warningMessage = R.string.im_warning_message;

    private StringIds() {
    }
}
