/*
 * Turns room events such as chat, gifts, props, seat changes, seat-song operations, turntable
 * results, tasks, joins and red envelopes into message beans, and keeps them newest-first in a
 * list that the view displays. Every bean goes through dispatchMessage, which stamps it, may hand
 * it to a type-specific MessageHandler binder, and appends it on the main thread. Outgoing
 * comments start in onSendText: the comment is built and shown locally first, then sent to the
 * gateway, and a retry or update event is posted with the outcome. Mentions picked through
 * IdNamePair events collect in mentionedUsers until buildComment uses them and clears them. Role
 * data from joins, user lists and role events is synced into the data manager's room relation.
 * stop disposes the subscriptions held in both disposable fields.
 */
package com.caldevio.sdk.room.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.BidiFormatter;
import android.text.TextUtils;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.ResourceIds;
import com.qm.core.activity2.ActivityTracker;
import com.caldevio.sdk.bean.KTVMemberRole;
import com.caldevio.sdk.bean.MessageBaseBean;
import com.caldevio.sdk.bean.MessageCommentBean;
import com.caldevio.sdk.bean.MessageGiftBean;
import com.caldevio.sdk.bean.MessageJoinBean;
import com.caldevio.sdk.bean.MessageKickUserBean;
import com.caldevio.sdk.bean.MessageCaldeVioDeleteSongBean;
import com.caldevio.sdk.bean.MessageCaldeVioSeatBean;
import com.caldevio.sdk.bean.MessageSeatSongOpBean;
import com.caldevio.sdk.bean.MessageTurntableStatus;
import com.caldevio.sdk.bean.RedEnvelopeMsgBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.bean.RoomTaskCommMessageBean;
import com.caldevio.sdk.event.PartyCommentChangeEvent;
import com.caldevio.sdk.log.EventRecorder;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.log.model.NamedItem;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.model.BaseUserModel;
import com.caldevio.sdk.model.LogRecordBean;
import com.caldevio.sdk.model.UserModel;
import com.caldevio.sdk.room.bean.MessageAnnouncementBean;
import com.caldevio.sdk.room.bean.MessageItems;
import com.caldevio.sdk.room.bean.RoomRelationBean;
import com.caldevio.sdk.room.callback.KtvRoomListener;
import com.caldevio.sdk.room.callback.RoomMessageListener;
import com.caldevio.sdk.room.event.IdNamePair;
import com.caldevio.sdk.room.event.MemberRoleChangedEvent;
import com.caldevio.sdk.room.event.OwnerRoleChangedEvent;
import com.caldevio.sdk.room.log.PartyLogExtras;
import com.caldevio.sdk.room.manage.KTVDataManager;
import com.caldevio.sdk.room.message.MessageHandler;
import com.caldevio.sdk.smgateway.api.KtvSeatApi;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange;
import com.caldevio.sdk.smgateway.bean.multichat.SeatSongMsg;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.bean.response.SendRoomMessageRes;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.smgateway.callback.GatewayCallback;
import com.caldevio.sdk.smgateway.network.NetworkUtils;
import com.caldevio.sdk.store.CommonStore;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.JsonUtils;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.RxSchedulers;
import com.caldevio.sdk.util.StringUtils;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.view.hashtag.HashtagParser;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeBinder;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create one instance per room view. The constructor opens the event subscriptions, and stop
 * releases them.
 */
public class RoomMessagePresenter implements RoomMessageListener {

    private final static String TAG = "l";

    /**
     * Newest entries sit at index 0 because appendMessage uses addFirst. The list is trimmed once
     * it grows past 1000 items.
     */
    protected MessageItems messageItems = new MessageItems();
    private KTVDataManager dataManager;

    private RoomBean room;

    private CompositeDisposable disposables;
    private Disposable userEventDisposable;
    private KtvRoomListener view;
    private String selfUid;

    /**
     * Maps a mentioned display name to its uid. IdNamePair events add entries, and a later pair
     * with the same name overwrites the earlier uid. buildComment reads the map and then clears
     * it.
     */
    private final Map<String, Long> mentionedUsers;
    private PartyLogExtras logExtras;
    /**
     * Holds the latest OwnerRoleChangedEvent about the current user. onUsersAdded uses it to skip
     * one role sync for that user and then sets it back to null.
     */
    private OwnerRoleChangedEvent selfUserEvent;

