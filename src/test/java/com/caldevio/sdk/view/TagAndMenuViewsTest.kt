/*
 * Robolectric tests for the SDK's tag text and menu views. parseTags turns markup with mention,
 * hashtag and topic tags into styled text with clickable spans that report ids through TagConfig.
 * HashtagTextView must keep text set directly even when an earlier markup parse is still waiting
 * on the main thread. MoreActionDialog and ReadMoreTextView are checked through what a user sees
 * and taps.
 */
package com.caldevio.sdk.view

import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.view.dialog.MoreActionDialog
import com.caldevio.sdk.view.hashtag.HashtagTextView
import com.caldevio.sdk.view.hashtag.MentionSpan
import com.caldevio.sdk.view.hashtag.TagConfig
import com.caldevio.sdk.view.hashtag.TagSpan
import com.caldevio.sdk.view.hashtag.parseTags
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TagAndMenuViewsTest {

    @Test
    fun mentionsAndHashtagsBecomeClickableSpansWithTheirIds() {
        val clicked = mutableListOf<String?>()
        // Both click callbacks record the id they are handed, so the order of clicks can be
        // checked against the ids in the markup.
        val config = TagConfig({ _, tag -> clicked.add(tag.id) }, { _, id -> clicked.add(id) }, 1, 2)
        // The mention has an escaped ampersand in its stage_name, the hashtag is self-closing and
        // carries its id in url, and the last anchor has an unknown type.
        val text = parseTags("""hi <a id="9" type="at" stage_name="Tom &amp; Jo">x</a>see <ht tagname="#ludo" type="hashtag" url="17"/> <a type="odd">gone</a>""", config)!!

        // The mention's inner "x" is replaced by "@" plus the decoded stage_name, and the unknown
        // anchor is dropped along with its text "gone"; the space before it stays, hence the
        // trailing space.
        assertEquals("hi @Tom & Jo see #ludo ", text.toString())
        val view = View(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        text.getSpans(0, text.length, MentionSpan::class.java).single().onClick(view)
        text.getSpans(0, text.length, TagSpan::class.java).single().onClick(view)
        // The mention reports its id attribute 9, and the hashtag reports its url attribute 17 as
        // its id.
        assertEquals(listOf("9", "17"), clicked)
        // Exclusive on both ends, so text typed next to the mention is not pulled into its link.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(text.getSpans(0, text.length, MentionSpan::class.java)[0]))
    }

    @Test
    fun aSelfClosingTopicTagDropsOnlyItselfFromTheText() {
        // The self-closing topic tag adds nothing, so "join " and "now" meet as "join now".
        val text = parseTags("""join <a deeplink="ludo://topic/5" type="topic" id="5"/>now""", TagConfig(null, null, 1, 2))!!
        assertEquals("join now", text.toString())
    }

    @Test
    fun aBuiltTextSetWhileAnEarlierParseIsPendingIsKept() {
        val view = HashtagTextView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), null)
        // the parse runs at once; its result waits on the main thread
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        try {
            view.setXMlText("hi #ludo")
            view.setXMlText(SpannableStringBuilder("newer"))
        } finally {
            // Cleared in finally so other tests get the default computation scheduler even if a
            // call throws.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        // Idling delivers the older parse result, which must not overwrite "newer".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("newer", view.text.toString())
    }

    @Test
    fun actionMenuListsItsActionsAndAnswersTheTappedOneThenCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val actions = mutableListOf<String>()
        // The dialog shows itself on construction; the test finds it through ShadowDialog without
        // calling show.
        MoreActionDialog(activity, "Room", true, object : MoreActionDialog.ActionListener {
            override fun onPrimaryAction() { actions.add("primary") }
            override fun onSecondaryAction() { actions.add("secondary") }
            override fun onThirdAction() { actions.add("third") }
            override fun onFourthAction() { actions.add("fourth") }
            override fun onFifthAction() { actions.add("fifth") }
        })
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Room", sheet.findViewById<TextView>(IdRes.dialogTitle).text.toString())
        val options = sheet.findViewById<LinearLayout>(IdRes.optionsContainer)
        val items = (0 until options.childCount).map { options.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(listOf("Take a photo", "Choose from album"), items.take(2).map { it.text.toString() })
        // Three text rows in all; only the first two labels are checked.
        assertEquals(3, items.size)
        // Tapping the second row ("Choose from album") calls onFifthAction and nothing else, then
        // dismisses the sheet.
        items[1].performClick()
        assertEquals(listOf("fifth"), actions)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun readMoreTextCollapsesPastThreeLinesAndItsLinkToggles() {
        val view = ReadMoreTextView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), null)
        val long = (1..5).joinToString("\n") { "line $it of the comment" }
        view.text = long
        view.layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An exact width of 300 and an unspecified height let the view lay out its lines and
        // collapse itself during measure.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        val collapsed = view.text.toString()
        // three lines are kept, the last one cut to make room for the link
        assertTrue(collapsed, collapsed.lines().size == 3 && collapsed.endsWith(" ..More") && long.startsWith(collapsed.removeSuffix(" ..More")))

        (view.text as Spanned).let { it.getSpans(0, it.length, ReadMoreTextView.ToggleSpan::class.java).single().onClick(view) }
        // Expanding restores the full text and appends "Less" with no separator.
        assertEquals(long + "Less", view.text.toString())
        // a text that fits in three lines gets no link
        view.text = "short"
        assertEquals("short", view.text.toString())
    }
}
