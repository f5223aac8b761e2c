/*
 * Lays out tail light item views in flowing rows. Children go left to right until the content
 * width runs out, then wrap, up to maxLines rows; gravity aligns each row horizontally and
 * itemAlign aligns each child vertically. setTailLights filters and sorts the items through
 * TailLightManager, inflates one child per item and notifies each item's owner. onMeasure sizes
 * the view with the same wrap rule, while onLayout rebuilds the shared lines, lineHeights and
 * lineWidths lists, hides overflowing children and positions the rest. In right-to-left locales
 * start and end gravity swap when gravity is set, and each row's order is reversed at layout time.
 */
package com.caldevio.sdk.view.taillight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevio.sdk.StyleableAttrs;
import com.caldevio.sdk.view.taillight.item.TaillightItem;
import com.caldevio.sdk.view.taillight.item.UserLevelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 支持多类型，多级弹性尾灯
 */
public class TailLightView extends ViewGroup {

    /**
     * Created on first use by getInflater and then reused for every setTailLights call.
     */
    private LayoutInflater inflater;

    //行内垂直对齐：0=居中（默认），1=底部，其他=顶部
    private int itemAlign = 0;
    //整体排列方式，默认-1=起始左对齐，0=居中，1=末尾右对齐
    private int gravity = -1;

    //一共最大展示几行，<=0时无限制能展示多少展示多少
    private int maxLines = 1;
    //首行的最小行高
    private int lineSpacing = 0;

    //指定排除渲染的尾灯类型
    private int[] excludedTypes;

    //按行分组的子view
    protected List<List<View>> lines = new ArrayList<>();
    //每行的高度
    protected List<Integer> lineHeights = new ArrayList<>();
    //每行的宽度
    protected List<Integer> lineWidths = new ArrayList<>();
    /**
     * Row being filled during the first pass of onLayout; the second pass reuses the field to walk
     * the stored rows, and each layout clears or replaces it at the start.
     */
    private List<View> currentLine = new ArrayList<>();

    public TailLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TailLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The defaults passed here match the field initialisers, so an attribute left out of XML
        // gives the same behaviour as the fields' own defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TailLightView);
        gravity = typedArray.getInt(StyleableAttrs.TailLightView_gravity, -1);
        itemAlign = typedArray.getInt(StyleableAttrs.TailLightView_itemAlign, 0);
        maxLines = typedArray.getInt(StyleableAttrs.TailLightView_maxLines, 1);
        // The dimension is truncated to whole pixels.
        lineSpacing = (int) typedArray.getDimension(StyleableAttrs.TailLightView_lineSpacing, 0);
        typedArray.recycle();

