/*
 * Plays a gift row whose count can keep growing while it is shown, and closes it two seconds after
 * the last increase. After the enter animation ends, animateIn slides the gift image in, and
 * updateCount shows the total and arms message 1 on a main-looper handler. Each call to
 * increaseMultiplier re-arms that message. Message 1 plays the exit animation, whose end calls
 * finishPlay. finishNow skips the exit by sending message 2 straight away.
 */
package com.lorrenia.gift.module.gift.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorrenia.gift.GiftAnimIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.utils.DisplayUtils;

class StreakGiftItemView extends GiftPlayItemView {

    /**
     * Number of merged repeats; the shown total is this times the model's count.
     */
    private int multiplier = 1;
    private Animation countAnimation;
    /**
     * Set once the exit starts or finishNow runs, so finishNow acts only once.
     */
    private boolean finishing = false;
    private Handler handler = null;

    private String buildCountText() {

        // For example, a count of 3 merged four times shows "x12 ", or " 12x" right-to-left.
        // All-seat gifts multiply mAllSeatGuestcount instead.
        if (!playModel.isAllSeatGuests) {
            if (DisplayUtils.isRtl())
                return " " + String.valueOf(multiplier * playModel.count) + "x";
            return "x" + String.valueOf(multiplier * playModel.count) + " ";
        } else {
            if (DisplayUtils.isRtl())
                return " " + String.valueOf(multiplier * playModel.mAllSeatGuestcount) + "x";
            return "x" + String.valueOf(multiplier * playModel.mAllSeatGuestcount) + " ";
        }

    }

    public StreakGiftItemView(Context context) {
        super(context);
        initHandler();
    }


    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        finishing = true;
                        // The listener is attached only here, so the exit finishes the row only
                        // when this message starts it.
                        exitAnimation.setAnimationListener(new ItemAnimationListener());
                        contentLayout.startAnimation(exitAnimation);
                        break;
                    case 2:
                        finishPlay();
                        break;
                }
            }
        };
    }

    private void animateIn() {
        giftImageView.setVisibility(View.VISIBLE);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(giftImageView, ALPHA, 0.2f, 1f);
        // TRANSLATION_X is in pixels, so the image slides in from 200 px before its resting spot
        // while it fades up over 300 ms.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(giftImageView, TRANSLATION_X, -200f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.playTogether(anim1, anim2);
        set.setTarget(giftImageView);
        set.start();
    }

    private void updateCount() {
        countText.setText(buildCountText());
        countText.startAnimation(countAnimation);
        if (handler != null) {
            // Removing before resending restarts the two-second countdown on every update, rather
            // than stacking timeouts.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000L);
        }
    }

    @Override
    public void release() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.removeMessages(1);
                handler.removeMessages(2);
            }
            // Clears the drawable's callback so it no longer references this view.
            giftImageView.getDrawable().setCallback(null);
        } catch (Exception e) {

        } catch (OutOfMemoryError e) {

        }

        // With handler null, later updates schedule nothing and finishNow returns false.
        handler = null;
    }


    @Override
    protected int getLayoutId() {
        return GiftLayouts.gift_streak_item;
    }

    @Override
    protected void loadEnterAnimation() {
        super.loadEnterAnimation();
        exitAnimation = AnimationUtils.loadAnimation(context, GiftAnimIds.gift_exit);
        exitAnimation.setFillAfter(true);
        countAnimation = AnimationUtils.loadAnimation(context, GiftAnimIds.gift_count);
    }


    @Override
    protected void startEnterAnimation() {
        // Kept hidden until animateIn runs at the end of the enter animation.
        giftImageView.setVisibility(View.INVISIBLE);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateIn();
                updateCount();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentLayout.startAnimation(enterAnimation);
    }

    public void increaseMultiplier() {
        ++multiplier;
        updateCount();
    }

    public boolean finishNow() {
        // Returns false when the row is already finishing or released, so callers can tell whether
        // this call started the finish.
        if (handler != null && !finishing) {
            finishing = true;
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.sendEmptyMessage(2);
            return true;
        } else {
            return false;
        }
    }

    public GiftPlayModel getPlayModel() {
        return playModel;
    }

}
