/*
 * A mutable pitch note holding start time, duration, cents, player number and note type;
 * SMMidi.getData sets only start time, duration and cents. endTime is not derived from start plus
 * duration, and it stays 0 unless setEndTime is called.
 */
package com.caldevio.sdk.bean;

public class SMSongNote {
    double cents;
    SMSong.CollectedType collectedType;
    /**
     * The 3.0 default holds only if setDuration is never called, and SMMidi.getData always
     * overrides it.
     */
    double duration = 3.0f;
    double endTime;
    int playerNumber;
    double startTime;
    /**
     * type defaults to NoteTypeDefault, while collectedType starts null.
     */
    SMSong.NoteType type = SMSong.NoteType.NoteTypeDefault;

    public double getCents() {
        return cents;
    }

    public SMSong.CollectedType getCollectedType() {
        return collectedType;
    }

    public double getDuration() {
        return duration;
    }

    public double getEndTime() {
        return endTime;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public double getStartTime() {
        return startTime;
    }

    public SMSong.NoteType getType() {
        return type;
    }

    public void setCents(double cents) {
        this.cents = cents;
    }

    public void setCollectedType(SMSong.CollectedType collectedType) {
        this.collectedType = collectedType;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setType(SMSong.NoteType type) {
        this.type = type;
    }
}
