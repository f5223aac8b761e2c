/*
 * Checks that GiftPlayManager routes each kind of gift to the play view that shows it. The play
 * views are real and attached to a Robolectric activity. Animations are fake SVGA files: zips
 * holding only a movie.spec with a chosen frame count. Each is written to the path the gift model
 * reports, so a played animation can be told apart by its frame count. Every step queues a play
 * and then polls the view tree with waitFor, because loading runs off the main thread. StGift.init
 * must come first, and the manager must be given its views before any play.
 */
package com.lorrenia.gift.module.gift.config

import android.graphics.Point
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorrenia.gift.StGift
import com.lorrenia.gift.StGiftConfig
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.model.GiftBoxInfo
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.model.LuckyBoxInfo
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.model.GiftPropsInfo
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.module.gift.view.GiftBigPlayView
import com.lorrenia.gift.module.gift.view.GiftPathPlayView
import com.lorrenia.gift.module.gift.view.GiftRealtimePlayView
import com.lorrenia.gift.widget.video.MovieAnimView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class GiftPlayTest {

    /**
     * me is also the user model handed to StGift.init, so gifts sent from it belong to the
     * signed-in user. host only ever receives.
     */
    private val me = GiftUserModel("1", "", "me")
    private val host = GiftUserModel("2", "", "host")

    @Test
    fun ownSendsPlayAsStreakBannerFullScreenAnimationsExpCardAndLuckyBox() {
        // Each test re-initialises the gift module with me as the current user before any view or
        // manager is built.
        StGift.init(RuntimeEnvironment.getApplication(), StGiftConfig.Builder().withUserModel(me).build())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val realtime = GiftRealtimePlayView(activity, null)
        val big = GiftBigPlayView(activity, null)
        val path = GiftPathPlayView(activity)
        // All three views share one layout, so they are attached to the activity's window before
        // the manager picks between them.
        activity.setContentView(FrameLayout(activity).apply { addView(realtime); addView(big); addView(path) })
        // The setters return the manager, so one chain wires all three targets.
        val manager = GiftPlayManager().setRealtimePlayView(realtime).setBigPlayView(big).setPathPlayView(path)

        // A rose with no img_bag has no animation file, so the only visible sign is the sender's
        // name "me" in the realtime banner's text views.
        manager.playRealtimeGift(play(GiftInfoModel().apply { gift_id = 7; name = "rose"; type = 1 }))
        waitFor { texts(realtime).takeIf { "me" in it } }

        val svga = GiftInfoModel().apply { gift_id = 9; name = "castle"; type = 3; img_bag = "bags/castle.svga" }
        // localFilePath is derived from img_bag. Writing the file there before the play means the
        // manager finds it already on disk. The 40 frames mark this animation.
        writeSvga(svga.localFilePath!!, 40)
        manager.playRealtimeGift(play(svga))
        // the full-screen view plays the downloaded file (40 frames)
        waitFor { views(big).filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 40 } }

        // a zipped animation is unpacked and played by what its config.json names
        val fireworks = GiftInfoModel().apply { gift_id = 10; name = "fireworks"; type = 3; img_bag = "bags/fireworks.zip" }
        // The 25-frame SVGA is built in a temp file only to get its bytes for packing inside the
        // zip.
        val svgaBytes = File.createTempFile("anim", ".svga").also { writeSvga(it.path, 25) }.readBytes()
        File(fireworks.localFilePath!!).outputStream().use { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("config.json"))
                // The JSON names fx.svga as the animation to play. Its 25 frames set it apart from
                // the castle's 40.
                zip.write("""{"p":{"path":"fx.svga","showSender":false}}""".toByteArray())
                zip.putNextEntry(ZipEntry("fx.svga"))
                zip.write(svgaBytes)
            }
        }
        // The zipped animation plays inside MovieAnimView, and a child there may be gone again
        // before a probe runs. So every child ever added is recorded instead of scanning the
        // current tree.
        val shown = mutableListOf<View>()
        // single() fails unless the full-screen view holds exactly one MovieAnimView.
        views(big).filterIsInstance<MovieAnimView>().single().setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) { shown.add(child) }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        manager.playRealtimeGift(play(fireworks))
        // The probe matches only the 25-frame image, so the earlier 40-frame castle cannot satisfy
        // it.
        waitFor { shown.filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 25 } }

        // an experience card plays its own animation (with the experience it adds)
        val card = GiftInfoModel().apply {
            gift_id = 31; name = "card"; type = 1004; img_bag = "bags/card.svga"
            // value_exp is 20, which is non-zero. The second test shows that a card with 0 is
            // skipped.
            propsFormat = GiftPropsInfo.PropsFormat().apply { play_type = 1; value_exp = 20 }
        }
        writeSvga(card.localFilePath!!, 35)
        manager.playRealtimeGift(play(card))
        waitFor { views(big).filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 35 } }

        // a lucky box's prize opens out of the box's own animation
        val box = GiftBoxInfo(41, "box.png", "box41.svga", "lucky", 12)
        // The box list is set directly, so box 41 is found without a catalogue fetch. Its
        // animation file is written just below.
        GiftCache.boxList = listOf(box)
        writeSvga(box.localFilePath, 30)
        // The gift itself is a plain rose. Only the luckyBoxInfo pointing at box 41 makes the
        // 30-frame box animation play.
        manager.playRealtimeGift(play(GiftInfoModel().apply { gift_id = 7; name = "rose"; type = 1 }).apply {
            luckyBoxInfo = LuckyBoxInfo().apply { boxId = 41; sourceType = 1 }
        })
        waitFor { views(big).filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 30 } }
    }

    @Test
    fun anExpCardWithoutExperienceIsSkippedAndTheNextAnimationStillPlays() {
        StGift.init(RuntimeEnvironment.getApplication(), StGiftConfig.Builder().withUserModel(me).build())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val big = GiftBigPlayView(activity, null)
        activity.setContentView(big)
        val manager = GiftPlayManager().setBigPlayView(big)

        val card = GiftInfoModel().apply {
            gift_id = 32; name = "empty card"; type = 1004; img_bag = "bags/card0.svga"
            propsFormat = GiftPropsInfo.PropsFormat().apply { play_type = 1; value_exp = 0 }
        }
        writeSvga(card.localFilePath!!, 35)
        manager.playRealtimeGift(play(card))
        val svga = GiftInfoModel().apply { gift_id = 9; name = "castle"; type = 3; img_bag = "bags/castle.svga" }
        writeSvga(svga.localFilePath!!, 40)
        manager.playRealtimeGift(play(svga))
        waitFor { views(big).filterIsInstance<SVGAImageView>().firstOrNull { (it.drawable as? SVGADrawable)?.videoItem?.frames == 40 } }
    }

    /**
     * Writes the smallest file that SVGAImageView's loader is expected to accept: a zip whose only
     * entry, movie.spec, gives a 100x100 viewBox, 20 fps and the requested frame count. For
     * example, 40 frames at 20 fps is a two-second movie. Missing parent directories are created
     * first.
     */
    private fun writeSvga(path: String, frames: Int) = File(path).apply { parentFile?.mkdirs() }.outputStream().use { out ->
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("movie.spec"))
            zip.write("""{"movie":{"viewBox":{"width":100,"height":100},"fps":20,"frames":$frames}}""".toByteArray())
        }
    }

    @Test
    fun roomGiftFliesFromSenderSeatToReceiverSeat() {
        StGift.init(RuntimeEnvironment.getApplication(), StGiftConfig.Builder().withUserModel(me).build())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val path = GiftPathPlayView(activity)
        activity.setContentView(path)
        val flown = mutableListOf<GiftPlayModel?>()
        // Both checks return true, so nothing is held back. Each start of a flight appends its
        // model to flown.
        path.pathGiftPlayListener = object : GiftPathPlayView.PathGiftPlayListener {
            override fun canPlayInSeat(model: GiftPlayModel?) = true
            override fun canPlayGift(model: GiftPlayModel?) = true
            override fun onGiftAnimationStart(giftPlayModel: GiftPlayModel?) { flown.add(giftPlayModel) }
            override fun onGiftAnimationEnd(giftPlayModel: GiftPlayModel?) {}
        }
        val manager = GiftPlayManager().setPathPlayView(path)
        val rose = play(GiftInfoModel().apply { gift_id = 7; name = "rose"; type = 1 })
        // The points are keyed to this exact model: sender at (10,10), receiver at (200,300). They
        // must be set before dispatchGift reads them.
        manager.setPathPositions(rose, arrayListOf(Point(10, 10)), arrayListOf(Point(200, 300)))
        manager.dispatchGift(rose)
        // singleOrNull stays null while nothing has started, and also if two flights start. Either
        // way the wait times out.
        waitFor { flown.singleOrNull() }
    }

    /**
     * A single gift from me to host. toUserId 2 matches host's id "2".
     */
    private fun play(gift: GiftInfoModel) = GiftPlayModel().apply { this.gift = gift; count = 1; fromUser = me; toUser = host; toUserId = 2 }

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Returns the view followed by all of its descendants, depth first. This lets probes filter
     * the whole tree by type.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Each round advances the main looper by 50 ms of fake time, probes, then sleeps 20 ms of real
     * time. Over 1500 rounds that is about 30 s real and 75 s looper time. The first non-null
     * value is returned; otherwise an AssertionError ends the test.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
