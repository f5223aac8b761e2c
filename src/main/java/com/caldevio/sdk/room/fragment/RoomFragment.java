/*
 * Builds and runs the room screen. On view creation it inflates a layout, commits five child
 * fragments in one transaction, and makes the turntable container draw on top of its siblings.
 * Room events arrive as android Message codes in onMessage, which routes them to notice,
 * error-tip, turntable and announcement handlers. A socket join success (700010) starts the chat
 * stream on the shared PartyMultiChatStreamController, fetching an RTC token through RoomManager
 * when the join response carries none. Exits go through onNotice, onFatalError or postRunnable:
 * each stops the session and leaves the room, then posts a dialog or finish step onto the handler.
 */
package com.caldevio.sdk.room.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jalbetec.params.StreamTokenInfo;
import com.jalbetec.util.DeviceInfo2;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.bean.BaseRoomBean;
import com.caldevio.sdk.bean.GuardianBean;
import com.caldevio.sdk.bean.RoomBean;
import com.caldevio.sdk.dialog.BaseActivity;
import com.caldevio.sdk.engine.EngineNames;
import com.caldevio.sdk.event.KtvBgImgEvent;
import com.caldevio.sdk.log.FileLogger;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.log2.CurrentUserHolder;
import com.caldevio.sdk.room.BaseRoomActivity;
import com.caldevio.sdk.room.RoomStats;
import com.caldevio.sdk.room.bean.PartyRoomAnnouncement;
import com.caldevio.sdk.room.bean.RoomExtraBean;
import com.caldevio.sdk.room.callback.RoomExtraListener;
import com.caldevio.sdk.room.callback.RoomSession;
import com.caldevio.sdk.room.controller.ChatStreamHolder;
import com.caldevio.sdk.room.controller.PartyMultiChatStreamController;
import com.caldevio.sdk.room.gateway.GatewayException;
import com.caldevio.sdk.room.gateway.GatewayRequest;
import com.caldevio.sdk.room.manage.RoomManager;
import com.caldevio.sdk.room.presenter.CaldeVioPresenter;
import com.caldevio.sdk.smgateway.bean.UserInfo;
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand;
import com.caldevio.sdk.smgateway.bean.command.SystemCommand;
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem;
import com.caldevio.sdk.smgateway.bean.response.JoinRoomRes;
import com.caldevio.sdk.smgateway.bean.turntable.TurntableStatus;
import com.caldevio.sdk.smgateway.turntable.RtcTokenResponse;
import com.caldevio.sdk.util.ActivityStates;
import com.caldevio.sdk.util.EnvironmentUtils;
import com.caldevio.sdk.util.EventBus;
import com.caldevio.sdk.util.JsonUtils;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.ext.DialogExt;
import com.caldevio.sdk.util.ext.StringExtKt;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.view.OrderlyRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * Room extra updates from RoomExtraListener are not handled here directly; they are re-sent as
 * message 900302 through the same message path as every other room event.
 */
public class RoomFragment extends PartyBaseFragment implements RoomExtraListener, View.OnClickListener {
    /**
     * Each child fragment is created once on first use and reused by its replace method, so a
     * later setupFragments call attaches the same instances again. The seat fragment also becomes
     * the stream event listener in startChatStream.
     */
    private CaldeVioHeadFragment headFragment;
    private CaldeVioBottomFragment bottomFragment;
    private RoomGiftFragment sideFragment;
    private MultiTurntableFragment turntableFragment;
    private CaldeVioSeatFragment seatFragment;

    /**
     * Stays null until getStarter first builds a CaldeVioPresenter from the activity intent.
     */
    @Nullable
    private RoomSession presenter;
    /**
     * Holds the dialog created by showDialog. While it is showing, onNotice and onFatalError skip
     * their whole teardown, so a second notice does not repeat it. onDialogConfirmed clears it.
     */
    private Dialog dialog;

    View placeholderView;
    OrderlyRelativeLayout orderlyLayout;
    /**
     * Bound to the looper of the thread that constructs the fragment. Exit dialogs and
     * exitAfterCleanup are posted through it, so they run after the current message has been
     * handled.
     */
    private android.os.Handler handler = new android.os.Handler();

