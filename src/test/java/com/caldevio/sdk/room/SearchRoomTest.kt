/*
 * Drives the room search page from typing a keyword to opening a room, then the saved search
 * history and the empty result view. Two accounts each create one room, so the search has one
 * matching and one non-matching name. The page is built with Robolectric, and the keyword is typed
 * and submitted through the editor's search action. A second visit reuses the stored history entry
 * to search again.
 */
package com.caldevio.sdk.room

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.SearchRoomActivity
import com.caldevio.sdk.util.SerializedFileStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.StartRunner

@RunWith(StartRunner::class)
class SearchRoomTest {

    private fun open() = Robolectric.buildActivity(SearchRoomActivity::class.java).setup().get()

    /**
     * Sets the text and fires IME_ACTION_SEARCH on the field, as the keyboard's search key would.
     */
    private fun search(activity: SearchRoomActivity, text: String) =
        activity.findViewById<EditText>(ResourceIds.search_input).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    @Test
    fun aSearchListsMatchingRoomsOpensTheTappedOneAndIsKeptInHistory() {
        RoomRig.signIn()
        RoomRig.createRoom("Rock hall")
        RoomRig.signIn() // another account: a user has one room
        val jazz = RoomRig.createRoom("Jazz corner")

        val activity = open()
        search(activity, "jazz")
        // the keyword is saved on a background thread; leaving the history page (the looper's next turn) cancels it
        val until = System.currentTimeMillis() + 30_000
        // Waits on the real clock with Thread.sleep and never runs the looper; check throws once
        // 30 seconds pass without the keyword in the stored list.
        while (SerializedFileStore.readList(activity, "search_room_str")?.contains("jazz") != true) {
            check(System.currentTimeMillis() < until) { "search history not written" }
            Thread.sleep(10)
        }
        val list = RoomRig.waitFor { activity.findViewById<RecyclerView>(IdRes.rv_search_result)?.takeIf { "Jazz corner" in RoomRig.texts(it) } }
        assertFalse(RoomRig.texts(list).contains("Rock hall"))
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Jazz corner" in RoomRig.texts(it) }.performClick()
        // Tapping the row starts PartyActivity with the room id as a string extra, and the search
        // page finishes itself.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PartyActivity::class.java.name, next.component!!.className)
        assertEquals(jazz.toString(), next.getStringExtra("roomId"))
        assertTrue(activity.isFinishing)

        // the next visit offers the keyword again; tapping it searches once more
        val again = open()
        // The history list uses the recycler_ranking_view id and is read once it has at least one
        // child.
        val history = RoomRig.waitFor { again.findViewById<RecyclerView>(com.caldevio.sdk.R.id.recycler_ranking_view)?.takeIf { it.childCount > 0 } }
        // The one search so far leaves exactly one history entry.
        assertEquals(listOf("jazz"), RoomRig.texts(history))
        history.getChildAt(0).performClick()
        assertEquals("jazz", again.findViewById<EditText>(ResourceIds.search_input).text.toString())
        RoomRig.waitFor { again.findViewById<RecyclerView>(IdRes.rv_search_result)?.takeIf { "Jazz corner" in RoomRig.texts(it) } }

        // an unknown name shows the empty view
        search(again, "opera")
        RoomRig.waitFor { again.findViewById<android.view.View>(IdRes.search_content_container).takeIf { it.isShown && "No rooms found" in RoomRig.texts(it) } }
        // With no match, the results list is made INVISIBLE, not GONE, while the container shows
        // the empty text.
        assertEquals(android.view.View.INVISIBLE, again.findViewById<RecyclerView>(IdRes.rv_search_result).visibility)
    }
}
