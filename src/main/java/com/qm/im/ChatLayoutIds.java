/*
 * Collects the chat screens' layout resource ids as constants in one place; the private
 * constructor keeps the class from being instantiated.
 */
package com.qm.im;

/**
 * Layouts of the chat screens.
 */
public final class ChatLayoutIds {
    /**
     * Layout ids are generated for each build, so pass them to an inflater at runtime and never
     * store them.
     */
    public static final int avatarItem = R.layout.im_item_avatar;
    public static final int chatPostShare = R.layout.im_item_post_share;
    public static final int conversationItem = R.layout.im_item_conversation;
    public static final int countItem = R.layout.im_item_count;
    public static final int fragmentChat = R.layout.im_fragment_chat;
    public static final int fragmentHalfChat = R.layout.im_fragment_half_chat;
    /**
     * fragment_inbox, item_other_text and item_self_text keep underscores where the other fields
     * use camel case, so callers must spell them as written.
     */
    public static final int fragment_inbox = R.layout.im_fragment_inbox;
    public static final int groupFunctionButtons = R.layout.im_group_function_buttons;
    public static final int groupButton = R.layout.im_item_group_button;
    public static final int groupPage = R.layout.im_group_page;
    public static final int hintItem = R.layout.im_item_hint;
    public static final int image = R.layout.im_item_image;
    public static final int itemSelfChatPostShare = R.layout.im_item_self_post_share;
    public static final int item_other_text = R.layout.im_item_other_text;
    public static final int item_self_text = R.layout.im_item_self_text;
    public static final int labelItem = R.layout.im_item_label;
    public static final int loadMore = R.layout.im_item_load_more;
    public static final int loadingItem = R.layout.im_item_loading;
    public static final int noMoreData = R.layout.im_item_no_more;
    public static final int sendingImage = R.layout.im_item_sending_image;

    private ChatLayoutIds() {
    }
}
