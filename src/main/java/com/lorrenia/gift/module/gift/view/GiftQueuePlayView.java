/*
 * Plays queued gifts one at a time in the right container, using static item views. Each item's
 * finish listener pulls the next model from the pending queue unless playback is suspended. resume
 * restarts the chain when the container is empty.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrenia.gift.model.GiftPlayModel;

public class GiftQueuePlayView extends BaseGiftPlayView {
    private boolean suspended;

    private GiftPlayItemView createItem(GiftPlayModel model) {
        StaticGiftItemView itemView = new StaticGiftItemView(getContext());
        itemView.setPlayModel(model);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setClickListener(clickListener);
        return itemView;
    }

    @Override
    protected GiftPlayItemView createLeftItem(GiftPlayModel model) {
        return null;
    }

    @Override
    protected GiftPlayItemView createRightItem(GiftPlayModel model) {
        final GiftPlayItemView itemView = createItem(model);
        itemView.setFinishListener(new GiftFinishListener() {
            @Override
            public void onFinish() {
                // While suspended, the chain stops here; resume picks it up again.
                if (suspended) return;
                GiftPlayModel nextGift = getNextGiftModel();
                if (nextGift != null) {
                    addToRight(nextGift);
                }
            }
        });
        return itemView;
    }

    public void resume() {
        suspended = false;
        // Checking the child count avoids starting a second item while one is already playing.
        if (rightContainer.getChildCount() == 0 && !pendingQueue.isEmpty()) {
            addToRight(getNextGiftModel());
        }
    }

    protected GiftQueuePlayView() {
        super(null, null);
    }

    public GiftQueuePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
