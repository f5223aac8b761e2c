/*
 * Models one lyric sentence with a start and an end time and a list of per-word timings, each word
 * a nested SMLyricWordBean with its own start and end. The plain getters and setters let a
 * serializer fill the fields. Both classes are Serializable, so a sentence and its word list can
 * be written as one object graph.
 */
package com.jalbetec.audio;

import java.io.Serializable;
import java.util.List;

public class SMLyricSentBean implements Serializable {
    /**
     * endTime : 1986
     * line : [{"endTime":79,"startTime":21},{"endTime":101,"startTime":79},{"endTime":122,"startTime":101},{"endTime":151,"startTime":122},{"endTime":182,"startTime":151},{"endTime":225,"startTime":182},{"endTime":277,"startTime":225},{"endTime":322,"startTime":277},{"endTime":347,"startTime":322},{"endTime":367,"startTime":347},{"endTime":386,"startTime":367},{"endTime":418,"startTime":386},{"endTime":448,"startTime":418},{"endTime":517,"startTime":448},{"endTime":586,"startTime":517},{"endTime":625,"startTime":586},{"endTime":665,"startTime":625},{"endTime":716,"startTime":665},{"endTime":766,"startTime":716},{"endTime":832,"startTime":766}]
     * startTime : 0
     */


    private int endTime;
    private int startTime;
    /**
     * Null until setLine is called or a deserializer fills it; getLine returns this same list
     * object, so changes to it show here.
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

    @Override
    public String toString() {
        // The word list is printed through List.toString, which calls each word's own toString.
        return "SMLyricSentBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", line=" + line +
                '}';
    }

    /**
     * Static, so word objects exist without a sentence instance; it must stay Serializable because
     * a sentence serializes its whole word list.
     */
    public static class SMLyricWordBean implements Serializable{
        /**
         * endTime : 79
         * startTime : 21
         */

        private int endTime;
        private int startTime;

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
}
