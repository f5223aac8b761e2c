/*
 * Plays the game script in the bridge tests: calls go in through the engine bridge, and answers
 * are read back from the scripts the app evaluates. until is the only loop that moves the app:
 * each turn idles the main looper and answers at most one screen opened for a result, then tests
 * the condition.
 */
package com.teldevel.libcocoscreator2dx.tsinterface

import android.app.Activity
import android.os.Looper
import org.cocos2dx.PlayGameActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The game script's side in the bridge tests: calls go in as the engine hands them on, answers come back as script. */
object BridgeRig {

    /**
     * Set by start; until start runs, answerScreens does nothing.
     */
    private var screen: PlayGameActivity? = null

    /** The game screen on top of the app as it started (tests run with start.StartRunner: LudoApplication, main process). */
    fun start(): PlayGameActivity {
        start.Start.device(RuntimeEnvironment.getApplication()) // the start's device
        return Robolectric.buildActivity(PlayGameActivity::class.java).setup().get().also { screen = it }
    }

    /** A screen the game screen opened for a result (sign-in, picker) runs as the device's user answers it. */
    private fun answerScreens() {
        val game = screen ?: return
        // Each turn handles at most one screen started for a result.
        val started = shadowOf(game).nextStartedActivityForResult ?: return
        // The opened screen is built from the intent's class name with that same intent, so it
        // sees the extras the game screen sent.
        val opened = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java), started.intent).setup().get()
        // The opened screen's result code and intent go back to the game screen as
        // onActivityResult would deliver them.
        shadowOf(game).receiveResult(started.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
    }

    /** Sends one bridge call as the script does (JSON through the engine's bridge to AppDelegate.receivedFromH5). */
    fun send(json: String) {
        Cocos2dxJavascriptJavaBridge.callStaticMethod(AppDelegate::class.java.name, "receivedFromH5", json)
    }

    /** Sends one bridge call and returns the receivedFromApp answer with its callbackId. */
    fun call(json: String, waitMs: Long = 30_000): JSONObject {
        // Read first so the wait accepts only this call's answer, e.g. 7 and not an earlier answer
        // with 8.
        val callbackId = JSONObject(json).getInt("callbackId")
        send(json)
        return awaitScript(waitMs) { it.startsWith("receivedFromApp(") && JSONObject(args(it)).optInt("callbackId") == callbackId }
            ?.let { JSONObject(args(it)) } ?: throw AssertionError("no answer to $json")
    }

    /** The first script call (after the first `from` ones) that matches, waiting at most waitMs while the app runs. */
    fun awaitScript(waitMs: Long = 30_000, from: Int = 0, match: (String) -> Boolean): String? {
        var found: String? = null
        until(waitMs) {
            // App threads append to this list, so it is read under its lock; drop(from) skips
            // scripts already seen.
            found = synchronized(Cocos2dxJavascriptJavaBridge.evaluated) { Cocos2dxJavascriptJavaBridge.evaluated.drop(from).firstOrNull(match) }
            found != null
        }
        return found
    }

    /** Lets the app run (the main thread, screens opened for a result) until the condition holds, at most waitMs. */
    fun until(waitMs: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + waitMs
        // Checks every 20 ms of real time; a condition that already holds returns true on the
        // first turn.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            answerScreens()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The argument of a script call such as `receivedFromApp({...})`. */
    fun args(script: String) = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))

    /** The backend requests made so far to a path ending so. */
    fun backend(path: String) = synchronized(Backend.calls) { Backend.calls.filter { it.path.endsWith(path) } }
}
