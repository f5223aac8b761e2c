/*
 * Describes one song as mapped by Gson through the SerializedName keys, and turns its resource
 * URLs into files in the app download directory. Names for versioned resources combine each
 * resource's version with the last URL segment. Resolved paths are cached in transient fields, and
 * the parsed lyric, MIDI notes and key changes are built lazily on first request. Gson skips
 * transient fields, so a JSON round trip keeps only server data, while cached paths, songId and
 * parsed contents must be rebuilt. The delete methods remove files but leave the cached paths as
 * they were.
 */
package com.caldevio.sdk.bean;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalbetec.audio.SMKeyChange;
import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.util.DownloadDirUtil;
import com.caldevio.sdk.util.FileUtils;
import com.caldevio.sdk.util.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetUserSongResponse {


    @SerializedName("correction_lyric_url")
    public String correctionLyricUrl;
    @SerializedName("correction_lyric_size")
    public long correctionLyricFileByteSize;
    @SerializedName("dict_bin_url")
    public String dictBinUrl;
    @SerializedName("dict_bin_size")
    public int dictBinFileByteSize;


    /**
     * One player index per lyric line; getLyricInfo applies it only when its length equals the
     * number of lyric lines.
     */
    @SerializedName("player_list")
    public List<Integer> playerList;
    @SerializedName("instrumental")
    public Instrumental instrumental;
    @SerializedName("is_denoise")
    // 降噪 1 启用 0 不启用
    private int isDenoise;
    // 是否开启失真测试工具   1 启用 0 不启用
    @SerializedName("distortion_debug_switch")
    private int isDistortionToolEnable;
    @SerializedName("category")
    private String category;
    @SerializedName("chorus_rule_id")
    public long chorusRuleId;
    /**
     * Transient and rebuilt by getSMKeyChanges from keyChanges; the same list instance is returned
     * on every call.
     */
    private transient ArrayList<SMKeyChange> smkeyChanges = new ArrayList<>();
    @SerializedName("key_changes")
    private List<KeyChangesArray> keyChanges;
    /**
     * Cached MIDI notes, filled once by getNotes.
     */
    private transient List<SMSongNote> notes;
    /**
     * Cached parsed lyric, filled once by getLyricInfo.
     */
    private transient LyricInfo lyricInfo;

    /**
     * Not part of the JSON; set by the caller through setSongId and read by getParams.
     */
    private transient String songId;


    @SerializedName("midi_info")
    private MidiInfo midiInfo;
    @SerializedName("guide_vocal")
    private MidiInfo guideVocal;


    @SerializedName("title")
    private String title;

    @SerializedName("artist")
    private String artist;
    @SerializedName("cover_image")
    private String coverImage;

    /** 歌词数据的真实url **/
    @SerializedName("lyric_url")
    private String lyricUrl;
    /** 歌词文件大小 **/
    @SerializedName("lyric_size")
    private long lyricSize;
    /** 外圈分数半径 **/
    @SerializedName("outer_score_radius")
    private long outerScoreRadius;

    @SerializedName("handicap")
    private Handicap handicap;
    /** 内圈分数半径 **/
    @SerializedName("inner_score_radius")
    private long innerScoreRadius;

    @SerializedName("is_premium")
    private boolean isPremium;

    @SerializedName("highest_score")
    private long highestScore;

    @SerializedName("highest_star_count")
    private long highestStarCount;

    @SerializedName("is_lyric_rtl")
    private boolean isLyricRtl;

    @SerializedName("thresholds")
    private Threshold thresholds;

    @SerializedName("recommend_bit_rate")
    private int recommendBitRate;
    /**
     * Cache for getLyricPath; stays null while the lyric file name is empty.
     */
    private transient String lyric_path;

    @SerializedName("is_dual_playable")
    private boolean isDualPlayable;

    @SerializedName("video_enabled")
    private boolean videoEnabled;

    public List<KeyChangesArray> getKeyChanges() {
        return keyChanges;
    }

    public static GetUserSongResponse fromJsonString(String jsonString) {
        return JsonUtils.fromJson2(jsonString, GetUserSongResponse.class);
    }

    /**
     * The literal comes first, so a null category yields false instead of throwing.
     */
    public boolean isFreeStyle(){
        return "free_style".equals(category);
    }

    public MidiInfo getMidi_info() {
        return midiInfo;
    }

    public MidiInfo getGuide_vocal() {
        return guideVocal;
    }


    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getCoverImage(){
        return coverImage;
    }

    public String getLyric_url() {
        return lyricUrl;
    }

    public long getLyric_size() {
        return lyricSize;
    }

    public boolean isIs_premium() {
        return isPremium;
    }

    public Instrumental getInstrumental() {
        return instrumental;
    }

    public int getRecommend_bit_rate() {
        return recommendBitRate;
    }

    /**
     * 失真工具是否可用
     * @return true 可用
     */
    public boolean isDistortionToolEnable() {
        // Only the exact value 1 enables the tool; 0 or any other number, such as 2, means
        // disabled.
        return isDistortionToolEnable == 1;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 重采样后的伴奏文件路径，当前返回空字符串
     */
    public String getInstrumentalResamplePath(Context context){
        return "";
    }
    /**
     * 重采样后的人声文件路径，当前返回空字符串
     */
    public String getVocalResamplePath(Context context){
        return "";
    }
    /**
     * 解密后伴奏文件路径，当前返回空字符串
     */
    public String getInstrumentalDecodePath(Context context){
        return "";
    }
    /**
     * 解密后人声文件路径，当前返回空字符串
     */
    public String getVocalDecodePath(Context context){
        return "";
    }
    /**
     * 获得伴奏文件名称
     * @return 文件名称，不含路径
     */
    public String getInstrumental_FileName(){
        // Example: an instrumental with version 3 whose URL ends in the segment track.mp3 gives
        // 3_track.mp3. The result is null when there is no instrumental, the last segment is empty
        // or the text null, or the version is 0 or negative. The guide vocal and MIDI names follow
        // the same rule.
        String instrumentalFileName = null;
        if (instrumental != null) {
            String url = instrumental.getUrl();
            Uri uri = Uri.parse(url);
            String lastSegment = uri.getLastPathSegment();
            long version = instrumental.getVersion();
            // The null-text check catches a URL whose last segment is literally null, which would
            // otherwise produce a name like 3_null.
            if (!TextUtils.isEmpty(lastSegment) && !TextUtils.equals(lastSegment, "null") && version > 0) {
                instrumentalFileName = version + "_" + lastSegment;
            }
        }
        return instrumentalFileName;
    }
    /**
     * 获得人声文件名称
     * @return 文件名称，不含路径
     */
    public String getGuide_vocal_FileName(){
        String vocalFileName = null;
        if (guideVocal != null) {
            String url = guideVocal.getUrl();
            Uri uri = Uri.parse(url);
            String lastSegment = uri.getLastPathSegment();
            long version = guideVocal.getVersion();
            if (!TextUtils.isEmpty(lastSegment) && !TextUtils.equals(lastSegment, "null") && version > 0) {
                vocalFileName = version + "_" + lastSegment;
            }
        }
        return vocalFileName;
    }

    /** 歌词文件名，当前返回空字符串 **/
    public String getLyrics_FileName(){
        return "";
    }

    public String getMidi_FileName() {
        String midiFileName = null;
        if (midiInfo != null) {
            String url = midiInfo.getUrl();
            Uri uri = Uri.parse(url);
            String lastSegment = uri.getLastPathSegment();
            long version = midiInfo.getVersion();
            if (!TextUtils.isEmpty(lastSegment) && !TextUtils.equals(lastSegment, "null") && version > 0) {
                midiFileName = version + "_" + lastSegment;
            }
        }
        return midiFileName;
    }

    /**
     * Unlike the versioned names, the last URL segment is used as is, so two URLs ending in the
     * same segment map to one file name.
     */
    public String getCorrectionLyricFileName() {
        String lyricFileName = null;
        if (!TextUtils.isEmpty(correctionLyricUrl)) {
            Uri uri = Uri.parse(correctionLyricUrl);
            String lastSegment = uri.getLastPathSegment();

            if (!TextUtils.isEmpty(lastSegment)) {
                lyricFileName = lastSegment;
            }
        }
        return lyricFileName;
    }

    /**
     * Same rule as getCorrectionLyricFileName: the bare last segment of dictBinUrl, or null when
     * the URL or its last segment is empty.
     */
    public String getDictBinFileName() {
        String dictFileName = null;
        if (!TextUtils.isEmpty(dictBinUrl)) {
            Uri uri = Uri.parse(dictBinUrl);
            String lastSegment = uri.getLastPathSegment();

            if (!TextUtils.isEmpty(lastSegment)) {
                dictFileName = lastSegment;
            }
        }
        return dictFileName;
    }

    public String toJsonString() {
        return JsonUtils.toJson(this);
    }

    /**
     * Creates the download directory when it is missing, so every path getter below touches the
     * file system even when it returns null.
     */
    private File getDownloadFileDir(Context context) {
        File downloadFileDir = new File(DownloadDirUtil.getDownloadPath(context.getApplicationContext()));
        if (!downloadFileDir.exists()){
            FileUtils.ensureDirExists(downloadFileDir);
        }
        return downloadFileDir;
    }

    /**
     * 下载目录中由url生成的文件路径，url末尾的 ".data" 会被去掉
     */
    private String getOtherFilePath(Context context, String url, String suffix) {
        File downloadFileDir = getDownloadFileDir(context);
        if (!TextUtils.isEmpty(url)) {
            // String.replace removes every .data occurrence in the URL, not just the trailing one;
            // for example a/b.data/c.data becomes a/b/c before FileUtils.toFileName turns it into
            // a name and the suffix is appended.
            String fileName = FileUtils.toFileName(url.endsWith(".data") ? url.replace(".data", "") : url) + suffix;
            Logger.log("getOtherFilePath: " + fileName);
            return new File(downloadFileDir, fileName).getAbsolutePath();
        }
        // Returns null for an empty or null url, after the directory has already been ensured.
        return null;
    }

    /**
     * 删除已解密的伴奏合成文件
     */
    public void deleteDecryptFile(Context context, String decryptFileName) {
        // Any exception is caught and printed, and the result of File.delete is ignored, so
        // callers learn nothing of the outcome.
        try {
            String path = DownloadDirUtil.getDownloadPath(context);
            if (!TextUtils.isEmpty(decryptFileName)) {
                File file = new File(path, decryptFileName);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除已下载的伴奏文件
     */
    public void deleteInstrumentalFile(Context context) {
        // Recomputes the versioned file name instead of using the cached instrumentalPath, so the
        // file can be deleted before getInstrumentalPath is ever called; the cached path remains
        // set afterwards.
        try {
            String instrumentalFileName = getInstrumental_FileName();
            String path = DownloadDirUtil.getDownloadPath(context);
            if (!TextUtils.isEmpty(instrumentalFileName)) {
                File file = new File(path, instrumentalFileName);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除已下载的歌词文件
     */
    public void deleteLyricFile(Context context) {
        try {
            String lyricFileName = getLyrics_FileName();
            String path = DownloadDirUtil.getDownloadPath(context);
            if (!TextUtils.isEmpty(lyricFileName)) {
                File file = new File(path, lyricFileName);
                if (file.exists()) {
                    file.delete();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除已下载的人声文件
     */
    public void deleteVocalFile(Context context) {
        try {
            String vocalFileName = getGuide_vocal_FileName();
            String path = DownloadDirUtil.getDownloadPath(context);
            if (!TextUtils.isEmpty(vocalFileName)) {
                File file = new File(path, vocalFileName);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Computed once and cached; a null result, when there is no valid guide vocal name, is not
     * cached, so later calls try again until resetVocalPath clears the cache.
     */
    public String getVocalPath(Context context) {
        if (vocalPath == null) {
            final File downloadFileDir = getDownloadFileDir(context);
            final String guideVocalFileName = getGuide_vocal_FileName();
            if (!TextUtils.isEmpty(guideVocalFileName)) {
                vocalPath = new File(downloadFileDir, guideVocalFileName).getAbsolutePath();
            }
        }
        return vocalPath;
    }

    private transient String vocalPath;

    /**
     * 获取解密后的人声文件路径
     */
    private transient String decodedVocalPath;


    /**
     * 已解密的伴奏合成文件
     */
    private transient String decodedInstrumentalPath;

    /**
     * 获得重采样后的伴奏合成文件路径
     */
    private transient String resampledInstrumentalPath;

    /**
     * 获得重采样后的人声文件路径
     */
    private transient String resampledVocalPath;

    /**
     * 清空人声
     */
    public void resetVocalPath() {
        // Also drops guideVocal itself, so afterwards getGuide_vocal_FileName returns null and
        // getVocalPath stays null for this instance.
        vocalPath = null;
        decodedVocalPath = null;
        resampledVocalPath = null;
        guideVocal = null;
    }

    /**
     * The decoded and resampled paths are plain holders filled by callers; nothing here derives
     * them from the file names.
     */
    public String getDecodedVocalPath() {
        return decodedVocalPath;
    }

    public void setDecodedVocalPath(String decodedVocalPath) {
        this.decodedVocalPath = decodedVocalPath;
    }

    public String getDecodedInstrumentalPath() {
        return decodedInstrumentalPath;
    }

    public void setDecodedInstrumentalPath(String decodedInstrumentalPath) {
        this.decodedInstrumentalPath = decodedInstrumentalPath;
    }

    public String getResampledInstrumentalPath() {
        return resampledInstrumentalPath;
    }

    public void setResampledInstrumentalPath(String resampledInstrumentalPath) {
        this.resampledInstrumentalPath = resampledInstrumentalPath;
    }

    public String getResampledVocalPath() {
        return resampledVocalPath;
    }

    public void setResampledVocalPath(String resampledVocalPath) {
        this.resampledVocalPath = resampledVocalPath;
    }

    private transient String instrumentalPath;

    /**
     * Same caching as getVocalPath, but no method here clears instrumentalPath, so once set it
     * stays for the life of the object.
     */
    public String getInstrumentalPath(Context context) {
        if (instrumentalPath == null) {
            final File downloadFileDir = getDownloadFileDir(context);
            if (!TextUtils.isEmpty(getInstrumental_FileName())) {
                instrumentalPath = new File(downloadFileDir, getInstrumental_FileName()).getAbsolutePath();
            }
        }
        return instrumentalPath;
    }

    private transient String midiPath;

    /**
     * Cached like the other paths; returns null while getMidi_FileName yields no name.
     */
    public String getMidiPath(Context context) {
        if (midiPath == null) {
            final File downloadFileDir = getDownloadFileDir(context);
            final String midiFileName = getMidi_FileName();
            if (!TextUtils.isEmpty(midiFileName)) {
                midiPath = new File(downloadFileDir, midiFileName).getAbsolutePath();
            }
        }
        return midiPath;
    }

    /**
     * 获取已下载的歌词文件
     */
    public String getLyricPath(Context context) {
        if (lyric_path == null) {
            final File downloadFileDir = getDownloadFileDir(context);

            final String lyricFileName = getLyrics_FileName();
            if (!TextUtils.isEmpty(lyricFileName)) {
                lyric_path = new File(downloadFileDir, lyricFileName).getAbsolutePath();
            }
        }
        return lyric_path;
    }

    /**
     * 获得歌词解析信息
     */
    public LyricInfo getLyricInfo(Context context) {
        return getLyricInfo(false, context);
    }

    /**
     * 获得歌词解析信息
     *
     * @param needToken 未使用
     */
    public LyricInfo getLyricInfo(boolean needToken, Context context) {
        // Parses only while nothing is cached; a null parse result leaves the field null, so the
        // next call parses again.
        if (this.lyricInfo == null) {
            File downloadFileDir = getDownloadFileDir(context);
            if (!TextUtils.isEmpty(getLyrics_FileName())) {
                String lyricfile = new File(downloadFileDir, getLyrics_FileName()).getAbsolutePath();
                this.lyricInfo = LyricInfo.fromFile(lyricfile);
                if (lyricInfo != null) {
                    this.lyricInfo.localPath = lyricfile;
                }
            }

            // Runs only right after a successful parse, so the URL, text direction and players are
            // copied once per parsed object.
            if (this.lyricInfo != null) {
                this.lyricInfo.lyricUrl = lyricUrl;
                this.lyricInfo.mIsLyricRtl = isLyricRtl();
                List<LyricInfo.LineBean> lyric = this.lyricInfo.lyric;
                // Players are assigned by index only when both lists exist and have equal length;
                // with 4 lines and 4 entries line i gets playerList.get(i), while 4 lines and 3
                // entries leave every line unchanged.
                if (lyric != null && playerList != null && lyric.size() == playerList.size()) {
                    int size = this.lyricInfo.lyric.size();
                    for (int i = 0; i < size; i++) {
                        this.lyricInfo.lyric.get(i).setPlayer(playerList.get(i));
                    }
                }
            }
        }
        return this.lyricInfo;
    }

    /**
     * 获得midi解析信息
     */
    public List<SMSongNote> getNotes(Context context) {
        // Parsed from the MIDI file once; if the file name is empty or SMMidi.fromFile returns
        // null, notes stay null and the next call tries again.
        if (notes == null) {
            File downloadFileDir = getDownloadFileDir(context);

            if (!TextUtils.isEmpty(getMidi_FileName())) {
                String midiFile = new File(downloadFileDir, getMidi_FileName()).getAbsolutePath();
                SMMidi sdMidi = SMMidi.fromFile(midiFile);
                if (sdMidi != null) {
                    notes = sdMidi.getData();
                }
            }
        }
        return notes;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    /**
     * When keyChanges exists, the shared list is cleared, refilled with each time cast to float,
     * and sorted by SMKeyChange's natural ordering, so a list returned earlier changes too. When
     * keyChanges is null, the previous contents are returned unchanged.
     */
    public ArrayList<SMKeyChange> getSMKeyChanges() {
        if (getKeyChanges() != null) {
            smkeyChanges.clear();
            for (KeyChangesArray array : getKeyChanges()) {
                smkeyChanges.add(new SMKeyChange(array.getKey(), array.getScale(), (float) array.getTime()));
            }
            Collections.sort(smkeyChanges);
        }
        return smkeyChanges;
    }

    /**
     * Builds a one-entry map with the key song_id, or returns null when songId is null or empty.
     */
    private Map getParams() {
        if (!TextUtils.isEmpty(songId)) {
            Map<String, String> map = new HashMap<>();
            map.put("song_id", songId);
            return map;
        }
        return null;
    }

    public boolean isLyricRtl() {
        return isLyricRtl;
    }

    /**
     * 是否启用降噪
     */
    public boolean isNoiseReductionEnable() {
        // As with the distortion flag, only the value 1 enables noise reduction.
        return isDenoise == 1;
    }

}