    public RoomMessagePresenter(Context context, KtvRoomListener view, KTVDataManager dataManager) {

        io.reactivex.subjects.PublishSubject.create();
        io.reactivex.subjects.PublishSubject.create();

        mentionedUsers = new HashMap<>();

        // The mention subscription is opened before the view field is assigned. The consumer uses
        // the constructor's view parameter, so it works regardless of that order. It is delivered
        // on the main scheduler because it calls onTextChanged.
        userEventDisposable = EventBus.getInstance()
                .observe(IdNamePair.class)
                .compose(RxSchedulers.mainScheduler())
                .subscribe(new Consumer<IdNamePair>() {
                    @Override
                    public void accept(IdNamePair pair) throws Exception {
                        if (pair == null) {
                            return;
                        }

                        long uid = pair.getId();
                        String name = pair.getName();
                        // Pairs with an empty name or a uid of 0 are dropped, so buildComment
                        // never maps a name to uid 0.
                        if (StringUtils.isEmpty(name) || uid == 0) {
                            return;
                        }
                        mentionedUsers.put(name, uid);
                        String text = "@" + name + " ";
                        // BidiFormatter wraps "@name " with direction marks. A right-to-left name
                        // then does not reorder the surrounding input text.
                        text = BidiFormatter.getInstance().unicodeWrap(text);
                        view.onTextChanged(text);
                    }
                });

        this.view = view;
        this.disposables = new CompositeDisposable();
        this.dataManager = dataManager;
        // The room bean is read once here. buildComment and logCommentResult later read room.id
        // and other room fields from this cached reference.
        room = dataManager.getRoomBean();
        logExtras = dataManager.getPartyLogExtras();

        messageItems.clear();
        // When there is no current user ID, selfUid falls back to "". String.valueOf of a numeric
        // uid is never empty, so every self-check against a real uid is then false instead of
        // throwing.
        selfUid = CurrentUserHolder.INSTANCE.getUserId() != null ? CurrentUserHolder.INSTANCE.getUserId() : "";

        subscribeEvents();
    }

    @Override
    public void start() {
    }

    /**
     * Adds a join bean for any user except the current one, comparing the uid as text without
     * regard to case. onUsersRemoved calls it on a computation thread.
     */
    private void sendJoinMessage(UserInfo user) throws Exception {
        // Judge whether we are the member who join room.
        if (!selfUid.equalsIgnoreCase(String.valueOf(user.uid))) {
            MessageJoinBean messageItem = new MessageJoinBean();
            messageItem.userBean = user;
            dispatchMessage(messageItem);

        }
    }

    /**
     * Runs on the main thread through dispatchMessage. Past 1000 items it keeps the 200 newest
     * entries plus the single oldest one. For example, at 1001 items subList(200, 1000) removes
     * 800 entries and leaves 201. The view then gets onMessagesRefresh; otherwise it gets onClear.
     */
    private void appendMessage(MessageBaseBean message) throws Exception {
        messageItems.addFirst(message);

        if (messageItems.size() > 1000) {
            messageItems.subList(200, messageItems.size() - 1).clear();
            view.onMessagesRefresh();
        } else {
            view.onClear();
        }
    }


    /**
     * The sender fills both userBean and fromUser. isSendAllUserGift is true only when batchType
     * is 1 and batchToUids is non-empty.
     */
    private MessageGiftBean buildGiftMessage(IncrSyncRoomGift message) {
        MessageGiftBean item = new MessageGiftBean();
        item.giftPlayModel = message.playGift;
        item.userBean = message.fromUser;
        item.fromUser = message.fromUser;
        item.toUser = message.toUser;
        item.isSendAllUserGift = message.batchType == 1 && !TextUtils.isEmpty(message.batchToUids);
        return item;
    }

    private void onRoomUserModelChanged(MemberRoleChangedEvent item) throws Exception {
        updateRoles2(item.getUserBean());
    }

    /**
     * Only events about the current user are kept, and the user ID is matched case-insensitively.
     */
    private void onSelfUserEvent(OwnerRoleChangedEvent item) throws Exception {
        BaseUserModel userBean = item.getUserBean();
        if (selfUid.equalsIgnoreCase(userBean.userID)) {
            selfUserEvent = item;
        }
    }

