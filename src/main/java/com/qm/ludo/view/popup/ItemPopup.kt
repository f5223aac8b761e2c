/*
 * Shows a vertical list of text rows in a popup next to the point where the anchor view was last
 * pressed. The anchor's touch listener records the raw screen coordinates of each press, setItems
 * builds and measures one TextView per MenuItem, and showAtAnchor or showAt picks a corner from
 * that point and the measured size. Clicking a row dismisses the popup and reports that MenuItem's
 * own index to the listener. setItems must run before showing, because the popup's width and
 * height come only from that measurement.
 */
package com.qm.ludo.view.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.info.ColorRes2
import app.info.DrawableIds
import com.qm.core.ext.ContextExt
import com.qm.core.utils.ResourceUtils
import com.qm.core.utils.ScreenUtils

class ItemPopup(private val context: Context, private val anchorView: View) : PopupWindow(context) {
    companion object {
        private const val GRAVITY: Int = Gravity.TOP or Gravity.START;
    }
    interface ItemClickListener {
        fun onItemClick(view: View?, itemPos: Int)
    }

    /**
     * Gap between the touch point and the popup's near edge, applied vertically only.
     */
    private val offset = ResourceUtils.dp2pxInt(10);
    private var pointX: Int = 0;
    private var pointY: Int = 0;
    /**
     * Holds the screen metrics: showAtAnchor uses half its x as the horizontal midpoint and its y
     * as the bottom limit.
     */
    private val touchPoint = ScreenUtils.getScreenMetrics(context);
    private val itemWidth = ResourceUtils.dp2pxInt(150);

    private var popupWidth: Int = 0;
    private var popupHeight: Int = 0;
    private var contentLayout: LinearLayout? = null;
    private var itemClickListener: ItemClickListener? = null;
    private val items = mutableListOf<MenuItem>();

    init {
        isOutsideTouchable = true
        isFocusable = true;
        // A non-null background, together with outside-touchable and focusable, lets touches
        // outside the popup and the back key dismiss it.
        setBackgroundDrawable(BitmapDrawable());

        // Replaces any touch listener already on the anchor; this one only records coordinates, so
        // the anchor's clicks still work.
        anchorView.setOnTouchListener(AnchorTouchListener());
    }

    /**
     * Rebuilds the whole content on every call, so earlier rows and their listeners are dropped.
     * Rows get click listeners here only when a listener is already set; otherwise
     * setItemClickListener attaches them later.
     */
    private fun buildContent(width: Int) {
        contentLayout = LinearLayout(context);
        contentLayout?.background = ContextCompat.getDrawable(context, DrawableIds.popupBackground);
        contentLayout?.orientation = LinearLayout.VERTICAL;
        val padding = ResourceUtils.dp2pxInt(12)
        for (i in items.indices) {
            val item = TextView(context)
            item.isClickable = true

            item.background = ContextCompat.getDrawable(context, DrawableIds.itemBackground)
            item.setPadding(padding, padding, padding, padding)
            item.width = width;
            item.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            item.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            item.textSize = 15f;
            item.setTextColor(Color.BLACK);
            val menuItem = items[i];
            item.text = menuItem.label;
            if(itemClickListener != null) {
                item.setOnClickListener(PositionClickListener(menuItem.index));
            }
            contentLayout?.addView(item)
        }

        // Measuring with no limits gives the natural size: the width is the row width plus any
        // background padding, and the height is the sum of the row heights. An empty list measures
        // to the bare background.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentLayout?.measure(widthMeasureSpec, heightMeasureSpec)
        popupWidth = contentLayout?.measuredWidth ?: 0;
        popupHeight = contentLayout?.measuredHeight ?: 0;
        contentView = contentLayout;
        // The window size must match the measurement, because showAtAnchor uses popupWidth and
        // popupHeight to flip the popup to the left or above.
        this.width = popupWidth;
        height = popupHeight;
    }

    fun setItems(itemList : List<MenuItem>) {
        items.clear();
        items.addAll(itemList);
        buildContent(itemWidth);
    }

    /**
     * Attaches listeners to existing rows by position, so row i must match items[i], as
     * buildContent keeps them. Passing null leaves earlier row listeners in place, and they then
     * only dismiss the popup.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener;
        if (itemClickListener != null) {
            val childCount = contentLayout?.childCount ?: 0
            for (i in 0 until childCount) {
                contentLayout?.getChildAt(i)?.setOnClickListener(PositionClickListener(items[i].index))
            }
        }
    }

    /**
     * Does nothing when the popup is already showing or the activity is gone. Positioning is
     * posted to the anchor, so it runs later on the anchor's message queue.
     */
    fun showAtAnchor() {
        if (isShowing) {
            return;
        }
        //判断Activity是否退出
        if (!ContextExt.isActivityAlive(context)) {
            return;
        }

        //API 21 以下重新设置背景
        if (Build.VERSION.SDK_INT < 21) {
            setBackgroundDrawable(BitmapDrawable())
        }

        anchorView.post {
            // In the left half the popup's left edge sits at the touch x; in the right half its
            // right edge does. It opens below when its height fits above the screen bottom (offset
            // not counted), otherwise above. Example: screen 1080x1920, touch (800,1700), popup
            // 400x300, offset 30: the touch is in the right half and 2000 is not under 1920, so
            // the popup shows at (400,1370).
            if (pointX <= touchPoint.x / 2) {
                if ((pointY + popupHeight) < touchPoint.y) {
                    animationStyle = ColorRes2.colorText;
                    showAtLocation(anchorView, GRAVITY, pointX, pointY + offset);
                } else {
                    animationStyle = ColorRes2.colorPrimary;
                    showAtLocation(anchorView, GRAVITY, pointX, pointY - popupHeight - offset);
                }
            } else {
                if ((pointY + popupHeight) < touchPoint.y) {
                    animationStyle = ColorRes2.colorBackground;
                    showAtLocation(anchorView, GRAVITY, pointX - popupWidth, pointY + offset);
                } else {
                    animationStyle = ColorRes2.colorAccent;
                    showAtLocation(anchorView, GRAVITY, pointX - popupWidth, pointY - popupHeight - offset);
                }
            }
        }
    }

    /**
     * Overrides the recorded touch point, for showing without a press.
     */
    fun showAt(point: Point) {
        this.pointX = point.x;
        this.pointY = point.y;
        showAtAnchor()
    }

    inner class AnchorTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Only the press position counts; moves and releases leave it unchanged.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pointX = event.getRawX().toInt()
                pointY = event.getRawY().toInt()
            }
            // Returning false leaves the event to the anchor's own handling.
            return false
        }
    }

    /**
     * position is the MenuItem index given at build time, not the row number.
     */
    inner class PositionClickListener(private val position : Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // The popup is already closed when the listener runs.
            dismiss()
            itemClickListener?.onItemClick(v, position)
        }
    }
}
