/*
 * Reports accompaniment playback state changes through playCallback, passing one of the
 * ACCOMPANY_STATE codes 1 to 6 declared here.
 */
package com.jalbetec.audio.engine;

import androidx.annotation.Keep;

@Keep
public interface IAudioEngine$LiveAccompanyCallback {
    int ACCOMPANY_STATE_START = 1;
    int ACCOMPANY_STATE_PAUSE = 2;
    int ACCOMPANY_STATE_RESUME = 3;
    int ACCOMPANY_STATE_STOP = 4;
    int ACCOMPANY_STATE_FINISH = 5;
    int ACCOMPANY_STATE_UNKNOW = 6;

    /**
     * 伴奏播放状态发生改变回调
     */
    @Keep
    void playCallback(int state);
}
