/*
 * Renders every row of a BaseAdapter as a direct child of a LinearLayout, with no scrolling and no
 * view recycling. setAdapter registers a DataSetObserver and builds the rows. Each later onChanged
 * from the adapter removes all children and builds them again. Row clicks go to one optional
 * listener, along with the adapter item, the row view and its index.
 */
package com.lorrenia.gift.module.gift.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.Objects;

public class AdapterLinearLayout extends LinearLayout {
   private BaseAdapter adapter;
   private OnItemClickListener itemClickListener;
   private DataSetObserver adapterObserver;

   public AdapterLinearLayout(Context context) {
      this(context, (AttributeSet)null);
   }

   public AdapterLinearLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setup();
   }

   private void setup() {
   }

   /**
    * Requires a non-null adapter, so it only runs after setAdapter. Each call asks the adapter for
    * a brand-new view with no convert view, so every rebuild inflates all rows again.
    */
   private void populateViews() {
      final int count = this.adapter.getCount();

      for(int i = 0; i < count; ++i) {
         final int position = i;
         final View itemView = this.adapter.getView(i, (View)null, this);
         LayoutParams params;
         // Orientation 1 is vertical: rows fill the width and wrap their height. Horizontal rows
         // wrap their width and fill the height.
         if (1 == this.getOrientation()) {
            params = new LayoutParams(-1, -2);
         } else {
            params = new LayoutParams(-2, -1);
         }

         itemView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
               if (AdapterLinearLayout.this.itemClickListener != null) {
                  Object data = null;

                  // If getItem throws, the listener still runs, with a null item.
                  try {
                     data = AdapterLinearLayout.this.adapter.getItem(position);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  AdapterLinearLayout.this.itemClickListener.onItemClick(data, itemView, position);
               }

            }
         });
         this.addView(itemView, params);
      }

   }

   private void clearViews() {
      this.removeAllViews();
      this.invalidate();
   }

   public void setAdapter(BaseAdapter adapter) {
      Objects.requireNonNull(adapter, "adapter may not be null");
      // Unregistering the old observer stops the previous adapter's changes from rebuilding this
      // layout.
      if (this.adapter != null && this.adapterObserver != null) {
         this.adapter.unregisterDataSetObserver(this.adapterObserver);
      }

      this.adapter = adapter;
      this.adapterObserver = new AdapterLinearLayout.AdapterDataObserver();
      this.adapter.registerDataSetObserver(this.adapterObserver);
      this.clearViews();
      this.populateViews();
   }

   public void setOnItemClickListener(OnItemClickListener listener) {
      this.itemClickListener = listener;
   }

   public interface OnItemClickListener<T> {
      void onItemClick(T item, View itemView, int position);
   }

   /**
    * Only onChanged is handled, so an invalidation from the adapter leaves the current rows in
    * place.
    */
   class AdapterDataObserver extends DataSetObserver {
      public void onChanged() {
         super.onChanged();
         AdapterLinearLayout.this.clearViews();
         AdapterLinearLayout.this.populateViews();
      }
   }
}
