/*
 * Exercises MvpActivity and MVPFragment with a shared presenter type. A language stored through
 * the bridge before the activity is built is applied to the screen's configuration. The presenter
 * is started with the screen and calls the view. A fragment added to the screen gets its own
 * presenter that reaches the fragment. After destroy the presenter is stopped, and its view is no
 * longer the screen but one fixed object that takes the call.
 */
package com.qm.core.mvp

import android.os.Bundle
import android.widget.FrameLayout
import com.teldevel.libcocoscreator2dx.tsinterface.BridgeRig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.StartRunner

@RunWith(StartRunner::class)
class MvpScreenTest {

    interface NameView : MvpView {
        fun showName(name: String)
    }

    class NamePresenter : BasePresenter<NameView>() {
        /**
         * Names the view interface to the base presenter.
         */
        override fun getViewClass(): Class<*> = NameView::class.java
        /**
         * view is nullable, so this call does nothing when no view is set.
         */
        fun load() = view?.showName("ludo")
    }

    class NameScreen : MvpActivity<NamePresenter, NameView>(), NameView {
        var shown: String? = null
        lateinit var presenter: NamePresenter
        /**
         * Keeps the created presenter so the test can reach it from outside.
         */
        override fun createPresenter() = NamePresenter().also { presenter = it }
        override fun showName(name: String) { shown = name }
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Id 1 is the container the fragment is added to below.
            setContentView(FrameLayout(this).apply { id = 1 })
        }
    }

    class NameFragment : MVPFragment<NamePresenter, NameView>(), NameView {
        var shown: String? = null
        override fun createPresenter() = NamePresenter()
        override fun showName(name: String) { shown = name }
        override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, b: Bundle?) = FrameLayout(i.context)
        /**
         * presenter is the one MVPFragment created through createPresenter, so this reaches the
         * fragment's own view.
         */
        fun load() = presenter.load()
    }

    @Test
    fun screensWrapTheLanguageAndDrivePresenters() {
        // the game stored the user's language
        BridgeRig.call("""{"callbackId":1,"messageId":"setStorageSync","data":{"key":"Storage_Key_DefaultLanguage","value":"ar"}}""")
        val controller = Robolectric.buildActivity(NameScreen::class.java).setup()
        val screen = controller.get()
        // The screen was built after the "ar" value was stored, so its resources already carry
        // that locale.
        assertEquals("ar", screen.resources.configuration.locales[0].language)
        assertTrue(screen.presenter.isStarted)
        screen.presenter.load()
        assertEquals("ludo", screen.shown)

        val fragment = NameFragment()
        // commitNow runs synchronously, so the fragment and its presenter exist before load().
        screen.supportFragmentManager.beginTransaction().add(1, fragment).commitNow()
        fragment.load()
        assertEquals("ludo", fragment.shown)

        controller.pause().stop().destroy()
        assertFalse(screen.presenter.isStarted)
        // once the screen is gone, the presenter talks to a stand-in view that does nothing
        screen.presenter.load()
        // After destroy the held view is an object other than the screen, and each read returns
        // that same object.
        assertNotSame(screen, screen.presenter.view)
        assertSame(screen.presenter.view, screen.presenter.view)
    }
}
