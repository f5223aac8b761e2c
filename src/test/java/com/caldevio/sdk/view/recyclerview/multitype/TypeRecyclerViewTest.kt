/*
 * Robolectric test for TypeRecyclerView's pull-to-refresh header and load-more footer around a
 * MultiTypeAdapter. The list wraps the adapter's 30 rows with a header and a footer, reports pulls
 * and end-of-list scrolls through LoadingListener, and uses finishLoadMore to stop or allow later
 * load-more requests. Touches are fed straight to onTouchEvent and scroll-idle callbacks are
 * called directly, so nothing depends on real gestures or flinging.
 */
package com.caldevio.sdk.view.recyclerview.multitype

import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.view.recyclerview.LoadingFooter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypeRecyclerViewTest {

    /**
     * Each row is a 100 px TextView, so 30 rows (3000 px) overflow the 800 px list and reaching
     * the end needs a real scroll.
     */
    private class LineBinder : MultiTypeBinder<String, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
        override fun onBind(holder: RecyclerView.ViewHolder, item: String) { (holder.itemView as TextView).text = item }
    }

    @Test
    fun pullingTheTopRefreshesAndScrollingToTheEndLoadsMoreUntilThereIsNoMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = TypeRecyclerView(activity, null)
        val adapter = MultiTypeAdapter((1..30).map { "line $it" }).apply { registerBinder(String::class.java, LineBinder()) }
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        val calls = mutableListOf<String>()
        list.setLoadingListener(object : TypeRecyclerView.LoadingListener {
            override fun onRefresh() { calls.add("refresh") }
            override fun onLoadMore() { calls.add("more") }
        })
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800))
        // Idling the main looper lets the list attach and lay out before its counts and header
        // height are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(32, adapter.itemCount) // the header, 30 lines, the footer
        assertEquals(0, list.refreshHeader.height) // hidden until pulled

        // a short pull springs back; a long one (past the header's height) refreshes on release
        drag(list, 40f); assertEquals(emptyList<String>(), calls)
        drag(list, 400f)
        assertEquals(listOf("refresh"), calls)
        // The header's state is 2 once a refresh has fired.
        assertEquals(2, list.refreshHeader.state)

        // Position 31 is the footer: index 0 is the header and 1 to 30 are the lines.
        list.scrollToPosition(31)
        shadowOf(Looper.getMainLooper()).idle()
        // The scroll-idle callback is called directly so the load-more check runs without waiting
        // for a real scroll to settle.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE) // still loading: asked once
        assertEquals(listOf("refresh", "more"), calls)
        // After finishLoadMore(false) the footer's state is 2, and the next idle scroll below asks
        // for nothing more.
        list.finishLoadMore(false)
        assertEquals(2, (list.footer as LoadingFooter).state)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf("refresh", "more"), calls)
    }

    /**
     * Sends down at y 100, moves to half and then the full distance, and lifts there, all at x 50
     * with one timestamp, straight into onTouchEvent so no parent can intercept.
     */
    private fun drag(list: TypeRecyclerView, dy: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + dy / 2, MotionEvent.ACTION_MOVE to 100f + dy, MotionEvent.ACTION_UP to 100f + dy)
            .forEach { (action, y) -> list.onTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0).apply { setLocation(50f, y) }) }
    }
}
