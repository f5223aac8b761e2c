/*
 * Fixed record of one time span, start and end in milliseconds, tagged with an integer role; the
 * constructor takes role first, then start, then end.
 */
package com.caldevio.sdk.bean;

public class CollabSentenceBean {
    long startTimeMs;
    long endMs;
    int role;

    public CollabSentenceBean(int role, long start, long end) {
        this.role = role;
        this.startTimeMs = start;
        this.endMs = end;
    }

    public long getEndMs() {
        return endMs;
    }

    public int getRole() {
        return role;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }
}
