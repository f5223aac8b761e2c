/*
 * Mutable state for one recording session: output files under an album directory, source and
 * processed instrumental and guide paths, record and voice states, type strings, a hook time
 * range, scoring figures and player URLs. The file fields stay null until an init overload runs;
 * the eight-argument init calls the four-argument one, which calls the two-argument one that
 * creates the directory and files. Type questions pass the stored strings to StreamTypes, and the
 * chorus and mode checks combine those answers.
 */
package com.jalbetec.controller;

import android.text.TextUtils;

import com.jalbetec.audio.SMRecordParams;
import com.jalbetec.audio.basic.MSAudioEffects;
import com.jalbetec.util.StreamTypes;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class SMRecordEntry implements Serializable {
    public static final String TAG = SMRecordEntry.class.getSimpleName();

    /**
     * Holds the record parameters for the session; nothing in this class sets or reads it.
     */
    public SMRecordParams mRecordParams;

    /**
     * Set by the four-argument init, including when reached through the eight-argument one.
     */
    public boolean needDecrypt;
    public File curAudioFile;

    public File curVideoFile;
    /**
     * Built from fileBPath in the two-argument init; the eight-argument init passes the source
     * instrumental path here.
     */
    public File curFileB;

    /**
     * -1 until set; isRunning treats 1 and 2 as running, and the two-argument init resets this to
     * -1.
     */
    private int mRecordState = -1;
    /**
     * -1 until set; isRecordingVoice treats 1 and 2 as recording, and no init resets it.
     */
    private int mRecordVoiceState = -1;
    /**
     * Both type strings start as "audio" and are classified only through StreamTypes.
     */
    private String mRecordType = "audio";
    private String mMediaType = "audio";
    public File recordDir;

    private int mRecordOrientation;//录制时的方向
    private String collaboratorUserName;

    private long starTime = 0;
    private String cameraResolution;

    private int player = 0;
    MSAudioEffects effectType = MSAudioEffects.NONE;
    HashMap<Integer, Integer> volumeMap = new HashMap<>();

    private boolean isNeedScore = false;


    /**
     * Replaced only when init gets a non-empty path, so otherwise it keeps any earlier value.
     */
    public File curFileC;

    public String instrumentalPath;
    public String decodedInstrumentalPath;
    public String resampledInstrumentalPath;
    public String decodedGuidePath;
    public String resampledGuidePath;
    public boolean fastPublishEnable;
    public boolean assembleMixEnable;
    private int score;
    private int grade;
    private int lyricSentences; // 歌词总句数
    private int userSentences; // 用户唱的句数

    long latency;
    long hardwareLatency;
    public long start; // hook 开始时间
    public long end; // hook 结束时间
    private String playerAUrl;
    private String playerBUrl;

    public String getCameraResolution() {
        return cameraResolution;
    }

    public String getCollaboratorUserName() {
        return collaboratorUserName;
    }

    public int getGrade() {
        return grade;
    }

    /**
     * Raw difference between end and start; for example, start 30000 and end 45000 give 15000.
     */
    public long getHookDuration() {
        return end - start;
    }

    public long getHookDurationSeconds() {
        // Integer division truncates; for example, start 1000 and end 16500 give 15.
        return (end - start) / 1000;
    }

    public long getHookEnd() {
        return end;
    }

    public long getHookStart() {
        return start;
    }

    public int getLyricSentences() {
        return lyricSentences;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public int getPlayer() {
        return player;
    }

    public String getPlayerAUrl() {
        return playerAUrl;
    }

    public String getPlayerBUrl() {
        return playerBUrl;
    }

    public int getRecordOrientation() {
        return mRecordOrientation;
    }

    public int getRecordState() {
        return mRecordState;
    }

    public String getRecordType() {
        return mRecordType;
    }

    public int getRecordVoiceState() {
        return mRecordVoiceState;
    }

    public int getScore() {
        return score;
    }

    public long getStarTime() {
        return starTime;
    }

    public int getUserSentences() {
        return userSentences;
    }

    /**
     * Builds the files first, then sets needDecrypt; a null or empty fileCPath leaves curFileC
     * unchanged.
     */
    public void init(String albumDir, String fileBPath, boolean needDecrypt, String fileCPath) {
        init(albumDir, fileBPath);
        this.needDecrypt = needDecrypt;
        if (!TextUtils.isEmpty(fileCPath)) {
            curFileC = new File(fileCPath);
        }
    }

    public void init(String albumDir, boolean needDecrypt, String srcInstrumentalPath,
                     String decodedPath, String resampledPath, String fileCPath, String guideDecodePath, String guideResamplePath) {
        // the source instrumental file doubles as file B
        init(albumDir, srcInstrumentalPath, needDecrypt, fileCPath);
        // These paths are stored as given, without checking that they exist.
        instrumentalPath = srcInstrumentalPath;
        decodedInstrumentalPath = decodedPath;
        resampledInstrumentalPath = resampledPath;
        decodedGuidePath = guideDecodePath;
        resampledGuidePath = guideResamplePath;
    }

    public boolean isAudioCollabInviteMediaType() {
        return StreamTypes.isAudioCollabInvite(mMediaType);
    }

    public boolean isAudioCollabJoinMediaType() {
        return StreamTypes.isAudioCollabJoin(mMediaType);
    }

    public boolean isAudioRecordType() {
        return StreamTypes.isAudioType(mRecordType);
    }

    public boolean isChorus() {
        // True for audio or video collaboration in either role; isChorusInvite and isChorusJoin
        // below split this by invite or join.
        return isAudioCollabInviteMediaType() || isAudioCollabJoinMediaType() || isVideoCollabInviteMediaType() || isVideoCollabJoinMediaType();
    }

    public boolean isChorusInvite() {
        return isAudioCollabInviteMediaType() || isVideoCollabInviteMediaType();
    }

    public boolean isChorusJoin() {
        return isAudioCollabJoinMediaType() || isVideoCollabJoinMediaType();
    }

    /**
     * Solo audio or solo video only; a hook media type does not count unless StreamTypes also
     * classifies it as one of these.
     */
    public boolean isFullMode() {
        return isSoloAudioMediaType() || isSoloVideoMediaType();
    }

    public boolean isHookEnabled() {
        // Both ends must be non-zero, so a hook that starts at 0 counts as disabled.
        return start != 0 && end != 0;
    }

    public boolean isNeedScore() {
        return isNeedScore;
    }

    public boolean isRecordingVoice() {
        // Only states 1 and 2 count; for example, -1 or 3 return false.
        return mRecordVoiceState == 1 || mRecordVoiceState == 2;
    }

    public boolean isRunning() {
        return mRecordState == 1 || mRecordState == 2;
    }

    public boolean isSoloAudioMediaType() {
        return StreamTypes.isAudioKind(mMediaType);
    }

    public boolean isSoloHookMediaType() {
        return StreamTypes.isHook(mMediaType);
    }

    public boolean isSoloVideoMediaType() {
        return StreamTypes.isVideoNative(mMediaType);
    }

    public boolean isVideoCollabInviteMediaType() {
        return StreamTypes.isVideoCollabInvite(mMediaType);
    }

    public boolean isVideoCollabJoinMediaType() {
        return StreamTypes.isVideoCollabJoin(mMediaType);
    }

    public boolean isVideoCollabMediaType() {
        return isVideoCollabInviteMediaType() || isVideoCollabJoinMediaType();
    }

    public boolean isVideoRecordType() {
        return StreamTypes.isVideoType(mRecordType);
    }

    public void setCameraResolution(String resolution) {
        cameraResolution = resolution;
    }

    public void setCollaboratorUserName(String userName) {
        collaboratorUserName = userName;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHookTime(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public void setLyricSentences(int sentences) {
        lyricSentences = sentences;
    }

    public void setMediaType(String type) {
        mMediaType = type;
    }

    public void setNeedScore(boolean needScore) {
        isNeedScore = needScore;
    }

    public void setPlayer(int playerNo) {
        player = playerNo;
    }

    public void setPlayerAUrl(String url) {
        playerAUrl = url;
    }

    public void setPlayerBUrl(String url) {
        playerBUrl = url;
    }

    public void setRecordOrientation(int orientation) {
        mRecordOrientation = orientation;
    }

    public void setRecordState(int recordState) {
        mRecordState = recordState;
    }

    public void setRecordType(String type) {
        mRecordType = type;
    }

    public void setRecordVoiceState(int recordState) {
        mRecordVoiceState = recordState;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Package-private, unlike the other setters.
     */
    void setStarTime(long time) {
        starTime = time;
    }

    public void setUserSentences(int sentences) {
        this.userSentences = sentences;
    }

    /**
     * Creates the album directory tree if it is missing. The output names are fixed, so another
     * init with the same directory points at the same two files; a null fileBPath or albumDir
     * makes the File constructor throw.
     */
    public void init(String albumDir, String fileBPath) {
        curFileB = new File(fileBPath);
        recordDir = new File(albumDir);
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        curAudioFile = new File(albumDir, "audio_voice_as.wav");
        curVideoFile = new File(albumDir, "video.mp4");
        // Only the record state is reset; the voice state keeps its value.
        mRecordState = -1;
    }
}
