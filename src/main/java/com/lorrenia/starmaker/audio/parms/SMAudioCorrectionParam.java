/*
 * Holds the path of the source voice and the three paths that the corrected versions are written
 * to. The class has getters only, so Java code can read the paths but cannot set them, and @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.lorrenia.starmaker.audio.parms;

import androidx.annotation.Keep;

/**
 * Input voice file and one output file per correction level (low, middle, high).
 */
@Keep
public class SMAudioCorrectionParam {
    /**
     * Nothing in this class assigns these paths, so they stay null until set by other means.
     */
    private String srcVoicePath;
    private String lowLevelOutFilePath;
    private String middleLevelOutFilePath;
    private String highLevelOutFilePath;

    public String getSrcVoicePath() {
        return srcVoicePath;
    }

    public String getLowLevelOutFilePath() {
        return lowLevelOutFilePath;
    }

    public String getMiddleLevelOutFilePath() {
        return middleLevelOutFilePath;
    }

    public String getHighLevelOutFilePath() {
        return highLevelOutFilePath;
    }
}
