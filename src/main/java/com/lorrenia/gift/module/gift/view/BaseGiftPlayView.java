/*
 * Hosts two slot containers for animated gift rows and a shared pending queue that subclasses fill
 * and drain. Construction reads one styled boolean to pick between two layouts, inflates the
 * chosen layout into this view and looks up the left and right containers. Subclasses build item
 * views through createLeftItem and createRightItem. addToLeft and addToRight attach each item and
 * then start it with refreshView, and getNextGiftModel hands subclasses the oldest queued model.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrenia.gift.GiftAttrIds;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.module.gift.listener.GiftPlayListener;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class BaseGiftPlayView extends RelativeLayout {
    protected RelativeLayout leftContainer;
    protected RelativeLayout rightContainer;
    protected LayoutParams itemLayoutParams;
    /**
     * Read from the styled attributes before inflation, because getLayoutResId depends on it.
     */
    private boolean oldUIEmployed;
    protected LinkedBlockingQueue<GiftPlayModel> pendingQueue = new LinkedBlockingQueue<>();
    protected GiftPlayListener clickListener;

    public void setGiftClickListener(GiftPlayListener clickListener) {
        this.clickListener = clickListener;
    }

    public BaseGiftPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseGiftPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, GiftAttrIds.giftBadgeAttrs, defStyleAttr, 0);
        oldUIEmployed = typedArray.getBoolean(GiftAttrIds.tierNone, false);
        typedArray.recycle();
        // Must follow the attribute read, since the layout choice comes from oldUIEmployed; the
        // containers can only be found after inflation.
        inflateLayout();
        findContainers();
    }

    private void inflateLayout() {
        View.inflate(getContext(), getLayoutResId(), this);
    }

    protected void findContainers() {
        leftContainer = findViewById(GiftIds.left_container);
        rightContainer = findViewById(GiftIds.right_container);
        // One MATCH_PARENT params instance that subclasses pass to every item they create.
        itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract GiftPlayItemView createLeftItem(GiftPlayModel model);

    protected abstract GiftPlayItemView createRightItem(GiftPlayModel model);

    protected void addToLeft(GiftPlayModel model) {
        GiftPlayItemView leftItem = createLeftItem(model);
        // The item is attached before refreshView, so its enter animation starts on a view that is
        // already in the hierarchy.
        leftContainer.addView(leftItem);
        leftItem.refreshView();
    }

    protected void addToRight(GiftPlayModel model) {
        GiftPlayItemView rightItem = createRightItem(model);
        rightContainer.addView(rightItem);
        rightItem.refreshView();
    }

    protected int getLayoutResId() {
        if (oldUIEmployed) {
            return GiftLayouts.gift_play_view_old;
        } else {
            return GiftLayouts.gift_play_view;
        }
    }

    protected GiftPlayModel getNextGiftModel() {
        GiftPlayModel nextGift = null;
        if (pendingQueue != null && !pendingQueue.isEmpty()) {
            // Removes the head of the queue; the method returns null when the queue is empty.
            nextGift = pendingQueue.poll();
        }
        return nextGift;
    }

}
