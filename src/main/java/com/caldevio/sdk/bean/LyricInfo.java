/*
 * Holds a parsed lyric document and reshapes its timed lines for on-screen singing. Gson builds
 * the object from JSON text, from a Reader, or from a file whose text is first passed through
 * CipherStrings.decryptSecret, and it reads int fields through a lenient adapter.
 * buildMultiLineForPlay or buildMultiLineForRecord must run before getSubLines returns anything
 * but null. They split each LineBean into SubLineBeans no longer than a character limit and spread
 * the line's duration over the pieces. SubLineBean then tracks sung progress and draws itself
 * clipped into sung and unsung parts. The time lookups scan lyric in order and rely on its lines
 * being sorted by start.
 */
package com.caldevio.sdk.bean;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.caldevio.sdk.util.StringUtils;
import com.caldevio.sdk.util.crypto.CipherStrings;
import com.caldevio.sdk.util.FileUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  $File: LyricInfo.java
 *  $Description: 歌词json 信息
 */

@Keep
public class LyricInfo {

    /**
     * Reads every int field as text, parses it as a float and rounds it, so "1500.6" becomes 1501.
     * A JSON null or an unparsable value becomes 0 instead of failing the whole parse.
     */
    private static TypeAdapter<Number> IntegerTypeAdapter = new TypeAdapter<Number>() {
        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            Integer result = 0;

            // A JSON null must be consumed with nextNull so the reader moves past it before the
            // default 0 is returned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return result;
            }

