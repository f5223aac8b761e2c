/*
 * Shows a floating count badge for a gift that pops on each update and removes itself from its
 * RelativeLayout parent two seconds after the last update. The constructor inflates and styles the
 * count text, loads the pop animation and creates a main-looper handler. bind stores the model and
 * calls updateCount, which sets the text, replays the pop and restarts the removal timer. When the
 * timer fires, the handler is released before the view leaves its parent.
 */
package com.lorrenia.gift.module.gift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrenia.gift.GiftAnimIds;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.utils.DensityUtils;
import com.lorrenia.gift.utils.DisplayUtils;
import com.lorrenia.gift.utils.Logger;
import com.lorrenia.gift.widget.StrokeTextView;

public class GiftCountBadgeView extends RelativeLayout {


    private GiftPlayModel playModel;
    StrokeTextView countText;
    private LinearLayout textContainer;
    ImageView giftImage;
    private Animation popAnimation;
    private Handler handler = null;

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public GiftCountBadgeView(Context context) {
        super(context);
        View.inflate(getContext(), GiftLayouts.gift_count_badge, this);
        countText = findViewById(GiftIds.count_text);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(countText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        countText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Auto-sizes between 10 and 24 sp in 2 sp steps, so longer counts shrink to fit the box.
        countText.setAutoSizeTextTypeUniformWithConfiguration(10, 24, 2, TypedValue.COMPLEX_UNIT_SP);
        countText.setShadowLayer(DensityUtils.dp2px(2.0F), 0, DensityUtils.dp2px(2.0F), Color.parseColor("#B3000000"));
        countText.setGradientColor(new int[]{Color.parseColor("#FFC7DFFF"), Color.parseColor("#FFFFFFFF")});
        giftImage = findViewById(GiftIds.gift_image);
        textContainer = findViewById(GiftIds.text_container);
        popAnimation = AnimationUtils.loadAnimation(getContext(), GiftAnimIds.gift_count_pop);
        // Turning off clipping lets children, such as the popping count text, draw outside their
        // own bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        initHandler();
    }


    private void releaseHandler() {
        try {
            if (handler != null) {
                // Drops any queued removal. With handler set to null afterwards, updateCount stops
                // scheduling new ones.
                handler.removeCallbacksAndMessages(null);
                handler.removeMessages(1);
            }
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        } catch (OutOfMemoryError e) {
            Logger.debug(e.getMessage());
        }

        handler = null;
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 is the timeout scheduled by updateCount.
                if (msg.what == 1) {
                    releaseHandler();
                    // Removal is done only through a RelativeLayout parent.
                    if (getParent() != null && getParent() instanceof RelativeLayout) {
                        ((RelativeLayout) getParent()).removeView(GiftCountBadgeView.this);
                    }
                }
            }
        };
    }


    private void updateCount() {
        countText.setText(getCountText());
        countText.startAnimation(popAnimation);
        if (handler != null) {
            // Dropping the earlier timeout before resending gives the badge a fresh two seconds on
            // each update. For example, updates at 0 ms and 1500 ms remove the badge at 3500 ms.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000L);
        }
    }

    private String getCountText() {
        // Right-to-left layouts put the x after the number, so a count of 5 reads " 5x" there and
        // "x5 " otherwise.
        if (DisplayUtils.isRtl())
            return " " + String.valueOf(playModel.count) + "x";
        return "x" + String.valueOf(playModel.count) + " ";
    }

    public void adjustLayout() {
        LayoutParams params = ((LayoutParams) textContainer.getLayoutParams());
        // A zero subject clears the horizontal centering rule, so the text box is placed by
        // vertical centering and the 12 dp start margin instead.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.setMarginStart(DensityUtils.dp2px(12.0F));
    }

    public void bind(GiftPlayModel model) {
        playModel = model;
        // INVISIBLE hides the gift image but keeps its space in the layout.
        giftImage.setVisibility(View.INVISIBLE);
        updateCount();
    }

}
