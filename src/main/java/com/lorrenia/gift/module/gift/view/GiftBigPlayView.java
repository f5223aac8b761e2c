/*
 * Plays queued full-screen gift animations one at a time inside a RelativeLayout. offerGift queues
 * a model, putting gifts sent by the current user first, and calls playNextGift when nothing is
 * playing. playNextGift polls one model and chooses a player by gift kind: the lucky-box view, an
 * SVGA file, a movie file, a KTV experience card drawn with a "+value" label, or an SVGA file with
 * extra dynamic content. Each player's completion (svgaCallback for SVGA and box views,
 * movieCallback for movies) hides the user info, clears playing and calls playNextGift again. The
 * chain continues until the queue is empty, the view is paused or the interceptor reports an
 * interruption.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorrenia.gift.DrawableRes2;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.StGift;
import com.lorrenia.gift.config.GiftCache;
import com.lorrenia.gift.model.GiftInfoModel;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.model.GiftUserModel;
import com.lorrenia.gift.model.LuckyBoxInfo;
import com.lorrenia.gift.model.SvgaAnimExtraInfo;
import com.lorrenia.gift.module.gift.svga.SvgaLoader;
import com.lorrenia.gift.utils.CollectionUtils;
import com.lorrenia.gift.utils.DisplayUtils;
import com.lorrenia.gift.utils.GiftImageLoader;
import com.lorrenia.gift.utils.Logger;
import com.lorrenia.gift.widget.video.MovieAnimView;
import com.caldevio.sdk.view.CircleImageView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GiftBigPlayView extends RelativeLayout {
    private static final String TAG = GiftBigPlayView.class.getSimpleName();

    /**
     * Placeholders declared by the layout; findViews inflates each one once to obtain the real
     * child views.
     */
    private ViewStub svgaStub;
    private ViewStub infoStub;
    private ViewStub boxStub;
    private ViewStub movieStub;
    private SVGAImageView svgaView;
    private GiftBoxPlayView boxView;
    private MovieAnimView movieView;
    /**
     * Stops a second findViews call from inflating the stubs again, since a ViewStub can be
     * inflated only once.
     */
    private boolean viewsInflated = false;
    /**
     * Created in findViews; a concurrent queue because offers and polls may come from different
     * call paths.
     */
    private ConcurrentLinkedQueue<GiftPlayModel> queue = null;
    /**
     * True from the moment a model is polled until a completion callback; offerGift starts
     * playback only while it is false.
     */
    private boolean playing = false;
    /**
     * While true, playNextGift returns without polling; release resets it to false.
     */
    private boolean paused = false;
    private RelativeLayout userInfoLayout;
    private CircleImageView fromAvatar, toAvatar;
    private TextView fromNameView, toNameView;
    private LinearLayout seatLayout;
    /**
     * When it reports an interruption, finished animations do not advance the queue, and queued
     * gifts wait for a later offerGift.
     */
    private GiftPlayInterceptor interceptor;

    public interface GiftPlayInterceptor {
        boolean isInterrupted();
    }

    /**
     * Only onFinish acts, so advancing the queue after a movie depends on MovieAnimView calling
     * onFinish.
     */
    private MovieAnimView.AnimCallback movieCallback = new MovieAnimView.AnimCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onFinish() {
            setUserInfoVisible(false, null);
            playing = false;
            playNextGift();
        }
    };

    /**
     * Shared by svgaView and boxView through findViews, and called directly whenever loading or
     * drawing fails, so every SVGA path ends by trying the next gift.
     */
    private SVGACallback svgaCallback = new SVGACallback() {
        @Override
        public void onFinished() {
            Logger.debugWithTag(TAG, "===mSvgaCallback:onFinished");
            setUserInfoVisible(false, null);
            playing = false;
            if (interceptor != null) {
                if (!interceptor.isInterrupted()) {
                    playNextGift();
                }
            } else {
                playNextGift();
            }
        }

        @Override
        public void onStep(int i, double v) {
        }

        @Override
        public void onRepeat() {
            Logger.debugWithTag(TAG, "===mSvgaCallback:onRepeat");
        }

        @Override
        public void onPause() {
            Logger.debugWithTag(TAG, "===mSvgaCallback:onPause");
        }
    };

    public GiftBigPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views and the queue are set up here, so offerGift can be used as soon as the view is
     * constructed.
     */
    public GiftBigPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflateLayout();
        findViews();
    }

    private void inflateLayout() {
        // Attaches the layout returned by getLayoutResId as children of this view.
        inflate(getContext(), getLayoutResId(), this);
    }

    /**
     * For source type 1 the model's own icon is used, falling back to GiftCache by gift_id when it
     * is empty; other source types use the model's icon only. For example, source 1 with an empty
     * icon and gift id 5 found in the cache shows the cached icon. Completion arrives through
     * svgaCallback, set on boxView in findViews.
     */
    private void playLuckyBoxGift(GiftPlayModel model) {
        LuckyBoxInfo luckyBoxInfo = model.luckyBoxInfo;
        String iconUrl = "";
        if (luckyBoxInfo.getSourceType() == 1) {
            if (model.gift != null) {
                if (TextUtils.isEmpty(model.gift.getIconUrl())) {
                    GiftInfoModel gift = GiftCache.findGiftById(model.gift.gift_id);
                    if (gift != null) {
                        iconUrl = gift.getIconUrl();
                    }
                } else {
                    iconUrl = model.gift.getIconUrl();
                }
            }
        } else {
            if (model.gift != null) {
                iconUrl = model.gift.getIconUrl();
            }
        }
        boxView.show(luckyBoxInfo.getBoxId(), iconUrl);
    }

    private void playKtvExpCard(GiftPlayModel model) {
        // A card needs a props format with value_exp above 0; otherwise it is skipped and the next
        // gift is tried.
        final boolean canPlay = model.gift != null && model.gift.getPropsFormat() != null && model.gift.getPropsFormat().getValue_exp() > 0;
        if (!canPlay) {
            // Cleared before recursing so the nested playNextGift can set it again for the next
            // model.
            playing = false;
            playNextGift();
            Logger.info("invalid exp card");
            return;
        }
        final int value = model.gift.getPropsFormat().getValue_exp();
        String svgaPath = model.gift.getLocalFilePath();
        SvgaLoader.INSTANCE.loadFile(svgaPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                try {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(DisplayUtils.intDpToPx(40));
                    textPaint.setFakeBoldText(true);
                    textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textPaint.setARGB(255, 255, 245, 107);
                    textPaint.setShadowLayer(1, 0, 4, Color.parseColor("#FFFF9B00"));
                    // For example, value_exp 30 draws "+30" in bold 40dp text into the animation's
                    // img_66 layer.
                    dynamicEntity.setDynamicText("+" + value, textPaint, "img_66");
                    SVGADrawable videoDrawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(videoDrawable);
                    svgaView.startAnimation();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    // Requests a collection after running out of memory; the gift is then treated
                    // as finished so the queue continues.
                    System.gc();
                    if (svgaCallback != null) {
                        svgaCallback.onFinished();
                    }
                } catch (Exception e) {
                    if (svgaCallback != null) {
                        // Any other failure while drawing also finishes the gift, so the queue
                        // does not stall.
                        svgaCallback.onFinished();
                    }
                }
            }

            @Override
            public void onError() {
                if (svgaCallback != null) {
                    svgaCallback.onFinished();
                }
            }
        });
    }

    private void playMovieAnim(String path) {
        movieView.play(path, movieCallback);
    }

    /**
     * Guards run in order: paused, then interrupted, then an empty queue, and each one leaves
     * playing unchanged. An unplayable model resets playing and recurses, so a run of bad models
     * is skipped within one call.
     */
    private void playNextGift() {
        if (paused) {
            Logger.debugWithTag(TAG, "on playNextGift isPause");
            return;
        }
        if (interceptor != null && interceptor.isInterrupted()) {
            Logger.debugWithTag(TAG, "on playNextGift interrupt");
            return;
        }

        if (!CollectionUtils.isEmpty(queue)) {
            final GiftPlayModel model = queue.poll();
            if (model != null) {
                this.playing = true;
                if (model.isFromLuckyBox() && boxView != null) {
                    playLuckyBoxGift(model);
                } else if (model.gift.isSVGAFullGift() && svgaView != null) {
                    // The sender and receiver panel is shown only for SVGA full gifts and is
                    // hidden again by the completion callbacks.
                    setUserInfoVisible(true, model);

                    // A path ending in "svga" goes to the SVGA player; any other ending goes to
                    // the movie view.
                    if(model.gift.getLocalFilePath().endsWith("svga") ){
                        if (svgaView != null) {
                            playSvgaFile(model.gift.getLocalFilePath());
                        } else {
                            if (svgaCallback != null) {
                                svgaCallback.onFinished();
                            }
                        }
                    } else {
                        playMovieAnim(model.gift.getLocalFilePath());
                    }
                } else if (model.gift.isKtvRoomExpCard() && svgaView != null) {
                    playKtvExpCard(model);
                } else if (model.gift.isFamilyPrivilegeAnim() && svgaView != null) {
                    // Uses the dynamic entity from the model's extra info, so this animation can
                    // carry substituted content.
                    playSvgaWithExtra(model.gift.getLocalFilePath(), model.svgaAnimExtraInfo);
                } else {
                    this.playing = false;
                    playNextGift();
                    Logger.info("gift model error");
                }
            }
        }
    }

    /**
     * The target avatar and default seat background are reset on every call because the same child
     * views are reused between gifts. An all-seat gift hides the target avatar and lists the batch
     * names; a gift with no target user hides the whole info panel.
     */
    private void setPathGiftUserInfo(GiftPlayModel model) {
        if (model == null) {
            return;
        }
        toAvatar.setVisibility(View.VISIBLE);
        if (model.fromUser != null) {
            fromNameView.setText(model.fromUser.getStageName());
            GiftImageLoader.loadAvatar(fromAvatar, model.fromUser.getAvatar());
        }
        seatLayout.setBackground(DisplayUtils.getDrawable4(DrawableRes2.DEFAULT_BACKGROUND));
        if (model.isAllSeatGuests) {
            //显示全座位动画
            toAvatar.setVisibility(GONE);
            seatLayout.setBackground(DisplayUtils.getDrawable4(DrawableRes2.ALL_SEAT_BACKGROUND));
            toNameView.setText(buildBatchUserNames(model));
        } else {
            if (model.toUser != null) {
                toNameView.setText(model.toUser.getStageName());
                GiftImageLoader.loadAvatar(toAvatar, model.toUser.getAvatar());
            } else {
                if (userInfoLayout != null) {
                    userInfoLayout.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Skips null users and users with blank names. For example, [A, null, B] gives "A, B": A gets
     * a separator because it is not last, null is skipped, and B, the last entry, gets none.
     */
    private String buildBatchUserNames(GiftPlayModel model) {
        if (model == null || model.batchUserList == null) {
            return "";
        }
        StringBuilder targetNames = new StringBuilder();
        for (int i = 0, len = model.batchUserList.size(); i < len; i++) {
            GiftUserModel toUser = model.batchUserList.get(i);
            if (toUser == null || TextUtils.isEmpty(toUser.getStageName())) {
                continue;
            }
            targetNames.append(toUser.getStageName());
            if (i != len - 1) {
                targetNames.append(", ");
            }
        }
        return targetNames.toString();
    }

    private void playSvgaFile(String path) {
        // Loading is asynchronous; the animation starts in onComplete, and any failure goes to
        // svgaCallback so the queue advances.
        SvgaLoader.INSTANCE.loadFile(path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                try {
                    SVGADrawable videoDrawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(videoDrawable);
                    svgaView.startAnimation();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    System.gc();
                    if (svgaCallback != null) {
                        svgaCallback.onFinished();
                    }
                } catch (Exception e) {
                    if (svgaCallback != null) {
                        svgaCallback.onFinished();
                    }
                }
            }

            @Override
            public void onError() {
                if (svgaCallback != null) {
                    svgaCallback.onFinished();
                }
            }
        });
    }

    private void playSvgaWithExtra(String path, SvgaAnimExtraInfo info) {
        SvgaLoader.INSTANCE.loadFile(path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                try {
                    SVGADrawable videoDrawable = null;
                    // A null info falls back to a fresh entity; an info that returns no entity
                    // gives a plain drawable.
                    SVGADynamicEntity svgaDynamicEntity = info != null ? info.getSvgaDynamicEntity() : new SVGADynamicEntity();
                    if (svgaDynamicEntity != null) {
                        videoDrawable = new SVGADrawable(videoItem, svgaDynamicEntity);
                    } else {
                        videoDrawable = new SVGADrawable(videoItem);
                    }
                    svgaView.setImageDrawable(videoDrawable);
                    svgaView.startAnimation();

                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    if (svgaCallback != null) {
                        svgaCallback.onFinished();
                    }
                }
            }

            @Override
            public void onError() {
                if (svgaCallback != null) {
                    svgaCallback.onFinished();
                }
            }
        });
    }

    /**
     * Subclasses may override this; the layout must hold every stub and child id that findViews
     * looks up.
     */
    protected int getLayoutResId() {
        return GiftLayouts.GIFT_BIG_PLAY;
    }

    /**
     * Drops pending gifts only; an animation already running plays on.
     */
    public void clearQueue() {
        if (queue != null) {
            queue.clear();
        }
    }

    /**
     * The queue is cleared first, so a completion callback fired while stopping finds nothing to
     * play. The flags are reset so the next offerGift starts playback at once.
     */
    public void release() {
        clearQueue();

        if (svgaView != null && svgaView.isAnimating()) {
            svgaView.stopAnimation(true);
            setUserInfoVisible(false, null);
        }
        if (boxView != null) {
            boxView.stopAnimation();
            boxView.clearSubs();
        }
        if (movieView != null) {
            movieView.release();
        }

        if (userInfoLayout != null) {
            userInfoLayout.setVisibility(GONE);
        }
        this.playing = false;
        this.paused = false;
    }

    /**
     * The panel is shown only when both visible is true and a model is given; any other call hides
     * it.
     */
    void setUserInfoVisible(boolean visible, GiftPlayModel model) {
        if (visible && model != null) {
            if (userInfoLayout != null) {
                userInfoLayout.setVisibility(VISIBLE);
            }
            setPathGiftUserInfo(model);
        } else {
            if (userInfoLayout != null) {
                userInfoLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * The queue is created anew on every call, so calling this again drops any queued gifts.
     */
    protected void findViews() {
        svgaStub = (ViewStub) findViewById(GiftIds.SVGA_STUB);
        infoStub = (ViewStub) findViewById(GiftIds.INFO_STUB);
        boxStub = (ViewStub) findViewById(GiftIds.BOX_STUB);
        movieStub = (ViewStub) findViewById(GiftIds.MOVIE_STUB);
        if (!viewsInflated) {
            svgaView = (SVGAImageView) svgaStub.inflate();
            userInfoLayout = (RelativeLayout) infoStub.inflate();
            boxView = (GiftBoxPlayView) boxStub.inflate();
            movieView = (MovieAnimView) movieStub.inflate();
            fromAvatar = userInfoLayout.findViewById(GiftIds.FROM_AVATAR);
            fromNameView = userInfoLayout.findViewById(GiftIds.FROM_NAME);
            seatLayout = userInfoLayout.findViewById(GiftIds.SEAT_LAYOUT);
            toAvatar = userInfoLayout.findViewById(GiftIds.TO_AVATAR);
            toNameView = userInfoLayout.findViewById(GiftIds.TO_NAME);
            svgaView.setCallback(svgaCallback);
            boxView.setCallBack(svgaCallback);
            viewsInflated = true;
        }
        queue = new ConcurrentLinkedQueue<GiftPlayModel>();
    }

    /**
     * Forces the view visible, then queues the gift. It returns false, without queuing, only when
     * the SVGA view is missing. An idle view plays the gift at once; a busy one leaves it queued
     * until the current animation finishes.
     */
    public boolean offerGift(final GiftPlayModel model) {
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            setVisibility(View.VISIBLE);
        }
        if (svgaView != null) {
            enqueueGift(model);
            if (!this.playing) {
                playNextGift();
            }
            return true;
        }
        return false;
    }

    private void enqueueGift(GiftPlayModel model) {
        // gifts sent by the current user jump to the head of the queue
        if (model.fromUser != null && TextUtils.equals(StGift.INSTANCE.getCurrentUserModel() == null ? "" : StGift.INSTANCE.getCurrentUserModel().getUserID(), model.fromUser.getUserID())) {
            // Rebuilds the queue with the new gift first: with [B, C] queued and A sent by the
            // current user, the result is [A, B, C]. A later own gift goes ahead of earlier ones.
            ArrayList<GiftPlayModel> list = new ArrayList<>(queue);
            queue.clear();
            queue.offer(model);
            queue.addAll(list);
        } else {
            if (queue.size() > Integer.MAX_VALUE) {
                queue.poll();
            }
            queue.offer(model);
        }
    }

    /**
     * Passing null removes the interceptor, so finished animations always advance the queue.
     */
    public void setGiftPlayInterceptor(GiftPlayInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
