/*
 * Plain Serializable data for one lyric line: its start and end time and the words in it, each
 * word with its own start and end time. Getters and setters read and write the fields directly
 * with no checks, so the word list stays null until setLine is called.
 */
package com.lorrenia.starmaker.audio;

import java.io.Serializable;
import java.util.List;

public class SMLyricSentBean implements Serializable {

    private int startTime;
    private int endTime;
    /**
     * word array in line
     */
    private List<SMLyricWordBean> line;

    public int getStartTime() { return startTime; }

    public int getEndTime() { return endTime; }

    /**
     * Returns the stored list itself, so changes made to it change this line.
     */
    public List<SMLyricWordBean> getLine() {
        return line;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLine(List<SMLyricWordBean> line) {
        this.line = line;
    }

    @Override
    public String toString() {
        return "SMLyricSentBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", line=" + line +
                '}';
    }

    /**
     * Declared static, so a word can be created and serialized without an enclosing line.
     */
    public static class SMLyricWordBean implements Serializable {
        private int startTime;
        private int endTime;

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            return "SMLyricWordBean{" +
                    "startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }
    }
}