            try {
                // Math.round of a float gives an int, so 2.5 rounds to 3 and -2.5 to -2.
                return Math.round(Float.parseFloat(in.nextString()));
            } catch (NumberFormatException e) {
                return result;
            }
        }
    };

    /**
     * The alternate name lets Gson also accept the short key, so both "lyricUrl" and "b" fill this
     * field; the same holds for localPath and mIsLyricRtl.
     */
    @SerializedName(value = "lyricUrl", alternate = "b")
    public String lyricUrl;

    @SerializedName(value = "localPath", alternate = "g")
    public String localPath;

    @SerializedName("name")
    public String name;

    @SerializedName("album")
    public String album;

    @SerializedName("start")
    public int start;

    @SerializedName("length")
    public int length;

    @SerializedName("artist")
    public String artist;

    @SerializedName("lyric")
    public List<LineBean> lyric;

    @SerializedName("hash")
    public String hash;

    @SerializedName("lyricId")
    public String lyricId;

    @SerializedName("songId")
    public String songId;

    /**
     * buildSubLines copies this flag into every LineBean and into the static SubLineBean flag. It
     * decides which end a long word is cut from and on which side the header bitmap is drawn.
     */
    @SerializedName(value = "mIsLyricRtl", alternate = "x")
    public boolean mIsLyricRtl = false;

    /**
     * Built lazily by getSmLyricSentBeanList; transient, so Gson neither reads nor writes it.
     */
    public transient ArrayList<SMLyricSentBean> smLyricSentBeanList;

    /**
     * Shared by both fromJson overloads; registering the adapter for int and Integer sends
     * primitive and boxed fields through the lenient adapter.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, IntegerTypeAdapter)
            .registerTypeAdapter(Integer.class, IntegerTypeAdapter)
            .create();

    private static final long DEFAULT_SKIP_PRELUDE_THRESHOLD = 10000;
    private static final long DEFAULT_HIDE_SKIP_PRELUDE_THRESHOLD = 5000;

    /**
     * Returns null instead of throwing when the text is not valid JSON for this shape; Gson also
     * gives null for empty input.
     */
    public static LyricInfo fromJson(String s) {
        try {
            return gson.fromJson(s, LyricInfo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static LyricInfo fromJson(Reader json) {
        try {
            return gson.fromJson(json, LyricInfo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Empty file text gives null; otherwise the text is decrypted and parsed, so a failed parse
     * also gives null.
     */
    public static LyricInfo fromFile(String lyricFilePathName) {
        LyricInfo lyricInfo = null;
        String s = FileUtils.readTextFileFromPath(lyricFilePathName);
        if (!TextUtils.isEmpty(s)) {
            lyricInfo = LyricInfo.fromJson(CipherStrings.decryptSecret(s));
        }
        return lyricInfo;
    }

    /**
     * One timed lyric line and its words; after buildSubLines it also holds the shorter sub-lines
     * that fit the display limit.
     */
    public static class LineBean {
        @SerializedName("start")
        public int start;
        @SerializedName("length")
        public int length;
        @SerializedName("line")
        public List<WordBean> words;
        @SerializedName("chorus")
        public String chorus;
        @SerializedName("high")
        public boolean high;
        /**
         * Cache for getText; once computed it is kept, so later edits to words do not show in it.
         */
        private String text;
        private List<SubLineBean> subLines;
        private int lineStart;
        private int lineEnd;
        private int player;
        private boolean isLyricRtl;

        /**
         * Expects words to be non-null. An empty list leaves subLines as it was, which is null on
         * a fresh line.
         */
        private void buildSubLines(int lyricMaxLen) {
            int wordSize = words.size();
            if (wordSize == 1) {
                processSingleWord(lyricMaxLen);
            } else if (wordSize > 1) {
                processMultiWords(lyricMaxLen);
            }
        }

        public boolean isSingleWord() {
            return words != null && words.size() == 1;
        }

        /**
         * A word that fits becomes one sub-line with the whole line's start and length; a longer
         * word is cut according to the text direction.
         */
        private void processSingleWord(int lyricMaxLen) {
            subLines = new ArrayList<>();
            WordBean wordBean = words.get(0);
            if (wordBean.text.length() > lyricMaxLen) {
                if (isLyricRtl) {
                    processSingleWord2MultiLinesRtl(wordBean, subLines, lyricMaxLen);
                } else {
                    processSingleWord2MultiLinesLtr(wordBean, subLines, lyricMaxLen);
                }
            } else {
                SubLineBean subLineBean = new SubLineBean();
                subLineBean.start = this.start;
                subLineBean.words.add(wordBean);
                subLineBean.length = this.length;
                subLineBean.setPlayer(player);
                subLines.add(subLineBean);
            }
        }

        private void processSingleWord2MultiLinesLtr(WordBean wordBean, List<SubLineBean> subLines, int lyricMaxLen) {
            // The text is trimmed first, so only inner spaces send the word to the space-aware
            // splitter.
            boolean hasSpace = StringUtils.containsSpace(wordBean.text.trim());
            if (!hasSpace) {
                int wordLen = wordBean.text.length();
                // Worked example: an 8-char word with lyricMaxLen 4 gives count 2, so the pieces
                // are [0,4) and [4,8); a 9-char word gets a third piece [8,9). A line length of
                // 3000 gives each of two pieces 1500.
                int count = (wordLen + lyricMaxLen - 1) / lyricMaxLen;
                // Integer division drops the remainder: a length of 1000 over 3 pieces gives 333
                // each, so the pieces sum to 999.
                int subLineLength = this.length / count;
                for (int i = 0; i < count; i++) {
                    // highIdx is the piece's start index and lowIdx its end; the last, shorter
                    // piece is clamped to the word length.
                    int highIdx = lyricMaxLen * i;
                    int lowIdx = lyricMaxLen * (i + 1);
                    if (lowIdx >= wordLen) {
                        lowIdx = wordLen;
                    }
                    String text = wordBean.text.substring(highIdx, lowIdx);
                    SubLineBean subLineBean = getSubLineBean(text, subLineLength);
                    subLines.add(subLineBean);
                }
            } else {
                processSingleWordWithSpaces2MultiLines(wordBean, subLines, lyricMaxLen, false);
            }
        }

        /**
         * Cuts from the end of the string, so the first piece is the tail. A 9-char word with
         * lyricMaxLen 4 gives [5,9), then [1,5), then [0,1) after clamping.
         */
        private void processSingleWord2MultiLinesRtl(WordBean wordBean, List<SubLineBean> subLines, int lyricMaxLen) {
            boolean hasSpace = StringUtils.containsSpace(wordBean.text.trim());
            if (!hasSpace) {
                int wordLen = wordBean.text.length();
                int count = (wordLen + lyricMaxLen - 1) / lyricMaxLen;
                int subLineLength = this.length / count;
                for (int i = 0; i < count; i++) {
                    int highIdx = wordLen - lyricMaxLen * (i + 1);
                    int lowIdx = wordLen - lyricMaxLen * i;
                    if (highIdx <= 0) {
                        highIdx = 0;
                    }
                    String text = wordBean.text.substring(highIdx, lowIdx);
                    SubLineBean subLineBean = getSubLineBean(text, subLineLength);
                    subLines.add(subLineBean);
                }
            } else {
                processSingleWordWithSpaces2MultiLines(wordBean, subLines, lyricMaxLen, true);
            }
        }

        /**
         * Packs the space-separated tokens greedily into sub-lines, counting one separator per
         * token against lyricMaxLen. Each token gets wordBean.length divided by the token count,
         * and a packed sub-line gets that share multiplied by its token count, which index holds.
         */
        private void processSingleWordWithSpaces2MultiLines(WordBean wordBean, List<SubLineBean> subLines, int lyricMaxLen, boolean isLyricRtl) {
            String[] strings = wordBean.text.split(" ");
            int stringsLen = strings.length;
            if (stringsLen > 0) {
                List<String> stringList = Arrays.asList(strings);
                int subLineLength = wordBean.length / stringsLen;
                StringBuilder sb = new StringBuilder();
                int index = 0;
                int len = 0;
                for (int i = 0; i < stringsLen; i++) {
                    // A token longer than the limit first flushes any pending text. It then
                    // becomes its own sub-line, cut to lyricMaxLen characters with an ellipsis
                    // added at the reading end, so that entry is one character over the limit.
                    if (stringList.get(i).length() > lyricMaxLen) {
                        if (sb.length() > 0) {
                            SubLineBean subLineBean = getSubLineBean(sb.toString(), subLineLength * index);
                            subLines.add(subLineBean);
                            sb.delete(0, sb.length());
                            index = 0;
                            len = 0;
                        }

                        SubLineBean subLineBean;
                        if (isLyricRtl) {
                            subLineBean = getSubLineBean("\u2026" + stringList.get(i).substring(0, lyricMaxLen), subLineLength);
                        } else {
                            subLineBean = getSubLineBean(stringList.get(i).substring(0, lyricMaxLen) + "\u2026", subLineLength);
                        }
                        subLines.add(subLineBean);
                    } else {
                        // With a limit of 10 and tokens "abc", "defg" and "hi", len becomes 4 and
                        // then 9, so both fit. "hi" pushes len to 12, so "abc defg " is flushed
                        // with two shares and "hi " starts the next sub-line with one share.
                        len += (stringList.get(i).length() + 1);
                        if (len <= lyricMaxLen) {
                            // RTL puts the separator before each token and LTR after it, so each
                            // sub-line string carries one space per token on that side.
                            if (isLyricRtl) {
                                sb.append(" ");
                                sb.append(stringList.get(i));
                            } else {
                                sb.append(stringList.get(i));
                                sb.append(" ");
                            }
                            index++;
                        } else {
                            // Overflow: emit the pending text, then start a new sub-line with the
                            // current token. index and len restart, counting only that token and
                            // its separator.
                            SubLineBean subLineBean = getSubLineBean(sb.toString(), subLineLength * index);
                            subLines.add(subLineBean);
                            if (sb.length() > 0) {
                                sb.delete(0, sb.length());
                            }

                            if (isLyricRtl) {
                                sb.append(" ");
                                sb.append(stringList.get(i));
                            } else {
                                sb.append(stringList.get(i));
                                sb.append(" ");
                            }
                            index = 1;
                            len = stringList.get(i).length();
                            len++;
                        }
                    }
                }

                // The loop never emits the final packed text itself, so it is flushed here.
                if (sb.length() > 0) {
                    SubLineBean subLineBean = getSubLineBean(sb.toString(), subLineLength * index);
                    subLines.add(subLineBean);
                }
            }
        }

        /**
         * Chains the timing: the first sub-line starts at the first word's start, and each later
         * one starts at the previous sub-line's start plus its length, so the pieces run back to
         * back. It reads the field subLines, which is the same list every caller passes in.
         */
        private SubLineBean getSubLineBean(String text, int subLineLength) {
            int start;
            if (subLines == null || subLines.isEmpty()) {
                start = words.get(0).start;
            } else {
                SubLineBean subLineBean = subLines.get(subLines.size() - 1);
                start = subLineBean.start + subLineBean.length;
            }

            WordBean word = new WordBean();
            word.start = start;
            word.text = text;
            word.length = subLineLength;

            SubLineBean subLineBean = new SubLineBean();
            subLineBean.start = word.start;
            subLineBean.length = word.length;
            subLineBean.setPlayer(player);

            subLineBean.words.add(word);
            return subLineBean;
        }

        /**
         * Greedily packs whole words into sub-lines by character count. It then gives any
         * difference between the sub-lines' total time and the line length to the last sub-line.
         */
        private void processMultiWords(int lyricMaxLen) {
            this.subLines = new ArrayList<>();
            int size = words.size();
            int len = 0;
            int lineIdx = 0;
            for (int i = 0; i < size; i++) {
                WordBean word = words.get(i);
                if (word.text.length() > lyricMaxLen) {
                    // Closes the pending sub-line so the long word gets its own entry at lineIdx.
                    if (len > 0) {
                        lineIdx++;
                        len = 0;
                    }
                    // Changes the shared WordBean in place, and the result is exactly lyricMaxLen
                    // characters: with a limit of 4, "abcdef" becomes "abc…".
                    word.text = word.text.substring(0, lyricMaxLen - 1) + "\u2026";
                    SubLineBean subLineBean = new SubLineBean();
                    subLineBean.start = word.start;
                    subLineBean.words.add(word);
                    subLineBean.length = word.length;
                    subLineBean.setPlayer(player);
                    this.subLines.add(subLineBean);
                    lineIdx++;
                } else {
                    // A sub-line is opened only when len is 0, at the start or after a break, and
                    // it takes the first word's start.
                    if (len == 0) {
                        SubLineBean subLineBean = new SubLineBean();
                        subLineBean.start = word.start;
                        this.subLines.add(subLineBean);
                    }

                    len += word.text.length();
                    if (len <= lyricMaxLen) {
                        SubLineBean subLine = this.subLines.get(lineIdx);
                        subLine.words.add(word);
                        subLine.length += word.length;
                        subLine.setPlayer(player);
                    } else {
                        // Moves to the next sub-line and steps i back, so the same word is retried
                        // with len 0 and opens a fresh sub-line. With a limit of 5 and the words
                        // "ab", "cd" and "ef", the first two reach 4, "ef" would make 6, and on
                        // the retry it lands in the second sub-line.
                        lineIdx++;
                        i--;
                        len = 0;
                    }
                }
            }

            int subLineSize = this.subLines.size();
            if (subLineSize > 0) {
                int sLen = 0;
                for (int i = 0; i < subLineSize; i++) {
                    sLen += this.subLines.get(i).length;
                }

                // If a line's length is 3000 and its sub-lines sum to 2800, the last sub-line gets
                // 200 more; a larger sum shortens it instead.
                if (sLen != this.length) {
                    this.subLines.get(subLineSize - 1).length += (this.length - sLen);
                }
            }
        }

        public int getLineStart() {
            return lineStart;
        }

        public void setLineStart(int lineStart) {
            this.lineStart = lineStart;
        }

        public int getLineEnd() {
            return lineEnd;
        }

        public void setLineEnd(int lineEnd) {
            this.lineEnd = lineEnd;
        }

        public int getPlayer() {
            return player;
        }

        public void setPlayer(int player) {
            this.player = player;
        }

        /**
         * Clears every sub-line's progress so a replayed line starts unsung; it does nothing
         * before sub-lines are built.
         */
        public void resetPercent() {
            if (subLines == null) {
                return;
            }
            for (SubLineBean subLine : subLines) {
                subLine.setLinePercent(0);
            }
        }

        /**
         * Joins the word texts once and caches the result; words must be non-null.
         */
        public String getText() {
            if (text == null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (WordBean wordBean : words) {
                    stringBuilder.append(wordBean.text);
                }
                text = stringBuilder.toString();
            }

            return text;
        }

        public List<SubLineBean> getSubLines() {
            return subLines;
        }

        public void setLyricRtl(boolean lyricRtl) {
            isLyricRtl = lyricRtl;
        }
    }

    /**
     * One display row of one or more words; setLineTextPos supplies its layout and
     * calculateLinePercent its progress.
     */
    public static class SubLineBean {
        @SerializedName("start")
        public int start;
        @SerializedName("length")
        public int length;
        @SerializedName("words")
        public List<WordBean> words = new ArrayList<>();
        private float lineX;
        private float lineWidth;
        private float lineHeight;
        private float lineY;
        private float linePercent;
        private String text;
        private int player;
        /**
         * Static, so a single direction applies to all sub-lines; LyricInfo.buildSubLines sets it.
         */
        private static boolean sIsLyricRtl;

        SubLineBean() {
        }

        public static void setIsLyricRtl(boolean isLyricRtl) {
            sIsLyricRtl = isLyricRtl;
        }

        public void drawText(Canvas canvas, Paint paint) {
            canvas.drawText(getLine(), lineX, lineY, paint);
        }

        /**
         * Puts the bitmap 5 units past the line's end in RTL, or before its start otherwise, and
         * centres it on the glyphs. ft is the ascent-to-descent height: with ascent -30 and
         * descent 8, ft is 22, so a bitmap 40 high at lineY 100 gets top 100 - 22 - 9 = 69.
         */
        public void drawHeader(Canvas canvas, Paint paint, Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }

            float left;
            if (sIsLyricRtl) {
                left = lineX + lineWidth + 5; // header offset with line
            } else {
                left = lineX - bitmap.getWidth() - 5; // header offset with line
            }

            float ft = Math.abs(paint.descent() + paint.ascent());
            float top = lineY - ft - (bitmap.getHeight() - ft) / 2;
            canvas.drawBitmap(bitmap, left, top, paint);
        }

        /**
         * Each word counts for an equal share of the bar, whatever its duration. With 4 words, a
         * time halfway through the third word gives 0.25*2 + 0.25*0.5 = 0.625. Outside the
         * sub-line the result is -1; before the first word starts, the stored value is returned
         * unchanged.
         */
        public float calculateLinePercent(long processTime) {
            if (isInSubLine(processTime)) {
                float percent = 1.0f / words.size();
                for (int i = 0; i < words.size(); i++) {
                    WordBean word = words.get(i);
                    if (processTime < word.start) {
                        break;
                    }

                    if (processTime < (word.start + word.length)) {
                        linePercent = percent * i + percent * ((float) (processTime - word.start) / word.length);
                        break;
                    }

                    linePercent = percent * (i + 1);
                }

            } else {
                linePercent = -1;
            }

            return linePercent;
        }

        /**
         * offset is the sung width measured from lineX. The unsung paint draws from lineX+offset
         * to the line's end and pressPaint draws from lineX to lineX+offset. Each draw is clipped
         * to the text box, extended down by that paint's bottom metric. Wrapping each clip in save
         * and restore keeps one clip from limiting the other draw.
         */
        @SuppressLint("WrongConstant")
        public void drawText(Canvas canvas, Paint paint, Paint pressPaint, int offset) {
            // 画未完成
            int bottomAdding = paint.getFontMetricsInt().bottom;
            canvas.save();
            canvas.clipRect(lineX + offset, lineY - lineHeight, lineX + lineWidth, lineY + bottomAdding);
            drawText(canvas, paint);
            canvas.restore();

            // 画完成
            bottomAdding = pressPaint.getFontMetricsInt().bottom;
            canvas.save();
            canvas.clipRect(lineX, lineY - lineHeight, lineX + offset, lineY + bottomAdding);
            drawText(canvas, pressPaint);
            canvas.restore();
        }

        /**
         * The range is half-open, so a time equal to start+length falls outside this sub-line.
         */
        private boolean isInSubLine(long processTime) {
            return processTime >= start && processTime < start + length
                    && words != null && words.size() > 0;
        }

        public void drawDebugLine(Canvas canvas, Paint pressPaint) {
            canvas.drawRect(lineX, lineY - lineHeight, lineX + lineWidth, lineY, pressPaint);
        }

        /**
         * Cached after the first call; a null words list gives an empty string.
         */
        public String getLine() {
            if (text == null) {
                StringBuilder stringBuilder = new StringBuilder();
                if (words != null) {
                    for (WordBean wordBean : words) {
                        stringBuilder.append(wordBean.text);
                    }
                }
                text = stringBuilder.toString();
            }
            return text;
        }

        public void setLinePercent(float linePercent) {
            this.linePercent = linePercent;
        }

        public float getLinePercent() {
            return linePercent;
        }

        public float getLineX() {
            return lineX;
        }

        public float getLineY() {
            return lineY;
        }

        public float getLineWidth() {
            return lineWidth;
        }

        public float getLineHeight() {
            return lineHeight;
        }

        /**
         * Must be called before drawing, because every draw method reads this box. y is the text
         * baseline and h the height above it.
         */
        public void setLineTextPos(float x, float y, float w, float h) {
            lineX = x;
            lineY = y;
            lineWidth = w;
            lineHeight = h;
        }

        public int getPlayer() {
            return player;
        }

        public void setPlayer(int player) {
            this.player = player;
        }
    }

    /**
     * Sets the shared static flag and each line's flag before splitting, because the split
     * routines read the line's own flag.
     */
    private void buildSubLines(int lyricMaxLen) {
        if (lyric == null) {
            return;
        }

        SubLineBean.setIsLyricRtl(mIsLyricRtl);
        for (LineBean line : lyric) {
            line.setLyricRtl(mIsLyricRtl);
            line.buildSubLines(lyricMaxLen);
        }
    }

    public static class WordBean {
        @SerializedName("start")
        public int start;
        @SerializedName("length")
        public int length;
        @SerializedName("text")
        public String text;
        @SerializedName("height")
        public int height;
    }

    /**
     * Splits once, turns every sub-line into a standalone LineBean that keeps its parent's chorus
     * and high flags, and replaces lyric with these lines. It then splits again so each new line
     * gets its own sub-lines. A line whose sub-lines stay null, such as one with an empty word
     * list, is dropped, and the new lines keep the default player 0.
     */
    public void buildMultiLineForPlay(int lyricMaxLen) {
        buildSubLines(lyricMaxLen);
        List<LineBean> lyricMultiLines = new ArrayList<>();
        for (LineBean line : lyric) {
            List<SubLineBean> subLines = line.getSubLines();
            if (subLines == null) {
                continue;
            }

            for (SubLineBean subLine : subLines) {
                LineBean lineBean = new LineBean();
                lineBean.start = subLine.start;
                lineBean.length = subLine.length;
                lineBean.words = new ArrayList<>();
                lineBean.words.addAll(subLine.words);
                lineBean.chorus = line.chorus;
                lineBean.high = line.high;
                lyricMultiLines.add(lineBean);
            }
        }

        // lyric is cleared and refilled in place, so it must be a mutable list; Gson's default
        // List implementation is one.
        lyric.clear();
        lyric.addAll(lyricMultiLines);
        buildSubLines(lyricMaxLen);
    }

    /**
     * Record mode keeps the original lines and only computes their sub-lines.
     */
    public void buildMultiLineForRecord(int lyricMaxLen) {
        buildSubLines(lyricMaxLen);
    }

    /**
     * Makes one bean per line from the line's player, start and end, except that the first bean's
     * start is fixed at 150 instead of the line start. A missing or empty lyric gives null.
     */
    public CollabSentenceBean[] getCollabSentenceBeans() {
        if (lyric == null) {
            return null;
        }
        int size = lyric.size();
        if (size <= 0) {
            return null;
        }
        CollabSentenceBean[] beans = new CollabSentenceBean[size];
        LineBean line = lyric.get(0);
        beans[0] = new CollabSentenceBean(line.getPlayer(), 150L, line.start + line.length);
        for (int i = 1; i < size; i++) {
            line = lyric.get(i);
            beans[i] = new CollabSentenceBean(line.getPlayer(), line.start, line.start + line.length);
        }

        return beans;
    }

    /**
     * With start 12000 at processTime 3000, 12000 >= 10000 and 9000 >= 5000, so it returns true;
     * at processTime 8000 the gap is 4000, so it returns false.
     */
    public boolean canSkipPrelude(long processTime) {
        return start >= DEFAULT_SKIP_PRELUDE_THRESHOLD && (start - processTime) >= DEFAULT_HIDE_SKIP_PRELUDE_THRESHOLD;
    }

    /**
     * A missing lyric or an out-of-range index gives player 0.
     */
    public int getPlayerByLine(int lineIdx) {
        if (lyric == null) {
            return 0;
        }

        if (lineIdx >= 0 && lineIdx < lyric.size()) {
            return lyric.get(lineIdx).getPlayer();
        }

        return 0;
    }

    /**
     * Counts the lines from the first time's line to the second time's line, both included;
     * indexes 2 and 5 give 4.
     */
    public int getLineCount(long lineStartTime, long lineEndTime) {
        int startIdx = getLineIndexByTime(lineStartTime);
        if (startIdx < 0) {
            startIdx = 0;
        }

        int endIdx = getLineIndexByTime(lineEndTime);
        if (endIdx >= lyric.size()) {
            endIdx = lyric.size() - 1;
        }

        return endIdx - startIdx + 1;
    }

    /**
     * Returns the last line whose start is strictly before processTime, or 0 if there is none. The
     * scan stops at the first later line. With starts 0, 5000 and 9000, time 5000 gives index 0
     * and time 5001 gives 1.
     */
    public int getLineIndexByTime(long processTime) {
        int idx = 0;
        for (int i = 0; i < lyric.size(); i++) {
            if ((lyric.get(i).start < processTime)) {
                idx = i + 1;
            } else {
                break;
            }
        }

        return Math.max(0, idx - 1);
    }

    /**
     * Gives the start of the line being played, or of the next line when the time falls before it
     * or in a gap, or of the last line once playback passes the end. lyric must not be empty. With
     * lines [0,3000) and [5000,8000), both time 4000 and time 9000 give 5000.
     */
    public long getLineStartTime(long processTime) {
        long startTime = lyric.get(lyric.size() - 1).start;
        int index = -1;
        for (LineBean line : lyric) {
            index++;
            long lineStart = line.start;
            long lineEnd = line.start + line.length;
            if (processTime < lineStart || ((processTime >= lineStart) && (processTime < lineEnd))) {
                startTime = lineStart;
                break;
            } else if (index < lyric.size() - 1) {
                long nextLineStart = lyric.get(index + 1).start;
                if (processTime < nextLineStart) {
                    startTime = nextLineStart;
                    break;
                }
            } else {
                startTime = lyric.get(index).start;
                break;
            }
        }
        return startTime;
    }

    /**
     * Built once from lyric and cached, so later changes such as buildMultiLineForPlay do not
     * refresh it. Each end time is the start plus the length.
     */
    public ArrayList<SMLyricSentBean> getSmLyricSentBeanList() {
        if (smLyricSentBeanList == null) {
            smLyricSentBeanList = new ArrayList<>();
            SMLyricSentBean line;
            for (LineBean lineBean : lyric) {
                line = new SMLyricSentBean();
                line.setStartTime(lineBean.start);
                line.setEndTime(lineBean.start + lineBean.length);

                List<SMLyricSentBean.SMLyricWordBean> words = new ArrayList<>();
                for (LyricInfo.WordBean wordBean : lineBean.words) {
                    SMLyricSentBean.SMLyricWordBean word = new SMLyricSentBean.SMLyricWordBean();
                    word.setStartTime(wordBean.start);
                    word.setEndTime(wordBean.start + wordBean.length);
                    words.add(word);
                }
                line.setLine(words);
                smLyricSentBeanList.add(line);
            }
        }
        return smLyricSentBeanList;
    }

    /**
     * Returns a new list, leaving lyric unchanged.
     */
    public List<LineBean> getPlayerLines(int player) {
        List<LineBean> lineBeanList = new ArrayList<>();
        for (LineBean line : lyric) {
            // player 3 marks lines sung by both players
            if (line.getPlayer() == player || line.getPlayer() == 3) {
                lineBeanList.add(line);
            }
        }

        return lineBeanList;
    }
}
