/*
 * Plain holder for basic stream properties: duration, sample rate, channel count and bitrate, all
 * starting at zero.
 */
package com.lorrenia.starmaker.audio.parms;

import androidx.annotation.Keep;

@Keep
public class SMAudioInfo {
    /**
     * Stored as a double, unlike the int fields below; no unit is fixed here.
     */
    private double duration;

    private int samplerate;

    private int channels;

    private int bitrate;


    @Keep
    public double getDuration() {
        return duration;
    }

    @Keep
    public void setDuration(double duration) {
        this.duration = duration;
    }

    @Keep
    public int getSamplerate() {
        return samplerate;
    }

    @Keep
    public void setSamplerate(int samplerate) {
        this.samplerate = samplerate;
    }

    @Keep
    public int getChannels() {
        return channels;
    }

    @Keep
    public void setChannels(int channels) {
        this.channels = channels;
    }

    @Keep
    public int getBitrate() {
        return bitrate;
    }

    @Keep
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public String toString() {
        return "SMAudioInfo{" +
                "duration=" + duration +
                ", samplerate=" + samplerate +
                ", channels=" + channels +
                ", bitrate=" + bitrate +
                '}';
    }
}