        // Gravity is read first so that the start/end swap applies to the XML value.
        applyRtlGravity();
    }

    private boolean isRtl() {
        // Direction comes from the resource configuration, not from this view's own layout
        // direction.
        return getContext().getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * 根据当前语言方向设置起始对齐方向
     */
    private void applyRtlGravity() {
        if (gravity == 0) {
            //居中对齐其不收语言影响，直接返回
            return;
        }
        // In RTL, -1 becomes 1, and 1 or any other non-zero value becomes -1; each call swaps the
        // current field, so it is applied once per newly set value.
        if (isRtl()) {
            //当前是rtl语言，起始 & 末尾 相互对换
            if (gravity == -1) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }
    }

    private LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        return inflater;
    }

    /**
     * 设置尾灯，会自动排除掉{@link #setExcludeTailLightTypes(int...)} 指定的项
     *
     * @param tailLightList 尾灯列表
     * @param hideLevel     为true时遇到等级尾灯即停止添加（其后的尾灯也不再添加）
     */
    public void setTailLights(List<TaillightItem> tailLightList, Boolean hideLevel) {
        // Existing children are cleared first, so a null or empty list leaves the view empty.
        removeAllViews();

        if (tailLightList == null || tailLightList.isEmpty()) {
            return;
        }

        //排除不需要展示的尾灯
        TailLightManager.excludeTypes(tailLightList, excludedTypes);

        //排序并添加
        TailLightManager.sortTailLights(tailLightList);
        for (int i = 0; i < tailLightList.size(); i++) {
            TaillightItem tailLight = tailLightList.get(i);
            // Items are sorted by span size first, so stopping here also drops every item sorted
            // after the level item; e.g. spans 3, 2 (level), 1 show only the span-3 item.
            if (hideLevel && tailLight instanceof UserLevelItem) {
                break;
            }

            //创建出view
            View createdView = tailLight.createView(getInflater(), this);
            addView(createdView);

            // The owner is notified only after addView, so it receives a view already attached to
            // this parent.
            if (tailLight.getOwner() != null) {
                tailLight.getOwner().onBind(createdView);
            }
        }
    }

    // 设置 LayoutParams,解析到 MarginLayoutParams
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // All three generators produce MarginLayoutParams, which onMeasure and onLayout cast child
        // params to.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    // 确保 LayoutPrams 都是 ViewGroup.MarginLayoutParams 类型
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Row data is rebuilt from scratch on every layout, so rows from an earlier pass are not
        // reused.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();


        int width = getWidth();
        // Only the first row starts at lineSpacing height; a row opened by a wrap starts from the
        // wrapping child's height.
        int lineHeight = lineSpacing;
        int lineWidth = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // GONE children take no space and are left out of every row.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            boolean needNewLine = false;

            // Wraps when the child plus its horizontal margins would exceed the content width; a
            // child wider than the content wraps even from an empty row, which records an empty
            // row before it.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // 需要换到下一行，记录上一行的数据
                needNewLine = true;

                // The finished row is stored before the check below, so lineHeights.size() counts
                // completed rows.
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);

                // 继承自 VIewGroup 就要自己处理 margin，viewgroup 是不会处理的
                lineHeight = lp.topMargin + childHeight + lp.bottomMargin;
                currentLine = new ArrayList<>();
                lineWidth = 0;
            }
            // E.g. with maxLines 2, the second wrap makes the size 2, so that child is made
            // INVISIBLE and the loop stops; children after it are not placed in this pass.
            if (needNewLine && maxLines > 0 && lineHeights.size() >= maxLines) {
                //当前已经超过了上限行数。原理是 lineHeigt 每遇见一次就要新起一行
                child.setVisibility(View.INVISIBLE);
                break;
            } else {
                // A child hidden by an earlier layout is shown again when it fits now.
                child.setVisibility(View.VISIBLE);
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }

        //记录剩余未塞满lines的view
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lines.size();
        boolean isRtl = isRtl();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            // Reversing the stored row puts the first item rightmost; the lists are rebuilt on
            // each layout, so the reversal does not build up.
            if (isRtl) {
                Collections.reverse(currentLine);
            }

            lineWidth = lineWidths.get(i);
            switch (gravity) {
                //居右
                case 1:
                    // Right alignment, e.g. width 300, padding 10 on each side and row width 200:
                    // left is 80 and the row ends at 280, the right padding edge.
                    left = width - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    break;
                //居中
                case 0:
                    // Centred within the full width and then shifted by the left padding, e.g.
                    // (300 - 200) / 2 + 10 = 60.
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                //靠左
                case -1:
                    left = getPaddingLeft();
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);

                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cWidth = child.getMeasuredWidth();
                int cHeight = child.getMeasuredHeight();

                int tmpTop = top;
                int cHeightWithMargin = cHeight + lp.topMargin + lp.bottomMargin;
                switch (itemAlign) {
                    //居中
                    case 0:
                        // E.g. a row 40 high and a child 20 high with no margins: centring puts
                        // the child 10 below the row top, and bottom alignment puts it 20 below.
                        tmpTop = top + (lineHeight - cHeightWithMargin) / 2;
                        break;
                    //底部
                    case 1:
                        tmpTop = top + (lineHeight - cHeightWithMargin);
                        break;
                    default:
                        // Top alignment is the only mode that adds the top margin.
                        tmpTop = top + lp.topMargin;
                        break;
                }

                int cl = left + lp.leftMargin;
                int ct = tmpTop;
                int cr = cl + cWidth;
                int cb = ct + cHeight;

                child.layout(cl, ct, cr, cb);
                // Advances past the child and both of its margins, so the next child starts after
                // this child's right margin.
                left += cWidth + lp.leftMargin + lp.rightMargin;
            }

            // Rows stack directly, with no gap beyond their own heights.
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        // As in onLayout, the first row starts at lineSpacing height.
        int lineHeight = lineSpacing;

        int lineNum = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                // A trailing GONE child still closes the last row, because the usual closing step
                // below is skipped for it.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                    break;
                }
                continue;
            }

            // 计算是否需要换行
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 拿到时由于margin导致的宽高变化
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Same wrap rule as onLayout, here with the margins already folded into childWidth.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                //换行时重置
                lineNum += 1;
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;

                // The previous row has been added to height but the wrapping child's row has not,
                // so height covers exactly maxLines rows; e.g. maxLines 1 stops at the first wrap
                // with height equal to the first row.
                if (maxLines > 0 && lineNum >= maxLines) {
                    //如果该行超过了最大行，就不画了
                    break;
                }
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child closes the open row; with no children nothing is added, so height is
            // padding only.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // EXACTLY takes the parent's size as given; other modes use the content size plus padding.
        width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight();
        height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    /**
     * 指定哪些尾灯类型不渲染
     *
     * @param excludeTypes 需要排除的尾灯类型
     */
    public void setExcludeTailLightTypes(int... excludeTypes) {
        // The array is only stored: it takes effect on the next setTailLights call, not on the
        // current children.
        this.excludedTypes = excludeTypes;
    }

    /**
     * 水平方向排列方式：-1=起始，0=居中，1=末尾
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        // The RTL swap is applied to the new value, so setGravity(-1) in an RTL layout stores 1.
        applyRtlGravity();
        requestLayout();
    }

    /**
     * 设置行内垂直对齐：0=居中，1=底部，其他=顶部
     */
    public void setItemAlign(int itemAlign) {
        this.itemAlign = itemAlign;
        // Of the layout steps, only onLayout reads itemAlign.
        requestLayout();
    }
}
