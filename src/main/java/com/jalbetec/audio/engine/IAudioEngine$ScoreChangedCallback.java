/*
 * Receives a changed score for a line, identified by its lineid.
 */
package com.jalbetec.audio.engine;

import androidx.annotation.Keep;

@Keep
public interface IAudioEngine$ScoreChangedCallback {

    /**
     * @param score 当前行分数
     */
    @Keep
    void onScoreChanged(int lineid, int score);
}
