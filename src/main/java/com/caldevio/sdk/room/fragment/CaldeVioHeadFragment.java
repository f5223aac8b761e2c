/*
 * Runs the header strip of a multi-voice room screen. It shows the room cover, name, id, level and
 * star-light total with a short-lived gain label, the online count, one seat (seat id 100), and
 * buttons for exit, friends, online users, ranking, announcement and room info. Most data arrives
 * through onMessage, which switches on Message.what codes and updates the shared KTVDataManager,
 * the room beans and the bound views. Room-change events arrive on the main thread through two
 * EventBus subscriptions. User actions go out as coded messages through base-class helpers.
 * Leaving the room passes through the exit dialog, handleExit, postRunnable and then exitRoomThen.
 */
package com.caldevio.sdk.room.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.BaseRoomBean;
import com.caldevio.sdk.bean.FriendInfo;
import com.caldevio.sdk.bean.GuardianBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.bean.RoomExpBean;
import com.caldevio.sdk.bean.RoomTaskBean;
import com.caldevio.sdk.event.ActionEvent;
import com.caldevio.sdk.im.bean.IMShareBean;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.model.BaseUserModel;
import com.caldevio.sdk.room.SeatMenuSheet;
import com.caldevio.sdk.room.bean.RoomExtraBean;
import com.caldevio.sdk.room.bean.SeatInfo;
import com.caldevio.sdk.room.callback.BaseRoomView;
import com.caldevio.sdk.room.callback.RoomMarker;
import com.caldevio.sdk.room.controller.SeatChooseListener;
import com.caldevio.sdk.room.dialog.FriendListBottomSheetDialog;
import com.caldevio.sdk.room.dialog.OnlineCloseDialog;
import com.caldevio.sdk.room.dialog.OnlineUserListBottomSheetDialog;
import com.caldevio.sdk.room.dialog.RankingBottomSheetDialog;
import com.caldevio.sdk.room.dialog.RoomInfoDialog;
import com.caldevio.sdk.room.dialog.TipDialog;
import com.caldevio.sdk.room.event.RoomInfoChangedEvent;
import com.caldevio.sdk.room.manage.KTVDataManager;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.room.presenter.DisposablePresenter;
import com.caldevio.sdk.room.utils.UserInfoHelper;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomGift;
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomProp;
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes;
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.ui.KeyboardUtils;
import com.caldevio.sdk.util.ActivityStates;
import com.caldevio.sdk.util.App;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.StringUtils;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.view.CaldeVioChooseSeatView;
import com.caldevio.sdk.view.CaldeVioSeatAnimView;
import com.caldevio.sdk.view.RoomLevelExpView;
import com.caldevio.sdk.view.avatar.AvatarView;
import com.caldevio.sdk.view.avatar.BadgeAvatarView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CaldeVioHeadFragment extends PartyBaseFragment implements View.OnClickListener, RoomMarker {

    View seatBackground;

    AvatarView ownerAvatar;

    View onlineUserButton;

    BadgeAvatarView seatAvatar;

    TextView seatNameText;

    ImageView seatStatusIcon;

    ImageView emptySeatIcon;

    private View rankingButton;

    private CaldeVioChooseSeatView chooseSeatView;

    /**
     * Latest full seat list, taken from a 720001 GetSeatRes message and null until then.
     * getOnlineUserIds reads it, and the choose-seat view receives it when it is an ArrayList.
     */
    private List<SeatItem> seatItems;

    TextView starDeltaText;

    TextView roomNameText;

    TextView roomIdText;

    TextView starLightText;

    ImageView coverImage;

    ImageView announcementButton;

    SVGAImageView giftAnimView;

    TextView onlineCountText;

    RelativeLayout seatContainer;

    CaldeVioSeatAnimView seatSpeakAnimView;

    /**
     * Replaced as a whole by a 700106 message. A 700102 message appends to it inside a try that
     * logs any failure.
     */
    List<UserInfo> userInfoList;

    RoomLevelExpView levelView;

    private RoomInfoDialog roomInfoDialog;

    LinearLayout seatLayout;

    private BaseRoomView presenter;

    /**
     * Set in onCreate. showExitDialog compares the elapsed time with 20000 ms to decide how
     * handleExit is invoked.
     */
    private long createTime = 0;

    /**
     * Rebuilt on every showChooseSeatDialog call, and the previous sheet is dismissed first.
     * chooseSeatView is its content and gets fresh seat lists from 720001 while the sheet is
     * showing.
     */
    BottomSheetDialog chooseSeatDialog;
    /**
     * Replaced by each showOnlineUserList call. refreshOnlineUsers updates it after seat syncs,
     * and onDestroy dismisses it if it is still showing.
     */
    OnlineUserListBottomSheetDialog onlineUserDialog;
    FriendListBottomSheetDialog friendListDialog;
    LinearLayout seatBadgeLayout;
    TextView seatStarLightText;

    LinearLayout roomInfoButton;

    /**
     * Read once, when the fragment is constructed. It holds the room's star-light total through
     * its time-offset accessors, plus the manager flag, the guardian data and the index shown as
     * the online count.
     */
    KTVDataManager ktvDataManager2 = RoomManager.INSTANCE.getDataManager();
    TipDialog announcementDialog;

    /**
     * State of seat 100, the only seat this header draws. It starts as an empty SeatInfo. A 720001
     * message updates it in place, and a 700410 message replaces it with a new object.
     */
    private SeatInfo currentSeatInfo = new SeatInfo();

    /**
     * Builds the ids to pre-mark in the seat-filling online list: the current user plus every seat
     * occupant whose id is positive. The set drops duplicates, so a seated current user appears
     * once. If the current id is null or not numeric, Long.valueOf throws, the exception is
     * printed, and only seat users are returned.
     */
    private Set<Long> getOnlineUserIds() {
        Set<Long> onlineUserIds = new HashSet<>();
        try {
            onlineUserIds.add(Long.valueOf(CurrentUserHolder.INSTANCE.getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (seatItems != null) {
            for (SeatItem seatItem : seatItems) {
                if (seatItem != null && seatItem.userId > 0) {
                    onlineUserIds.add(seatItem.userId);
                }
            }
        }
        return onlineUserIds;
    }

    /**
     * Shared by codes 700010 and 700011. The response's starlight becomes the data manager's
     * total, and the counter is then repainted through the UI thread. A null obj casts without
     * error and is skipped.
     */
    private void onJoinRoomRes(Object obj) {
        JoinRoomRes res = (JoinRoomRes) obj;
        if (ktvDataManager2 != null && res != null) {
            ktvDataManager2.setTimeOffset(res.starlight);
            updateStarLightOnUi();
        }
    }

    /**
     * observeOn the main thread lets onRoomInfoEvent touch views directly. The subscription is
     * registered through addDispose with the others.
     */
    private void subscribeRoomInfoEvents() {
        addDispose(EventBus.getInstance().observe(RoomInfoChangedEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onRoomInfoEvent));
    }

    /**
     * Listens to the same event class as subscribeRoomInfoEvents but routes each event to
     * onRoomUserEvent, so every RoomInfoChangedEvent reaches both handlers and each filters on its
     * own type values.
     */
    private void subscribeRoomUserEvents() {
        addDispose(EventBus.getInstance().observe(RoomInfoChangedEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onRoomUserEvent));
    }

    /**
     * Run for code 720202. It sends code 700405 with the current seat id only once a seat item is
     * known with a positive id, for example seat 100 after a 720001 sync.
     */
    private void sendSeatOperation() {
        if (currentSeatInfo.getSeatItem() != null && currentSeatInfo.getSeatItem().seatId > 0) {
            sendMessageWithCodes(700405, this.currentSeatInfo.getSeatItem().seatId);
        }
    }

    /**
     * Runs on the main thread after postRunnable has shown progress and stopped the presenter. It
     * hides progress, leaves the room, runs the caller's task and finishes the activity last, so
     * the task still runs while the activity exists.
     */
    private void exitRoomThen(Runnable runnable) {
        dismissProgressDialog();
        RoomManager.INSTANCE.leaveRoom();
        if (runnable != null) {
            runnable.run();
        }
        finishWithResult();
    }

    /**
     * Types 257 and 256 reload the cover. Types 19 and 256 set the name both on screen and in the
     * extra bean. Any other type leaves the view untouched. Exceptions are printed here instead of
     * escaping the subscriber.
     */
    private void onRoomInfoEvent(RoomInfoChangedEvent event) throws Exception {
        try {
            if (event.type == 257) {
                RoomBean roomBean = event.room;
                if (roomBean != null) {
                    String str = roomBean.coverImage;
                    if (str != null) {
                        loadCoverImage(str);
                    }
                }
            }
            if (event.type == 19) {
                BaseRoomBean baseRoomBean = event.room;
                if (baseRoomBean != null) {
                    String str2 = baseRoomBean.name;
                    if (str2 != null) {
                        roomNameText.setText(str2);
                        setRoomName(event.room.name);
                    }
                }
            }
            if (event.type == 256) {
                RoomBean roomBean2 = event.room;
                if (roomBean2 != null) {
                    String str3 = roomBean2.coverImage;
                    if (str3 != null) {
                        loadCoverImage(str3);
                    }
                }
                BaseRoomBean baseRoomBean2 = event.room;
                if (baseRoomBean2 != null) {
                    String str4 = baseRoomBean2.name;
                    if (str4 != null) {
                        roomNameText.setText(str4);
                        setRoomName(event.room.name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped when the fragment is detached. Type 4 sends fragment message 800002 back to this
     * fragment. Type 6 adds the guardian's star light, narrowed to int, to the total and shows it
     * as a gain. A missing guardian or a zero value does nothing.
     */
    private void onRoomUserEvent(RoomInfoChangedEvent event) throws Exception {
        if (isAdded()) {
            if (event.type == 4) {
                sendFragmentMessageSimple(this, 800002);
            }
            if (event.type == 6) {
                int starLight = ktvDataManager2.getGuardian() == null ? 0 : (int) ktvDataManager2.getGuardian().getStarLight();
                if (starLight != 0) {
                    ktvDataManager2.addTimeOffset(starLight);
                    showStarLightGain(starLight);
                }
            }
        }
    }

    private void onExitClick(View v) {
        showExitDialog();
    }

    private void onFriendClick(View v) {
        showFriendList();
    }

    /**
     * Acts only when an IM proxy is configured: it hands the room share bean and the friend's user
     * id to the proxy, then shows a toast. buildShareBean returns null when no room bean is
     * available, and that null is passed on unchanged.
     */
    private void shareToFriend(FriendInfo friendInfo) {
        CaldeVioSdk caldeVioSdk = CaldeVioSdk.INSTANCE;
        if (caldeVioSdk.getConfig().getImFunctionProxy() != null) {
            caldeVioSdk.getConfig().getImFunctionProxy().onIMShare(buildShareBean(), friendInfo.userId);
            ToastUtils.showShort(getActivity().getString(ResourceIds.share_toast));
        }
    }

    private void hideStarDelta() {
        starDeltaText.setVisibility(View.GONE);
    }

    /**
     * The total is shown only once a room bean exists. Before that the counter keeps its layout
     * visibility and text.
     */
    private void updateStarLightText() {
        if (starLightText != null && getRoomBean() != null) {
            starLightText.setText(StringUtils.formatCount(ktvDataManager2.getTimeOffset()));
            starLightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback of the online-user dialog. Type 0 opens the picked user's menu sheet. Type 1 first
     * closes the dialog; then, only for managers with a target seat, it writes the user's name and
     * uid into the seat item and sends code 700409 with a new SeatInfo built from both.
     */
    private void onUserSelected(int dialogType, SeatItem seatItem, UserInfo userInfo) {
        if (dialogType == 0) {
            showUserInfoDialog(userInfo, 0);
        } else if (dialogType == 1) {
            onlineUserDialog.dismiss();
            if (ktvDataManager2 != null && ktvDataManager2.isManager() && seatItem != null) {
                seatItem.userName = userInfo.nickName;
                seatItem.userId = userInfo.uid;
                SeatInfo seatInfo = new SeatInfo();
                seatInfo.setUserInfo(userInfo);
                seatInfo.updateSeatItem(seatItem);
                sendMessageWithObject(700409, seatInfo);
            }
        }
    }

    /**
     * When attached, exit is delegated by sending code 740001. When detached, no message can be
     * handled, so it leaves the room and finishes the activity directly.
     */
    private void handleExit() {
        if (isAdded()) {
            sendSimpleMessage(740001);
        } else {
            RoomManager.INSTANCE.leaveRoom();
            finishWithResult();
        }
    }

    /**
     * Rounds the corners by 4dp converted to pixels, and shows the default cover both while
     * loading and on error. The URL is then stored in the extra bean, so later readers such as
     * RoomInfoDialog.createInstance see the current cover.
     */
    private void loadCoverImage(String url) {
        final int RADIUS = 4; // 4dp
        // 圆角
        RequestOptions optionsRound = RequestOptions.bitmapTransform(new RoundedCorners(ResourceUtils.dipIntToPx(RADIUS)));
        Glide.with(coverImage)
                .load(url)
                .apply(optionsRound)
                .placeholder(DrawableRes.default_cover)
                .error(DrawableRes.default_cover)
                .into(coverImage);
        RoomExtraBean roomEntityBean = getRoomExtraBean();
        if (roomEntityBean != null) {
            roomEntityBean.room.coverImage = url;
        }
    }

    public static CaldeVioHeadFragment newInstance() {
        CaldeVioHeadFragment fragment = new CaldeVioHeadFragment();
        return fragment;
    }

    public void updateRoomTask(RoomTaskBean roomTaskBean) {
    }

    /**
     * Called after each seat sync. It re-marks the seated users in an open online-user dialog so
     * the marks match the new seat list.
     */
    private void refreshOnlineUsers() {
        if (onlineUserDialog != null && onlineUserDialog.isShowing()) {
            onlineUserDialog.setSelectedUsers(getOnlineUserIds());
        }
    }

    /**
     * Keeps the extra bean's room name in step with the text shown on screen. It does nothing when
     * no extra bean exists.
     */
    private void setRoomName(String name) {
        RoomExtraBean roomEntityBean = getRoomExtraBean();
        if (roomEntityBean != null) {
            roomEntityBean.room.name = name;
        }
    }

    /**
     * Opened by code 700407 with the user to be seated. The seat list is passed only when it is an
     * ArrayList, so before any 720001 message the view gets none. One SeatChooseListener serves as
     * the view's click listener, the close icon's listener and the item listener, and it carries
     * the selected user.
     */
    private void showChooseSeatDialog(UserInfo userInfo) {
        if (getContext() == null) {
            return;
        }
        if (chooseSeatDialog != null) {
            chooseSeatDialog.dismiss();
            chooseSeatDialog = null;
        }
        chooseSeatDialog = new BottomSheetDialog(getContext());
        chooseSeatView = new CaldeVioChooseSeatView(getContext());
        chooseSeatDialog.setContentView(chooseSeatView);
        if (seatItems instanceof ArrayList) {
            chooseSeatView.setSeatItem((ArrayList) seatItems);
        }
        SeatChooseListener listener = new SeatChooseListener(chooseSeatDialog);
        listener.selectedUser = userInfo;
        chooseSeatView.setOnClickListener(listener);
        chooseSeatView.getCloseIV().setOnClickListener(listener);
        chooseSeatView.setClickListener(listener);
        chooseSeatDialog.show();
    }

    /**
     * Looks the user up through UserInfoHelper, then shows the SeatMenuSheet for that user when an
     * activity is attached. A null sheet shows nothing.
     */
    private void showUserInfoDialog(UserInfo userInfo, int selectedSeatPosition) {
        UserInfoHelper.findUserInfo(userInfo.uid);
        if (getActivity() != null) {
            DialogFragment sheet = SeatMenuSheet.createForUser(userInfo);
            if (sheet != null) {
                sheet.show(getFragmentManager(), null);
            }
        }
    }

    /**
     * Type 0 comes from the online button and only lists users. Type 1 comes from code 700406 to
     * fill a seat, and it pre-marks the current user and seated users. The chosen user reaches
     * onUserSelected together with the same type and seat item.
     */
    private void showOnlineUserList(int type, SeatItem seatItem) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        onlineUserDialog = new OnlineUserListBottomSheetDialog(
                context,
                RoomManager.INSTANCE.getHttpGatewayUrl(),
                String.valueOf(getRoomId2()),
                "ktv",
                type,
                "multi_voice",
                userInfo -> onUserSelected(type, seatItem, userInfo),
                null
        );
        if (type == 1) {
            onlineUserDialog.setSelectedUsers(getOnlineUserIds());
        }
        onlineUserDialog.show();
    }



    /**
     * Fills the share from the room bean: cover, name and id. The owner's id, avatar and stage
     * name default to empty strings when absent. The description is formatted with the current
     * user's name, or an empty string when that name is null.
     */
    private IMShareBean buildShareBean() {
        CaldeVioSdk.INSTANCE.getConfig().getAppName();
        RoomBean me = getRoomBean();
        if (me != null) {
            String avatar = me.coverImage;
            String roomName = me.name;
            String roomId = me.id + "";
            String userId = "";
            String avatarUser = "";
            String nameUser = "";
            if (me.getOwner() != null && me.getOwner().userID != null) {
                userId = me.getOwner().userID;
            }
            if (me.getOwner() != null && me.getOwner().avatar != null) {
                avatarUser = me.getOwner().avatar;
            }
            if (me.getOwner() != null && me.getOwner().stageName != null) {
                nameUser = me.getOwner().stageName;
            }
            CurrentUserHolder mine = CurrentUserHolder.INSTANCE;
            String mineUserName = mine.getUserName() == null ? "" : mine.getUserName();
            String roomDesc = ResourceUtils.getFormattedString(ResourceIds.share_room_desc, mineUserName);
            String roomUrl = "ld://multi_voice?roomId=" + roomId;
            return new IMShareBean(
                    userId,
                    avatarUser,
                    nameUser,
                    false,
                    me.id + "",
                    roomName,
                    roomDesc,
                    avatar,
                    true,
                    App.INSTANCE.getString(ResourceIds.share_app_label), roomUrl, "none");
        }
        // Without a room bean there is nothing to share.
        return null;
    }

    /**
     * Creates one DisposablePresenter on first use and reuses it. postRunnable and onDestroy call
     * stop on this same instance.
     */
    @Override
    public BaseRoomView getStarter() {
        if (this.presenter == null) {
            this.presenter = new DisposablePresenter(this);
        }
        return this.presenter;
    }

    /**
     * Must run before any handler reads the view fields; onCreateView calls it right after
     * inflating. It ends by setting the online count and subscribing to room-info events, so those
     * events arrive only after every field is bound.
     */
    public void bindViews(View view) {
        // 座位容器
        seatLayout = (LinearLayout) view.findViewById(IdRes.seat_layout);
        // 星光条数
        starLightText = (TextView) view.findViewById(IdRes.star_light_text);
        // 增益星光条数
        starDeltaText = (TextView) view.findViewById(IdRes.star_delta_text);
        // 房间id文本
        roomIdText = (TextView) view.findViewById(IdRes.room_id_text);
        // 封面
        coverImage = (ImageView) view.findViewById(IdRes.room_cover);
        // 房间标题
        roomNameText = (TextView) view.findViewById(IdRes.room_name_text);
        // 座位背景
        seatBackground = view.findViewById(IdRes.seat_background);
        // 拥有者头像
        ownerAvatar = (AvatarView) view.findViewById(IdRes.owner_avatar);
        // 在线人数文本
        onlineCountText = (TextView) view.findViewById(IdRes.online_count_text);
        // 在线人数按钮
        onlineUserButton = view.findViewById(IdRes.online_user_button);
        // 座位头像
        seatAvatar = (BadgeAvatarView) view.findViewById(IdRes.seat_avatar);
        // 礼物播放容器
        giftAnimView = (SVGAImageView) view.findViewById(IdRes.gift_anim_view);
        // 空座位图标
        emptySeatIcon = (ImageView) view.findViewById(IdRes.empty_seat_icon);
        // 座位名字
        seatNameText = (TextView) view.findViewById(IdRes.seat_name_text);
        // 座位星光
        seatStarLightText = (TextView) view.findViewById(IdRes.seat_star_light_text);
        // 座位状态图标
        seatStatusIcon = (ImageView) view.findViewById(IdRes.seat_status_icon);
        // 座位容器
        seatContainer = (RelativeLayout) view.findViewById(IdRes.seat_container);
        // 座位容器外框
        RelativeLayout seatFrame = (RelativeLayout) view.findViewById(IdRes.seat_frame);
        // 座位动画
        seatSpeakAnimView = (CaldeVioSeatAnimView) view.findViewById(IdRes.seat_speak_anim_view);

        levelView = (RoomLevelExpView) view.findViewById(IdRes.level_view);

        roomInfoButton = view.findViewById(IdRes.room_info_button);

        announcementButton = view.findViewById(IdRes.announcement_button);

        seatBadgeLayout = view.findViewById(IdRes.seat_badge_layout);

        rankingButton = view.findViewById(IdRes.ranking_button);

        // A TextView must be selected for marquee scrolling to run when its layout asks for
        // marquee ellipsizing.
        roomNameText.setSelected(true);

        view.findViewById(IdRes.exit_button).setOnClickListener(it -> onExitClick(it));
        view.findViewById(IdRes.friend_button).setOnClickListener(it -> onFriendClick(it));
        onlineUserButton.setOnClickListener(this::onOnlineUserClick);
        // The avatar stays hidden until updateSeatView learns of a seated user; the empty-seat
        // icon is shown instead.
        seatAvatar.setVisibility(View.INVISIBLE);

        seatLayout.setOnClickListener(this);
        rankingButton.setOnClickListener(this);
        announcementButton.setOnClickListener(this);
        roomInfoButton.setOnClickListener(this);
        seatBadgeLayout.setVisibility(View.GONE);
        emptySeatIcon.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.empty_seat_icon));
        // Sets the count once before any join response arrives. Before joining, this shows a
        // hidden placeholder.
        updateOnlineCount();
        subscribeRoomInfoEvents();
    }

    /**
     * Finishes the host activity when there is one, and does nothing when detached.
     */
    @Override
    public void finishWithResult() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Shows progress, stops the presenter, then posts exitRoomThen to the main thread so the leave
     * runs after the current call returns. The progress dialog is dismissed inside exitRoomThen.
     */
    @Override
    public void postRunnable(Runnable runnable) {
        showProgressDialog();
        if (getStarter() != null) {
            getStarter().stop();
        }
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> exitRoomThen(runnable));
    }

    @Override
    public void onMessage(@NonNull Message msg) {
        // Both checks guarantee that the view fields used by the cases below are bound.
        if (!isAdded()) return;
        if (getView() == null) return;
        switch (msg.what) {
            case 700010:
            case 700011:
                onJoinRoomRes(msg.obj);
                updateOnlineCount();
                break;
            case 700102:
                // The appended list is cast unchecked. A wrong type or a failed add is logged and
                // ignored.
                try {
                    userInfoList.addAll((ArrayList) msg.obj);
                    break;
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                    break;
                }
            case 700106:
                // The whole list is replaced before the count is refreshed.
                userInfoList = (List<UserInfo>) msg.obj;
                updateOnlineCount();
                break;
            case 700107:
                updateOnlineCount();
                break;
            case 700203:
                // Gain equals gift count times per-gift starlight times the number of recipients.
                // For example, 3 gifts worth 10 each sent to "5,8" gives 3 * 10 * 2 = 60. An empty
                // recipient string counts as one recipient.
                IncrSyncRoomGift incrSyncRoomGift = (IncrSyncRoomGift) msg.obj;
                int batchToCount = 1;
                if (!TextUtils.isEmpty(incrSyncRoomGift.batchToUids)) {
                    //礼物多个用户，人数算法
                    batchToCount = incrSyncRoomGift.batchToUids.split(",").length;
                }
                int giftStarLight = incrSyncRoomGift.playGift.count * incrSyncRoomGift.playGift.gift.starlight * batchToCount;
                if (ktvDataManager2 != null) {
                    ktvDataManager2.addTimeOffset(giftStarLight);
                }
                Log.d("aaaa", "礼物钻石+" + giftStarLight);
                showStarLightGain(giftStarLight);
                break;
            case 700204:
                // Only the first angel is used. Its avatar is replaced by the local profile image
                // URL, and the default angel image is shown when that URL is null. Star light is
                // added and shown only when the angel's id differs from the current user id, and a
                // null current id compares as an empty string.
                GuardianBean guardianMsg = msg.obj instanceof GuardianBean ? (GuardianBean) msg.obj : null;
                if (ownerAvatar != null && guardianMsg != null && guardianMsg.angels != null && guardianMsg.angels.length > 0) {
                    GuardianBean.UserBean angel = guardianMsg.angels[0];
                    angel.avatar = angel.getUserProfileImageLocal(true);
                    GuardianBean.UserBean userBean = guardianMsg.angels[0];
                    CurrentUserHolder currentUserHolder = CurrentUserHolder.INSTANCE;
                    String userId = currentUserHolder.getUserId() != null ? currentUserHolder.getUserId() : "";
                    ownerAvatar.setVisibility(View.VISIBLE);
                    if (userBean.avatar != null) {
                        ownerAvatar.loadAvatarUrl(userBean.avatar);
                    } else {
                        ownerAvatar.loadAvatarResource(DrawableRes.default_angel_avatar);
                    }
                    if (!TextUtils.equals(userId, userBean.userID)) {
                        ktvDataManager2.addTimeOffset((int) guardianMsg.getStarLight());
                        showStarLightGain((int) guardianMsg.getStarLight());
                    }
                }

                break;
            case 700206:
                // Stores the new experience data on the current room bean and rebinds the level
                // view. Nothing happens without a room bean.
                RoomBean roomBean6 = getRoomBean();
                if (roomBean6 == null) break;
                roomBean6.exp = (RoomExpBean) msg.obj;
                if (isAdded()) {
                    levelView.bindRoom(roomBean6);
                }
                break;
            case 700207:
                // Copies only level and level image into the current room bean, redraws the
                // header, and posts event type 259 for other subscribers. This fragment's own
                // handlers do not act on type 259.
                RoomBean newRoomBean = (RoomBean) msg.obj;
                RoomBean roomBean7 = getRoomBean();
                if (roomBean7 != null) {
                    roomBean7.level = newRoomBean.level;
                    roomBean7.levelImage = newRoomBean.levelImage;
                    updateRoomInfo(roomBean7);
                    EventBus.getInstance().post(new RoomInfoChangedEvent(roomBean7.id, roomBean7, 259));
                }
                break;
            case 700210:
                updateRoomTask((RoomTaskBean) msg.obj);
                break;
            case 700213:
                Object propObj = msg.obj;
                if (!(propObj instanceof IncrSyncRoomProp)) {
                    return;
                }
                IncrSyncRoomProp incrSyncRoomProp = (IncrSyncRoomProp) propObj;
                break;
            case 700406:
                // Opens the online list in seat-filling mode for the given seat.
                showOnlineUserList(1, (SeatItem) msg.obj);
                break;
            case 700407:
                Object obj = msg.obj;
                showChooseSeatDialog((UserInfo) obj);
                break;
            case 700410:
                // Only seat id 100 is drawn here. currentSeatInfo becomes a new SeatInfo built
                // from the item and the cached or newly created user info for its occupant.
                if (msg.obj instanceof SeatItem) {
                    SeatItem seatItem = (SeatItem) msg.obj;
                    if (seatItem.seatId == 100) {
                        SeatInfo seatInfo = new SeatInfo();
                        seatInfo.updateSeatItem(seatItem);
                        seatInfo.setUserInfo(UserInfoCache.getInstance().getOrCreateUserInfo(seatItem.userId, seatItem.userName));
                        this.currentSeatInfo = seatInfo;
                        updateSeatView(seatInfo);
                    }
                }
                break;
            case 700412:
                Object obj2 = msg.obj;
                if (obj2 instanceof BaseUserModel) {
                    BaseUserModel baseUserModel = (BaseUserModel) obj2;
                    // arg1 carries the seat position. A userID that does not parse as a long stops
                    // handling of this message.
                    int seatPosition = msg.arg1;
                    long _uid;
                    try {
                        _uid = Long.parseLong(baseUserModel.userID);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    UserInfo userInfo = UserInfoHelper.findUserInfoWithHint(_uid, baseUserModel.stageName);
                    if (userInfo != null) {
                        showUserInfoDialog(userInfo, seatPosition);
                    }
                }
                break;
            // Stores the full seat list. For seat 100 it updates currentSeatInfo in place, tags
            // the seat container with the seat id, and sends code 700305 with a map from occupant
            // id to that container.
            case 720001:
                if (msg.obj instanceof GetSeatRes) {
                    //座位信息
                    GetSeatRes getSeatRes = (GetSeatRes) msg.obj;
                    seatItems = getSeatRes.seatItems;
                    //遍历座位信息
                    for (SeatItem seatItem : seatItems) {
                        if (seatItem.seatId == 100) {
                            currentSeatInfo.updateSeatItem(seatItem);
                            currentSeatInfo.setUserInfo(UserInfoCache.getInstance().getOrCreateUserInfo(seatItem.userId, seatItem.userName));
                            updateSeatView(currentSeatInfo);
                            HashMap<Long, RelativeLayout> map = new HashMap<>();
                            if (seatContainer != null) {
                                seatContainer.setTag(Integer.valueOf(seatItem.seatId));
                                map.put(seatItem.userId, seatContainer);
                                sendMessageWithObject(700305, map);
                            }
                        }
                    }


                    // Keeps dialogs that are already open in step with the new list: the
                    // choose-seat sheet gets the seat items, and the online list gets its marks
                    // refreshed.
                    if (seatItems instanceof ArrayList && isAdded()) {
                        if (chooseSeatDialog != null && chooseSeatDialog.isShowing()) {
                            chooseSeatView.setSeatItem((ArrayList<SeatItem>) seatItems);
                        }
                    }
                    refreshOnlineUsers();
                }


                break;
            case 720202:
                // See sendSeatOperation: nothing is sent until a positive seat id is known.
                sendSeatOperation();
                break;
            case 750001:
                // updateRoomInfo dereferences the bean, so this relies on a room bean being
                // present.
                updateRoomInfo(getRoomBean());
                break;
            // Only commands with tinyType 6 and non-empty content are played in the gift animation
            // view.
            case 900401:
                Object commandObj = msg.obj;
                if (commandObj instanceof RoomMessageCommand) {
                    RoomMessageCommand receivedMessageCommand = (RoomMessageCommand) commandObj;
                    int tinyType = receivedMessageCommand.tinyType;
                    String tinyContent = receivedMessageCommand.tinyContent;
                    if (tinyType == 6 && !TextUtils.isEmpty(tinyContent)) {
                        UserInfoHelper.showRoomMessage(giftAnimView, receivedMessageCommand);
                    }
                }
                break;
        }
    }

    /**
     * Works in two modes. If the item's onlyUpdateSpeakAnim flag is set, the flag is cleared, the
     * speak animation is started when the seat is occupied and speaking, and nothing else changes.
     * Otherwise the seat's star light, status icon and occupied or empty look are all redrawn.
     * Exceptions are printed.
     */
    public void updateSeatView(SeatInfo seatInfo) {
        try {
            if (seatInfo != null && isAdded()) {
                SeatItem item = seatInfo.getSeatItem();
                UserInfo userInfo = seatInfo.getUserInfo();
                if (item != null) {
                    if (item.onlyUpdateSpeakAnim) {
                        item.onlyUpdateSpeakAnim = false;
                        if (item.isSpeaking == 1 && userInfo != null) {
                            seatSpeakAnimView.setVisibility(View.VISIBLE);
                            if (!seatSpeakAnimView.isAnimating()) {
                                seatSpeakAnimView.start();
                            }
                        }
                        //只修改seat语音状态，return节约
                        return;
                    }
                    seatStarLightText.setText(String.valueOf(item.starLight));
                    // The status icon appears only when the seat is occupied and seatStatus is 1.
                    if (userInfo != null && item.seatStatus == 1) {
                        seatStatusIcon.setVisibility(View.VISIBLE);
                    } else {
                        seatStatusIcon.setVisibility(View.GONE);
                    }
                }
                // An occupied seat shows the avatar with its pendant URL, pendant type and small
                // webp resource, and clears the empty-seat background.
                if (userInfo != null) {
                    String pendantUrl = UserInfoHelper.getPendantUrl(userInfo.extraBean);
                    int xPos = UserInfoHelper.getPendantType(userInfo.extraBean);
                    String webpPic = UserInfoHelper.getWebpSmallRes(userInfo.extraBean);
                    seatAvatar.setBadgeV1(userInfo.profile_image, -1, pendantUrl, xPos, webpPic);
                    emptySeatIcon.setVisibility(View.INVISIBLE);
                    seatAvatar.setVisibility(View.VISIBLE);
                    seatNameText.setText(userInfo.nickName);
                    seatNameText.setTextColor(Color.WHITE);
                    seatBadgeLayout.setVisibility(View.GONE);
                    seatBackground.setBackground(null);
                } else {
                    seatNameText.setText(ResourceUtils.getString3(ResourceIds.empty_seat_name));
                    seatNameText.setTextColor(ResourceUtils.getColor2(ColorRes.empty_seat_name_color));
                    emptySeatIcon.setImageDrawable(ResourceUtils.getDrawable2(DrawableRes.empty_seat_icon));
                    seatAvatar.setVisibility(View.INVISIBLE);
                    emptySeatIcon.setVisibility(View.VISIBLE);
                    seatBadgeLayout.setVisibility(View.GONE);
                    seatBackground.setBackground(ResourceUtils.getDrawable2(DrawableRes.empty_seat_background));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示好友列表
    public void showFriendList() {
        // Skips when the activity is gone or finishing, because a dialog shown on a finishing
        // activity can fail to attach its window. The picked friend is passed to shareToFriend.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            friendListDialog = new FriendListBottomSheetDialog(getActivity(), info -> shareToFriend(info));
            friendListDialog.show();
        }
    }

    /**
     * Callers add N to the total before calling, so the total shown already includes the "+N"
     * label. The label is hidden 3000 ms later by a runnable posted on the star-light view.
     */
    public void showStarLightGain(int starLight) {
        if (!isAdded()) {
            return;
        }
        starDeltaText.setText(String.format("+%s", StringUtils.formatNumber(starLight)));
        starDeltaText.setVisibility(View.VISIBLE);
        if (ktvDataManager2 != null) {
            starLightText.setText(StringUtils.formatCount(ktvDataManager2.getTimeOffset()));
        }
        starLightText.postDelayed(() -> hideStarDelta(), 3000L);
    }

    /**
     * Expects a non-null room bean. It writes the level image, the formatted room id, a non-empty
     * cover, the name, the owner avatar, the level binding and the task.
     */
    public void updateRoomInfo(RoomBean roomBean) {
        if (!isAdded() || getContext() == null) {
            return;
        }
        levelView.setLevelImageDrawable(roomBean);
        roomIdText.setText(ResourceUtils.getFormattedString(ResourceIds.room_id_format, String.valueOf(roomBean.id)));
        if (roomBean.coverImage != null && !roomBean.coverImage.isEmpty()) {
            loadCoverImage(roomBean.coverImage);
        }
        if (roomBean.name != null) {
            roomNameText.setText(roomBean.name);
        }

        ownerAvatar.setVisibility(View.VISIBLE);
        // The avatar slot shows the first angel when there is one, and falls back to the default
        // cover drawable otherwise.
        if (ktvDataManager2.getFirstAngel() != null) {
            ownerAvatar.loadAvatarUrl(ktvDataManager2.getFirstAngel().avatar);
        } else {
            ownerAvatar.loadAvatarResource(DrawableRes.default_cover);
        }
        levelView.bindRoom(roomBean);
        updateRoomTask(roomBean.task);


    }

    /**
     * Every back press opens the exit dialog and is reported as handled.
     */
    @Override
    public boolean isBackIntercepted() {
        showExitDialog();
        return true;
    }

    /**
     * Delegates to the activity's runOnUiThread, so callers need not be on the main thread. It
     * does nothing when detached.
     */
    public void updateStarLightOnUi() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> updateStarLightText());
    }

    /**
     * Uses the data manager's index as the online count, or -1 when there is no manager. Before
     * joining with an index of 0 or less, it sets a hidden placeholder of "1". Once joined, or
     * with a positive index, the index is shown as is.
     */
    public void updateOnlineCount() {
        final Activity activity = getActivity();
        if (ActivityStates.isFinishedOrDestroyed(activity)) {
            return; // 已经销毁过了
        }
        int index = ktvDataManager2 == null ? -1 : ktvDataManager2.getIndex();
        if (index <= 0 && !RoomManager.INSTANCE.isJoined()) {
            onlineCountText.setText("1");
            onlineCountText.setVisibility(View.INVISIBLE);
        } else {
            onlineCountText.setText(String.valueOf(index));
            onlineCountText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    /**
     * Forwards the result to the room info dialog, if one was opened from this fragment.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (this.roomInfoDialog != null) {
            this.roomInfoDialog.handleActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Acts only when UserInfoHelper.canShow returns false. An empty seat lets managers send
        // code 720201, while other users get a no-permission toast. An occupied seat sends code
        // 700404 with the current seat info.
        if (view == seatLayout) {
            if (!UserInfoHelper.INSTANCE.canShow(view.getContext())) {
                if (currentSeatInfo.getUserInfo() == null) {
                    if (ktvDataManager2.isManager()) {
                        sendSimpleMessage(720201);
                    } else {
                        ToastUtils.showShortRes(ResourceIds.seat_no_permission);
                    }
                } else {
                    sendMessageWithObject(700404, currentSeatInfo);
                }
            }
            return;
        }
        if (view == this.announcementButton) {
            if (this.announcementDialog != null) {
                this.announcementDialog.dismiss();
            }
            // The announcement opens only when the activity is non-null and
            // ActivityStates.isNotAlive returns false. Any earlier announcement dialog is dismissed
            // first.
            if (!(getActivity() == null || ActivityStates.isNotAlive(getActivity()))) {
                this.announcementDialog = new TipDialog(getActivity());
                BaseRoomBean room = getRoomBean();
                if (room != null) {
                    this.announcementDialog.showContent(room.getAnnouncement());
                }
            }
        } else if (view == this.roomInfoButton) {
            // A fresh dialog is built on every tap and stored so that onActivityResult can reach
            // it.
            this.roomInfoDialog = RoomInfoDialog.createInstance(this, getRoomExtraBean());
            // The room info dialog is shown only when ActivityStates.isNotAlive returns false.
            if (this.roomInfoDialog != null && !ActivityStates.isNotAlive(getActivity())) {
                this.roomInfoDialog.show(getChildFragmentManager(), "");
            }

        } else if (view == this.rankingButton) {
            // Opens the ranking sheet for this room's id with the HTTP gateway URL and the room
            // type string.
            new RankingBottomSheetDialog(
                    RoomManager.INSTANCE.getHttpGatewayUrl(),
                    String.valueOf(getRoomId2()),
                    "ktv"
            ).show(getChildFragmentManager(), "ranking_dialog");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Marks the creation time that showExitDialog measures against.
        createTime = System.currentTimeMillis();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Without an activity nothing is inflated, bound or subscribed, and the base view is
        // returned.
        if (getActivity() == null) {
            return super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        View inflate = layoutInflater.inflate(LayoutRes.fragment_multi_voice_head, viewGroup, false);
        subscribeRoomUserEvents();
        bindViews(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a showing online list is dismissed. The presenter is stopped in every case.
        if (onlineUserDialog != null && onlineUserDialog.isShowing()) {
            onlineUserDialog.dismiss();
        }
        getStarter().stop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    /**
     * Hides the keyboard, then asks for confirmation. On close, if more than 20000 ms have passed
     * since onCreate, handleExit runs through ActionEvent.dispatch with argument 1; otherwise it
     * runs directly.
     */
    public void showExitDialog() {
        KeyboardUtils.hideKeyboard(getActivity());
        OnlineCloseDialog.Companion.showDialog(getChildFragmentManager(), new OnlineCloseDialog.OnCloseListener() {
            @Override
            public void onClose() {
                if (System.currentTimeMillis() - createTime > 20000) {
                    ActionEvent.dispatch(() -> CaldeVioHeadFragment.this.handleExit(), 1);
                    return;
                }
                CaldeVioHeadFragment.this.handleExit();
            }
        });
    }

    public void onOnlineUserClick(View view) {
        showOnlineUserList(0, null);
    }

    public enum USER_DIALOG_TYPE {
        room_user_list,
        invite_user_list,
        ;

        USER_DIALOG_TYPE() {
        }
    }


}
