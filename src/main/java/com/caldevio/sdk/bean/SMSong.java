/*
 * Gathers song metadata fields with no accessors, together with the note type and collection
 * enums. Two static helpers map textual musical key and scale names to integer codes, and an
 * instance helper maps note type strings to NoteType.
 */
package com.caldevio.sdk.bean;

import java.util.Date;
import java.util.Set;

public class SMSong {

    public static String SMSongErrorDomain;

    /**
     * This enum and CollectedType are package-private, so only this package, SMSongNote for one,
     * can use them.
     */
    enum SMSongErrorCodes {
        SMSongErrorUnsubscribed
    }

    enum CollectedType {
        CollectedTypeNone,
        CollectedTypeGold,
        CollectedTypeDiamond
    }

    public enum NoteType {
        NoteTypeDefault,
        NoteTypeRap,
        NoteTypeWoo
    }


    private String artist;
    private Set contests;
    private Number discontinued;
    private Set filters;
    private boolean isPremium;
    private String label;
    private Date lastModified;
    private Number musicalBPM;
    private String musicalKey;
    private String musicalScale;
    private Number songId;
    private String sampleURL;

    private String genre;
    private Number tokenPrice;
    private String title;
    private Number clipStartTime;
    private Number clipEndTime;
    private Number twoPlayerSupported;

    Number noteHandicapTime;
    Number noteHandicapRolloffTime;
    Number noteJumpHandicapMultiplier;
    Number noteJumpSeparationThreshold;
    Number noteStartHandicapMultiplier;
    Number thresholdsVersion;
    Number oneStarThreshold;
    Number twoStarThreshold;
    Number threeStarThreshold;
    Number fourStarThreshold;
    Number allPermanenceThreshold;
    Number allPermanenceAchieved;
    /**
     * These three are the only Number fields here with non-null defaults; the others start as
     * null.
     */
    Number innerScoreRadius = new Float(1);
    Number outerScoreRadius = new Float(2);
    Number notePermanenceThreshold = new Integer(1);


    /**
     * Each check runs in turn, and the last match sets the result, so "F#" gives 6. A key that
     * matches none returns 0, the same as "C". key must be non-null because equals is called on
     * it.
     */
    public static Integer musicalKeyIntegerValueFromString(String key) {
        int intKey = 0;
        if (key.equals("C") || key.equals("B#")) intKey = 0;
        if (key.equals("Db") || key.equals("C#")) intKey = 1;
        if (key.equals("D")) intKey = 2;
        if (key.equals("Eb") || key.equals("D#")) intKey = 3;
        if (key.equals("E")) intKey = 4;
        if (key.equals("F") || key.equals("E#")) intKey = 5;
        if (key.equals("Gb") || key.equals("F#")) intKey = 6;
        if (key.equals("G")) intKey = 7;
        if (key.equals("Ab") || key.equals("G#")) intKey = 8;
        if (key.equals("A")) intKey = 9;
        if (key.equals("Bb") || key.equals("A#")) intKey = 10;
        if (key.equals("B")) intKey = 11;
        return intKey;
    }


    /**
     * Null-safe because the literal is the receiver. Anything other than "Major" or "Minor",
     * including null, gives 2.
     */
    public static Integer musicalScaleIntegerValueFromString(String key) {
        int intKey;
        if ("Major".equals(key)) {
            intKey = 0;
        } else if ("Minor".equals(key)) {
            intKey = 1;
        } else {
            // custom
            intKey = 2;
        }
        return intKey;
    }

    /**
     * string must be non-null. Matching is case-sensitive, so "Rap" falls through to
     * NoteTypeDefault.
     */
    public NoteType noteTypeFromString(String string) {
        if (string.equals("rap")) {
            return NoteType.NoteTypeRap;
        }
        if (string.equals("woo")) {
            return NoteType.NoteTypeWoo;
        }
        return NoteType.NoteTypeDefault;
    }


}
