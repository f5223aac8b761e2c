/*
 * RecyclerView that runs pull-to-refresh and load-more on top of MultiTypeAdapter. setAdapter
 * accepts only a MultiTypeAdapter and registers a header binder and a footer binder for the header
 * and footer items the adapter's list adds. Touch moves while the list sits at its top are passed,
 * halved, to the refresh header, and on release the header decides whether onRefresh fires. Each
 * scroll-state change checks whether the last visible position is near the end and, when no load
 * is running and more data is expected, marks loading and calls onLoadMore; finishLoadMore clears
 * that state and updates the footer.
 */
package com.caldevio.sdk.view.recyclerview.multitype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.caldevio.sdk.view.recyclerview.LoadingFooter;
import com.caldevio.sdk.view.recyclerview.RefreshHeader;
import com.caldevio.sdk.view.recyclerview.multitype.footer.FooterBinder;
import com.caldevio.sdk.view.recyclerview.multitype.footer.FooterItem;
import com.caldevio.sdk.view.recyclerview.multitype.header.RefreshHeaderBinder;
import com.caldevio.sdk.view.recyclerview.multitype.header.RefreshHeaderItem;

import java.util.ArrayList;

/**
 * RecyclerView with a pull-to-refresh header and a load-more footer, backed by a {@link MultiTypeAdapter}.
 */
@Deprecated
public class TypeRecyclerView extends RecyclerView {
    /**
     * -1 means no previous touch y is recorded; it is set again on the next event.
     */
    private float mLastY = -1;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private LoadingListener mLoadingListener;
    /**
     * Set when onLoadMore fires and cleared only by finishLoadMore, so one load runs at a time.
     */
    private boolean isLoading = false;
    /**
     * Set when finishLoadMore reports no more data; it blocks further onLoadMore calls until a
     * later finishLoadMore passes true.
     */
    private boolean noMore = false;
    public RefreshHeaderBinder refreshHeaderView = null;
    private FooterBinder footerView = null;
    /**
     * Loading starts once the last visible position reaches itemCount - n - 1; e.g. 20 items and n
     * = 4 trigger at position 15.
     */
    private int loadMoreBesideNum = 4;
    private int scrollDistance = 0;
    /**
     * Gates refreshRunnable: when false, running it does not trigger the header.
     */
    private boolean needLoading = true;
    private MultiTypeAdapter adapter;

