/*
 * Serializable record of result values: valid sentence count, voice gain, not-sung rate, mixed and
 * vocal loudness, first and last voice times, and the index of the first valid sentence. Every
 * setter and one getter carry @Keep, so their names stay fixed under shrinking. The type also
 * appears as a parameter of the finish-result native methods in AudioServerCustomParamUtils.
 */
package com.lorrenia.starmaker.audio.parms;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SMFinishResult implements Serializable {
    private int singedValidSentenceNum; // 演唱有效的句子数
    private float audioVoiceGain;  // 升降调的值
    private float notSingRate; // 未唱的概率
    private double loudness;    // 人声+伴奏的响度
    private double vocalLoudness;   // 人声的响度
    private int voiceStartTimeMs;    // 首句起始时间
    private int voiceEndTimeMs;  // 末句结束时间
    private int firstFewValidSentNum;   // 第几句开始有效

    /**
     * Setters do no range checks; a rate or loudness is stored exactly as passed.
     */
    @Keep
    public void setSingedValidSentenceNum(int singedValidSentenceNum) {
        this.singedValidSentenceNum = singedValidSentenceNum;
    }

    @Keep
    public void setAudioVoiceGain(float audioVoiceGain) {
        this.audioVoiceGain = audioVoiceGain;
    }

    @Keep
    public void setNotSingRate(float notSingRate) {
        this.notSingRate = notSingRate;
    }

    @Keep
    public void setLoudness(double loudness) {
        this.loudness = loudness;
    }

    @Keep
    public void setVoiceStartTimeMs(int voiceStartTimeMs) {
        this.voiceStartTimeMs = voiceStartTimeMs;
    }

    @Keep
    public void setVoiceEndTimeMs(int voiceEndTimeMs) {
        this.voiceEndTimeMs = voiceEndTimeMs;
    }

    @Keep
    public void setFirstFewValidSentNum(int firstFewValidSentNum) {
        this.firstFewValidSentNum = firstFewValidSentNum;
    }

    public int getSingedValidSentenceNum() {
        return singedValidSentenceNum;
    }

    public float getAudioVoiceGain() {
        return audioVoiceGain;
    }

    public float getNotSingRate() {
        return notSingRate;
    }

    @Keep
    public int getFirstFewValidSentNum() {
        return firstFewValidSentNum;
    }

    public int getVoiceStartTimeMs() {
        return voiceStartTimeMs;
    }

    public int getVoiceEndTimeMs() {
        return voiceEndTimeMs;
    }

    public double getLoudness() {
        return loudness;
    }

    /**
     * Defaults to 0.0, like every other field, until its setter runs.
     */
    public double getVocalLoudness() {
        return vocalLoudness;
    }

    @Keep
    public void setVocalLoudness(double vocalLoudness) {
        this.vocalLoudness = vocalLoudness;
    }

    /**
     * Prints loudness and vocalLoudness last, in a different order from the field declarations.
     */
    @Override
    public String toString() {
        return "SMFinishResult{" +
                "singedValidSentenceNum=" + singedValidSentenceNum +
                ", audioVoiceGain=" + audioVoiceGain +
                ", notSingRate=" + notSingRate +
                ", voiceStartTimeMs=" + voiceStartTimeMs +
                ", voiceEndTimeMs=" + voiceEndTimeMs +
                ", firstFewValidSentNum=" + firstFewValidSentNum +
                ", loudness=" + loudness +
                ",vocalLoudness=" + vocalLoudness +
                '}';
    }
}
