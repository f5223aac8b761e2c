/*
 * Shows live gift events in two slots, merging repeats from the same sender into a running
 * multiplier and queueing the rest. showGift sends the current user's own gifts to the left slot
 * only, where they replace whatever is playing. Everyone else's gifts go through enrollGift, which
 * fills a free slot, merges into a matching slot or queues. Each slot's finish listener lowers
 * showingCount and pulls the next queued model. When nothing is queued and the count reaches zero,
 * playing is cleared and onPlayEnd fires.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lorrenia.gift.DrawableRes2;
import com.lorrenia.gift.StGift;
import com.lorrenia.gift.model.GiftPlayModel;
import com.lorrenia.gift.utils.DisplayUtils;

public class GiftRealtimePlayView extends BaseGiftPlayView {
    /**
     * Set on every add and cleared only by a finish listener that finds the queue empty and
     * showingCount at zero.
     */
    private boolean playing = false;
    /**
     * Items put in either slot whose finish has not run yet.
     */
    private int showingCount = 0;
    /**
     * Points at the item most recently built by createLeftItem, and is read only while the left
     * container has children.
     */
    private StreakGiftItemView leftItem;

    private StreakGiftItemView rightItem;
    private GiftPlayListener giftPlayListener;


    public GiftRealtimePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void addInQueue(GiftPlayModel giftPlayModel) {
        boolean stack = false;
        // Merges into a queued entry instead of adding a second one; the loop stops at the first
        // match.
        for (GiftPlayModel model : pendingQueue) {
            if (isSameSender(model, giftPlayModel) && isSameGift(model, giftPlayModel)) {
                if (giftPlayModel.isAllSeatGuests) {
                    // Keeps the per-unit all-seat count while count grows by the incoming count. For
                    // example, count 2 with a total of 10 and an incoming count of 2 becomes
                    // 10 / 2 * 4 = 20. Integer division drops any remainder before the multiply.
                    model.mAllSeatGuestcount = model.mAllSeatGuestcount / model.count * (model.count + giftPlayModel.count);
                }
                // Stacking changes the queued count. A later gift matches this entry only if its
                // own count equals the new total, since isSameGift compares counts.
                model.count += giftPlayModel.count;
                stack = true;
                break;
            }
        }
        if (!stack) {
            // Dropping the oldest entry first keeps the queue at 31 entries or fewer: at 31, one
            // entry is polled and the new one brings the size back to 31.
            if (pendingQueue.size() > 30)
                pendingQueue.poll();
            pendingQueue.offer(giftPlayModel);
        }
    }


    private StreakGiftItemView createItem(GiftPlayModel model) {
        StreakGiftItemView itemView = new StreakGiftItemView(getContext());
        itemView.setPlayModel(model);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setClipChildren(false);
        itemView.setClipToPadding(false);
        itemView.setClickListener(clickListener);
        return itemView;
    }

    private boolean tryMergeInItem(GiftPlayModel targetModel, GiftPlayModel inModel, StreakGiftItemView itemView) {
        if (isSameSender(targetModel, inModel) && isSameGift(targetModel, inModel)) {
            // A merge only bumps the visible item's multiplier; the incoming model itself is not
            // kept.
            itemView.increaseMultiplier();
            return true;
        }
        return false;
    }

    private boolean isSameGift(GiftPlayModel a, GiftPlayModel b) {
        // Counts must match too, so the same gift sent in a different quantity is shown
        // separately.
        return a.gift != null && b.gift != null && a.gift.gift_id == b.gift.gift_id && a.count == b.count;
    }

    /**
     * 判断两礼物是不是同人
     */
    private boolean isSameSender(GiftPlayModel a, GiftPlayModel b) {
        return a != null && a.fromUser != null && b.fromUser != null && TextUtils.equals(a.fromUser.getUserID(), b.fromUser.getUserID());
    }

    /**
     * 放礼物
     *
     * @param giftPlayModel 礼物
     */
    private void enrollGift(GiftPlayModel giftPlayModel) {
        if (giftPlayModel == null) {
            return;
        }
        // An empty container means the slot is free, even if leftItem still points at a finished
        // item.
        GiftPlayModel leftGiftModel = leftContainer.getChildCount() == 0 ? null : leftItem.getPlayModel();
        GiftPlayModel rightGiftModel = rightContainer.getChildCount() == 0 ? null : rightItem.getPlayModel();
        if (leftGiftModel != null && rightGiftModel == null) {
            if (!tryMergeInItem(leftGiftModel, giftPlayModel, leftItem)) {
                addToRight(giftPlayModel);
            }
        } else if (leftGiftModel == null && rightGiftModel != null) {
            if (!tryMergeInItem(rightGiftModel, giftPlayModel, rightItem)) {
                addToLeft(giftPlayModel);
            }
        } else if (leftGiftModel != null && rightGiftModel != null) {
            // The left slot is tried first, and the right slot only if the left one does not
            // match.
            if (!(tryMergeInItem(leftGiftModel, giftPlayModel, leftItem) || tryMergeInItem(rightGiftModel, giftPlayModel, rightItem))) {
                addInQueue(giftPlayModel);
            }
        } else {
            addToLeft(giftPlayModel);
        }

    }

    /**
     * @param giftPlayModel 开启自己的礼物
     */
    private void selfEnrollGift(GiftPlayModel giftPlayModel) {
        if (giftPlayModel == null) {
            return;
        }
        if (leftContainer.getChildCount() == 0) {
            addToLeft(giftPlayModel);
        } else {
            GiftPlayModel leftGiftModel = leftItem.getPlayModel();
            if (isSameSender(leftGiftModel, giftPlayModel) && isSameGift(leftGiftModel, giftPlayModel)) {
                leftItem.increaseMultiplier();
            } else {
                // The old item finishes through a posted message, so the new item is added first.
                // The old item's finish callback runs afterwards, lowering showingCount and
                // possibly pulling from the queue.
                leftItem.finishNow();
                addToLeft(giftPlayModel);
            }
        }

    }

    @Override
    protected GiftPlayItemView createLeftItem(GiftPlayModel model) {
        leftItem = createItem(model);
        leftItem.contentLayout.setBackground(DisplayUtils.getDrawable4(DrawableRes2.app_special_gift_background_left));
        leftItem.setFinishListener(new GiftFinishListener() {
            @Override
            public void onFinish() {
                --showingCount;
                GiftPlayModel nextGift = getNextGiftModel();
                if (nextGift != null) {
                    // Unlike the right slot, the left slot sends the next model back through
                    // showGift, so it is merged or placed by the same rules as a new gift.
                    showGift(nextGift);
                } else {
                    // playing is cleared when a slot ends with nothing queued and no other item is
                    // still showing.
                    if (showingCount == 0) {
                        playing = false;
                        if (giftPlayListener != null) {
                            giftPlayListener.onPlayEnd();
                        }
                    }
                }
            }
        });
        return leftItem;
    }

    @Override
    protected GiftPlayItemView createRightItem(GiftPlayModel model) {
        rightItem = createItem(model);
        rightItem.contentLayout.setBackground(DisplayUtils.getDrawable4(DrawableRes2.app_special_gift_background_right));
        rightItem.setFinishListener(new GiftFinishListener() {
            @Override
            public void onFinish() {
                --showingCount;
                GiftPlayModel nextGift = getNextGiftModel();
                if (nextGift != null) {
                    // The next model goes straight into the right slot, with no merge check.
                    addToRight(nextGift);
                } else {
                    if (showingCount == 0) {
                        playing = false;
                        if (giftPlayListener != null) {
                            giftPlayListener.onPlayEnd();
                        }
                    }
                }
            }
        });
        return rightItem;
    }

    @Override
    protected void addToLeft(GiftPlayModel model) {
        // Counting each placed item lets the finish listeners tell when no item is left.
        playing = true;
        ++showingCount;
        super.addToLeft(model);
    }

    @Override
    protected void addToRight(GiftPlayModel model) {
        playing = true;
        ++showingCount;
        super.addToRight(model);
    }

    public void clearQueue() {
        // Only drops waiting models; items already in the slots keep playing.
        if (pendingQueue != null) pendingQueue.clear();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void showGift(GiftPlayModel giftPlayModel) {
        if (giftPlayModel != null && giftPlayModel.fromUser != null) {
            String currentId = StGift.INSTANCE.getCurrentUserModel() == null ? "" : StGift.INSTANCE.getCurrentUserModel().getUserID();
            // Gifts whose sender ID equals the current user's ID take the self path.
            if (TextUtils.equals(currentId, giftPlayModel.fromUser.getUserID())) {
                selfEnrollGift(giftPlayModel);
            } else {
                enrollGift(giftPlayModel);
            }
        }

    }

    public void setGiftPlayListener(GiftPlayListener giftPlayListener) {
        this.giftPlayListener = giftPlayListener;
    }

    public GiftRealtimePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface GiftPlayListener {
        void onPlayEnd();
    }
}