    public TypeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new ArrayList<>();
        init();
    }

    private void init() {
    }


    public void setCanShowRefresh(boolean canShowRefresh) {
    }

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (needLoading) {
                triggerRefreshHeader();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the runnable keeps a posted instance from running on a detached view.
        removeCallbacks(refreshRunnable);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        checkLoadMore();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollDistance += dy;
    }

    //check whether to load the rest items
    public void checkLoadMore() {
        if (mLoadingListener == null) {
            return;
        }
        // Nothing happens while a load is running or load-more is disabled.
        if (!isLoading && mLoadingMoreEnabled) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            int lastVisibleItemPosition;
            // GridLayoutManager is tested before the linear fallback because it extends
            // LinearLayoutManager; any other manager not in these branches must be a
            // LinearLayoutManager or the cast fails.
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(into);
                // With several spans the furthest column decides, so the threshold uses the
                // largest last-visible position.
                lastVisibleItemPosition = findMax(into);
            } else {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // Loads only when children are laid out, more data is expected, the item count is at
            // least the child count, the last visible position is within the threshold, and the
            // header is absent or its state is below 3.
            if (layoutManager.getChildCount() > 0
                    && !noMore
                    && layoutManager.getItemCount() >= layoutManager.getChildCount()
                    && (lastVisibleItemPosition >= layoutManager.getItemCount() - loadMoreBesideNum - 1)
                    && (getRefreshHeader() == null || getRefreshHeader() != null && getRefreshHeader().getState() < 3)
            ) {
                // Set before calling the listener so a repeated check does not fire a second load.
                isLoading = true;
                if (getFooter() != null) {
                    // A LoadingFooter gets state 0; any other footer view is just made visible.
                    if (getFooter() instanceof LoadingFooter) {
                        ((LoadingFooter) getFooter()).setState(0);
                    } else {
                        getFooter().setVisibility(View.VISIBLE);
                    }
                }
                mLoadingListener.onLoadMore();
            }
        }
    }

    private int findMax(int[] lastPositions) {
        // Returns the largest entry; e.g. {7, 12, 9} gives 12.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }


    public void finishLoadMore(boolean haveNext) {
        // Same as finishLoadMore(haveNext, false).
        finishLoadMore(haveNext, false);
    }

    public View getFooter() {
        return footerView != null ? footerView.getFooterView() : null;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeaderView == null ? null : refreshHeaderView.getHeaderView();
    }

    public void disableFooter() {
        // Requires setAdapter to have been called first; the footer item leaves the list and the
        // whole list is redrawn.
        adapter.setFooterEnabled(false);
        adapter.notifyDataSetChanged();
    }

    public void disablePullRefresh() {
        adapter.setPullHeaderEnabled(false);
        adapter.notifyDataSetChanged();
        // Also turns off touch handling, so pulls no longer reach the header.
        setPullRefreshEnabled(false);
    }

    /**
     * 设置 loading footer 的背景色
     */
    public void setFooterBg(int bgColor) {
        if (footerView != null) {
            footerView.setBackgroundColor(bgColor);
        }
    }

    /**
     * 设置 loading header 的背景色
     */
    public void setRefreshViewBg(int bgColor) {
        if (refreshHeaderView != null) {
            refreshHeaderView.setBackgroundColor(bgColor);
        }
    }

    /**
     * reset
     */
    public void finishLoadMore(boolean hasMore, boolean haveMask) {
        // Clearing isLoading lets the next scroll check load again, unless hasMore was false.
        isLoading = false;
        noMore = !hasMore;
        if (getFooter() != null) {
            if (getFooter() instanceof LoadingFooter) {
                if (noMore) {
                    ((LoadingFooter) getFooter()).setState(haveMask ? 1 : 2);
                } else {
                    ((LoadingFooter) getFooter()).setState(0);
                }
            } else {
                getFooter().setVisibility(View.GONE);
            }
        }
    }

    private boolean isAtTop() {
        // True only for linear and grid managers with position 0 fully visible; staggered grids
        // never count as at top, so pulls do nothing there.
        return getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
    }

    private void triggerRefreshHeader() {
        if (getRefreshHeader() != null) {
            getRefreshHeader().refresh();
        }
    }

    /**
     * Starts at 1 and nothing here assigns it, so the mode checks below always pass.
     */
    private int refreshMode = 1;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first event after a reset seeds the last y, so its delta is zero.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isAtTop() && mPullRefreshEnabled && refreshMode == 1 && getRefreshHeader() != null) {
                    // The header moves half as far as the finger; e.g. a 40 px drag sends 20.
                    getRefreshHeader().onMove(deltaY / 2.0F);
                }
                break;
            // Covers up, cancel and every other action, ending the drag and resetting tracking.
            default:
                mLastY = -1; // reset


                // Only a header whose state is 1 or more is asked to handle the release, and
                // onRefresh fires only when releaseAction returns true.
                if (getRefreshHeader() != null && getRefreshHeader().getState() >= 1) {

                    if (mPullRefreshEnabled && refreshMode == 1) {
                        if (getRefreshHeader() != null && getRefreshHeader().releaseAction() && mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    }
                }

                break;
        }

        // The event still goes to RecyclerView, so normal scrolling and flinging keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Any other adapter, including null, is rejected because the header and footer binders are
        // registered on the adapter itself.
        if (adapter instanceof MultiTypeAdapter) {
            this.adapter = (MultiTypeAdapter) adapter;
        } else {
            throw new IllegalArgumentException("adapter must be MultiTypeAdapter");
        }
        // The binders are registered before super.setAdapter so their view types resolve on the
        // first layout; calling setAdapter again replaces them through the pool.
        if (this.adapter.isPullHeaderSupported()) {
            refreshHeaderView = new RefreshHeaderBinder();
            this.adapter.registerBinder(RefreshHeaderItem.class, refreshHeaderView);
        }
        if (this.adapter.isFooterSupported()) {
            footerView = new FooterBinder();
            this.adapter.registerBinder(FooterItem.class, footerView);
        }

        super.setAdapter(this.adapter);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void setIsNeedLoading(boolean needLoading) {
        this.needLoading = needLoading;
    }

    public void setLoadMoreBesideNum(int loadMoreBesideNum) {
        this.loadMoreBesideNum = loadMoreBesideNum;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreShowBottom(final boolean showBottom) {
        if (footerView != null) {
            // The binder gets the flag at once, while the footer view update is posted and runs
            // after the current message.
            footerView.setShowBottom(showBottom);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (getFooter() != null) {
                    if (getFooter() instanceof LoadingFooter) {
                        ((LoadingFooter) getFooter()).setShowBottom(showBottom);
                    }
                }
            }
        });
    }

    /**
     * onRefresh fires when a pull is released and the header accepts it; onLoadMore fires from the
     * scroll check near the list end.
     */
    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }
}
