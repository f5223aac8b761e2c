/*
 * Parcelable settings that travel to the crop screen in its intent: compression format and
 * quality, requested size and mode, output Uri and a no-output flag. The Parcel constructor must
 * read exactly what writeToParcel writes, in the same order.
 */
package com.caldevio.sdk.util.clipimg;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the crop screen does with the cropped picture: where and how it is saved. */
public class CropImageOptions implements Parcelable {
    public boolean noOutputImage;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * The quality is passed to Bitmap.compress; formats without loss ignore it.
     */
    public int outputCompressQuality = 90;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public RequestSizeOptions outputRequestSizeOptions = RequestSizeOptions.NONE;
    /** Uri.EMPTY: the crop screen saves to a temp file of its own. */
    public Uri outputUri = Uri.EMPTY;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        noOutputImage = in.readByte() != 0;
        // The format travels as its constant name and is looked up with valueOf, so it does not
        // depend on the order of CompressFormat's constants.
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        // The size mode travels as its ordinal, so reordering RequestSizeOptions' constants would
        // change what an existing parcel means.
        outputRequestSizeOptions = RequestSizeOptions.values()[in.readInt()];
        outputUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (noOutputImage ? 1 : 0));
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions.ordinal());
        dest.writeParcelable(outputUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
