package com.caldevio.sdk;

/** Raw resources read by the SDK, from R. */
public final class SeatItemOrBuilder {
    public static final int ic_playing = R.raw.ic_playing;
}
