/*
 * Collects the chat screens' view ids as constants so code can look views up with findViewById;
 * the private constructor keeps the class from being instantiated.
 */
package com.qm.im;

/**
 * View ids of the chat screens.
 */
public final class ChatResourceIds {
    public static final int animSendBtn = R.id.animSendBtn;
    public static final int avatar = R.id.avatar;
    public static final int badge = R.id.badge;
    public static final int bottomBtn = R.id.bottomBtn;
    /**
     * Unlike the others, this id comes from the Material library: it is the container that a
     * bottom sheet dialog wraps its content in, so code can find the sheet inside the dialog.
     */
    public static final int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
    public static final int btnRelogin = R.id.btnRelogin;
    public static final int chatContainer = R.id.chatContainer;
    /**
     * The app's own content id, not android.R.id.content, which is the window's content frame.
     */
    public static final int content = R.id.content;
    public static final int contentContainer = R.id.contentContainer;
    public static final int count = R.id.count;
    public static final int editMessage = R.id.editMessage;
    public static final int fail = R.id.fail;
    public static final int functionViewPager = R.id.functionViewPager;
    public static final int imgContainer = R.id.imgContainer;
    public static final int inboxContainer = R.id.inboxContainer;
    public static final int indicator = R.id.indicator;
    public static final int ivCenterIcon = R.id.ivCenterIcon;
    public static final int ivInfo = R.id.ivInfo;
    public static final int loading = R.id.loading;
    public static final int lytRelogin = R.id.lytRelogin;
    public static final int messageImg = R.id.messageImg;
    public static final int moreFunctionBtn = R.id.moreFunctionBtn;
    public static final int moveBottomContainer = R.id.moveBottomContainer;
    public static final int moveFunctionPanelContainer = R.id.moveFunctionPanelContainer;
    public static final int moveTopContainer = R.id.moveTopContainer;
    public static final int msgAvatar = R.id.msgAvatar;
    public static final int msgContainer = R.id.msgContainer;
    public static final int msgCover = R.id.msgCover;
    public static final int msgDescription = R.id.msgDescription;
    public static final int msgIdTag = R.id.msgIdTag;
    public static final int msgNick = R.id.msgNick;
    public static final int msgTitle = R.id.msgTitle;
    /**
     * The same id as ChatIds.name.
     */
    public static final int name = R.id.name;
    public static final int progressBar = R.id.progressBar;
    /**
     * recycleView and recycler_view are two separate ids; a lookup must use the one its layout
     * declares, or it finds nothing.
     */
    public static final int recycleView = R.id.recycleView;
    public static final int recycler_view = R.id.recycler_view;
    public static final int replaceMoveView = R.id.replaceMoveView;
    public static final int rlUserInfo = R.id.rlUserInfo;
    public static final int rootContainer = R.id.rootContainer;
    public static final int rvChat = R.id.rvChat;
    public static final int sendMessageContainer = R.id.sendMessageContainer;
    public static final int sendMessageContainerLl = R.id.sendMessageContainerLl;
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static final int text = R.id.text;
    public static final int time = R.id.time;
    public static final int toolbar = R.id.toolbar;
    public static final int topContainer = R.id.topContainer;
    public static final int translucentTopBar = R.id.translucentTopBar;
    public static final int tvContent = R.id.tvContent;

    private ChatResourceIds() {
    }
}
