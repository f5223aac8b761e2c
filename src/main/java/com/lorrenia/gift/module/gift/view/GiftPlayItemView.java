/*
 * Base for one animated gift row showing the sender's avatar, name, gift image and count.
 * Construction inflates the subclass layout and binds the shared child views. The owner calls
 * setPlayModel, which loads the enter animation, then attaches the view and calls refreshView,
 * which fills the views and hands off to the subclass's startEnterAnimation. When a subclass
 * decides the row is done, finishPlay releases it, schedules its removal from the parent and
 * notifies the finish listener so the owner can show the next gift.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrenia.gift.DrawableRes2;
import com.lorrenia.gift.GiftAnimIds;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.module.gift.listener.GiftPlayListener;
import com.lorrenia.gift.module.gift.view.avatar.BadgeAvatarView;
import com.lorrenia.gift.utils.App;
import com.lorrenia.gift.utils.DensityUtils;
import com.lorrenia.gift.utils.GiftImageLoader;
import com.lorrenia.gift.utils.Logger;
import com.lorrenia.gift.widget.StrokeTextView;

abstract class GiftPlayItemView extends RelativeLayout {

    private static final String TAG = GiftPlayItemView.class.getSimpleName();
    RelativeLayout contentLayout;
    ImageView giftImageView;
    BadgeAvatarView avatarView;
    TextView nameText;
    StrokeTextView countText;
    GiftPlayModel playModel;
    GiftFinishListener finishListener;
    Context context;
    Animation enterAnimation, exitAnimation;
    protected GiftPlayListener clickListener;

    public GiftPlayItemView(Context context) {
        this(context, null);
    }

    public GiftPlayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftPlayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the superclass constructor chain, so getLayoutId is called before subclass
        // fields are initialized and must not depend on them.
        initViews();
    }


    private void initViews() {
        inflateLayout();
        bindViews();
    }


    private void inflateLayout() {
        View.inflate(getContext(), getLayoutId(), this);
    }

    protected abstract int getLayoutId();

    protected void bindViews() {
        context = getContext();
        RelativeLayout rootLayout = findViewById(GiftIds.root_layout);
        contentLayout = findViewById(GiftIds.content_layout);
        countText = findViewById(GiftIds.count_text);
        countText.setShadowLayer(DensityUtils.dp2px(2.0F), 0, DensityUtils.dp2px(2.0F), Color.parseColor("#B3000000"));
        countText.setGradientColor(new int[]{Color.parseColor("#FFC7DFFF"), Color.parseColor("#FFFFFFFF")});
        giftImageView = findViewById(GiftIds.gift_image);
        avatarView = findViewById(GiftIds.avatar_view);
        nameText = findViewById(GiftIds.name_text);
        // Avatar taps report the current model through the click listener's onPlayStart.
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPlayStart(playModel);
                }

            }
        });

    }

    protected abstract void startEnterAnimation();

    protected void loadEnterAnimation() {
        enterAnimation = AnimationUtils.loadAnimation(context, GiftAnimIds.gift_enter);
    }

    public void setPlayModel(GiftPlayModel playModel) {
        this.playModel = playModel;
        // refreshView starts enterAnimation, so the model must be set through here before
        // refreshView is called.
        loadEnterAnimation();
    }


    public void setFinishListener(GiftFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setClickListener(GiftPlayListener clickListener) {
        this.clickListener = clickListener;
    }

    public void refreshView() {
        // Without a sender, the method returns before loading any image or starting the enter
        // animation.
        if (playModel.fromUser == null)
            return;
        avatarView.setBadgeWithSize(playModel.fromUser.getAvatar(), -1);
        // An image is loaded only when the gift has a non-empty play URL; thumbs-up gifts then
        // show a bundled drawable instead of that URL.
        if (playModel.gift != null && !TextUtils.isEmpty(playModel.gift.getPlayImageUrl())) {
            if (playModel.gift.isThumpsUp()) {
                try {
                    Glide.with(App.INSTANCE).load(DrawableRes2.gift_thumbs_up).into(giftImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    System.gc();
                }
            } else {
                GiftImageLoader.load(giftImageView, playModel.gift.getPlayImageUrl());
            }
        }
        nameText.setText(playModel.fromUser.getStageName());
        startEnterAnimation();
    }

    protected void finishPlay() {
        try {
            // release runs first, so subclass timers are cancelled before removal is scheduled.
            release();
            ((RelativeLayout) getParent()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((RelativeLayout) getParent()).removeView(GiftPlayItemView.this);
                    } catch (Exception e) {

                    }
                }
            }, 50L);
            // The listener is notified right away while removal waits 50 ms, so the owner's next
            // item can be added while this one is still in the parent.
            finishListener.onFinish();
        } catch (Exception e) {

        }
    }

    public abstract void release();

    /**
     * Set on a row's final animation; the end of that animation triggers finishPlay.
     */
    class ItemAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (finishListener == null) {
                Logger.errorWithTag(TAG, "please init mGiftAnimCallback first ! ");
            }
            // Posting defers finishPlay until after the animation callback has returned, instead
            // of removing the view from inside the callback.
            GiftPlayItemView.this.post(new Runnable() {
                @Override
                public void run() {
                    finishPlay();
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
