/*
 * Two raw resource ids, exposed as static int constants.
 */
package com.caldevio.sdk;

/** Raw resources read by the SDK, from R. */
public final class RawRes2 {
    public static final int player_status_icon = R.raw.player_status_icon;
    public static final int ic_playing = R.raw.ic_playing;
}
