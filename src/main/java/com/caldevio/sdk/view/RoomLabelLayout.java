/*
 * Lays out selectable labels in wrapping rows. populate turns each RoomLabelBean into an inflated
 * TextView tagged with its position. onMeasure counts the wrapped rows to get a height, and
 * onLayout places children left to right, or right to left in RTL locales, starting a new line
 * when a row is full. At most one label is selected at a time: selectedIndex holds its position or
 * -1. The shared click listener toggles the selection and reports the chosen bean, or null after a
 * deselection.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.StyleableAttrs;
import com.caldevio.sdk.bean.RoomLabelBean;
import com.caldevio.sdk.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomLabelLayout extends ViewGroup {

    /**
     * Copy of the list last given to populate; child i shows labels.get(i), so the positions
     * stored in view tags index into this list.
     */
    private List<RoomLabelBean> labels;

    private List<RoomLabelBean> selectedLabels = new ArrayList<>();

    private int horizontalSpacing, verticalSpacing;

    public RoomLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TagFlowLayout);
        // Both spacings come from the TagFlowLayout attributes and default to 10 px when the
        // attribute is absent.
        horizontalSpacing = typedArray.getDimensionPixelSize(StyleableAttrs.TagFlowLayout_labelHorizontalSpacing, 10);
        verticalSpacing = typedArray.getDimensionPixelSize(StyleableAttrs.TagFlowLayout_labelVerticalSpacing, 10);
        typedArray.recycle();
    }

    /**
     * -1 means nothing is selected; an index that matches no child simply leaves every label
     * unselected.
     */
    private int selectedIndex = -1;

    public void populate(List<RoomLabelBean> labels, int index) {
        if (this.labels == null) {
            this.labels = new ArrayList<>();
        }
        // Old children are removed before rebuilding, so each child's position matches the index
        // stored in its tag.
        removeAllViews();
        selectedIndex = index;
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        if (labels != null && labels.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < this.labels.size(); i++) {
                String label = this.labels.get(i).getName();
                // Inflated with no parent, so addView gives the label the ViewGroup default of
                // wrap_content in both directions.
                TextView tagView = (TextView) inflater.inflate(LayoutRes.roomLabelItem, null);
                tagView.setText(label);
                // The click listener reads this index back to know which label was tapped.
                tagView.setTag(i);
                if (selectedIndex == i) {
                    tagView.setSelected(true);
                } else {
                    tagView.setSelected(false);
                }
                tagView.setOnClickListener(clickListener);
                addView(tagView);
            }
        }
    }

    public String getCategoryText() {
        // Returns "" when there are no labels or no valid selection, for example after a
        // deselection has set the index to -1.
        if (labels == null || labels.isEmpty() || selectedIndex < 0 || selectedIndex >= labels.size()) {
            return "";
        }
        return labels.get(selectedIndex).getName();
    }
    
    public int getIndex() {
        return selectedIndex;
    }

    public List<RoomLabelBean> getSelectedLables() {
        return selectedLabels;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cl = 0, ct, cr, cb;
        int line = 0;
        boolean isRtl = ResourceUtils.isRtlLocale();
        if (isRtl) {
            cr = getMeasuredWidth(); //每次画第一个view的起始点，都是从右到左
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int cw = child.getMeasuredWidth();//获取孩子的宽度
                int ch = child.getMeasuredHeight();//获取孩子的高度
                cb = (verticalSpacing + ch) * line + ch;
                // Wraps when the space left of cr can't hold the child plus one spacing. For
                // example, with width 300, cr 90 and a child 100 wide, 90 < 110, so the child
                // starts a new line at cr 300.
                if (cr < (cw + horizontalSpacing)) {//需要换行
                    line++;
                    cr = getMeasuredWidth();
                    cb = (verticalSpacing + ch) * line + ch;
                }
                ct = cb - ch;
                child.layout(cr - cw, ct, cr, cb);
                cr = cr - cw - horizontalSpacing;
            }
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int cw = child.getMeasuredWidth();
                int ch = child.getMeasuredHeight();
                cr = cl + cw;
                cb = (ch + verticalSpacing) * line + ch;
                // Wraps when the right edge would pass the width minus one spacing, and the
                // wrapped child starts at x 0. With width 300, spacing 10, cl 220 and cw 80, 300 >
                // 290 gives cr = 80 on the next line.
                if (cr > r - l - horizontalSpacing) {//需要换行
                    line++;
                    cb = (verticalSpacing + ch) * line + ch;
                    cr = cw;
                }
                ct = cb - ch;
                child.layout(cr - cw, ct, cr, cb);
                cl = cr + horizontalSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because both the row count and the height come from their
        // measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height is computed only when it isn't EXACTLY; the width is always taken as given by
        // the spec.
        if (modeHeight != MeasureSpec.EXACTLY) {
            int childCount = getChildCount();
            if (childCount > 0) {
                int rows = 1;
                int widthUsed = sizeWidth;
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    int childWidth = child.getMeasuredWidth();
                    // widthUsed is the space left on the row, and a child needs its width plus one
                    // spacing. With width 300, spacing 10 and two children 140 wide, 150 and then
                    // 0 remain, so everything fits in one row.
                    if (widthUsed - horizontalSpacing < childWidth) {
                        rows++;
                        widthUsed = sizeWidth - childWidth;
                    } else {
                        widthUsed -= childWidth;
                    }
                    widthUsed -= horizontalSpacing;
                }
                int childHeight = getChildAt(0).getMeasuredHeight();
                // Every row is assumed to be as tall as the first child; for example, 3 rows of 40
                // with spacing 10 give 140.
                sizeHeight = childHeight * rows + verticalSpacing * (rows - 1);
            } else {
                sizeHeight = 0;
            }
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    public void setLables(List<RoomLabelBean> labels) {
        // Keeps the current selection index when new data is applied.
        populate(labels, selectedIndex);
    }


    public void setOnItemClickListener(OnLabelSelectListener listener) {
        this.listener = listener;
    }

    public interface OnLabelSelectListener {
        void onLabelSelected(RoomLabelBean label);
    }

    private OnLabelSelectListener listener;

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // While disabled, taps change neither the selection nor the listener.
            if (!isEnabled()) {
                return;
            }
            try {
                int currentIndex = (int) v.getTag();
                // Tapping a different label selects it and clears the others; tapping the selected
                // label deselects it.
                if (currentIndex != selectedIndex) {
                    selectedIndex = currentIndex;

                    // Iterates over labels.size(), relying on there being exactly one child per
                    // label.
                    for (int i = 0; i < labels.size(); i++) {
                        TextView child = (TextView) getChildAt(i);
                        if (i == currentIndex) {
                            child.setSelected(true);
                        } else {
                            child.setSelected(false);
                        }
                    }
                } else {
                    TextView child = (TextView) getChildAt(selectedIndex);
                    child.setSelected(false);
                    selectedIndex = -1;
                }
                if (listener != null) {
                    RoomLabelBean label = null;
                    // After a deselection the listener is given null.
                    if (selectedIndex != -1 && labels.size() > selectedIndex) {
                        label = labels.get(selectedIndex);
                    }
                    listener.onLabelSelected(label);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
