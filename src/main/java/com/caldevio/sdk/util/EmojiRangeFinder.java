/*
 * Finds emoji and icon-font characters in a character sequence and records which indices belong to
 * each one. findEmojiRanges walks the text one char or code point at a time and classifies each
 * with the private helpers. It looks ahead at the next code point for a variation selector, keycap
 * mark or skin tone modifier that makes the current unit longer. The resulting SparseIntArray maps
 * each covered index to the start index of its unit.
 */
package com.caldevio.sdk.util;

import android.util.SparseIntArray;

public final class EmojiRangeFinder {

    /**
     * Maps every index covered by an emoji or icon-font character (plus the index right after it)
     * to the index where that character starts.
     */
    public static SparseIntArray findEmojiRanges(CharSequence src,
                                                 int offset,
                                                 int searchLen) {
        if (src == null) {
            return null;
        }

        SparseIntArray map = new SparseIntArray();
        int emojiLen = src.length();
        // A negative searchLen, or one that reaches past the end, scans to the end of src. For
        // example, length 10, offset 2 and searchLen 3 stop the scan before index 5.
        if (searchLen >= 0 && searchLen < emojiLen - offset) {
            emojiLen = offset + searchLen;
        }
        int index = offset;
        while (index < emojiLen) {
            int step;
            int iconFontMatch;
            int match = 1;
            int keycapExtra = 0;
            char c = src.charAt(index);
            // Chars from 0xE001 to 0xE537 count as single-char icon-font glyphs. Other private-use
            // chars fall through to the code-point path below.
            if (isPrivateUseArea(c)) {
                iconFontMatch = isIconFontChar(c);
                if (iconFontMatch != 0) {
                    step = 1;
                } else {
                    step = 0;
                }
            } else {
                iconFontMatch = 0;
                step = 0;
            }
            if (iconFontMatch == 0) {
                int codePoint = Character.codePointAt(src, index);
                step = Character.charCount(codePoint);
                // Code points up to 0xFF are never matched here, so a digit, '#' or '*' is only
                // counted when a keycap sequence follows it.
                if (codePoint > 0xff) {
                    iconFontMatch = isEmojiCodePoint(codePoint);
                }
                int nextIdx = index + step;
                if (nextIdx < emojiLen) {
                    int nextCodePoint = Character.codePointAt(src, nextIdx);
                    if (nextCodePoint == 0xFE0F /* VS16 */) {
                        int vs16Count = Character.charCount(nextCodePoint);
                        int nextNextIdx = nextIdx + vs16Count;
                        if (nextNextIdx < emojiLen) {
                            int nextNextCodePoint = Character.codePointAt(src, nextNextIdx);
                            // For '1', U+FE0F, U+20E3 at index 0, step becomes 1 + 1 + 1 = 3, so
                            // indices 0 to 3 map to 0.
                            if (nextNextCodePoint == 0x20E3 /* keycap combining mark */) {
                                int nn = Character.charCount(nextNextCodePoint);
                                int isKeycapBase = isKeycapBase(codePoint);
                                if (isKeycapBase == 0) {
                                    nn = 0;
                                } else {
                                    iconFontMatch = isKeycapBase;
                                    keycapExtra = vs16Count;
                                }
                                step += keycapExtra + nn;
                            }
                        }
                        match = iconFontMatch;
                    } else if (nextCodePoint == 0x20e3 /* keycap combining mark */) {
                        int keycapCount = Character.charCount(nextCodePoint);
                        match = isKeycapBase(codePoint);
                        if (match == 0) {
                            match = iconFontMatch;
                        } else {
                            keycapExtra = keycapCount;
                        }
                        step += keycapExtra;
                    } else if (nextCodePoint >= 0x1f3fb && nextCodePoint <= 0x1f3ff) {
                        // skin tone modifier: always counted as an emoji
                        step += Character.charCount(nextCodePoint);
                    } else {
                        match = iconFontMatch;
                    }
                } else {
                    match = iconFontMatch;
                }
            } else {
                match = iconFontMatch;
            }
            if (match > 0) {
                // The loop is inclusive, so the index just past the unit is mapped too. A
                // surrogate-pair emoji at 0 maps 0, 1 and 2 to 0. If the next unit also matches,
                // its own entry at that index overwrites this one.
                for (int i = index; i <= index + step; i++) {
                    map.put(i, index);
                }
            }
            index += step;
        }
        return map;
    }

    private static boolean isPrivateUseArea(char c) {
        return (c >> 12) == 0xe;  // 0xe000 to 0xefff
    }

    private static int isKeycapBase(int codePoint) {
        switch (codePoint) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case '#':
            case '*':
                return 1;
            default:
                break;
        }
        return 0;
    }

    private static int isEmojiCodePoint(int codePoint) {
        if (!(codePoint >= 0x1F300 && codePoint <= 0x1F5FF
                || codePoint >= 0x1F600 && codePoint <= 0x1F64F
                || codePoint >= 0x1F680 && codePoint <= 0x1F6FF
                || codePoint >= 0x2600 && codePoint <= 0x2B55)) {
            return 0;
        }
        return 1;
    }

    private static int isIconFontChar(char c) {
        if (c >= 0xe001 && c <= 0xe537) {
            return 1;
        }
        return 0;
    }
}
