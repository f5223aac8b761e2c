/*
 * Records, for each char index covered by a recognized emoji, the index where that emoji begins.
 * One pass walks the span; a step is emoji if it is a private-use icon char, a code point in a few
 * symbol ranges, a keycap base before a keycap mark, or anything before a skin tone modifier. The
 * helpers classify single code points, while findEmojiRanges decides how many chars each step
 * covers.
 */
package com.qm.ludo.view.readmore;

import android.util.SparseIntArray;

/**
 * Finds the character ranges of a text that are taken up by emoji.
 */
public final class EmojiRanges {

    /**
     * Maps every index covered by an emoji to the index where that emoji starts.
     */
    public static SparseIntArray findEmojiRanges(CharSequence cs, int start, int length) {
        // Null text gives null, not an empty map.
        if (cs == null) {
            return null;
        }
        SparseIntArray emojiRanges = new SparseIntArray();
        // A negative length, or one reaching past the text, scans to the end; e.g. text length 10,
        // start 2, length 3 stops before index 5.
        int validLength = cs.length();
        if (length >= 0 && length < validLength - start) {
            validLength = length + start;
        }
        // Always set to at least 1 before the loop advances, so the scan cannot stall.
        int incrementValue;
        for (int index = start; index < validLength; index += incrementValue) {

            char currentChar = cs.charAt(index);

            int value = 0;
            incrementValue = 0;

            // A private-use icon counts as one char and skips the sequence checks below.
            if (isInE000Block(currentChar))
            {
                value = isPrivateUseIcon(currentChar);
                if (value != 0) {
                    incrementValue = 1;
                }
            }

            if (value == 0) {
                // get the actual code point - handles surrogate codepoints
                int codePoint = Character.codePointAt(cs, index);
                incrementValue = Character.charCount(codePoint);

                // check if it's outside the ascii range
                if (codePoint > 255) {
                    value = isEmojiCodePoint(codePoint);                }

                // process surrogate codepoints and regular codepoints the same, and also
                // do some additional processing for variation selectors, keycaps and skin tones
                int nextIndex = index + incrementValue;
                if (nextIndex < validLength) {
                    int codePointNext = Character.codePointAt(cs, nextIndex);
                    // A variation selector is consumed only when a keycap mark follows and the
                    // base is a keycap base; e.g. '1', U+FE0F, U+20E3 covers 1 + 1 + 1 = 3 chars.
                    if (codePointNext == 65039) {
                        int incrementValue2 = Character.charCount(codePointNext);
                        nextIndex = nextIndex + incrementValue2;
                        if (nextIndex < validLength) {
                            codePointNext = Character.codePointAt(cs, nextIndex);
                            if (codePointNext == 8419) {
                                int incrementValue3 = Character.charCount(codePointNext);
                                int value2 = isKeycapBase(codePoint);
                                if (value2 != 0) {
                                    value = value2;
                                    incrementValue = incrementValue2 + incrementValue;
                                } else {
                                    incrementValue3 = 0;
                                }
                                incrementValue += incrementValue3;
                            }
                        }
                    } else if (codePointNext == 8419) // keycap sequence without variation selector
                    {
                        int incrementValue2 = Character.charCount(codePointNext);
                        int value2 = isKeycapBase(codePoint);
                        if (value2 != 0) {
                            value = value2;
                            incrementValue = incrementValue2 + incrementValue;
                        }
                    } else if (codePointNext >= 127995 && codePointNext <= 127999) {
                        int incrementValue2 = Character.charCount(codePointNext);
                        incrementValue2 += incrementValue;
                        incrementValue = incrementValue2;
                        // a following skin tone modifier always marks an emoji
                        value = 1;
                    }
                }
            }

            // actually do the emoji interpretation process
            if (value > 0) {
                for (int idx = index; idx <= index + incrementValue; idx++) {
                    // Every covered index maps to the start, so a caller can step back from any
                    // position to the emoji's beginning.
                    emojiRanges.put(idx, index);
                }
            }
        }
        return emojiRanges;
    }

    /**
     * Returns 1 inside the listed ranges and 0 elsewhere.
     */
    @SuppressWarnings("nls")
    private static int isEmojiCodePoint(int codePoint)
    {
        int type = 0;
        // misc symbols and pictographs, emoticons, transport
        if ((codePoint >= 0x1f300 && codePoint <= 0x1f5ff)
                || (codePoint >= 0x1f600 && codePoint <= 0x1f64f)
                || (codePoint >= 0x1f680 && codePoint <= 0x1f6ff)
                // misc symbols, dingbats, arrows
                || (codePoint >= 0x2600 && codePoint <= 0x2b55)) {
            type = 1;
        }
        return type;
    }


    /**
     * Returns 1 for '#', '*' and digits, the bases a keycap mark can follow.
     */
    @SuppressWarnings("nls")
    private static int isKeycapBase(int codePoint)
    {
        switch (codePoint)
        {
            case 35: // #
            case 42: // *
            case 48: // 0
            case 49: // 1
            case 50: // 2
            case 51: // 3
            case 52: // 4
            case 53: // 5
            case 54: // 6
            case 55: // 7
            case 56: // 8
            case 57: // 9
                return 1;

            default:
                return 0;
        }
    }

    // non surrogate
    private static int isPrivateUseIcon(char c)
    {
        if (c >= 0xe001 && c <= 0xe537)
            return 1;
        return 0;
    }

    // non surrogate
    private static boolean isInE000Block(char c)
    {
        // Shifting out the low 12 bits leaves the top hex digit, so this holds for U+E000 through
        // U+EFFF.
        return c >> 12 == 0xe;
    }
}
