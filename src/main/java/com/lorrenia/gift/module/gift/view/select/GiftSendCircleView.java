/*
 * A countdown bubble for repeated gift sending. start shows the view and counts down from maxCount
 * every 75 ms through a self-reposting Handler runnable, reporting each tick to the CallBack.
 * Clicking the send button plays a one-shot animation, refills the count to maxCount and reports
 * onSend, so clicking keeps the bubble alive. When the count reaches zero the view is reset and
 * hidden, then CallBack.onFinish and EndListener.end fire in that order.
 */
package com.lorrenia.gift.module.gift.view.select;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;

public class GiftSendCircleView extends RelativeLayout implements View.OnClickListener {
   /**
    * Static, so setMax on any instance changes the starting count for every instance.
    */
   public static int maxCount = 20;
   private TextView countText;
   private ImageView sendButton;
   private AnimationDrawable sendAnimation;
   private boolean counting;
   private GiftSendCircleView.CallBack callBack;
   private int remainingCount;
   GiftSendCircleView.EndListener endListener;

   public GiftSendCircleView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public GiftSendCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.remainingCount = maxCount;
      this.counting = false;
      this.initViews();
   }

   private void initViews() {
      this.inflateLayout();
      this.bindViews();
   }

   private void inflateLayout() {
      try {
         inflate(this.getContext(), this.getLayoutResId(), this);
      } catch (OutOfMemoryError e) {
         // retry once after asking for memory to be freed
         System.gc();
         inflate(this.getContext(), this.getLayoutResId(), this);
      }

   }

   private void startCountdown() {
      (new Handler()).postDelayed(new Runnable() {
         public void run() {
            // With maxCount 20 the text shows 20 down to 1 over twenty ticks. The twenty-first run
            // finds zero and finishes, about 1575 ms after start if nothing is clicked.
            if (GiftSendCircleView.this.remainingCount > 0) {
               GiftSendCircleView.this.countText.setText(String.valueOf(GiftSendCircleView.this.remainingCount));
               --GiftSendCircleView.this.remainingCount;
               if (GiftSendCircleView.this.callBack != null) {
                  GiftSendCircleView.this.callBack.onTick();
               }

               // Reposting from inside the runnable is what keeps the countdown going; each step
               // makes a new Handler on the calling thread's looper.
               GiftSendCircleView.this.startCountdown();
            } else {
               GiftSendCircleView.this.reset();
               if (GiftSendCircleView.this.callBack != null) {
                  GiftSendCircleView.this.callBack.onFinish();
               }

               if (GiftSendCircleView.this.endListener != null) {
                  GiftSendCircleView.this.endListener.end();
               }
            }

         }
      }, 75L);
   }

   /**
    * Setting the count to zero also ends a countdown in progress: the pending runnable sees zero
    * on its next run and finishes, which fires onFinish and end as well.
    */
   public void reset() {
      this.remainingCount = 0;
      this.counting = false;
      this.setVisibility(View.INVISIBLE);
   }

   protected int getLayoutResId() {
      return GiftLayouts.giftSendCircle;
   }

   protected void bindViews() {
      this.countText = (TextView)this.findViewById(GiftIds.circleCount);
      this.sendButton = (ImageView)this.findViewById(GiftIds.circleSend);
      this.sendButton.setOnClickListener(this);
      this.countText.setText(String.valueOf(this.remainingCount));
      // The send button's background must be an AnimationDrawable, or this cast fails during
      // construction.
      this.sendAnimation = (AnimationDrawable)this.sendButton.getBackground();
      // One-shot makes each click play the frames once and then stop, instead of looping.
      this.sendAnimation.setOneShot(true);
   }

   public boolean isCounting() {
      return this.counting;
   }

   public void start() {
      this.remainingCount = maxCount;
      this.counting = true;
      this.setVisibility(View.VISIBLE);
      this.startCountdown();
   }

   public void onClick(View view) {
      if (view.getId() == GiftIds.circleSend) {
         // Stopping first is what makes start replay from the first frame, because start on a
         // running AnimationDrawable does not restart it.
         if (this.sendAnimation.isRunning()) {
            this.sendAnimation.stop();
         }

         this.sendAnimation.start();
         // Refilling the count postpones the finish by another full countdown.
         this.remainingCount = maxCount;
         if (this.callBack != null) {
            this.callBack.onSend();
         }
      }

   }

   public void onViewRemoved(View child) {
      super.onViewRemoved(child);
   }

   public void setCallBack(CallBack callBack) {
      this.callBack = callBack;
   }

   public void setListern(GiftSendCircleView.EndListener l) {
      this.endListener = l;
   }

   /**
    * Also sets the static maxCount, so later start calls on any instance count down from max.
    */
   public void setMax(int max) {
      maxCount = max;
      this.remainingCount = max;
   }

   public interface EndListener {
      void end();
   }

   public interface CallBack {
      void onTick();

      void onFinish();

      void onSend();
   }
}