    /**
     * Like the other replace methods, this only queues the replace on the caller's transaction;
     * nothing is attached until setupFragments commits.
     */
    private void replaceSideFragment(FragmentTransaction fragmentTransaction) {
        if (sideFragment == null) {
            sideFragment = RoomGiftFragment.Companion.create();
        }
        fragmentTransaction.replace(IdRes.side_container, sideFragment);
    }

    private void replaceTurntableFragment(FragmentTransaction fragmentTransaction) {
        if (turntableFragment == null) {
            turntableFragment = MultiTurntableFragment.Companion.newInstance();
        }
        fragmentTransaction.replace(IdRes.turntable_container, turntableFragment);
    }

    /**
     * Skipped when the controller's static roomLeaving flag is already set, so the controller is
     * not told to leave twice. getStarter() builds the presenter if needed and throws when there
     * is no activity to build it from.
     */
    private void releaseChatStream() {
        if (!PartyMultiChatStreamController.roomLeaving) {
            PartyMultiChatStreamController.instance.leaveRoom(getStarter().getRoomId());
        }
    }

    private void clearSeatState() {
    }

    /**
     * Turns a stream error message into user text chosen by message.what. Known stream codes give
     * a short toast. Any other code gives a cancelable dialog that only dismisses. For example,
     * what = 102306 shares the stream_error_102305 text and ends with "(<error_code label> :
     * 102306)".
     */
    private void showMessageTip(Message message) {
        if (message == null) {
            return;
        }
        String errorTip;
        boolean useToast;

        // The suffix uses the raw what value, so codes that share one text (102302 and 102307, or
        // 102305 and 102306) can still be told apart on screen.
        String errorCode = "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + message.what + ")";
        switch (message.what) {
            case 102302:
            case 102307:
                errorTip = ResourceUtils.getString3(ResourceIds.stream_error_102302);
                useToast = true;
                break;
            case 102303:
                errorTip = ResourceUtils.getString3(ResourceIds.stream_error_102303);
                useToast = true;
                break;
            case 102304:
                errorTip = ResourceUtils.getString3(ResourceIds.stream_error_102304);
                useToast = true;
                break;
            case 102305:
            case 102306:
                errorTip = ResourceUtils.getString3(ResourceIds.stream_error_102305);
                useToast = true;
                break;
            case 102309:
                errorTip = ResourceUtils.getString3(ResourceIds.stream_error_102309);
                useToast = true;
                break;
            default:
                errorTip = ResourceUtils.getString3(ResourceIds.stream_error_default);
                useToast = false;
                break;
        }
        errorTip = errorTip + errorCode;
        if (useToast) {
            ToastUtils.showShort(errorTip);
        } else {
            // Cancelable, does not finish the activity on confirm, and passes no result code.
            showDialog(errorTip, true, false, null);
        }
    }

    /**
     * When attached, the full teardown runs through postRunnable. When not attached, the seat and
     * session teardown is skipped: it leaves the room and finishes the activity with result 10001.
     */
    public void exitIfAdded() {
        if (isAdded()) {
            postRunnable(null);
        } else {
            RoomManager.INSTANCE.leaveRoom();
            finishWithResult();
        }
    }

    /**
     * Points RoomManager's listener at the activity's event handler. If RoomManager already
     * reports a join, it starts the stream with a null join response, which makes joinStreamRoom
     * fetch a token. It then clears roomLeaving and the ChatStreamHolder controller and calls
     * onPrepare.
     */
    private void leaveRoom() {
        BaseRoomActivity baseRoomActivity = roomActivityRef.get();
        if (baseRoomActivity == null) {
            return;
        }
        RoomManager.INSTANCE.setRoomListener(baseRoomActivity.getEventHandler());
        // When not yet joined, the stream is started later from the 700010 socket join message
        // instead.
        if (RoomManager.INSTANCE.isJoined()) {
            joinStreamRoom(null);
        }
        PartyMultiChatStreamController.roomLeaving = false;
        ChatStreamHolder.INSTANCE.setStreamController(null);
        onPrepare();
    }

    private void joinStreamRoom(JoinRoomRes srv) {
        FragmentActivity fragmentActivity = getActivity();
        if (!(fragmentActivity instanceof BaseRoomActivity)) {
            return;
        }
        BaseRoomActivity baseRoomActivity = (BaseRoomActivity) fragmentActivity;
        RoomBean room = baseRoomActivity.getKtvDataManager().getRoomBean();
        // If a party stream is already running, the room is unknown, or the controller already
        // holds this room id, only the listener is rebound and roomLeaving cleared. This avoids
        // starting a second stream.
        if (ChatStreamHolder.INSTANCE.isPartyChatStreaming() || room == null || room.id == PartyMultiChatStreamController.instance.getCurrentRoomId()) {
            PartyMultiChatStreamController.roomLeaving = false;
            PartyMultiChatStreamController.instance.setStreamListener(baseRoomActivity.getEventHandler());
            return;
        }
        // The audio mode is applied before either start path below, so it is set whether the token
        // comes from the join response or from the request.
        EnvironmentUtils.applyAudioMode(getContext(), 0);
        // A socket join response already carries a token, so no extra request is made.
        if (srv != null) {
            startChatStream(room, srv.streamTokenInfo);
            return;
        }
        GatewayRequest<RtcTokenResponse> rs = new GatewayRequest<RtcTokenResponse>() {
            @Override
            public void onError(Throwable throwable) {
                // A failed token request still enters the room, with a null token.
                RoomFragment.this.startChatStream(room, null);
            }

            @Override
            public void onNext(RtcTokenResponse rtcTokenResponse) {
                RoomFragment.this.startChatStream(room, rtcTokenResponse.getRtcClient());
            }

            @Override
            public void onComplete() {
            }
        };
        RoomManager.INSTANCE.sendVoiceChatMessage(room.id, EngineNames.getEngineName(room.chatStreamType)).subscribe(rs);
        // The request's subscription is registered with the fragment's others, so onFatalError and
        // fragment teardown can dispose it before a late callback arrives.
        addDispose(rs.getDisposable());
    }

    /**
     * Background-image events are delivered on the main thread, because the handler updates the
     * cached RoomBean and the view.
     */
    private void subscribeEvents() {
        addDispose(EventBus.getInstance().observe(KtvBgImgEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(ktvChangeBgImgEvent -> onRoomBackgroundChanged(ktvChangeBgImgEvent)));
    }

    /**
     * setupFragments commits synchronously, so the child fragments are attached before the
     * draw-order lookup is installed. The layout must contain orderly_layout and
     * turntable_container.
     */
    private void initViews(View view) {
        orderlyLayout = (OrderlyRelativeLayout) view.findViewById(IdRes.orderly_layout);
        placeholderView = view.findViewById(IdRes.placeholder_view);
        setupFragments();

        // the turntable container is drawn last, on top of the other children
        orderlyLayout.setChildrenDrawingOrderEnabled(true);
        View target = orderlyLayout.findViewById(IdRes.turntable_container);
        int orderOfTarget = orderlyLayout.indexOfChild(target);
        // The lookup maps a drawing position to a child index. With 5 children and the turntable
        // at index 2, positions 0 to 4 map to children 0, 1, 3, 4, 2. Children after the turntable
        // shift down by one, and the last slot is the turntable. orderOfTarget is captured once,
        // here.
        orderlyLayout.setChildOrderLookup((parent, childCount, index) -> {
            if (index == childCount - 1){
                return orderOfTarget;
            }
            return index < orderOfTarget ? index : index + 1;
        });
    }

    /**
     * Throwables other than GatewayException are ignored. Every gateway error ends in
     * onFatalError, which tears down the room and shows a non-cancelable finish dialog.
     */
    private void handleGatewayError(Throwable th) {
        if (th instanceof GatewayException) {
            int errCode = ((GatewayException) th).errCode;
            String errorTip;
            switch (errCode) {
                // Transport-level codes share the connection text, with the code appended, for
                // example "(<error_code label> : -2)".
                case -3:
                case -2:
                case 1:
                    errorTip = ResourceUtils.getString3(ResourceIds.connection_error) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + errCode + ")";
                    break;
                case 100005:
                    errorTip = ResourceUtils.getString3(ResourceIds.gateway_error_100005);
                    break;
                case 102002:
                    errorTip = ResourceUtils.getString3(ResourceIds.gateway_error_102002);
                    break;
                case 102004:
                    errorTip = ResourceUtils.getString3(ResourceIds.gateway_error_102004);
                    break;
                case 102018:
                    errorTip = ResourceUtils.getString3(ResourceIds.gateway_error_102018);
                    break;
                case 103304:
                    // These two texts take the code as a format argument rather than as an
                    // appended suffix.
                    errorTip = ResourceUtils.getFormattedString(ResourceIds.gateway_error_103304, errCode);
                    break;
                case 103324:
                    errorTip = ResourceUtils.getFormattedString(ResourceIds.gateway_error_103324, errCode);
                    break;
                default:
                    // Unlisted codes take their text from RoomManager.getErrorTip and get the same
                    // code suffix.
                    errorTip = RoomManager.INSTANCE.getErrorTip(errCode) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + errCode + ")";
                    break;
            }
            this.onFatalError(errorTip, errCode);
        }
    }

    private void startChatStream(RoomBean bS, StreamTokenInfo streamTokenInfo) {
        // A token callback that arrives after the fragment is detached finds no BaseRoomActivity
        // and starts nothing.
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseRoomActivity)) {
            return;
        }
        BaseRoomActivity roomActivity = (BaseRoomActivity) activity;
        PartyMultiChatStreamController partyMultiChatStreamController = PartyMultiChatStreamController.instance;
        // enterRoom hands the controller the room and token before startPublishing joins. The
        // seat fragment listens only after the join.
        partyMultiChatStreamController.enterRoom(bS, streamTokenInfo);
        partyMultiChatStreamController.setStreamListener(roomActivity.getEventHandler());
        partyMultiChatStreamController.startPublishing();
        partyMultiChatStreamController.setEventListener(seatFragment);
    }

    /**
     * On first use, the room id comes from the "ktv_room_bean" parcelable. If that is absent, it
     * falls back to the "roomId" string extra through toSafeLong. It throws when there is still no
     * presenter because no activity is attached.
     */
    @Override
    public RoomSession getStarter() {
        if (presenter == null) {
            Activity activity = getActivity();
            if (activity != null) {
                Intent intent = activity.getIntent();
                RoomBean roomBean = (RoomBean) intent.getParcelableExtra("ktv_room_bean");
                long roomId = (roomBean != null)
                        ? roomBean.id
                        : StringExtKt.toSafeLong(intent.getStringExtra("roomId"));
                presenter = new CaldeVioPresenter(this, roomId, getKtvDataManager());
            }
        }
        RoomSession roomSession = presenter;
        if (roomSession == null) {
            throw new RuntimeException("mPresenter is null");
        }
        return roomSession;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The room is left and stats are reported before they are reset, so the report still sees this
     * visit's values. The caller's runnable runs just before the activity finishes with result
     * 10001.
     */
    private void exitAfterCleanup(Runnable runnable) {
        dismissProgressDialog();
        RoomManager.INSTANCE.leaveRoom();
        RoomStats instance = RoomStats.INSTANCE;
        instance.report();
        instance.reset();

        if (runnable != null) {
            runnable.run();
        }
        finishWithResult();
    }

    /**
     * Non-cancelable. Confirming finishes the activity with result 10001.
     */
    private void showExitDialog(String str) {
        showDialog(str, false, true, 10001);
    }

    /**
     * Non-cancelable, and confirming finishes without setting a result. The dialog lives in a
     * local variable, not the dialog field, so it does not stop later onNotice or onFatalError
     * calls.
     */
    private void showFinishDialog(String str) {
        try {
            final BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null && !ActivityStates.isNotAlive(activity)) {
                Dialog dialog = DialogExt.createDialog(activity, "",
                        str,
                        ResourceUtils.getString3(ResourceIds.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (!ActivityStates.isNotAlive(activity) && dialogInterface != null) {
                                    dialogInterface.dismiss();
                                    activity.finish();
                                }
                            }
                        });
                if (dialog != null) {
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        } catch (Exception e) {
            // Exceptions here, such as a ClassCastException when the activity is not a
            // BaseActivity, are logged and swallowed.
            Logger.d(logTag, e.getLocalizedMessage());
        }
    }

    /**
     * The new image is stored on the cached RoomBean first, so later reads of the room data see
     * it, and then applied to the view.
     */
    private void onRoomBackgroundChanged(KtvBgImgEvent ktvBgImgEvent) throws Exception {
        RoomBean room = RoomManager.INSTANCE.getDataManager().getRoomBean();
        if (room != null) {
            room.setBgImg(ktvBgImgEvent.getBgImg().icon);
        }
        setRoomBackground(ktvBgImgEvent.getBgImg().icon);
    }

    private void setRoomBackground(String bgImg) {

    }

    /**
     * Dismisses and clears the stored dialog, which lets onNotice and onFatalError act again. When
     * shouldFinish is set, it applies the optional result code and finishes the activity.
     */
    private void onDialogConfirmed(
            boolean shouldFinish,
            Integer exitCodeResource,
            BaseActivity activityRef,
            DialogInterface dialog,
            int dialogId
    ) {
        Dialog dialogCompat = this.dialog;
        if (dialogCompat != null) {
            dialogCompat.dismiss();
            this.dialog = null;
        }
        if (shouldFinish) {
            if (exitCodeResource != null) {
                activityRef.setResult(exitCodeResource);
            }
            activityRef.finish();
        }
    }

    /**
     * The seat is released only when a seat item is found and the data manager also reports the
     * current user as seated.
     */
    private void kickOffSeat() {
        SeatItem mySeat = RoomManager.INSTANCE.getDataManager().findMySeatItem();
        if (mySeat != null && RoomManager.INSTANCE.getDataManager().hasMeInSeat()) {
            RoomManager.INSTANCE.onLeaveSeat(mySeat.seatId);
        }
    }

    public static RoomFragment newInstance() {
        return new RoomFragment();
    }

    /**
     * Type 0 shows room_user_notify without a code. Type 1 shows the exit notice and type 2 the
     * gateway_error_100005 text, each ending in the type, for example "(<error_code label> : 1)".
     * Other types are ignored. Every shown case tears down through onNotice.
     */
    private void handleRoomUserNotify(RoomMessageCommand cmdObj) {
        int cmd = cmdObj.roomUserNotifyType;
        if (cmd != 0) {
            if (cmd == 1) {
                Logger.info(logTag, "onRoomUserNotifyCommand---CLEAN_USER");
                String errorTip = ResourceUtils.getString3(ResourceIds.room_exit_notice) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + cmdObj.roomUserNotifyType + ")";
                onNotice(errorTip);
            } else if (cmd == 2) {
                String errorTip = ResourceUtils.getString3(ResourceIds.gateway_error_100005) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + cmdObj.roomUserNotifyType + ")";
                onNotice(errorTip);
            }
        } else {
            String errorTip = ResourceUtils.getString3(ResourceIds.room_user_notify);
            onNotice(errorTip);
        }
    }

    private void handleSystemCommand(SystemCommand cmd) {
        // Only type-1 commands aimed at the current user's id act; the id string is parsed with
        // toSafeLong before comparing. Other commands have no effect.
        if (cmd.type == 1 && cmd.uid == StringExtKt.toSafeLong(CurrentUserHolder.INSTANCE.getUserId())) {
            String errorTip = ResourceUtils.getString3(ResourceIds.system_notice);
            onNotice(errorTip);
        } else {
            int type2 = cmd.type;
        }
    }

    /**
     * For notify types 0 to 4, custom drawing order is on only when the current user is among the
     * game users or the out users. So the turntable is drawn on top only for participants. A null
     * status leaves the order unchanged.
     */
    private void handleTurntableNotify(RoomMessageCommand cmd) {
        switch (cmd.turntableNotifyType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                TurntableStatus status = cmd.turntableStatus;
                if (status != null) {
                    boolean inUser = false;
                    List<? extends UserInfo> users = status.gameUsers;
                    if (users != null) {
                        for (UserInfo user : users) {
                            if (CurrentUserHolder.INSTANCE.matchesUserId("" + user.uid)) {
                                inUser = true;
                                break;
                            }
                        }
                    }
                    // The out users are searched only when the user was not found among the game
                    // users.
                    if (!inUser && (users = status.outUsers) != null) {
                        for (UserInfo user : users) {
                            if (CurrentUserHolder.INSTANCE.matchesUserId("" + user.uid)) {
                                inUser = true;
                                break;
                            }
                        }
                    }
                    orderlyLayout.setChildrenDrawingOrderEnabled(inUser);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only code 100404 leads to a notice; any other value is ignored.
     */
    private void handleRoomNotify(int cmd) {
        String sb = ResourceUtils.getString3(ResourceIds.room_exit_notice);
        if (cmd == 100404) {
            sb = sb + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + cmd + ")";
            onNotice(sb);
        }
    }

    /**
     * z sets whether the dialog is cancelable, z2 whether confirming finishes the activity, and
     * num the optional result code. The dialog is kept in the field so that onNotice and
     * onFatalError can see it is showing.
     */
    private void showDialog(String str, boolean z, final boolean z2, final Integer num) {
        try {
            final BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null && !ActivityStates.isNotAlive(activity)) {
                dialog = DialogExt.createDialog(activity, "", str, ResourceUtils.getString3(ResourceIds.confirm),
                        (dialogInterface, i) -> onDialogConfirmed(z2, num, activity, dialogInterface, i));
                if (dialog != null) {
                    dialog.setCancelable(z);
                    dialog.show();
                }
            }
        } catch (Exception e) {
            Logger.d(logTag, e.getLocalizedMessage());
        }
    }

    private void replaceBottomFragment(FragmentTransaction fragmentTransaction) {
        if (bottomFragment == null) {
            bottomFragment = CaldeVioBottomFragment.newInstance();
        }
        fragmentTransaction.replace(IdRes.bottom_container, bottomFragment);
    }

    /**
     * The five replaces go into one transaction, committed synchronously and allowing state loss.
     * The child fragments therefore exist before initViews continues, even if state was already
     * saved.
     */
    private void setupFragments() {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        replaceHeadFragment(beginTransaction);
        replaceBottomFragment(beginTransaction);
        replaceTurntableFragment(beginTransaction);
        replaceSideFragment(beginTransaction);
        replaceSeatFragment(beginTransaction);
        beginTransaction.commitNowAllowingStateLoss();
    }

    private void replaceHeadFragment(FragmentTransaction fragmentTransaction) {
        if (headFragment == null) {
            headFragment = CaldeVioHeadFragment.newInstance();
        }
        fragmentTransaction.replace(IdRes.head_container, headFragment);
    }

    private void replaceSeatFragment(FragmentTransaction fragmentTransaction) {
        if (seatFragment == null) {
            seatFragment = CaldeVioSeatFragment.newInstance();
        }
        fragmentTransaction.replace(IdRes.seat_container, seatFragment);
    }

    /**
     * Does nothing when roomActivityRef is null or its activity is gone. Confirming leaves the
     * room, then finishes without a result code.
     */
    public void showMaintenanceDialog(String str) {
        WeakReference<BaseRoomActivity<?, ?>> weakReference = roomActivityRef;
        if (weakReference != null) {
            final BaseRoomActivity baseRoomActivity = weakReference.get();
            if (baseRoomActivity != null) {
                final Dialog d = DialogExt.createDialog(baseRoomActivity, "", str, ResourceUtils.getString3(ResourceIds.confirm),
                        (dialogInterface, i) -> {
                            RoomManager.INSTANCE.leaveRoom();
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            baseRoomActivity.finish();
                        });
                if (d != null) {
                    d.setCancelable(false);
                    d.show();
                }
            }
        }
    }

    /**
     * Subscriptions are disposed first, so no pending gateway callback runs during teardown. The
     * teardown is skipped while a showDialog dialog is showing. Unlike onNotice, it does not
     * vacate the seat or stop the session.
     */
    public void onFatalError(String str, int code) {
        if (getDisposable() != null && !getDisposable().isDisposed()) {
            getDisposable().dispose();
        }
        if (handler != null) {
            if (dialog == null || !dialog.isShowing()) {
                sendSimpleMessage(740002);
                releaseChatStream();
                RoomManager.INSTANCE.leaveRoom();
                handler.post(() -> showFinishDialog(str));
            }
        }
    }

    @Override
    public void onExtraUpdated(RoomExtraBean roomExtraBean) {
        sendMessageWithObject(900302, roomExtraBean);
    }

    /**
     * Sets result 10001 with an empty intent and finishes. It does nothing once the activity
     * reference is cleared.
     */
    @Override
    public void finishWithResult() {
        Activity activity = roomActivityRef.get();
        if (activity != null) {
            Intent intent = new Intent();
            activity.setResult(10001, intent);
            activity.finish();
        }
    }

    @Override
    public void onRefresh() {
        sendSimpleMessage(750001);
    }

    /**
     * The stop steps run now. exitAfterCleanup is posted, so the runnable runs after the room is
     * left and stats are reported, and before the activity finishes.
     */
    @Override
    public void postRunnable(final Runnable runnable) {
        sendSimpleMessage(740002);
        clearSeatState();
        getStarter().stop();
        if (seatFragment != null) {
            seatFragment.postRunnable(null);
        }
        handler.post(() -> exitAfterCleanup(runnable));
    }

    @Override
    public void onMessage(Message message) {
        // When the fragment is detached or has no view, every message is dropped except 700010.
        // The socket join success still releases the presenter and marks the seat fragment joined.
        if ((!isAdded() || getView() == null) && message.what != 700010) {
            return;
        }
        switch (message.what) {
            case 700003:
                // Connection failures are shown with fixed display codes (300001, 300003, 300004,
                // 300005) rather than the message code itself.
                onNotice(ResourceUtils.getString3(ResourceIds.connection_error) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : 300001" + ")");
                break;
            case 700005:
                onNotice(ResourceUtils.getString3(ResourceIds.connection_error) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : 300003" + ")");
                break;
            case 700006:
            case 700007:
                Message msg = (Message) message.obj;
                onNotice(ResourceUtils.getString3(ResourceIds.connection_error) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : 300004" + ")");
                break;
            case 700009:
                onNotice(ResourceUtils.getString3(ResourceIds.connection_error) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : 300005" + ")");
                break;
            case 700010:
                // Defaults to true, so the stream joins when there is no seat fragment to ask. The
                // join response's token is passed on, so joinStreamRoom skips the token request.
                boolean needReJoinRoomBySocket = true;
                getStarter().release();
                if (seatFragment != null) {
                    needReJoinRoomBySocket = seatFragment.needReJoinRoomBySocket();
                }
                FileLogger.debug(logTag, "socket join room success needReJoinRoomBySocket:" + needReJoinRoomBySocket);
                JoinRoomRes srv = (JoinRoomRes) message.obj;
                if (needReJoinRoomBySocket) {
                    joinStreamRoom(srv);
                }
                if (seatFragment != null) {
                    seatFragment.setRoomJoined(true);
                }
                break;
            case 700012:
                handleGatewayError((Throwable) message.obj);
                break;
            case 700014:
                handleRoomNotify(((Integer) message.obj));
                break;
            case 700204:
                if (message.obj instanceof GuardianBean) {
                    getKtvDataManager().notifyGuardianAdded((GuardianBean) message.obj);
                }
                break;
            case 700501:
                handleSystemCommand((SystemCommand) message.obj);
                break;
            // Runs the full postRunnable teardown. Its runnable only calls getActivity.
            case 720203:
                String errStr = (String) message.obj;
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        RoomFragment.this.getActivity();
                    }
                });
                break;
            case 723002:
            case 723004:
            case 723006:
            case 723008:
            case 723012:
                // These codes wrap an inner Message, whose what value selects the stream error
                // text in showMessageTip.
                if (message.obj instanceof Message) {
                    Message local = (Message) message.obj;
                    showMessageTip(local);
                }
                break;
            case 730004:
                // Both message arguments are shown, as "(<error_code label> : arg1 - arg2)".
                onNotice(ResourceUtils.getString3(ResourceIds.room_exit_notice) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + message.arg1 + " - " + message.arg2 + ")");
                break;
            case 730005:
                onNotice(ResourceUtils.getString3(ResourceIds.room_exit_notice) + "(" + ResourceUtils.getString3(ResourceIds.error_code) + " : " + message.arg1 + ")");
                break;
            case 740001:
                exitIfAdded();
                break;
            case 900401:
                RoomMessageCommand cmd = (RoomMessageCommand) message.obj;
                // Only tinyType 9 carries an announcement. Its JSON content is parsed, and a
                // failed parse or a missing room leaves the announcement unchanged.
                if (cmd.tinyType == 9) {
                    BaseRoomBean room = getKtvDataManager().getRoomBean();
                    PartyRoomAnnouncement announcement = JsonUtils.fromJson2(cmd.tinyContent, PartyRoomAnnouncement.class);
                    if (room != null && announcement != null) {
                        room.setAnnouncement(announcement.notice);
                    }
                }
                break;
            case 900402:
                handleRoomUserNotify((RoomMessageCommand) message.obj);
                break;
            case 900404:
                handleTurntableNotify((RoomMessageCommand) message.obj);
                break;
            default:
                break;
        }
    }

    /**
     * The child back stack is popped first. If nothing was popped, the head fragment decides. Any
     * exception counts as not intercepted.
     */
    @Override
    public boolean isBackIntercepted() {
        try {
            boolean back = getChildFragmentManager().popBackStackImmediate();

            if (!back && this.headFragment != null) {
                return this.headFragment.isBackIntercepted();
            }
            return back;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(logTag, e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * The seat is vacated before the stream is released and the room left, and the session is
     * stopped before the exit dialog is posted. The whole teardown is skipped while a showDialog
     * dialog is still showing.
     */
    @Override
    public void onNotice(String str) {
        if (handler != null) {
            if (dialog == null || !dialog.isShowing()) {
                sendSimpleMessage(740002);
                kickOffSeat();
                releaseChatStream();
                clearSeatState();
                getStarter().stop();
                RoomManager.INSTANCE.leaveRoom();
                handler.post(() -> showExitDialog(str));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(logTag, "onActivityCreated: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(logTag, "onAttach: addr = " + System.identityHashCode(this));
        // Marks the start time that onResume uses to compute uiSubRoomCostTime.
        RoomStats.subRoomStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "onCreate: addr = " + System.identityHashCode(this));
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Log.d(logTag, "onCreate: addr = " + System.identityHashCode(this));
        View view = inflater.inflate(LayoutRes.fragment_room, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The stream is released before super.onDestroy, while getStarter can still supply the
        // room id.
        releaseChatStream();
        super.onDestroy();
        Log.d(logTag, "onDestroy: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onDestroyView() {
        // The session is stopped each time the view is torn down; onDestroy separately releases
        // the chat stream.
        clearSeatState();
        if (getStarter() != null) {
            getStarter().stop();
        }
        super.onDestroyView();
        Log.d(logTag, "onDestroyView: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(logTag, "onDetach: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(logTag, "onPause: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(logTag, "onResume: addr = " + System.identityHashCode(this));
        // Both durations are measured with elapsedRealtime, so they are in milliseconds and
        // unaffected by wall-clock changes. pageStartTime is expected to have been set earlier.
        RoomStats.uiSubRoomCostTime = SystemClock.elapsedRealtime() - RoomStats.subRoomStartTime;
        RoomStats.uiTotalCostTime = SystemClock.elapsedRealtime() - RoomStats.pageStartTime;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(logTag, "onStart: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(logTag, "onStop: addr = " + System.identityHashCode(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(logTag, "onViewCreated: addr = " + System.identityHashCode(this));

        // x86 devices get only the maintenance dialog, with no room setup and no 740009 command.
        if (DeviceInfo2.isX86()) {
            showMaintenanceDialog(ResourceUtils.getString3(ResourceIds.maintenance_notice));
        } else {
            // Listener binding, the stream join and event subscriptions happen only when a room is
            // set. Command 740009 is sent either way.
            if (!isRoomUnset()) {
                leaveRoom();
                subscribeEvents();
            }
            sendRoomCommand(740009);
        }
    }
}