    /**
     * Derives admin, co-founder and contract-singer flags from the user's role IDs and applies any
     * difference to the room relation. Null or empty roles leave all three flags false, which
     * clears those roles. Example: the relation has admin=false and coFounder=true, and the
     * incoming roles are [Admin]. Both flags differ, so both are updated, but the view is told
     * only about Admin=true. The co-founder loss is not reported.
     */
    private void syncMemberRoles(UserInfo userInfo) {
        boolean isAdmin = false;
        boolean isCoFounder = false;
        boolean isContractSinger = false;

        List<Integer> roles = userInfo.roles;

        if (roles != null && roles.size() > 0) {
            // Inside a switch, continue moves to the next role in the enclosing loop. Unknown
            // roles fall through to default and are ignored.
            for (int role : roles) {
                switch (KTVMemberRole.getRoleByID(role)) {
                    case Admin:
                        isAdmin = true;
                        continue;
                    case CoFounder:
                        isCoFounder = true;
                        continue;
                    case ContractSinger:
                        isContractSinger = true;
                        continue;
                    default:
                }
            }
        }

        // 管理员和CoFounder角色异常情况同步处理
        boolean rolesCityChanged = false;
        // When both admin and co-founder differ at once, they are updated together and only the
        // roles gained are reported. rolesCityChanged stops the single-role blocks below from
        // running again for this call.
        if (getRoomRelation().isAdmin() != isAdmin && getRoomRelation().isCoFounder() != isCoFounder) {
            getRoomRelation().updateAdmin(isAdmin);
            getRoomRelation().updateCoOwner(isCoFounder);
            rolesCityChanged = true;
            if (isAdmin)
                view.onMemberRoleChanged(KTVMemberRole.Admin, isAdmin);
            if (isCoFounder)
                view.onMemberRoleChanged(KTVMemberRole.CoFounder, isCoFounder);
        }
        // 管理员角色变化，单独同步处理
        if (getRoomRelation().isAdmin() != isAdmin && !rolesCityChanged) {
            getRoomRelation().updateAdmin(isAdmin);
            view.onMemberRoleChanged(KTVMemberRole.Admin, isAdmin);
        }
        // cofounder 角色变化，单独同步处理
        if (getRoomRelation().isCoFounder() != isCoFounder && !rolesCityChanged) {
            getRoomRelation().updateCoOwner(isCoFounder);
            view.onMemberRoleChanged(KTVMemberRole.CoFounder, isCoFounder);
        }
        // cs 角色变化，单独同步处理
        if (getRoomRelation().isContractSinger() != isContractSinger) {
            getRoomRelation().updateContractSinger(isContractSinger);
            view.onMemberRoleChanged(KTVMemberRole.ContractSinger, isContractSinger);
        }
    }

