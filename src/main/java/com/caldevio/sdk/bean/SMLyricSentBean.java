/*
 * Holds the timing of one lyric sentence and of each word inside it, as plain Serializable objects
 * with getters and setters. Nothing here checks that start comes before end or that word times
 * fall inside the sentence span. toString prints the word list through each word's own toString.
 */
package com.caldevio.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class SMLyricSentBean implements Serializable {

    private int startTime;
    private int endTime;

    /**
     * Word list for this sentence; it stays null until setLine is called, and toString then prints
     * "null".
     */
    private List<SMLyricWordBean> line;

    public int getEndTime() {
        return endTime;
    }

    public List<SMLyricWordBean> getLine() {
        return line;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLine(List<SMLyricWordBean> line) {
        this.line = line;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Being static, a word can be created and serialized without an enclosing sentence instance.
     */
    public static class SMLyricWordBean implements Serializable {

        private int startTime;
        private int endTime;

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        @Override
        public String toString() {
            return "SMLyricWordBean{" +
                    "startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "SMLyricSentBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", line=" + line +
                '}';
    }
}
