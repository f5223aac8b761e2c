/*
 * Shows past search terms as wrapping chips above room search and keeps that list in memory, in
 * order. initView builds the views and creates the presenter, then defers loadConfig until the
 * root has been posted. The presenter returns stored terms through onItems, which replaces the
 * list and toggles visibility. Tapping a term notifies the listener and moves the term to the
 * front before passing the list back to the presenter. Disposables from both presenter calls are
 * released in onDestroy, and the presenter is stopped in onStop.
 */
package com.caldevio.sdk.room.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.caldevio.sdk.R
import com.caldevio.sdk.dialog.BackHandledFragment
import com.caldevio.sdk.room.callback.ContextTaskView
import com.caldevio.sdk.room.callback.ListResultCallback
import com.caldevio.sdk.room.component.SearchHistoryAdapter
import com.caldevio.sdk.room.presenter.SearchRoomPresenter
import com.caldevio.sdk.view.STLoadingView
import io.reactivex.disposables.Disposable

/**
 * 搜索房间顶部的历史界面
 */
class SearchRoomHistoryFragment : BackHandledFragment(), ListResultCallback {


    private val adapter = MultiTypeAdapter()
    private var emptyView: View? = null
    private var clearButton: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Mutable backing list; the adapter always receives copies made with toList, so later edits
     * don't change what it shows.
     */
    private val historyList = ArrayList<String>()
    private var searchDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var listener: OnHistoryClickListener? = null
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
    }

    private fun initView(root: View) {
        recyclerView = root.findViewById(R.id.recycler_ranking_view)
        clearButton = root.findViewById(R.id.fl_clear_history)
        emptyView = root.findViewById(R.id.cl_empty)

        // Clicking this view clears the in-memory history, empties the adapter and hides both
        // history views after calling checkPermission.
        root.findViewById<View>(R.id.cl_empty).setOnClickListener {
            presenter?.checkPermission(context)
            historyList.clear()
            adapter.setItems(historyList.toList())
            setHistoryVisibility(false)
        }

        // Row direction with wrapping lets chips flow onto new lines instead of one long row.
        recyclerView?.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        recyclerView?.itemAnimator = DefaultItemAnimator()

        adapter.register(SearchHistoryAdapter { input ->
            listener?.onHistoryClick(input)
            saveHistory(context, input)
        })

        recyclerView?.adapter = adapter

        // Created here, so presenter is null before onCreateView and saveHistory does nothing with
        // it then.
        presenter = SearchRoomPresenter(this)

        // The disposable is stored so onDestroy can cancel the load.
        root.post {
            searchDisposable = presenter?.loadConfig(context)
        }
    }

    /**
     * Both views always change together: the history views show only while the list has entries.
     */
    private fun setHistoryVisibility(visible: Boolean) {
        if (visible) {
            emptyView?.visibility = View.VISIBLE
            clearButton?.visibility = View.VISIBLE
        } else {
            emptyView?.visibility = View.GONE
            clearButton?.visibility = View.GONE
        }
    }


    /**
     * Non-String entries are skipped. A null list clears the history and hides the views, the same
     * as an empty one.
     */
    override fun onItems(itmes: List<*>?) {
        view?.findViewById<STLoadingView>(R.id.search_room_progress)?.visibility = View.GONE
        historyList.clear()
        itmes?.let {
            for (t in itmes) {
                if (t is String) {
                    historyList.add(t)
                }
            }
        }
        adapter.setItems(historyList.toList())
        setHistoryVisibility(historyList.size > 0)
    }

    /**
     * Failure and completion only hide the progress view; the shown history is left as it was.
     */
    override fun onFailure(message: String) {
        view?.findViewById<STLoadingView>(R.id.search_room_progress)?.visibility = View.GONE
    }

    override fun onComplete() {
        view?.findViewById<STLoadingView>(R.id.search_room_progress)?.visibility = View.GONE
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.party_fragment_search_room_history, container, false)
        initView(view)
        return view
    }

    override fun onDestroy() {
        // Each disposable is disposed only if it exists and isn't already disposed.
        if (searchDisposable?.isDisposed == false) {
            searchDisposable?.dispose()
        }

        if (historyDisposable?.isDisposed == false) {
            historyDisposable?.dispose()
        }

        super.onDestroy()
    }

    override fun onStop() {
        presenter?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var presenter: ContextTaskView? = null

    class Factory internal constructor() {
        fun create(): SearchRoomHistoryFragment {
            val args = Bundle()
            return SearchRoomHistoryFragment().apply { arguments = args }
        }
    }

    /**
     * Removes an existing copy first so each term appears once. For example, [a, b, c] with b
     * selected becomes [b, a, c]. The whole list goes to the presenter, and the returned
     * disposable replaces the stored one.
     */
    fun saveHistory(context: Context?, searchStr: String) {
        if (historyList.contains(searchStr)) {
            historyList.remove(searchStr)
        }
        historyList.add(0, searchStr)
        historyDisposable = presenter?.downloadFiles(context, historyList)
    }

    companion object {
        val FACTORY = Factory()

        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance() = FACTORY.create()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: OnHistoryClickListener) {
        this.listener = listener
    }

    interface OnHistoryClickListener {
        fun onHistoryClick(input: String)
    }
}