    /**
     * For the current user, role sync is scheduled on the main thread because it notifies the
     * view. That sync therefore runs after dataManager.updateUserRoles, which runs at once on the
     * caller's thread for every user.
     */
    public void updateUserInfo(UserInfo userInfo) {
        if (selfUid.equalsIgnoreCase(String.valueOf(userInfo.uid))) {
            disposables.add(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> {
                        syncMemberRoles(userInfo);
                    }));
        }
        dataManager.updateUserRoles(userInfo);
    }

    private void handleSeatSongStop(SeatSongMsg message) {
    }

    private void handleSeatSongEnd(SeatSongMsg message) {
    }

    /**
     * Reacts only to songs owned by the current user. Long.parseLong throws if the stored user ID
     * is not numeric. The catch then ends the call without dispatching anything.
     */
    private void handleSeatSongDelete(SeatSongMsg message) {
        if (null == message || null == message.seatSongItem) {
            return;
        }
        try {
            long selfUid = Long.parseLong(CurrentUserHolder.INSTANCE.getUserId());
            if (selfUid != message.seatSongItem.userId) {
                return;
            }
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug() || CommonStore.INSTANCE.getDevelopmentEnable()) {
                // The debug toast is shown only when already on the main looper, because showing a
                // toast needs that looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ToastUtils.showShort("收到多麦演唱删除播放消息");
                }
            }
            MessageCaldeVioDeleteSongBean item = new MessageCaldeVioDeleteSongBean();
            item.setSeatSongItem(message.seatSongItem);
            dispatchMessage(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the song item and its op code into a bean for the message list.
     */
    private void sendSeatSongOp(SeatSongMsg message) {
        MessageSeatSongOpBean item = new MessageSeatSongOpBean();
        item.setSeatSongItem(message.seatSongItem);
        item.setOp(message.op);
        dispatchMessage(item);
    }

    /**
     * Hides the view first, then gives the comment's user a copy of the current relation roles.
     * Later relation changes do not alter the shown comment. A null model dispatches nothing.
     */
    private void prepareCommentBean(MessageCommentBean model) {
        view.onHide();
        if (null != model) {
            if (model.userBean != null) {
                List<Integer> roles = new ArrayList<>();
                if (null != getRoomRelation().getRoles()) {
                    roles.addAll(getRoomRelation().getRoles());
                }
                model.userBean.roles = roles;
            }
            dispatchMessage(model);
        }
    }


    /**
     * Shows the send-failed text and posts a RETRY event carrying the same bean that was shown
     * locally.
     */
    private void onCommentFailed(final MessageCommentBean model) {

        view.onUrlLoaded(ResourceUtils.getString3(ResourceIds.comment_send_failed));

        EventBus.getInstance().post(new PartyCommentChangeEvent(PartyCommentChangeEvent.ACTION.RETRY, model));
    }


    /**
     * No scheduler is applied to these subscriptions, so the handlers run on whatever thread posts
     * the event.
     */
    private void subscribeEvents() {

        disposables.add(EventBus.getInstance().observe(MemberRoleChangedEvent.class)
                .subscribe(item -> {
                    onRoomUserModelChanged(item);
                }));
        disposables.add(EventBus.getInstance().observe(OwnerRoleChangedEvent.class)
                .subscribe(item -> {
                    onSelfUserEvent(item);
                }));
    }


    /**
     * buildComment fills users with the mentioned users and shows the comment before the request
     * is sent. The request carries the raw text, while the at-markup goes only into the local
     * bean. Success posts UPDATE_FAKE and failure posts RETRY, both with the same bean. The method
     * returns true as soon as the request is issued.
     */
    private boolean sendCommentRemote(final String text) {

        /**
         * Parse the UID who will be mentioned
         */
        final ArrayList<UserInfo> users = new ArrayList<>();
        final MessageCommentBean comment = buildComment(text, users);
        // 发送评论
        KtvSeatApi.getInstance().sendChat(0L, text, users,
                new GatewayCallback<SendRoomMessageRes>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onCommentFailed(comment);
                        logCommentResult(0, "fail:" + msg);
                    }

                    @Override
                    public void onSuccess(SendRoomMessageRes data) {
                        EventBus.getInstance().post(new PartyCommentChangeEvent(PartyCommentChangeEvent.ACTION.UPDATE_FAKE, comment));
                        logCommentResult(0, "success");
                    }
                });

        return true;
    }

    /**
     * Reports error code 700303 with the text and returns false, so a local send from onSendText
     * always yields false.
     */
    private boolean rejectComment(String message) {
        view.onError(700303, message);
        return false;
    }

    private void checkComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
        }
    }

    /**
     * When the receiver lacks a name or avatar and is the room creator, those fields are filled
     * from the room bean and the receiver gets the Founder role. Other receivers are left as they
     * are. giftPlayModel must be non-null because its count is read. The gift is dispatched only
     * when the sender's and receiver's names are both known.
     */
    private void handleGiftMessage(MessageGiftBean msg) {
        //userBean 当前送礼者
        //toUser 接收礼物用户
        UserInfo toUser = msg.toUser;
        if (toUser == null) {
            return;
        }
        if (TextUtils.isEmpty(toUser.nickName) || TextUtils.isEmpty(toUser.profile_image)) {
            if (dataManager.getRoomBean() != null && (dataManager.getRoomBean().creatorId == toUser.uid)) {
                toUser.nickName = dataManager.getRoomBean().creatorName;
                toUser.profile_image = dataManager.getRoomBean().creatorProfileImage;
                List<Integer> roles = new ArrayList<>();
                roles.add(KTVMemberRole.Founder.getId());
                toUser.roles = roles;
            }
        }

        msg.giftCount = msg.giftPlayModel.count;
        if (msg.fromUser != null && msg.fromUser.nickName != null && toUser.nickName != null) {
            dispatchGift(msg);
        }
    }

    /**
     * Builds the same bean shape as buildGiftMessage. isSendAllUserGift is not set here and keeps
     * its default.
     */
    private MessageGiftBean buildPropMessage(IncrSyncRoomProp message) {

        MessageGiftBean item = new MessageGiftBean();

        item.giftPlayModel = message.getPlayGift();
        item.userBean = message.getFromUserInfo();
        item.fromUser = message.getFromUserInfo();
        item.toUser = message.getToUserInfo();

        return item;

    }

    /**
     * Every displayed message passes through here. The timestamp is in milliseconds, and the
     * binder is looked up by the bean's exact class. Whatever the thread of the call, the append
     * happens on the main thread. The subscription is kept in disposables, so stop cancels appends
     * that are still pending.
     */
    private void dispatchMessage(MessageBaseBean message) {
        message.timeStamp = System.currentTimeMillis();

        MultiTypeBinder handlerMessageAdapter = view.getSeatAdapter().getBinder(message.getClass());
        boolean hasHandlerMessage = handlerMessageAdapter instanceof MessageHandler;

        Observable<MessageBaseBean> item = io.reactivex.Observable.just(message);
        if (hasHandlerMessage) {
            // On the main thread, handleMessage is deferred into the stream and run on a
            // computation thread. On any other thread it runs right away on that thread, before
            // the append is scheduled.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                item = item
                        .doOnNext(messageBaseBean -> ((MessageHandler) handlerMessageAdapter).handleMessage(message))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation());
            } else {
                ((MessageHandler) handlerMessageAdapter).handleMessage(message);
            }
        }
        item = item.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        disposables.add(item.subscribe(this::appendMessage));
    }

    /**
     * chatActionType is 4 for a room experience card and 3 for every other gift.
     */
    private void dispatchGift(MessageGiftBean message) {
        if (message.giftPlayModel.isKtvRoomExpCard()) {
            message.chatActionType = 4;
        } else {
            message.chatActionType = 3;
        }
        dispatchMessage(message);
    }


    private RoomRelationBean getRoomRelation() {
        return dataManager.getRoomRelation();
    }


    /**
     * A non-null user is wrapped in a MessageKickUserBean and dispatched. A null user is ignored.
     */
    @Override
    public void onUserJoin(UserInfo userInfo) {
        if (null != userInfo) {
            MessageKickUserBean item = new MessageKickUserBean();
            item.userBean = userInfo;
            dispatchMessage(item);
        }
    }

    public List<UserInfo> getMembers() {
        return dataManager.getUserInfos();
    }

    /**
     * A missing connection shows the network-unavailable text and returns false before any other
     * step. A local send returns false through rejectComment, and a remote send returns true once
     * the request is issued.
     */
    @Override
    public boolean onSendText(String text, boolean local, boolean enableCheck) {

        if (!NetworkUtils.isNetworkConnected(App.INSTANCE)) {
            view.onUrlLoaded(ResourceUtils.getString3(ResourceIds.network_unavailable));
            return false;
        }

        if (enableCheck) {
            checkComment(text);
        }

        if (local) {
            return rejectComment(text);
        } else {
            return sendCommentRemote(text);
        }
    }

    @Override
    public MessageCommentBean buildComment(String text, List<UserInfo> users) {
        /**
         * Create local data
         */
        MessageCommentBean comment = null;

        CurrentUserHolder holder = CurrentUserHolder.INSTANCE;
        UserModel user = holder.resolveUserModel();

        if (null != user) {
            String username = holder.getUserName();

            String content = text;
            for (String name : mentionedUsers.keySet()) {
                // The check looks for the bare name, but the replacement needs "@name". A name
                // present without "@" is still added to users while the text stays as it is.
                if (content.contains(name)) {
                    UserInfo info = new UserInfo(mentionedUsers.get(name), name);
                    users.add(info);
                    content = content.replace("@" + name,
                            HashtagParser.buildAtMarkup(String.valueOf(mentionedUsers.get(name)), name));
                }
            }

            long uid = Long.valueOf(user.userID);
            UserInfo userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(uid, username);
            comment = MessageCommentBean.assembleCommonBean(String.valueOf(room.id),
                    System.currentTimeMillis() / 1000, content, user, userInfo, false);
            prepareCommentBean(comment);
            // The mention map is cleared after each built comment, so the next comment starts with
            // no mentions.
            mentionedUsers.clear();
        }

        return comment;
    }


    @Override
    public MessageItems getMessageItems() {
        return messageItems;
    }

    /**
     * A record is written only when the top activity implements NamedItem. It carries the room ID,
     * level, online count, bullet type and result, plus any bypass log fields merged in from
     * logExtras.
     */
    public void logCommentResult(int type, String result) {
        Activity act = ActivityTracker.getInstance().getTopActivity();
        LogRecordBean logPageBean = null;
        if (act instanceof NamedItem) {
            logPageBean = new LogRecordBean(((NamedItem) act).getName2(), ((NamedItem) act).getId(),
                    0);
        }
        if (logPageBean != null) {
            Map<String, Object> logParams = new HashMap<>();
            logParams.put("room_id", room.id);
            logParams.put("level", room.level);
            logParams.put("people", room.onlineCount);
            logParams.put("bullet", type);
            logParams.put("result", result);
            if (logExtras != null && logExtras.logBypassBean != null) {
                logExtras.logBypassBean.fillTo(logParams);
            }
            EventRecorder.getInstance().recordClick(logPageBean.getPage(), "comment",
                    logPageBean.getSource(), logParams);
        }
    }

    /**
     * Ignores a null list. For the current user, a pending selfUserEvent causes that entry to be
     * skipped once, and the event is then cleared. Every other entry, and the current user when no
     * event is pending, goes to updateUserInfo.
     */
    @Override
    public void onUsersAdded(List<UserInfo> users) {
        if (users != null) {
            for (UserInfo info : users) {
                if (selfUid.equals("" + info.uid)) {
                    if (selfUserEvent != null) {
                        selfUserEvent = null;
                        continue;
                    }
                }

                updateUserInfo(info);
            }
        }
    }

    /**
     * Only a turntable status of 3 that has a winner becomes a message. Commands without a
     * turntable status are ignored.
     */
    @Override
    public void onRoomCommand(RoomMessageCommand body) {
        if (body.turntableStatus == null) {
            return;
        }
        if (body.turntableStatus.status == 3
                && body.turntableStatus.winner != null) {
            MessageTurntableStatus turntableStatus = new MessageTurntableStatus(body.turntableStatus);
            dispatchMessage(turntableStatus);
        }
    }

    /**
     * Posts the room-announcement string resource as a message bean.
     */
    @Override
    public void onRefreshRoom() {
        MessageAnnouncementBean message = new MessageAnnouncementBean(ResourceUtils.getString3(ResourceIds.room_announcement), 1);
        dispatchMessage(message);
    }

    /**
     * Op 2 deletes and then ends, op 3 adds an op message, op 4 stops, and ops 5 and 6 add an op
     * message and then end. Other op values are ignored.
     */
    @Override
    public void onSeatSong(SeatSongMsg body) {
        if (body == null) {
            return;
        }
        switch (body.op) {
            case 2:
                handleSeatSongDelete(body);
                handleSeatSongEnd(body);
                break;
            case 3:
                sendSeatSongOp(body);
                break;
            case 4:
                handleSeatSongStop(body);
                break;
            case 5:
            case 6:
                sendSeatSongOp(body);
                handleSeatSongEnd(body);
                break;
            default:
                break;
        }
    }

    /**
     * Types 1 and 2 use the operating user and types 4 and 5 use the target user; other types
     * produce no message. The user is cloned so the message does not share the cached instance. If
     * cloning fails, nothing is dispatched.
     */
    @Override
    public void onSeatChange(IncrSyncRoomSeatChange body) {
        UserInfo userInfo = null;
        // types 1 and 2 show the operating user, types 4 and 5 the target user
        switch (body.type) {
            case 1:
            case 2:
                userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(body.opUid, body.opUserName);
                break;
            case 4:
            case 5:
                userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(body.targetUid, body.targetUserName);
                break;
        }
        if (null != userInfo) {
            MessageCaldeVioSeatBean caldeVioSeatBean = new MessageCaldeVioSeatBean();
            try {
                caldeVioSeatBean.userBean = (UserInfo) userInfo.clone();
                caldeVioSeatBean.type = body.type;
                caldeVioSeatBean.seatId = body.seatId;
                caldeVioSeatBean.starLight = body.startLight;
                dispatchMessage(caldeVioSeatBean);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches a clone of the body. In the clone, the user name is replaced by the cached user's
     * nickName and the cached user is attached.
     */
    @Override
    public void onTaskMessage(RoomTaskCommMessageBean body) {
        UserInfo userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(body.getUserId(), body.getUserName());
        if (null != userInfo) {
            RoomTaskCommMessageBean roomTaskCommMessageBean = null;
            try {
                roomTaskCommMessageBean = (RoomTaskCommMessageBean) body.clone();
                roomTaskCommMessageBean.setUserName(userInfo.nickName);
                roomTaskCommMessageBean.userBean = userInfo;
                dispatchMessage(roomTaskCommMessageBean);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only RoomMessageCommand is handled. The sender is always resolved through the cache, but a
     * comment bean is built only for non-empty chat sent by another user.
     */
    @Override
    public void onMessageReceived(Object message) {
        if (message instanceof RoomMessageCommand) {
            RoomMessageCommand roomMessage = (RoomMessageCommand) message;

            roomMessage.userInfo = UserInfoCache.getInstance().getOrCreateUserInfo(roomMessage.fromUid, roomMessage.fromNickName);
            if (!TextUtils.isEmpty(roomMessage.chatContent)
                    && !selfUid.equalsIgnoreCase(String.valueOf(roomMessage.fromUid))) {
                MessageCommentBean messageItem = new MessageCommentBean();
                try {
                    // The clone keeps the edits below out of the cached user. If cloning fails,
                    // the shared instance is used, and those edits then also change the cache
                    // entry.
                    messageItem.userBean = (UserInfo) roomMessage.userInfo.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    messageItem.userBean = roomMessage.userInfo;
                }
                boolean patch = true;
                messageItem.userBean.profile_image = UserInfo.getUserProfileImageLocal(roomMessage.userInfo, patch);
                // Decoration type 0 sets the bubble ID and type 1 sets the barrage ID. Both assume
                // extraBean is non-null.
                if (null != roomMessage.decoInfo) {
                    if (roomMessage.decoInfo.decoType == 0) {
                        messageItem.userBean.extraBean.bubbleInfoId = "" + roomMessage.decoInfo.decoId;
                    }
                }
                if (null != roomMessage.decoInfo) {
                    if (roomMessage.decoInfo.decoType == 1) {
                        messageItem.userBean.extraBean.barrageInfoId = "" + roomMessage.decoInfo.decoId;
                    }
                }

                messageItem.fromUserName = roomMessage.fromNickName;
                messageItem.message = roomMessage.chatContent;

                if (roomMessage.mentionedUidList != null) {
                    boolean selectSelf = false;
                    // Each "@nick" in the message is replaced with at-markup. selectSelf ensures
                    // onRefreshSeats fires at most once per message, even if the list repeats the
                    // current user.
                    for (UserInfo user : roomMessage.mentionedUidList) {
                        if (messageItem.message.contains(user.nickName)) {
                            messageItem.message = messageItem.message.replace("@" + user.nickName,
                                    HashtagParser.buildAtMarkup(String.valueOf(user.uid), user.nickName));
                        }
                        if (!selectSelf && user.uid == StringUtils.parseLong(selfUid)) {
                            selectSelf = true;
                            view.onRefreshSeats();
                        }
                    }
                }

                dispatchMessage(messageItem);
            }

            // A sender whose profile image is still empty is added back into the user cache.
            if (roomMessage.userInfo != null) {
                if (TextUtils.isEmpty(roomMessage.userInfo.profile_image)) {
                    UserInfoCache.getInstance().addUserInfo(roomMessage.userInfo);
                }
            }

        }
    }

    @Override
    public void onRedEnvelope(RedEnvelopeMsgBean body) {
        dispatchMessage(body);
    }

    @Override
    public void onRoomCommandSent(RoomMessageCommand body) {
        JsonUtils.parseJsonObject(body.tinyContent);
    }

    /**
     * Finds the member whose uid matches as text and rebuilds that member's roles in the order
     * Founder, CoFounder, Admin, ContractSinger. Example: isOwner and isAdmin give [Founder,
     * Admin]. The room relation is updated only for the current user, and nothing happens if the
     * member is not found.
     */
    public void updateRoles2(RoomBean.RoomUserModel user) {
        List<UserInfo> memberList = getMembers();
        UserInfo item = null;
        for (UserInfo listMember : memberList) {
            if (TextUtils.equals(String.valueOf(listMember.uid), user.userID)) {
                item = listMember;
                break;
            }
        }
        if (item != null) {
            List<Integer> roles = new ArrayList<>();
            if (user.isOwner) {
                roles.add(KTVMemberRole.Founder.getId());
            }
            if (user.isCoOwner) {
                roles.add(KTVMemberRole.CoFounder.getId());
            }
            if (user.isAdmin) {
                roles.add(KTVMemberRole.Admin.getId());
            }
            if (user.isBroad) {
                roles.add(KTVMemberRole.ContractSinger.getId());
            }
            item.roles = roles;

            if (selfUid.equals(user.userID)) {
                getRoomRelation().updateRoles(roles);
            }
        }
    }

    /**
     * Each removed user goes to sendJoinMessage on a computation thread, which skips the current
     * user. The resulting appends still land on the main thread through dispatchMessage.
     */
    @Override
    public void onUsersRemoved(List<UserInfo> users) {
        disposables.add(io.reactivex.Flowable.fromIterable(users)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(this::sendJoinMessage));
    }

    @Override
    public void onPropUpdate(IncrSyncRoomProp message) {
        // Props and gifts both funnel into handleGiftMessage once they are built into a bean.
        Logger.info(TAG, "updatePropMessageList========");
        handleGiftMessage(buildPropMessage(message));
    }

    @Override
    public void onGiftUpdate(IncrSyncRoomGift message) {
        Logger.info(TAG, "updateGiftMessageList========");
        handleGiftMessage(buildGiftMessage(message));
    }

    @Override
    public void stop() {
        // After dispose, any later dispatchMessage subscription added to this CompositeDisposable
        // is disposed at once, so nothing more is appended.
        disposables.dispose();
        userEventDisposable.dispose();
    }

    /**
     * With no user info in the result, a join for the local user is shown with the relation roles,
     * unless the join came from a source link. Otherwise the relation roles come from the result.
     * An enter effect level of 0 or less is recomputed at one point each for VIP, user level of 70
     * or more, and being the current user. Example: VIP 2, level 75 and current user give 3.
     */
    @Override
    public void onJoinResult(JoinRoomRes res, boolean isSourceLink) {
        if (res == null || res.userInfo == null) {
            if (!isSourceLink) {
                UserModel userModel = CurrentUserHolder.INSTANCE.resolveUserModel();
                if (userModel != null) {
                    MessageJoinBean messageJoin = new MessageJoinBean();
                    messageJoin.userBean = UserInfo.parseFromUserModel(userModel);
                    messageJoin.userBean.roles = getRoomRelation().getRoles();
                    dispatchMessage(messageJoin);
                }
            }
            return;
        }

        getRoomRelation().updateRoles(res.userInfo.roles);

        UserInfo info = res.userInfo;
        if (info.enterEffectLevel <= 0) {
            BaseUserModel userModel1 = CurrentUserHolder.INSTANCE.resolveUserModel();
            if (userModel1 != null) {
                int effect = 0;
                if (userModel1.vipLevel > 0) {
                    effect++;
                }
                if (userModel1.userLevel >= 70) {
                    effect++;
                }
                if (dataManager.isCurrentUser(String.valueOf(userModel1.userID))) {
                    effect++;
                }
                info.enterEffectLevel = effect;
            }
        }


        // A join bean from the result is shown only when the join was not from a source link and
        // no user is logged in.
        if (!isSourceLink && !CurrentUserHolder.INSTANCE.isLoggedIn()) {
            MessageJoinBean messageItem = new MessageJoinBean();
            messageItem.userBean = res.userInfo;
            dispatchMessage(messageItem);
        }
    }

}
