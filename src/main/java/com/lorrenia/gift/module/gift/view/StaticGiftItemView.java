/*
 * Plays a gift row that enters, holds and exits on a fixed timeline, with no merging.
 * loadEnterAnimation chains the enter animation to an exit animation delayed by 2000 ms. When the
 * exit ends, ItemAnimationListener runs finishPlay.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorrenia.gift.GiftAnimIds;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.utils.DisplayUtils;

class StaticGiftItemView extends GiftPlayItemView {

    public StaticGiftItemView(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return GiftLayouts.gift_static_item;
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // Taps on the gift image or on its click area report the model through onPlayFinished.
        giftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onPlayFinished(playModel);
            }
        });findViewById(GiftIds.gift_click_area).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onPlayFinished(playModel);
            }
        });
    }

    @Override
    protected void loadEnterAnimation() {
        super.loadEnterAnimation();
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                StaticGiftItemView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting starts the exit after the enter animation's callback has
                        // returned.
                        contentLayout.startAnimation(exitAnimation);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        exitAnimation = AnimationUtils.loadAnimation(context, GiftAnimIds.gift_exit);
        // Keeps the exited state drawn until the view is removed.
        exitAnimation.setFillAfter(true);
        // The 2000 ms start offset is how long the row stays fully shown between enter and exit.
        exitAnimation.setStartOffset(2000);
        exitAnimation.setAnimationListener(new ItemAnimationListener());
    }


    @Override
    protected void startEnterAnimation() {
        countText.setText("x" + playModel.count + " ");
        // Right-to-left replaces the text, so a count of 3 reads " 3x" instead of "x3 ".
        if (DisplayUtils.isRtl())
            countText.setText(" " + playModel.count + "x");
        contentLayout.startAnimation(enterAnimation);
    }

    /**
     * Empty because this row has no handler; its timing comes only from the animations.
     */
    @Override
    public void release() {
    }
}
