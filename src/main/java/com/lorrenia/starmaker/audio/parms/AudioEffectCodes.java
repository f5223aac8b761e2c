/*
 * Translates an AudioEffects constant into a separate numeric effect code that differs from the
 * enum's own value, e.g. PARTY (value 6) becomes 1 and AUTOTUNE (value 5) becomes 2.
 */
package com.lorrenia.starmaker.audio.parms;

import com.lorrenia.starmaker.audio.basic.AudioEffects;

public class AudioEffectCodes {
    public static int toEffectCode(AudioEffects audioEffects){
        int effectCode = 0;
        // There is no default branch, so NONE, the deprecated FILTER, ROLL, FLANGER and REVERB,
        // and TEST_VIVO_CUSTOM all keep 0; a null argument throws NullPointerException at the
        // switch.
        switch (audioEffects){
            case PARTY:
                effectCode = 1;
                break;
            case AUTOTUNE:
                effectCode = 2;
                break;
            case DISTANT:
                effectCode = 3;
                break;
            case WARM:
                effectCode = 4;
                break;
            case VINYL:
                effectCode = 5;
                break;
            case FASCINATING:
                effectCode = 6;
                break;
            case DREAMLIKE:
                effectCode = 7;
                break;
            case PSY:
                effectCode = 8;
                break;
            case HALL:
                effectCode = 9;
                break;
            case TONESHIFT:
                effectCode = 10;
                break;
            case CUSTOM:
                effectCode = 11;
                break;
            case SPEEDSHIFT:
                effectCode = 12;
                break;
            case KARAOKE:
            // KARAOKE and SAE_STUDIO share code 13, so this code cannot be mapped back to a single
            // constant.
            case SAE_STUDIO:
                effectCode = 13;
                break;
            // The two equalizer constants get codes far outside the 0 to 14 range used by the
            // other effects.
            case EQ_NONE:
                effectCode = 10000;
                break;
            case EQ_CUSTOM:
                effectCode = 20000;
                break;
            case SAE_POP:
                effectCode = 14;
                break;
        }
        return effectCode;
    }
}
