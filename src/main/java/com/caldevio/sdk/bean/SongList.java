/*
 * Wraps a response whose song_list Gson fills with Song items, and offers two static converters
 * that build a Song by copying fields one at a time, either from a SongBean or from a SearchSong.
 * Song extends SongBean with a cache flag, a state code and a size string, none of which have a
 * JSON annotation.
 */
package com.caldevio.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SongList extends BaseResponseBean {

    @SerializedName("song_list")
    public List<Song> song_list;

    @Override
    public String toString() {
        // Each element prints through the toString it inherits from SongBean.
        return "MySongs{" +
                "song_list=" + song_list +
                '}';
    }

    public static class Song extends SongBean {
        /**
         * These three fields are not written by the inherited writeToParcel, so they do not
         * survive a Parcel round trip.
         */
        public boolean mHaveCache = false;
        public int songState = 0;
        public String mInstrumentalSize;
    }

    /**
     * Copies the fields from id through recommend_reason. artistId, rInfo, the correction URLs,
     * isLimitFree, isUnlockVipSongPlayad, showScore, page and position keep their defaults, so
     * isSupoortCorrectAudio on the result returns false. A null bean throws a NullPointerException
     * on the first read.
     */
    public static Song readFromSongBean(SongBean bean) {
        Song song = new Song();
        song.id = bean.id;
        song.artist = bean.artist;
        song.title = bean.title;
        song.total_time = bean.total_time;
        song.token_price = bean.token_price;
        song.is_vip = bean.is_vip;
        song.cover_image = bean.cover_image;
        song.sing_count = bean.sing_count;
        song.lyric_url = bean.lyric_url;
        song.instrumental = bean.instrumental;
        song.instrumental_low = bean.instrumental_low;
        song.instrumental_filesize = bean.instrumental_filesize;
        song.song_key = bean.song_key;
        song.description = bean.description;
        song.hookStart = bean.hookStart;
        song.hookEnd = bean.hookEnd;
        song.copyright = bean.copyright;
        song.song_quality = bean.song_quality;
        song.hd = bean.hd;
        song.chorus_enabled = bean.chorus_enabled;
        song.sing_start_time = bean.sing_start_time;
        song.duration = bean.duration;
        // Copying status overwrites the Integer.MIN_VALUE default, so a source with no status
        // passes that marker on.
        song.status = bean.status;
        song.crc32 = bean.crc32;
        song.crc32_low = bean.crc32_low;
        song.recommend_reason = bean.recommend_reason;
        return song;
    }

    /**
     * Mirrors readFromSongBean line for line; a field added to one converter should be added to
     * the other.
     */
    public static Song readFromSearchSong(SearchSong bean) {
        Song song = new Song();
        song.id = bean.id;
        song.artist = bean.artist;
        song.title = bean.title;
        song.total_time = bean.total_time;
        song.token_price = bean.token_price;
        song.is_vip = bean.is_vip;
        song.cover_image = bean.cover_image;
        song.sing_count = bean.sing_count;
        song.lyric_url = bean.lyric_url;
        song.instrumental = bean.instrumental;
        song.instrumental_low = bean.instrumental_low;
        song.instrumental_filesize = bean.instrumental_filesize;
        song.song_key = bean.song_key;
        song.description = bean.description;
        song.hookStart = bean.hookStart;
        song.hookEnd = bean.hookEnd;
        song.copyright = bean.copyright;
        song.song_quality = bean.song_quality;
        song.hd = bean.hd;
        song.chorus_enabled = bean.chorus_enabled;
        song.sing_start_time = bean.sing_start_time;
        song.duration = bean.duration;
        song.status = bean.status;
        song.crc32 = bean.crc32;
        song.crc32_low = bean.crc32_low;
        song.recommend_reason = bean.recommend_reason;
        return song;
    }

}
