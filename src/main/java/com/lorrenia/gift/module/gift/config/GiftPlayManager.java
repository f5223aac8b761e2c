/*
 * Routes incoming gift play models to a big full-screen view, a path (runway) view or a realtime
 * view. dispatchGift posts path animations straight to a main-thread handler and sends everything
 * else through playRealtimeGift and prepareGift, which run on one background thread to check the
 * local animation file and start downloads. routeGift then picks big or realtime playback and
 * posts a message, and handleMessage calls into the views on the main thread. Views are attached
 * with the fluent setters before gifts arrive. release detaches them, drops pending messages and
 * nulls the handler and executor, after which the send methods and prepareGift do nothing.
 */
package com.lorrenia.gift.module.gift.config;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftBoxInfo;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.model.GiftPropsInfo;
import com.lorrenia.gift.model.PathAnimBean;
import com.lorrenia.gift.module.gift.listener.GiftPlayListener;
import com.lorrenia.gift.module.gift.view.GiftBigPlayView;
import com.lorrenia.gift.module.gift.view.GiftPathPlayView;
import com.lorrenia.gift.module.gift.view.GiftQueuePlayView;
import com.lorrenia.gift.module.gift.view.GiftRealtimePlayView;
import com.lorrenia.gift.utils.FileUtils;
import com.lorrenia.gift.utils.Logger;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GiftPlayManager {
    private static final String TAG = "g";

    /**
     * Message codes that handleMessage switches on; each send method must use the code whose case
     * calls the matching view.
     */
    private static final int MESSAGE_BIG = 1;
    private static final int MESSAGE_NORMAL = 2;
    private static final int MESSAGE_PATH_CLEAR = 3;
    private static final int MESSAGE_RELEASE = 4;
    private static final int MESSAGE_PATH = 5;

    /**
     * Main-looper handler built in the constructor; release sets it to null, which turns every
     * send method into a no-op.
     */
    private Handler handler = null;
    /**
     * Gates tryPlayPending when the realtime view reports that an animation ended.
     */
    private boolean autoPlayEnabled = true;
    /**
     * Single background thread, so file checks and download starts in prepareGift stay off the
     * main thread and run in submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private GiftQueuePlayView playableView;
    private GiftBigPlayView bigView;
    private GiftPathPlayView pathView;
    private GiftRealtimePlayView realtimeView;

    public GiftPlayManager() {
        initHandler();
    }

    /**
     * Runs on the main thread from handleMessage; with no big view attached the gift is dropped.
     */
    private void dispatchBigGift(GiftPlayModel model) {
        if (bigView != null) {
            bigView.offerGift(model);
        }
    }

    private void handlePathGiftPlay(GiftPlayModel model) {
        // Logs only whether the model is null, not its contents.
        Logger.debugWithTag(TAG, "handlePathGiftPlay:" + (model == null));

        if (pathView != null) {
            pathView.addGift(model);
        }
    }

    private void dispatchRealtimeGift(GiftPlayModel model) {
        if (realtimeView != null) {
            realtimeView.showGift(model);
        }
    }

    /**
     * Registered on the realtime view by setRealtimePlayView; when a realtime animation ends it
     * tries to resume the queued view.
     */
    private class GiftRealtimeListener implements GiftRealtimePlayView.GiftPlayListener {

        @Override
        public void onPlayEnd() {
            if (autoPlayEnabled) {
                tryPlayPending();
            }
        }
    }

    private void initHandler() {
        // Bound to the main looper so view calls run on the UI thread even though BIG and NORMAL
        // messages are posted from the executor thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Cast for every code; the clear and release cases ignore it.
                GiftPlayModel giftPlayModel = (GiftPlayModel) msg.obj;
                switch (msg.what) {
                    case MESSAGE_BIG:
                        dispatchBigGift(giftPlayModel);
                        break;
                    case MESSAGE_NORMAL:
                        dispatchRealtimeGift(giftPlayModel);
                        break;
                    case MESSAGE_PATH:
                        // 跑道礼物动画
                        handlePathGiftPlay(giftPlayModel);
                        break;
                    // Empties each attached view's pending queue; the realtime queue is cleared
                    // only when a big view is also attached.
                    case MESSAGE_PATH_CLEAR:
                        if (bigView != null) {
                            bigView.clearQueue();
                        }
                        if (bigView != null && realtimeView != null) {
                            realtimeView.clearQueue();
                        }
                        if (pathView != null) {
                            pathView.clearQueue();
                        }
                        break;
                    // Stops the big view, resets the path view and clears the realtime queue, but
                    // keeps the view references, unlike release().
                    case MESSAGE_RELEASE:
                        if (bigView != null) {
                            bigView.release();
                        }
                        if (pathView != null) {
                            pathView.reset();
                        }
                        if (bigView != null && realtimeView != null) {
                            realtimeView.clearQueue();
                        }
                        break;
                }
            }
        };

    }

    /**
     * realtime=true always sends to the realtime view; otherwise a big-play model goes to the big
     * view, a normal gift to the realtime view, and any other model is dropped. Exceptions, such
     * as a null gift, are caught and printed so the executor thread keeps running.
     */
    private void routeGift(GiftPlayModel giftPlayModel, boolean realtime) {
        try {
            if (!realtime) {
                if (giftPlayModel.isBigGiftPlay()) {
                    sendBigMessage(giftPlayModel);
                } else if (giftPlayModel.gift.isNormalGift()) {
                    sendRealtimeMessage(giftPlayModel);
                }
            } else {
                sendRealtimeMessage(giftPlayModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the branch on the executor. For example, an SVGA full gift whose file is missing starts
     * a download and is routed with realtime=true, so it shows in the realtime view; once the file
     * exists it is routed with false and can reach the big view. A family privilege animation with
     * a missing file only starts the download and is not played.
     */
    private void prepareGift(final GiftPlayModel model) {
        // Read once into a local because release can null the field from another call; a null
        // executor means the manager was released.
        ExecutorService service = executor;
        if (service == null) {
            return;
        }
        service.execute(new Runnable() {
            @Override
            public void run() {
                // Lucky-box gifts skip the file check and always take the non-realtime route.
                if (model.isFromLuckyBox()) {
                    routeGift(model, false);
                } else if (model.gift.isSVGAFullGift()) {
                    //svga loading
                    boolean isExist = FileUtils.isRegularFile(model.gift.getLocalFilePath());
                    if (!isExist) {
                        GiftDownloadManager.getInstance().downloadGift(model.gift);
                    }
                    routeGift(model, !isExist);
                } else if (model.gift.isThumpsUp()) {
                    //点赞
                    routeGift(model, true);
                } else if (model.isKtvRoomExpCard()) {
                    GiftPropsInfo.PropsFormat propsFormat = model.gift.getPropsFormat();
                    // With no props format or a play_type of 0 the card goes straight to the
                    // realtime view; any other play_type follows the same file-check rule as SVGA
                    // full gifts.
                    boolean autoPlay = propsFormat == null || propsFormat.getPlay_type() == 0;
                    if (autoPlay) {
                        routeGift(model, true);
                    } else {
                        boolean isExist = FileUtils.isRegularFile(model.gift.getLocalFilePath());
                        if (!isExist) {
                            GiftDownloadManager.getInstance().downloadGift(model.gift);
                        }
                        routeGift(model, !isExist);
                    }
                } else if (model.isFamilyPrivilegeAnim()) {
                    //svga loading
                    boolean isExist = FileUtils.isRegularFile(model.gift.getLocalFilePath());
                    if (!isExist) {
                        GiftDownloadManager.getInstance().downloadGift(model.gift);
                    } else {
                        routeGift(model, false);
                    }
                } else {
                    routeGift(model, true);
                }
            }
        });
    }

    /**
     * obtainMessage takes a pooled message whose target is this handler, so sendToTarget delivers
     * it to handleMessage on the main thread.
     */
    private void sendBigMessage(GiftPlayModel giftPlayModel) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = MESSAGE_BIG;
            message.obj = giftPlayModel;
            message.sendToTarget();
        }
    }

    /**
     * Posts to the MESSAGE_PATH case, which hands the model to the path view.
     */
    private void sendPathMessage(GiftPlayModel model) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = MESSAGE_PATH;
            message.obj = model;
            message.sendToTarget();
        }
    }

    /**
     * Posts to the MESSAGE_NORMAL case, which shows the model in the realtime view.
     */
    private void sendRealtimeMessage(GiftPlayModel model) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = MESSAGE_NORMAL;
            message.obj = model;
            message.sendToTarget();
        }
    }

    /**
     * Passing null detaches the path view, so later path messages are dropped.
     */
    public GiftPlayManager setPathPlayView(GiftPathPlayView pathView) {
        this.pathView = pathView;
        return this;
    }

    /**
     * Creates pathAnimBean on first use; a null or empty list leaves that side unchanged. For
     * example, a from list of 2 points with an empty to list updates only the from positions.
     */
    public void setPathPositions(GiftPlayModel giftPlayModel, ArrayList<Point> fromPositionDp, ArrayList<Point> toPositionDp) {
        if (giftPlayModel == null) {
            return;
        }
        if (giftPlayModel.pathAnimBean == null) {
            giftPlayModel.pathAnimBean = new PathAnimBean();
        }
        if (fromPositionDp != null && !fromPositionDp.isEmpty()) {
            giftPlayModel.pathAnimBean.setFromPosition(fromPositionDp);
        }

        if (toPositionDp != null && !toPositionDp.isEmpty()) {
            giftPlayModel.pathAnimBean.setToPosition(toPositionDp);
        }
    }

    /**
     * Passing null detaches the big view, so big-gift messages are dropped.
     */
    public GiftPlayManager setBigPlayView(GiftBigPlayView bigPlayView) {
        this.bigView = bigPlayView;
        return this;
    }

    /**
     * The end-of-play listener is registered only on a non-null view.
     */
    public GiftPlayManager setRealtimePlayView(GiftRealtimePlayView realtimeView) {
        this.realtimeView = realtimeView;
        if (realtimeView == null) {
            return this;
        }
        realtimeView.setGiftPlayListener(new GiftRealtimeListener());
        return this;
    }

    /**
     * Applies only to views attached at the time of the call; a view set afterwards does not
     * receive this listener.
     */
    public void setGiftClickListener(final GiftPlayListener listener) {
        if (playableView != null) {
            playableView.setGiftClickListener(listener);
        }
        if (realtimeView != null) {
            realtimeView.setGiftClickListener(listener);
        }
    }

    /**
     * Listeners are cleared and views stopped before their references are dropped, then all
     * pending handler messages are removed. The handler and executor are not rebuilt, so this
     * instance cannot play again afterwards.
     */
    public void release() {
        if (playableView != null) {
            playableView.setGiftClickListener(null);
            playableView = null;
        }
        if (realtimeView != null) {
            realtimeView.setGiftClickListener(null);
            realtimeView = null;
        }
        if (bigView != null) {
            bigView.release();
            bigView = null;
        }
        if (pathView != null) {
            pathView.reset();
            pathView = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(MESSAGE_BIG);
            handler.removeMessages(MESSAGE_NORMAL);
            handler.removeMessages(MESSAGE_PATH);
        }

        handler = null;
        executor = null;

    }

    /**
     * Sends a normal gift straight to the realtime view on the caller's thread, skipping
     * prepareGift's file checks; other gifts are ignored.
     */
    public void playBigGift(GiftPlayModel model) {
        if (model.gift.isNormalGift()) {
            routeGift(model, true);
        }
    }

    /**
     * Path animations bypass the executor; lucky-box ones first take their box icon from
     * GiftCache. Every other model goes through playRealtimeGift.
     */
    public void dispatchGift(GiftPlayModel giftPlayModel) {
        final boolean isPathAnim = giftPlayModel.isPathAnim();
        if (isPathAnim) {
            if (giftPlayModel.isFromLuckyBox()) {
                // If the box id is not cached, boxIcon keeps its current value.
                GiftBoxInfo info = GiftCache.findBoxById(giftPlayModel.luckyBoxInfo.getBoxId());
                if (info != null) {
                    giftPlayModel.boxIcon = info.getIconUrl();
                }
            }
            sendPathMessage(giftPlayModel);
        } else {
            playRealtimeGift(giftPlayModel);
        }
    }


    /**
     * Null or unrecognised models are logged and dropped before reaching the executor.
     */
    public void playRealtimeGift(GiftPlayModel giftPlayModel) {
        logTrace("playRealtimeGift");
        if (giftPlayModel == null) {
            logTrace("model can not be null");
            return;
        }

        if (giftPlayModel.isValidGift()) {
            prepareGift(giftPlayModel);
        } else {
            Logger.debug("gift model can not be discern");
        }


    }

    /**
     * Resumes the queued view only while the realtime view is idle, so the two do not play at
     * once.
     */
    public void tryPlayPending() {
        if (playableView != null && realtimeView != null && !realtimeView.isPlaying()) {
            playableView.resume();
        }
    }

    private void logTrace(String msg) {
    }
}
