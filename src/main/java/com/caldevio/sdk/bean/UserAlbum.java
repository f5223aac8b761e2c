/*
 * Models an album response: one video given as two URLs, a total count and a photo list.
 * getMovieUrl picks a video URL from which ones are present, the Android version and the screen
 * width. hasPhotos and movieCount report whether there is anything to show. UserAlbumPhoto is
 * identified either by its server photoId or by a local rowId, and its local-only fields are not
 * part of the parcel.
 */
package com.caldevio.sdk.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.caldevio.sdk.util.DisplayUtils;
import com.caldevio.sdk.util.StringUtils;

import java.util.List;

public class UserAlbum extends BaseResponseBean{

    @SerializedName("movie")
    public String movie;
    @SerializedName("movie_small")
    public String movieSmall;
    @SerializedName("total")
    public int totalNum;
    /**
     * Gson accepts either the "photos" key or the "photo_list" key for this list.
     */
    @SerializedName(value = "photos", alternate = {"photo_list", })
    public List<UserAlbumPhoto> photos;

    public static class UserAlbumPhoto implements Parcelable {
        /**
         * -1 marks a photo that has no server id.
         */
        @SerializedName("photo_id")
        public long photoId = -1;
        @SerializedName("cloud_url")
        public String cloudUrl;
        @SerializedName("recording_id")
        public String recordingId;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("album_id")
        public String albumId;
        /**
         * rowId, uploaded and localPath are not parceled. After a round trip they are -1, true and
         * null again.
         */
        public long rowId = -1;
        public boolean uploaded = true;
        public String localPath;

        @Override
        public boolean equals(Object obj) {
            // For null or a non-photo object this falls back to Object.equals, which compares
            // identity.
            if (obj == null || !(obj instanceof UserAlbumPhoto)) {
                return super.equals(obj);
            }
            UserAlbumPhoto o = (UserAlbumPhoto) obj;
            // photoId decides when both sides have one: 7 and 7 are equal whatever their rowIds.
            // If either photoId is -1, rowIds decide: ids (-1, row 3) and (12, row 3) are equal.
            // If either rowId is also -1, the result is false.
            if (photoId == -1 || o.photoId == -1) {
                if (rowId == -1 || o.rowId == -1) {
                    return false;
                } else {
                    return o.rowId == rowId;
                }
            } else {
                return o.photoId == photoId;
            }
        }

        /**
         * Returns a constant, because equals may match on either photoId or rowId, so no single
         * id gives equal objects the same hash.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.photoId);
            dest.writeString(this.cloudUrl);
            dest.writeString(this.recordingId);
            dest.writeString(this.userId);
            dest.writeString(this.albumId);
        }

        public UserAlbumPhoto() {
        }

        protected UserAlbumPhoto(Parcel in) {
            this.photoId = in.readLong();
            this.cloudUrl = in.readString();
            this.recordingId = in.readString();
            this.userId = in.readString();
            this.albumId = in.readString();
        }

        public static final Creator<UserAlbumPhoto> CREATOR = new Creator<UserAlbumPhoto>() {
            @Override
            public UserAlbumPhoto createFromParcel(Parcel source) {
                return new UserAlbumPhoto(source);
            }

            @Override
            public UserAlbumPhoto[] newArray(int size) {
                return new UserAlbumPhoto[size];
            }
        };
    }

    /**
     * 获取高清视频
     */
    public String getMovieUrl() {
        // If either URL is blank, return movieSmall when it is set, otherwise movie. For example,
        // movie "a" with movieSmall "" gives "a", and two blank URLs give movie as it is.
        if (StringUtils.isBlank(movie) || StringUtils.isBlank(movieSmall)) {
            if (StringUtils.isBlank(movieSmall)) {
                return movie;
            } else {
                return movieSmall;
            }
        }

        // Below Android N (API 24) the small video is always chosen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return movieSmall;
        }

        // Uses the width that DisplayUtils.getScreenWidth reports: 720 or less gives movieSmall,
        // and 1080 gives movie.
        if (DisplayUtils.getScreenWidth() <= 720) {
            return movieSmall;
        } else {
            return movie;
        }
    }

    public boolean hasPhotos() {
        // True for a non-empty list or for a video. A null photo list with a movie URL still gives
        // true.
        return (photos != null && photos.size() > 0) || movieCount() > 0;
    }


    public int movieCount() {
        // At most 1: both URLs together count as one video.
        return (StringUtils.isBlank(movie) && StringUtils.isBlank(movieSmall)) ? 0 : 1;
    }

}
