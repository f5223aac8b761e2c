/*
 * Shows paged room search results for a query passed in the arguments. The first search runs in
 * onActivityCreated, and later pages are requested from the presenter when the list scrolls to its
 * end. The presenter's callbacks switch between the result list and a container that shows
 * loading, empty or warning states. Retry and load-more reuse the last search text.
 */
package com.caldevio.sdk.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.dialog.BackHandledFragment;
import com.caldevio.sdk.room.component.SearchRoomBinder;
import com.caldevio.sdk.room.callback.RoomSearchPresenter;
import com.caldevio.sdk.room.callback.RoomSearchView;
import com.caldevio.sdk.room.presenter.SearchRoomBean;
import com.caldevio.sdk.room.presenter.SearchRoomListPresenter;
import com.caldevio.sdk.util.toast.ToastUtils;
import com.caldevio.sdk.log.EventRecorder;
import com.caldevio.sdk.view.OnlineUserListContentContainer;
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeAdapter;
import com.caldevio.sdk.view.recyclerview.multitype.TypeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class SearchRoomFragment extends BackHandledFragment implements RoomSearchView, TypeRecyclerView.LoadingListener {
    /**
     * Shows the empty, loading and warning states while the result list is hidden, and offers a
     * retry.
     */
    private OnlineUserListContentContainer emptyContainer;
    private TypeRecyclerView resultRecyclerView;
    /**
     * Created with the fragment and given a SearchRoomBean binder in initViews.
     */
    private MultiTypeAdapter resultAdapter = new MultiTypeAdapter();
    private RoomSearchPresenter presenter;
    /**
     * Holds the last query so that retry and load-more repeat it.
     */
    private String searchText;

    private void initViews(View view) {
        this.emptyContainer = view.findViewById(IdRes.search_content_container);

        emptyContainer.setEmptyContent(DrawableRes.ic_search_empty, getContext().getString(ResourceIds.search_empty_hint), getContext().getResources().getColor(ColorRes.search_empty_text));
        emptyContainer.setOnRetryListener(this::retrySearch);
        resultRecyclerView = view.findViewById(IdRes.rv_search_result);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh is off, which leaves onRefresh empty; only load-more drives paging.
        resultRecyclerView.setPullRefreshEnabled(false);
        resultRecyclerView.setLoadingMoreEnabled(true);
        resultRecyclerView.setLoadingListener(this);
        this.resultAdapter.registerBinder(SearchRoomBean.class, new SearchRoomBinder(getActivity()));
        this.resultRecyclerView.setAdapter(this.resultAdapter);
    }

    /**
     * Returns null to satisfy the Unit return type of the Kotlin retry callback; it repeats the
     * last search.
     */
    private Unit retrySearch() {
        search(searchText);
        return null;
    }

    public static SearchRoomFragment newInstance(String searchStr) {
        Bundle args = new Bundle();
        args.putString("search_str", searchStr);
        SearchRoomFragment fragment = new SearchRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMoreFinished() {
        resultRecyclerView.finishLoadMore(false);
    }

    public void search(String searchString) {
        this.searchText = searchString;
        // The initial search and retry pass true here, and onLoadMore passes false for the same
        // text.
        this.getPresenter().onResult(true, searchString);
    }

    @Override
    public RoomSearchPresenter getPresenter() {
        if (presenter == null) {
            this.presenter = new SearchRoomListPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onLoadMore() {
        // Uses the presenter field directly, so it relies on search having already created it
        // through getPresenter.
        this.presenter.onResult(false, this.searchText);
    }

    @Override
    public void onMessage(String paramString) {
        // The warning receives the raw message before the fallback is applied; only the toast and
        // the log use the failure text when the message is empty.
        this.resultRecyclerView.setVisibility(View.INVISIBLE);
        this.emptyContainer.showWarning(paramString);
        if (TextUtils.isEmpty(paramString)) {
            paramString = getString(ResourceIds.search_failed);
        }
        ToastUtils.showShort(paramString);
        Map<String, Object> map = new HashMap<>();
        map.put("result", paramString);
        EventRecorder.getInstance().recordLogInner2(getName2(), "search", null, getCategory(), map);
        // Ends any pending load-more, passing false as every state switch here does.
        resultRecyclerView.finishLoadMore(false);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onFinish() {
        // Hides the list and shows loading in the container; onListLoaded, onEmpty or onMessage
        // replace this state.
        this.resultRecyclerView.setVisibility(View.INVISIBLE);
        this.resultRecyclerView.finishLoadMore(false);
        this.emptyContainer.showLoading();
    }

    @Override
    public void onEmpty() {
        this.resultRecyclerView.setVisibility(View.INVISIBLE);
        this.resultRecyclerView.finishLoadMore(false);
        this.emptyContainer.showEmpty();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // Reads the query from the newInstance arguments and starts the first search.
        searchText = getArguments().getString("search_str");
        this.search(this.searchText);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle) {
        View view = paramLayoutInflater.inflate(LayoutRes.fragment_search_room, paramViewGroup, false);
        initViews(view);
        return view;
    }


    @Override
    public void onListLoaded(List<Object> list, boolean paramBoolean) {
        this.resultRecyclerView.setVisibility(View.VISIBLE);
        this.emptyContainer.hideAll();
        this.resultAdapter.setItems(list);
        this.resultAdapter.notifyDataSetChanged();
        this.resultRecyclerView.finishLoadMore(paramBoolean);
    }

    public String getName2() {
        return "search_room";
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStop() {
        // Stops the presenter before the fragment itself stops.
        getPresenter().stop();
        super.onStop();
    }

    @Override
    public String getCategory() {
        return "search_room";
    }

    @Override
    public void onVisibleChanged(boolean visible) {
    }

    @Override
    public void onReset() {

    }
}
