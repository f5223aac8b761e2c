/*
 * Hosts room creation: setContentView in onCreate triggers onContentChanged, which swaps a fresh
 * CreateRoomFragment into the container.
 */
package com.caldevio.sdk.room

import android.os.Bundle
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.dialog.BackHandledFragment
import com.caldevio.sdk.dialog.BackHandledInterface
import com.caldevio.sdk.dialog.PageActivity
import com.caldevio.sdk.room.fragment.CreateRoomFragment
import java.lang.ref.WeakReference

class BuildActivity : PageActivity(), BackHandledInterface {

    /**
     * Weak references, so this activity does not keep registered fragments alive.
     */
    private val fragmentRefs: MutableList<WeakReference<BackHandledFragment>> = mutableListOf()

    override fun setSelectedFragment(fragment: BackHandledFragment) {
        fragmentRefs.add(WeakReference(fragment))
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Allowing state loss lets the commit go through even after state has been saved, and
        // every later content change replaces the fragment again.
        supportFragmentManager
            .beginTransaction()
            .replace(IdRes.fragmentContainer, CreateRoomFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activityBuild)
    }
}
