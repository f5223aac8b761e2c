/*
 * Backs a gift panel dialog. Each gift tap is checked and paid for locally in shouldSend, which
 * takes the price from BackpackManager's saved balances or a gift's own count, starts the gift
 * animation and queues a GiftPlayModel in pendingPlays. When the panel reports onDismiss, the
 * queued taps are merged into one sendGift request. Its callback then either copies the saved
 * balances into the real ones or resets the saved ones from the real ones. Lucky boxes, props and
 * debris merging each use their own request and callback, and subclasses supply the room, seat and
 * batch details and the reporting of each outcome.
 */
package com.lorrenia.gift.module.gift.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lorrenia.gift.ColorRes2;
import com.lorrenia.gift.DrawableRes2;
import com.lorrenia.gift.GiftAnimIds;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.GiftStrings;
import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.model.LuckyBoxInfo;
import com.lorrenia.gift.model.RechargeDialogConfig;
import com.lorrenia.gift.model.request.MergeGiftDebrisResponse;
import com.lorrenia.gift.model.request.SendGiftBoxResponse;
import com.lorrenia.gift.model.response.GetRechargeConfigResponse;
import com.lorrenia.gift.model.response.SendGiftResponse;
import com.lorrenia.gift.model.response.SendPropsResponse;
import com.lorrenia.gift.module.gift.GiftDialogFragment;
import com.lorrenia.gift.module.gift.config.GiftPlayManager;
import com.lorrenia.gift.module.gift.listener.GiftContext;
import com.lorrenia.gift.module.gift.listener.GiftPlayListener;
import com.lorrenia.gift.module.gift.listener.GiftSelectorListener;
import com.lorrenia.gift.module.gift.listener.PanelListener;
import com.lorrenia.gift.module.gift.view.GiftSelectorView;
import com.lorrenia.gift.network.GiftRepository;
import com.lorrenia.gift.network.subscriber.CallbackResponseSubscriber;
import com.lorrenia.gift.network.subscriber.ResultCallback;
import com.lorrenia.gift.store2.BackpackManager;
import com.lorrenia.gift.utils.ActivityUtils;
import com.lorrenia.gift.utils.DensityUtils;
import com.lorrenia.gift.utils.DialogUtils;
import com.lorrenia.gift.utils.DisplayUtils;
import com.lorrenia.gift.utils.Logger;
import com.lorrenia.gift.utils.SchedulerUtils;
import com.lorrenia.gift.utils.toast.ToastUtils;
import com.lorrenia.gift.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class GiftSendPresenter implements GiftSelectorListener, GiftPlayListener, GiftContext, PanelListener {

    private static final String TAG = "l";
    protected Activity activity;
    @Nullable
    private GiftDialogFragment giftDialog;
    protected GiftSendListener listener;
    protected GiftPlayManager playController;
    protected RechargeConfigListener rechargeListener;
    /**
     * Not read by isMultiSeatMode or prepareGiftPlayModel, which both call getBatchId() instead.
     */
    protected String batchId = "";
    /**
     * Number of seats a multi-seat send covers; in that mode it multiplies the per-tap count and
     * price, so with the default 0 a multi-seat send costs nothing.
     */
    protected int seatMultiplier = 0;
    /**
     * Taps accepted by shouldSend since the last flush; onDismiss sends them as one request and
     * then empties the list.
     */
    protected List<GiftPlayModel> pendingPlays;
    /**
     * Read through getRechargeDialogConfig; while it is null, onHide passes no config to
     * rechargeListener.
     */
    private GetRechargeConfigResponse rechargeConfig = null;
    /**
     * True from the moment a sendGift or sendProps request is subscribed until its callback runs;
     * showGiftDialog resets request state only while it is false.
     */
    private boolean sending = false;
    /**
     * Only read by onHide, which dismisses it if set.
     */
    private Dialog currentDialog;

    /**
     * Disposed by cancelPendingRequests when still live; it is separate from compositeDisposable.
     */
    private Disposable pendingRequest;
    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that built
     * the presenter; both cancelPendingRequests and release drop every callback queued on it.
     */
    private Handler handler;
    /**
     * Created lazily by onPageChanged and dropped by onRefresh, so the next debris merge builds a
     * new one.
     */
    private LoadingDialog loadingDialog;

    /**
     * Created on first use by addDisposable and disposed by disposeRequests; it is not recreated
     * afterwards.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The constructor snapshots BackpackManager so the saved balances start equal to the real
     * ones; the room's balance fetch, when it lands later, takes it again. release() clears it.
     */
    public GiftSendPresenter(Activity activity, GiftSendListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.handler = new Handler();

        this.pendingPlays = new ArrayList<>();

        BackpackManager.INSTANCE.saveSnapshot();
    }

    /**
     * Reached from showSendError for code 11001, which returns straight after, so that code shows
     * no error dialog.
     */
    private void onVipRequired() {

    }

    /**
     * Reuses a single GiftDialogFragment for the presenter's lifetime and rebinds the three
     * listeners on every open; the cast requires the activity to be a FragmentActivity.
     */
    private void showGiftDialog() {
        if (!ActivityUtils.isActivityAlive(activity)) return;
        if (giftDialog == null) {
            giftDialog = GiftDialogFragment.newInstance(((FragmentActivity) activity).getSupportFragmentManager());
        }
        giftDialog.setGiftListener(this);
        giftDialog.setGiftParams(this);
        giftDialog.setPanelListener(this);
        giftDialog.showPanel();
        // Skipped while a send is in flight, so opening the panel then does not clear the handler
        // or the pending request under it; the sendGift subscription itself lives in
        // compositeDisposable and is untouched either way.
        if (!sending) {
            cancelPendingRequests();
            resetAfterSend();
        }
    }

    private void resetAfterSend() {
    }

    /**
     * Target of both the recharge prompt's confirm button and onShow2.
     */
    private void onRechargeDone() {
    }

    /**
     * Shown for a lucky box the saved gold cannot cover; confirm goes through onRechargeConfirmed,
     * and cancel has an empty handler.
     */
    private void showRechargePrompt() {
        if (!ActivityUtils.isFinishingOrDestroyed(activity)) {
            Dialog dialog = DialogUtils.createTwoButtonDialog(activity, "", DisplayUtils.getString5(GiftStrings.balanceNotEnough),
                    DisplayUtils.getString5(GiftStrings.recharge), this::onRechargeConfirmed,
                    DisplayUtils.getString5(GiftStrings.cancel), (dialog1, which) -> {
                    });
            if (dialog != null) dialog.show();
        }
    }

    /**
     * Shows the gift earned from a successful debris merge, with its icon loaded from imageUrl and
     * a glow behind it.
     */
    private void showMergeRewardDialog(String imageUrl) {
        View view = LayoutInflater.from(activity).inflate(GiftLayouts.mergeRewardDialog, null);
        AlertDialog dialog = DialogUtils.createDialogWithView(activity, view, true);
        if (dialog != null) {
            Window window = dialog.getWindow();
            dialog.show();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                // The dialog is fixed at 280dp wide, converted to pixels for the current density,
                // and its height wraps the content.
                wlp.width = DensityUtils.dp2px(280.0F);
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawableResource(ColorRes2.dialogBackground);
                window.setAttributes(wlp);
            }
            view.findViewById(GiftIds.closeButton).setOnClickListener(v -> dialog.dismiss());
            ImageView icon = view.findViewById(GiftIds.giftIcon);
            ImageView effect = view.findViewById(GiftIds.glowEffect);
            // The linear interpolator gives the glow's rotation a constant speed instead of the
            // default easing.
            Animation animation = AnimationUtils.loadAnimation(activity, GiftAnimIds.rotate);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            effect.startAnimation(animation);

            // The same placeholder drawable is used while loading and when the load fails.
            com.bumptech.glide.Glide.with(activity).load(imageUrl).placeholder(DrawableRes2.placeholder).error(DrawableRes2.placeholder).into(icon);
        }
    }

    /**
     * Receives a play model built from a lucky box result, with count 1 and luckyBoxInfo set to
     * the box id, rebate and source type.
     */
    protected abstract void sendLuckyBoxGift(GiftPlayModel model);


    private void onBalanceInsufficient() {
        showRechargePrompt();
    }

    /**
     * Shown when the saved silver balance cannot cover a silver gift.
     */
    private void showTaskPrompt() {
        if (!ActivityUtils.isFinishingOrDestroyed(activity)) {
            Dialog dialog;
            // The vocal_prepare and vocal_challenge biz keys get a single OK button; every other
            // key also gets a do-tasks button, which only shows a toast.
            if (TextUtils.equals(getBizKey(), "vocal_prepare") || TextUtils.equals(getBizKey(), "vocal_challenge")) {
                dialog = DialogUtils.showTipsDialog(activity, "", DisplayUtils.getString5(GiftStrings.silverNotEnough),
                        DisplayUtils.getString5(GiftStrings.ok), (dialog1, which) -> {
                        });
            } else {
                dialog = DialogUtils.createTwoButtonDialog(activity, "", DisplayUtils.getString5(GiftStrings.silverNotEnough),
                        DisplayUtils.getString5(GiftStrings.doTasks), (dialog1, which) -> {
                            ToastUtils.showShort("platformtasks");
                        }, DisplayUtils.getString5(GiftStrings.cancel), (dialog1, which) -> {
                        });
            }
            if (dialog != null) dialog.show();
        }

    }

    /**
     * Used for a time-limited gift (giftType 3) outside its valid time. Confirm, cancel and plain
     * dismissal all run resetGiftModel, so the gift's type and times are cleared however the
     * dialog closes.
     */
    private void confirmExpiredGift(GiftInfoModel gift, int count) {
        if (!ActivityUtils.isActivityAlive(activity)) return;
        Dialog dialog = DialogUtils.createTwoButtonDialog(activity, "", DisplayUtils.getString5(GiftStrings.giftExpired),
                DisplayUtils.getString5(GiftStrings.confirm), (dialog1, which) -> onGiftConfirmed(gift, count, dialog1, which),
                DisplayUtils.getString5(GiftStrings.cancel), (dialog1, which) -> onGiftCancelled(gift, dialog1, which));
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onGiftDialogDismissed(gift, dialog1));
            dialog.show();
        }
    }

    /**
     * resetGiftModel sets giftType to 0 first, so when the selector checks the gift again,
     * shouldSend no longer takes its expired-gift branch.
     */
    private void onGiftConfirmed(GiftInfoModel gift, int count, DialogInterface dialog, int which) {
        resetGiftModel(gift);
        GiftSelectorView selector = getGiftSelector();
        if (selector != null) {
            selector.onGiftChecked(gift, count);
        }
    }

    /**
     * The explicit dismiss also fires the dismiss listener, so resetGiftModel runs twice; a second
     * reset changes nothing.
     */
    private void onGiftCancelled(GiftInfoModel gift, DialogInterface dialog, int which) {
        resetGiftModel(gift);
        dialog.dismiss();
    }

    private void onGiftDialogDismissed(GiftInfoModel gift, DialogInterface dialog) {
        resetGiftModel(gift);
    }

    /**
     * Null-safe. Clearing giftType, startTime and endTime turns the gift into a plain one for
     * later checks, and the selector's panels are stopped.
     */
    private void resetGiftModel(GiftInfoModel gift) {
        if (gift == null) return;
        gift.giftType = 0;
        gift.startTime = 0;
        gift.endTime = 0;
        GiftSelectorView selector = getGiftSelector();
        if (selector != null) {
            selector.stopPanels();
        }
    }

    /**
     * Shows message, then hands the gift back to the selector with code 1005, the same code the
     * props error path passes.
     */
    private void showGiftToast(GiftInfoModel gift, String message) {
        ToastUtils.showShort(message);
        GiftSelectorView giftSelector = getGiftSelector();
        if (giftSelector != null) {
            giftSelector.sendBackpackGift(gift, 1005);
        }
    }

    /**
     * Maps a send error code to a dialog text. 10901, 10902, 10900 and 10800 get local strings;
     * 2018 and 11002 keep the server's message; 11001 shows nothing. Any other code shows the
     * generic failure text, so code 500 gives sendFailed.
     */
    private void showSendError(int code, final String message) {
        String msg = message;
        if (code == 10901) {
            msg = DisplayUtils.getString5(GiftStrings.sendError10901);
        } else if (code == 10902) {
            msg = DisplayUtils.getString5(GiftStrings.sendError10902);
        } else if (code == 10900) {
            msg = DisplayUtils.getString5(GiftStrings.balanceNotEnough);
        } else if (code == 10800) {
            msg = DisplayUtils.getString5(GiftStrings.silverNotEnough);
        } else if (code == 2018) {
            // msg is Ok
        } else if (code == 11001) {
            onVipRequired();
            return;
        } else if (code != 11002) {
            msg = DisplayUtils.getString5(GiftStrings.sendFailed);
        }
        String finalMsg = msg;
        // The dialog is posted to the Android main thread, so this can be called from a callback
        // on any thread.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> this.showErrorDialog(finalMsg));
    }

    /**
     * The dialog is built first and shown only if the activity is still alive at that point.
     */
    private void showErrorDialog(String message) {
        Dialog dialog = DialogUtils.showTipsDialog(activity, null, message,
                DisplayUtils.getString5(GiftStrings.ok), (dialog1, which) -> dialog1.dismiss());
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(activity)) {
                dialog.show();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void openGiftDialog() {
        showGiftDialog();
    }

    /**
     * 将连续点击累计的礼物合并为一次请求发送
     */
    @Override
    public void onDismiss() {
        // Only the first queued play supplies the gift, target and per-tap count; the total
        // multiplies that count by the number of queued taps, so three taps of 10 give 30.
        if (this.pendingPlays.isEmpty() == false) {
            GiftPlayModel play = this.pendingPlays.get(0);
            int count = this.pendingPlays.size() * play.count;
            play.count = count;
            // In multi-seat mode the seat total is recorded too, so 30 across 2 seats gives 60.
            if (isMultiSeatMode()) {
                play.mAllSeatGuestcount = seatMultiplier * count;
            }
            // A fresh random UUID is generated for each merged request and passed to sendGift.
            String random = newUuid();
            String nickname = getSceneName();
            ResultCallback<SendGiftResponse> callback = new ResultCallback<SendGiftResponse>() {
                @Override
                public void onError(int code, String message) {
                    sending = false;
                    int sourceType = 0;
                    // Gifts priced in a currency, being neither free nor from the backpack
                    // (send_type 2). On failure their saved balances are reset from the real ones,
                    // dropping the deductions shouldSend made, and the panel's currency display
                    // and gift list are reloaded.
                    if (!play.gift.isFreeGift() && play.gift.getSend_type() != 2) {
                        BackpackManager.INSTANCE.setSavedGoldCoins(BackpackManager.INSTANCE.getGoldCoins());
                        BackpackManager.INSTANCE.setSavedTicketCount(BackpackManager.INSTANCE.getTicketCount());
                        BackpackManager.INSTANCE.setSavedDiamonds(BackpackManager.INSTANCE.getDiamonds());
                        if (giftDialog != null) {
                            giftDialog.updateCurrency(BackpackManager.INSTANCE.getSavedGoldCoins(),
                                    BackpackManager.INSTANCE.getSavedTicketCount(), BackpackManager.INSTANCE.getSavedDiamonds());
                            giftDialog.reloadGifts();
                        }
                    } else {
                        // For free and backpack gifts the counts lowered in shouldSend are left as
                        // they are; only the pending request and handler callbacks are cleared.
                        cancelPendingRequests();
                        resetAfterSend();
                    }

                    showSendError(code, message);
                    GiftSelectorView giftSelector = getGiftSelector();
                    // Maps the error code to the result passed to reportSendResult: 11001 gives 7
                    // and 11002 gives 8 (both stop the selector's panels), 10900 gives 2, 10901
                    // gives 5, 10902 gives 6, and anything else gives 3.
                    if (code == 11001) {
                        sourceType = 7;
                        if (giftSelector != null) {
                            giftSelector.stopPanels();
                        }
                    } else if (code == 11002) {
                        sourceType = 8;
                        if (giftSelector != null) {
                            giftSelector.stopPanels();
                        }
                    } else if (code == 10900) {
                        sourceType = 2;
                    } else if (code == 10901) {
                        sourceType = 5;
                    } else if (code == 10902) {
                        sourceType = 6;
                    } else {
                        sourceType = 3;
                    }
                    reportSendResult(play.gift.gift_id, count, sourceType, code + ":" + message);
                    if (listener != null) {
                        listener.onSendResult(play.gift.gift_id, code, message);
                    }
                }

                @Override
                public void onSuccess(SendGiftResponse result) {
                    sending = false;

                    // On success the saved balances, already lowered tap by tap in shouldSend,
                    // become the real ones.
                    if (!play.gift.isFreeGift() && play.gift.getSend_type() != 2) {
                        BackpackManager.INSTANCE.setGoldCoins(BackpackManager.INSTANCE.getSavedGoldCoins());
                        BackpackManager.INSTANCE.setTicketCount(BackpackManager.INSTANCE.getSavedTicketCount());
                        BackpackManager.INSTANCE.setDiamonds(BackpackManager.INSTANCE.getSavedDiamonds());
                        if (giftDialog != null) {
                            giftDialog.updateCurrency(BackpackManager.INSTANCE.getSavedGoldCoins(),
                                    BackpackManager.INSTANCE.getSavedTicketCount(), BackpackManager.INSTANCE.getSavedDiamonds());
                        }
                    } else if (play.gift.isFreeGift() && play.gift.getSend_type() != 2) {
                        // For a free gift, the lowered count is copied into the first GiftCache
                        // entry with the same id. Backpack gifts need nothing here because
                        // shouldSend already stored their count in BackpackManager.
                        for (GiftInfoModel gift : GiftCache.allGifts) {
                            if (gift.gift_id == play.gift.gift_id) {
                                gift.gift_num = play.gift.gift_num;
                                break;
                            }
                        }
                    }
                    if (listener != null) {
                        listener.onGiftSent();
                    }
                    reportSendResult(play.gift.gift_id, count, 1, "success");
                }

            };

            // In ktv_chat, shouldSend skips the realtime animation for full-screen gifts, and the
            // merged play is handed to dispatchGift here instead.
            if ("ktv_chat".equals(getBizKey())) {
                Logger.debugWithTag(TAG, "multi chat send path anim");
                playController.dispatchGift(play);
            }

            CallbackResponseSubscriber<SendGiftResponse> subscription = new CallbackResponseSubscriber<>(callback);
            // The last sendGift argument carries play.singingId only in singing mode and 0
            // otherwise, while an earlier argument passes play.singingId in every mode.
            long singingId = isSingingMode() ? play.singingId : 0;
            GiftRepository.INSTANCE.sendGift(play.toUserId, play.gift.gift_id, play.workId, count, random, nickname, getSceneType(), getBizKey(), play.toSubUserId, play.singingId, play.gift.getSend_type(), play.gift.getIds(), getExtraParam(), getBatchId(), play.gift.getGiftPrice(), singingId)
                    .compose(SchedulerUtils.getTransformer())
                    .subscribe(subscription);
            // Tracked so that disposeRequests, called from release, cancels the request.
            addDisposable(subscription.getDisposable());
            // The queue is cleared as soon as the request is subscribed, so taps made while it is
            // in flight start the next batch.
            this.pendingPlays.clear();
            this.sending = true;
        }
    }

    /**
     * The container is created only while the field is null. After disposeRequests has disposed
     * it, RxJava's CompositeDisposable disposes anything added here at once.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Decides whether one tap is accepted, checking and charging locally before any request is
     * made. Only the first matching branch applies: seat limit, expiry, backpack, free, then gold,
     * silver and diamond. A gift that matches none of the price branches is accepted without any
     * deduction. On success it queues a play model and refreshes the currency display.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean shouldSend(GiftInfoModel gift, int count) {
        // When seats are limited, backpack gifts are refused outright.
        if (isSeatLimited()) {
            if (gift.getSend_type() == 2) {
                showGiftToast(gift, DisplayUtils.getString5(GiftStrings.backpackGiftUnavailable));
                return false;
            }
        }
        if (gift.giftType == 3 && !gift.isValidTime()) {
            confirmExpiredGift(gift, count);
            return false;
        } else if (gift.getSend_type() == 2) {
            // When no selector is showing, a backpack gift's count is neither checked nor lowered,
            // and the tap is still accepted.
            GiftSelectorView giftSelector = getGiftSelector();
            if (giftSelector != null) {
                // The count may reach exactly 0; the new value is stored in BackpackManager at
                // once, keyed by gift id and expiry time.
                if (gift.gift_num - count >= 0) {
                    gift.gift_num -= count;
                    giftSelector.updateBackpackGift(gift);
                    BackpackManager.INSTANCE.setOtherGiftNum(gift.gift_id, gift.expire_time, gift.gift_num);
                } else {
                    ToastUtils.showLong(DisplayUtils.getString5(GiftStrings.balanceNotEnough));
                    return false;
                }
            }
        } else if (gift.isFreeGift()) {
            // A free gift must cover every seat, so with gift_num 5, count 1 and 3 seats it needs
            // 3 and leaves 2.
            if (gift.gift_num - (isMultiSeatMode() ? count * seatMultiplier : count) >= 0) {
                int num = count;
                if (isMultiSeatMode()) {
                    num = count * seatMultiplier;
                }
                gift.gift_num -= num;
                GiftSelectorView giftSelector = getGiftSelector();
                if (giftSelector != null) {
                    giftSelector.updateNormalGift(gift);
                }
                BackpackManager.INSTANCE.setFreeGiftNum(gift.gift_id, gift.gift_num);
            } else {
                ToastUtils.showShort(DisplayUtils.getString5(GiftStrings.freeGiftNotEnough));
                return false;
            }
        } else if (gift.gold > 0) {
            // Only the saved gold is lowered; the real balance changes only when onDismiss's send
            // succeeds. With price 10, count 3 and 2 seats the charge is 60, so a saved balance of
            // 100 becomes 40.
            int price = gift.getGiftPrice() * count;
            if (isMultiSeatMode()) {
                price *= seatMultiplier;
            }
            if (BackpackManager.INSTANCE.getSavedGoldCoins() >= price) {
                BackpackManager.INSTANCE.setSavedGoldCoins(BackpackManager.INSTANCE.getSavedGoldCoins() - price);
            } else {
                ToastUtils.showShortRes(GiftStrings.balanceNotEnough);
                reportSendResult(gift.gift_id, count, 2, "2:余额不足");
                return false;
            }

        } else if (gift.silver > 0) {
            // Same rule as gold, but applied to the saved ticket count, and a shortfall opens the
            // task prompt instead of a toast.
            int price = gift.getGiftPrice() * count;
            if (isMultiSeatMode()) {
                price *= seatMultiplier;
            }
            if (BackpackManager.INSTANCE.getSavedTicketCount() >= price) {
                BackpackManager.INSTANCE.setSavedTicketCount(BackpackManager.INSTANCE.getSavedTicketCount() - price);
            } else {
                showTaskPrompt();
                reportSendResult(gift.gift_id, count, 2, "2:余额不足");
                return false;
            }


        } else if (gift.diamond > 0) {
            int price = gift.getGiftPrice() * count;
            if (isMultiSeatMode()) {
                price *= seatMultiplier;
            }
            if (BackpackManager.INSTANCE.getSavedDiamonds() >= price) {
                BackpackManager.INSTANCE.setSavedDiamonds(BackpackManager.INSTANCE.getSavedDiamonds() - price);
            } else {
                ToastUtils.showShortRes(GiftStrings.diamondNotEnough);
                reportSendResult(gift.gift_id, count, 2, "2:余额不足");
                return false;
            }
        }

        // One play model is built per accepted tap; onDismiss later merges them.
        GiftPlayModel play = new GiftPlayModel();
        play.gift = gift;
        play.count = count;
        if (isMultiSeatMode()) {
            play.mAllSeatGuestcount = count * seatMultiplier;
        }
        play.fromUser = getCurrentUserModel();
        play.toUserId = getTargetUserId();
        play.workId = getRoomIdString();
        play.toUser = getSenderUser();
        play.toSubUserId = getDefaultTargetId();
        play.singingId = getCreatorUserId();

        // Overridable hook that runs after the base fields are set, so overrides can read or
        // replace them.
        prepareGiftPlayModel(play);

        if (playController != null) {
            // In ktv_chat, full-screen gifts are not played here; onDismiss dispatches them when
            // the batch is sent.
            if ("ktv_chat".equals(getBizKey())) {
                if (!play.gift.isFullScreenGift()) {
                    playController.playRealtimeGift(play);
                }
            } else {
                playController.playRealtimeGift(play);
            }
        }
        this.pendingPlays.add(play);

        // The panel shows the saved balances, which already include this tap's deduction.
        if (giftDialog != null) {
            giftDialog.updateCurrency(BackpackManager.INSTANCE.getSavedGoldCoins(), BackpackManager.INSTANCE.getSavedTicketCount(), BackpackManager.INSTANCE.getSavedDiamonds());
        }

        return true;
    }

    /**
     * Result values passed in this class: 1 for success, 2 for not enough balance, and 3, 5, 6, 7
     * or 8 for the send errors mapped in onDismiss. The reason is "success" or the code and
     * message.
     */
    protected abstract void reportSendResult(int giftId, int count, int result, String reason);

    /**
     * Read as a comma-separated list; two or more entries, together with a seat limit, switch on
     * multi-seat mode.
     */
    public abstract String getBatchId();

    /**
     * Passed to sendGift and sendGiftBox.
     */
    public String getExtraParam() {
        return "";
    }

    /**
     * Overrides that do not call super leave isAllSeatGuests and batchId at their defaults.
     */
    protected void prepareGiftPlayModel(GiftPlayModel play) {
        play.isAllSeatGuests = isMultiSeatMode();
        play.batchId = getBatchId();
    }

    /**
     * Cancels tracked requests and handler callbacks, then releases the panel and player and
     * clears the balance snapshot.
     */
    public void release() {
        disposeRequests();
        handler.removeCallbacksAndMessages(null);
        // Callbacks that still arrive check listener for null, so they skip notifying after this
        // point.
        this.listener = null;
        if (this.giftDialog != null) {
            this.giftDialog.release();
        }
        if (playController != null) {
            playController.release();
            playController = null;
        }
        giftDialog = null;
        BackpackManager.INSTANCE.clearSnapshot();

        activity = null;
        rechargeListener = null;
    }

    /**
     * Does not touch compositeDisposable, so a sendGift request already in flight keeps running.
     */
    private void cancelPendingRequests() {
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
        }
        handler.removeCallbacksAndMessages(null);
    }

    protected boolean isSingingMode() {
        return false;
    }

    public void disposeRequests() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Returns null while no panel exists, so every caller here checks the result.
     */
    public GiftSelectorView getGiftSelector() {
        if (giftDialog != null) {
            return giftDialog.getGiftSelectorView();
        }
        return null;
    }

    /**
     * Closes the panel through dismissSafely; nothing else is refreshed here.
     */
    public void refreshGiftPanel() {
        if (giftDialog != null) {
            giftDialog.dismissSafely();
        }
    }

    @Override
    public void onGiftSelected(GiftInfoModel gift) {
        refreshGiftPanel();
    }

    /**
     * Opens a lucky box for the current target. Only the saved gold is compared with the box's
     * gold price, and nothing is deducted locally.
     */
    @Override
    public void onGiftShown(GiftInfoModel gift) {
        // The seat-limit check comes before the null check on gift.
        if (isSeatLimited()) {
            showGiftToast(gift, DisplayUtils.getString5(GiftStrings.luckyBoxUnavailable));
            return;
        }
        if (gift == null) {
            return;
        }

        if (BackpackManager.INSTANCE.getSavedGoldCoins() >= gift.gold) {
            refreshGiftPanel();

            // The target is captured before the request so the result is sent to the same user
            // even if the target changes meanwhile.
            final long toUserId = getTargetUserId();
            ResultCallback<SendGiftBoxResponse> callback = new ResultCallback<SendGiftBoxResponse>() {
                @Override
                public void onError(int code, String message) {
                    Logger.debug("send lucky box fail code: " + code + " msg:" + message);
                    showSendError(code, message);
                }

                @Override
                public void onSuccess(SendGiftBoxResponse result) {
                    Logger.debug("send lucky box success: " + result.toString());
                    SendGiftBoxResponse.SendGiftBoxData data = result.getData();
                    if (data != null) {
                        GiftPlayModel play = new GiftPlayModel();
                        play.fromUser = getCurrentUserModel();
                        play.toUserId = toUserId;
                        LuckyBoxInfo luckyBoxInfo = new LuckyBoxInfo();
                        play.toUser = getSenderUser();
                        // Type 1 plays a cached gift found by its id; types 2 to 4 play a bare
                        // model holding only the returned icon. Any other type, or a type 1 id
                        // missing from the cache, leaves play.gift null, so nothing is sent.
                        switch (data.getType()) {
                            case 1:
                                play.gift = GiftCache.findGiftById(data.getGiftId());
                                luckyBoxInfo.setSourceType(1);
                                break;
                            case 2:
                            case 3:
                            case 4:
                                GiftInfoModel gift = new GiftInfoModel();
                                gift.setIconUrl(data.getGiftIcon());
                                play.gift = gift;
                                luckyBoxInfo.setSourceType(2);
                                break;
                        }
                        if (play.gift != null) {
                            play.count = 1;
                            // Outside the switch, gift is again the lucky box that was tapped, so
                            // boxId is that box's id.
                            luckyBoxInfo.setBoxId(gift.gift_id);
                            luckyBoxInfo.setRebate(data.getRebate());
                            play.luckyBoxInfo = luckyBoxInfo;
                            sendLuckyBoxGift(play);
                        }
                    }
                }
            };

            CallbackResponseSubscriber<SendGiftBoxResponse> subscription = new CallbackResponseSubscriber<>(callback);
            long singingId = isSingingMode() ? getCreatorUserId() : 0;
            // Quantity is fixed at "1". This subscription is not added to compositeDisposable, so
            // disposeRequests does not cancel it.
            GiftRepository.INSTANCE.sendGiftBox(String.valueOf(toUserId), gift.getIds(), String.valueOf(gift.gift_id), "1",
                    getRoomIdString(), String.valueOf(getSceneType()), getBizKey(), getExtraParam(), singingId).subscribe(subscription);
        } else {
            // Reports result 2 with count 1, matching the single box.
            onBalanceInsufficient();
            reportSendResult(gift.gift_id, 1, 2, "2:余额不足");
        }


    }

    /**
     * Shows the saved balances, which may be lower than the real ones while a merged send is
     * pending.
     */
    @Override
    public void onShow() {
        if (giftDialog != null) {
            giftDialog.updateCurrency(
                    BackpackManager.INSTANCE.getSavedGoldCoins(),
                    BackpackManager.INSTANCE.getSavedTicketCount(),
                    BackpackManager.INSTANCE.getSavedDiamonds());
        }
    }

    @Override
    public void onPlayStart(GiftPlayModel model) {

    }

    /**
     * When an animation ends, the panel is reopened and the selector is told which gift was
     * played.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onPlayFinished(GiftPlayModel model) {
        openGiftDialog();
        GiftSelectorView selector = getGiftSelector();
        if (selector != null) {
            selector.onGiftUpdated(model.gift);
        }
    }

    public void setRechargeListener(RechargeConfigListener listener) {
        rechargeListener = listener;
    }

    /**
     * Works on a local copy of the field, and returns null while no config is held.
     */
    @Nullable
    private RechargeDialogConfig getRechargeDialogConfig(int seatCount) {
        GetRechargeConfigResponse rechargeConfig = this.rechargeConfig;
        if (rechargeConfig == null) return null;
        return rechargeConfig.getRechargeDialogConfig(seatCount);
    }

    /**
     * "12,34" has two entries and so counts when seats are limited; "12" does not, and neither
     * does "12," because split drops trailing empty entries.
     */
    private boolean isMultiSeatMode() {
        String batchId = getBatchId();
        return !TextUtils.isEmpty(batchId) && batchId.split(",").length >= 2 && isSeatLimited();
    }

    /**
     * When true, backpack gifts, lucky boxes and every prop except KTV room experience cards are
     * refused, and multi-seat mode becomes possible.
     */
    protected abstract boolean isSeatLimited();

    /**
     * Used by onHide to choose the recharge config for the current seat count.
     */
    protected abstract int getSeatCount();

    @Override
    public boolean isAnonymous() {
        return false;
    }

    @Override
    public void onShow2() {
        onRechargeDone();
    }

    /**
     * The recharge config is forwarded only when one exists for the seat count and a listener is
     * set.
     */
    @Override
    public void onHide() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        RechargeDialogConfig config = getRechargeDialogConfig(getSeatCount());
        if (config != null) {
            if (rechargeListener != null) {
                rechargeListener.onRechargeConfig(config);
            }
        }
    }

    @Override
    public void onSearch(String key) {

    }

    private String newUuid() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void onGiftSent(GiftInfoModel gift) {
        if (gift == null) {
            return;
        }
        // KTV room experience cards go to the id from getRoomCreatorId and are allowed even when
        // seats are limited. Other props go to getTargetUserId.
        boolean isKtvRoom = gift.isKtvRoomExpCard();
        if (isSeatLimited() && !isKtvRoom) {
            showGiftToast(gift, DisplayUtils.getString5(GiftStrings.backpackGiftUnavailable));
            return;
        }
        // Both paths reset sending. A failed request hands the gift back to the selector with
        // 1005, and a non-zero error_code hands it back with that code.
        final ResultCallback<SendPropsResponse> callback = new ResultCallback<SendPropsResponse>() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                sending = false;
                Logger.debug("send props fail code: " + errorCode + " msg:" + errorMsg);
                ToastUtils.showLong(DisplayUtils.getString5(GiftStrings.propSendFailed));
                GiftSelectorView selector = getGiftSelector();
                if (selector != null) {
                    selector.sendBackpackGift(gift, 1005);
                }
            }

            @Override
            public void onSuccess(SendPropsResponse result) {
                sending = false;
                // A response without send_ret returns silently, with no toast.
                if (result == null || result.send_ret == null) {
                    return;
                }
                GiftSelectorView selector = getGiftSelector();
                if (selector != null && result.send_ret.error_code != 0) {
                    selector.sendBackpackGift(gift, result.send_ret.error_code);
                }

                // 0 shows the success toast, 1002 and 1003 get their own texts, and any other code
                // shows the generic failure text.
                switch (result.send_ret.error_code) {
                    case 0:
                        ToastUtils.showLong(DisplayUtils.getString5(GiftStrings.propSendSuccess));
                        break;
                    case 1002:
                        ToastUtils.showLong(DisplayUtils.getString5(GiftStrings.propSendError1002));
                        break;
                    case 1003:
                        ToastUtils.showLong(DisplayUtils.getString5(GiftStrings.propSendError1003));
                        break;
                    default:
                        ToastUtils.showLong(DisplayUtils.getString5(GiftStrings.propSendFailed));
                }
            }

        };


        CallbackResponseSubscriber<SendPropsResponse> subscription = new CallbackResponseSubscriber<>(callback);
        // The request is not composed with the scheduler transformer and is not added to
        // compositeDisposable.
        long toId = isKtvRoom ? getRoomCreatorId() : getTargetUserId();

        GiftRepository.INSTANCE.sendProps(String.valueOf(toId),
                gift.getIds(),
                String.valueOf(gift.gift_id),
                getRoomIdString(),
                String.valueOf(getSceneType())).subscribe(subscription);
        this.sending = true;
    }

    /**
     * Merges gift debris for giftId. A non-cancelable loading dialog stays up until either
     * callback dismisses it.
     */
    @Override
    public void onPageChanged(int giftId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();

        ResultCallback<MergeGiftDebrisResponse> callback = new ResultCallback<MergeGiftDebrisResponse>() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShortRes(GiftStrings.mergeDebrisFailed);
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(MergeGiftDebrisResponse result) {
                if (loadingDialog != null) loadingDialog.dismiss();
                // A response without data only closes the loading dialog; the reward dialog needs
                // the icon from data.
                if (result == null || result.getData() == null) return;

                showMergeRewardDialog(result.getData().getGiftIcon());

                resetAfterSend();
            }
        };

        CallbackResponseSubscriber<MergeGiftDebrisResponse> subscription = new CallbackResponseSubscriber<>(callback);
        GiftRepository.INSTANCE.mergeGiftDebris(giftId).subscribe(subscription);
        // Tracked, so disposeRequests cancels the merge request as well.
        addDisposable(subscription.getDisposable());
    }

    @Override
    public void onViewAttached(GiftSelectorView view) {

    }

    /**
     * Closes the panel and drops the loading dialog; the callbacks of a merge still in flight
     * check it for null.
     */
    @Override
    public void onRefresh() {
        if (giftDialog != null) {
            giftDialog.dismissSafely();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void onRechargeConfirmed(DialogInterface dialog, int which) {
        onRechargeDone();
    }

    /**
     * Receives sendGift outcomes: onGiftSent after a successful merged send, and onSendResult only
     * on failure, with the server's code and message.
     */
    public interface GiftSendListener {

        void onGiftSent();

        void onSendResult(int giftId, int code, String msg);

    }

    /**
     * Receives the recharge dialog config chosen for the seat count when the panel is hidden.
     */
    public interface RechargeConfigListener {
        void onRechargeConfig(RechargeDialogConfig config);
    }

}
