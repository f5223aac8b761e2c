/*
 * Runs a room search screen that swaps fragments in one container. It starts on a lazily created
 * history fragment. A search submitted from the keyboard or picked from history replaces it with a
 * results fragment, which is created once and then reused. currentFragment tracks what the
 * container shows and must stay in step with each transaction. Searches submitted from the
 * keyboard are saved to history first, while history clicks are searched without being saved
 * again.
 */
package com.caldevio.sdk

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.caldevio.sdk.dialog.BackHandledFragment
import com.caldevio.sdk.dialog.BackHandledInterface
import com.caldevio.sdk.dialog.PageActivity
import com.caldevio.sdk.room.fragment.SearchRoomFragment
import com.caldevio.sdk.room.fragment.SearchRoomHistoryFragment
import com.caldevio.sdk.ui.KeyboardUtils
import com.caldevio.sdk.util.toast.ToastUtils
import java.lang.ref.WeakReference

/**
 * 房间搜索Activity
 */
class SearchRoomActivity : PageActivity(), BackHandledInterface,
SearchRoomHistoryFragment.OnHistoryClickListener {

    private val fragmentRefs = ArrayList<WeakReference<BackHandledFragment?>>()

    private var currentFragment: BackHandledFragment? = null

    private var searchFragment: BackHandledFragment? = null

    /**
     * Created on first access with this activity as its click listener, and kept so the same
     * instance serves every later showFragment call.
     */
    private val mSearchHistoryRoomFragment: BackHandledFragment by lazy {
        SearchRoomHistoryFragment.FACTORY.create().apply {
            setListener(this@SearchRoomActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_search_room)
        // Picks up a fragment already in the container, for example after recreation, so the first
        // showFragment removes it instead of adding a second one.
        currentFragment = supportFragmentManager.findFragmentById(ResourceIds.fragment_container) as? BackHandledFragment
        initViews()
    }

    private fun initViews() {
        findViewById<EditText>(ResourceIds.search_input)?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        findViewById<EditText>(ResourceIds.search_input)?.apply {
            setOnEditorActionListener { v, actionId, event ->
                var handled = false
                // Only the IME search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = this@SearchRoomActivity.findViewById<EditText>(ResourceIds.search_input)?.text
                    // Input that is only whitespace counts as empty and shows a toast, with
                    // nothing saved or searched.
                    if (text != null && text.trim().isNotEmpty()) {
                        (mSearchHistoryRoomFragment as? SearchRoomHistoryFragment)?.saveHistory(
                            this@SearchRoomActivity,
                            text.toString()
                        )
                        showSearchResults(text.toString())
                    } else {
                        ToastUtils.showShortRes(StringRes2.search_empty_tip)
                    }
                    handled = true
                }
                handled
            }
        }
        findViewById<ImageView>(ResourceIds.back)?.setOnClickListener { finish() }
        showFragment(mSearchHistoryRoomFragment)
    }

    private fun showFragment(fragment: BackHandledFragment?) {
        if (fragment == null) {
            return
        }
        // Showing the fragment already on screen does nothing; for example, a second search while
        // results are up only calls search on the existing fragment.
        if (fragment != currentFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            if (!fragment.isAdded) {// 如果当前fragment未被添加，则添加到Fragment管理器中
                currentFragment?.apply {
                    transaction.remove(this)
                }
                transaction.add(ResourceIds.fragment_container, fragment, fragment.javaClass.name)
            } else {
                // For a fragment that is already added, the previous one is removed and this one
                // shown; with no current fragment nothing is queued, though the empty transaction
                // is still committed.
                currentFragment?.apply {
                    transaction.remove(this).show(fragment)
                }
            }
            currentFragment = fragment
            // commitAllowingStateLoss does not throw after state has been saved, but the change
            // may then not be restored.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun showSearchResults(searchStr: String) {
        // An existing results fragment is reused and given the trimmed query, so "  rock " becomes
        // "rock"; otherwise a new one is created with that query.
        searchFragment = searchFragment?.let {
            (it as? SearchRoomFragment)?.search(searchStr.trim().toString())
            it
        } ?: SearchRoomFragment.newInstance(searchStr.trim().toString())
        showFragment(searchFragment)
        KeyboardUtils.hideKeyboard(this@SearchRoomActivity)
    }

    override fun setSelectedFragment(backHandledFragment: BackHandledFragment) {
        fragmentRefs.add(WeakReference(backHandledFragment))
    }

    override fun onHistoryClick(searchStr: String) {
        // Errors while filling the input are only logged, and the search below still runs with the
        // clicked text.
        try {
            findViewById<EditText>(ResourceIds.search_input)?.setText(searchStr)
            findViewById<EditText>(ResourceIds.search_input)?.setSelection(searchStr.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showSearchResults(searchStr)
    }
}
