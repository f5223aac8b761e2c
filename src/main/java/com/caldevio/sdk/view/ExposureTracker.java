/*
 * Paging trigger for a RecyclerView: every scroll event runs check, which calls onLoadEnd once the
 * last adapter position is visible. It then sets waiting, which silences further calls until
 * setHasMore, update, reset or stop clears it. A hasMore of false also silences it until reset or
 * setHasMore(true). onRefresh and onRefreshDone are called only from start and from update(true).
 */
package com.caldevio.sdk.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Watches a list as it scrolls and tells its callback when the last row comes into view while more
 * pages are to be had; one report per page, until the page's result arrives.
 */
public class ExposureTracker {

    public interface ExposureCallback {
        /** A new first page is on its way (start after reset). */
        void onRefresh();

        /** The last row came into view and more pages exist. */
        default void onLoadEnd() {
        }

        /** A first page arrived (update with cleared = true). */
        default void onRefreshDone() {
        }
    }

    private ExposureCallback callback;
    private RecyclerView recyclerView;
    private boolean hasMore = true;
    /**
     * Set only by check, on the call that reports onLoadEnd.
     */
    private boolean waiting = false;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            check();
        }
    };

    public void setCallback(ExposureCallback callback) {
        this.callback = callback;
    }

    /**
     * Moves the scroll listener from the old list to the new one, so the tracker never listens to
     * two lists at once; null only detaches.
     */
    public void attach(RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
    }

    public void setRecyclerView(RecyclerView view) {
        attach(view);
    }

    /** A page arrived; more may follow. */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        waiting = false;
    }

    /** A page arrived; a cleared list was a first page. */
    public void update(boolean cleared) {
        waiting = false;
        if (cleared && callback != null) {
            callback.onRefreshDone();
        }
    }

    /**
     * Unlike stop, this also re-enables reporting after setHasMore(false).
     */
    public void reset() {
        hasMore = true;
        waiting = false;
    }

    public void start() {
        if (callback != null) {
            callback.onRefresh();
        }
    }

    /** Ends the wait for the page asked for, so the next scroll to the end asks again. */
    public void stop() {
        waiting = false;
    }

    void check() {
        if (waiting || !hasMore || callback == null || recyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // count - 1 is the last position: with 20 items, having position 19 in view fires the
        // report. An empty adapter never fires, and neither does the -1 from an unknown layout
        // manager.
        if (count > 0 && lastVisiblePosition() >= count - 1) {
            waiting = true;
            callback.onLoadEnd();
        }
    }

    private int lastVisiblePosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // A staggered grid gives one last position per span, so the largest one counts;
            // passing null lets the manager allocate the array.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }
}
