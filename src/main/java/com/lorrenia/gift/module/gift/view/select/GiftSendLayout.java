/*
 * A gift-sending bar made of a quantity selector and a send button that hands the selected
 * quantity to a SendListener. Tapping the quantity row toggles a PopupWindow holding an
 * AdapterLinearLayout of quantity rows. Choosing a row stores it as the selected quantity, updates
 * the "x" label and closes the popup. updateState switches the bar between its Status modes, and
 * in multi mode it narrows the offered quantities to those a given count can cover. The quantity
 * list is a static field, so narrowing it on one instance changes the list every instance reads.
 */
package com.lorrenia.gift.module.gift.view.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrenia.gift.ColorRes2;
import com.lorrenia.gift.DrawableRes2;
import com.lorrenia.gift.GiftIds;
import com.lorrenia.gift.GiftLayouts;
import com.lorrenia.gift.GiftStrings;
import com.lorrenia.gift.module.gift.adapter.GiftListAdapter;
import com.lorrenia.gift.module.gift.view.AdapterLinearLayout;
import com.lorrenia.gift.utils.DensityUtils;
import com.lorrenia.gift.utils.DisplayUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GiftSendLayout extends RelativeLayout {
   /**
    * Shared by all instances. A new instance starts with the list's first entry selected and
    * builds its adapter from whatever list is here at construction.
    */
   private static List<Integer> quantityOptions = Arrays.asList(1, 9, 55, 99, 555, 999);
   private int selectedQuantity = quantityOptions.get(0);
   private TextView countText;
   private LinearLayout view;
   private ImageView arrowIcon;
   private AdapterLinearLayout optionList;
   private PopupWindow popupWindow;
   private GiftSendLayout.QuantityAdapter quantityAdapter;
   private GiftSendLayout.SendListener sendListener;
   private Button sendButton;

   public GiftSendLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public GiftSendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initialize();
   }

   private void initialize() {
      this.inflateLayout();
      this.bindViews();
   }

   private void inflateLayout() {
      inflate(this.getContext(), this.getLayoutResId(), this);
   }

   private void showQuantity(int quantity) {
      this.countText.setText("x" + quantity);
   }

   public static void setQuantitysList(List<Integer> list) {
      // Only replaces the static list and calls setData on no adapter; setQuantitysList(int) later
      // overwrites it with one of its fixed lists.
      quantityOptions = list;
   }

   protected int getLayoutResId() {
      return GiftLayouts.giftSendLayout;
   }

   public void dismissPopup() {
      if (this.popupWindow != null) {
         this.popupWindow.dismiss();
      }

   }

   protected void bindViews() {
      this.view = (LinearLayout)this.findViewById(GiftIds.quantityContainer);
      // popupWindow is created further down in this method, so it exists before any click can
      // reach this listener.
      this.view.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
            if (!GiftSendLayout.this.popupWindow.isShowing()) {
               GiftSendLayout.this.showPopup();
            } else {
               GiftSendLayout.this.dismissPopup();
            }

         }
      });
      this.countText = (TextView)this.findViewById(GiftIds.quantityText);
      this.arrowIcon = (ImageView)this.findViewById(GiftIds.quantityArrow);
      this.sendButton = (Button)this.findViewById(GiftIds.sendButton);
      this.sendButton.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
            if (GiftSendLayout.this.sendListener == null) {
               return;
            }

            // The listener gets the quantity as stored at click time: the chosen popup row, or the
            // value updateState last set.
            GiftSendLayout.this.sendListener.onSend(GiftSendLayout.this.selectedQuantity);
         }
      });
      // The popup's list is built in code rather than inflated, as a vertical list that wraps its
      // content.
      this.optionList = new AdapterLinearLayout(this.getContext());
      this.optionList.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
      this.optionList.setOrientation(1);
      this.optionList.setDividerDrawable(ContextCompat.getDrawable(this.getContext(), DrawableRes2.quantityDivider));
      this.quantityAdapter = new GiftSendLayout.QuantityAdapter(this.getContext(), quantityOptions);
      this.optionList.setAdapter(this.quantityAdapter);
      this.optionList.setOnItemClickListener(new AdapterLinearLayout.OnItemClickListener() {
         public void onItemClick(Object item, View itemView, int position) {
            // The value is the clicked row's item, taken from the list this instance's adapter
            // holds.
            GiftSendLayout.this.selectedQuantity = (Integer)item;
            GiftSendLayout.this.showQuantity(GiftSendLayout.this.selectedQuantity);
            GiftSendLayout.this.dismissPopup();
         }
      });
      this.popupWindow = new PopupWindow(this.getContext());
      this.popupWindow.setContentView(this.optionList);
      this.popupWindow.setOutsideTouchable(true);
      // Focusable, with a background drawable set, lets a touch outside the popup or the back key
      // dismiss it, which then runs the dismiss listener below.
      this.popupWindow.setFocusable(true);
      this.popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), DrawableRes2.quantityPopupBackground));
      // 59 dp converted to pixels; the height wraps the rows.
      this.popupWindow.setWidth(DensityUtils.dp2px(59.0F));
      this.popupWindow.setHeight(-2);
      this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
         public void onDismiss() {
            // Restores the closed-row background that showPopup swapped in, however the popup was
            // closed.
            GiftSendLayout.this.view.setBackgroundResource(DrawableRes2.quantityBackground);
         }
      });
   }

   public void updateState(GiftSendLayout.Status state, int number) {
      // These first lines reset the bar to a common enabled baseline, so each branch only sets
      // what differs and nothing carries over from the previous state.
      this.sendButton.setText(GiftStrings.send);
      this.setQuantitysVisibility(true);
      this.countText.setTextColor(DisplayUtils.getColor4(ColorRes2.quantityTextEnabled));
      this.view.setClickable(true);
      if (GiftSendLayout.Status.ENABLE_SINGLE == state) {
         this.selectedQuantity = 1;
         this.showQuantity(1);
         // 4 is INVISIBLE, so the arrow keeps its space. An unclickable row cannot open the popup,
         // so the quantity stays 1.
         this.arrowIcon.setVisibility(4);
         this.view.setEnabled(true);
         this.view.setClickable(false);
         this.sendButton.setEnabled(true);
      } else if (GiftSendLayout.Status.ENABLE_MULTI == state) {
         if (!quantityOptions.isEmpty() && quantityOptions.get(0) != null) {
            this.selectedQuantity = quantityOptions.get(0);
         }

         this.arrowIcon.setVisibility(0);
         this.view.setEnabled(true);
         this.sendButton.setEnabled(true);
         // Narrows the options by number. With number 0 this re-enters updateState as DEFAULT,
         // which disables the row and the button; the DEFAULT branch never calls back here, so the
         // recursion stops after one level.
         this.setQuantitysList(number);
         this.showQuantity(this.selectedQuantity);
      } else if (GiftSendLayout.Status.BACKPACK == state) {
         this.sendButton.setEnabled(true);
         this.setQuantitysVisibility(false);
      } else if (GiftSendLayout.Status.DEBRIS == state) {
         // Sending fragments is only possible when number is positive.
         this.sendButton.setEnabled(number > 0);
         this.sendButton.setText(GiftStrings.debrisSend);
         this.setQuantitysVisibility(false);
      } else if (GiftSendLayout.Status.LIGHT == state) {
         this.selectedQuantity = 1;
         // The arrow shows but the row is disabled, so the popup cannot open and the quantity
         // stays at 1.
         this.arrowIcon.setVisibility(0);
         this.view.setEnabled(false);
         this.sendButton.setEnabled(true);
         this.showQuantity(1);
      } else {
         // Any other state, DEFAULT included, greys out the label and turns off both the row and
         // the send button.
         this.countText.setTextColor(DisplayUtils.getColor4(ColorRes2.quantityTextDisabled));
         this.arrowIcon.setVisibility(4);
         this.view.setEnabled(false);
         this.view.setClickable(false);
         this.sendButton.setEnabled(false);
      }

   }

   public void showPopup() {
      this.view.setBackgroundResource(DrawableRes2.quantityBackgroundOpen);
      this.optionList.getMeasuredHeight();
      // A measure spec of 0 means unspecified size, which gives the list's natural height even
      // before the popup has ever been shown.
      this.optionList.measure(0, 0);
      int popupHeight = this.optionList.getMeasuredHeight();
      // showAsDropDown places the popup under the row; shifting it up by the row height plus the
      // popup height puts it just above the row. A 40 px row and a 200 px list give a y offset of
      // -240.
      this.popupWindow.showAsDropDown(this.view, 0, -(this.view.getHeight() + popupHeight));
   }

   public void setQuantitysVisibility(boolean flag) {
      // 0 is VISIBLE and 8 is GONE, so a hidden row takes no space, as in backpack and debris
      // modes.
      this.view.setVisibility(flag ? 0 : 8);
   }

   public void setSendListener(GiftSendLayout.SendListener listener) {
      this.sendListener = listener;
   }

   // Offers only the quantities the given count can cover; a negative count offers all of them.
   public void setQuantitysList(int pw) {
      // Each threshold equals an option value, so an option is kept once the count reaches it. A
      // count of 60 gives [1, 9, 55], a count of 9 gives [1, 9], and 999 or more gives all six.
      if (pw >= 0) {
         if (pw == 0) {
            this.updateState(GiftSendLayout.Status.DEFAULT, 0);
         } else if (pw < 9) {
            quantityOptions = Collections.singletonList(1);
         } else if (pw < 55) {
            quantityOptions = Arrays.asList(1, 9);
         } else if (pw < 99) {
            quantityOptions = Arrays.asList(1, 9, 55);
         } else if (pw < 555) {
            quantityOptions = Arrays.asList(1, 9, 55, 99);
         } else if (pw < 999) {
            quantityOptions = Arrays.asList(1, 9, 55, 99, 555);
         } else {
            quantityOptions = Arrays.asList(1, 9, 55, 99, 555, 999);
         }
      } else {
         quantityOptions = Arrays.asList(1, 9, 55, 99, 555, 999);
      }

      if (this.quantityAdapter != null) {
         // Only this instance's adapter gets the new list, although every instance reads the same
         // static field.
         this.quantityAdapter.setData(quantityOptions);
      }

   }

   public interface SendListener {
      void onSend(int quantity);
   }

   public static enum Status {
      DEFAULT,
      ENABLE_SINGLE,
      ENABLE_MULTI,
      BACKPACK,
      LIGHT,
      DEBRIS;
   }

   static class QuantityAdapter extends GiftListAdapter<Integer> {
      public QuantityAdapter(Context context, List<Integer> items) {
         super(context, items);
      }

      protected View createView(LayoutInflater inflater, int position, ViewGroup parent) {
         // Inflated with no parent, so the root's XML layout params are not applied. bindView
         // casts that root to TextView, so the item layout's root must be a TextView.
         return inflater.inflate(GiftLayouts.quantityItem, (ViewGroup)null);
      }

      public void bindView(View view, Integer item, GiftListAdapter.ViewHolder holder) {
         super.bindView(view, item, holder);
         ((TextView)view).setText("x" + item);
      }
   }
}
