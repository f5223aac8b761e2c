/*
 * Entry point for the crop screen. ActivityBuilder packs a source Uri and CropImageOptions into an
 * intent under fixed extra keys, and start launches it from a fragment. getActivityResult unpacks
 * the ActivityResult stored under CROP_IMAGE_EXTRA_RESULT, so whatever sends the result must use
 * that key.
 */
package com.caldevio.sdk.util.clipimg;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * Starts the crop screen for a picture and reads its answer. The answer comes back to the
 * fragment's onActivityResult under request code 203.
 */
public final class CropImage {
    /**
     * Compare the requestCode in onActivityResult against this value before calling
     * getActivityResult.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /** The crop screen's answer in a result intent; null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        // Also gives null when the intent lacks the extra.
        return data == null ? null : (ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
    }

    public static final class ActivityBuilder {
        private final Uri source;
        /**
         * Defaults hold unless a setter changes them: JPEG at quality 90, no resizing, output to
         * Uri.EMPTY.
         */
        private final CropImageOptions options = new CropImageOptions();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** The crop frame is always square, which is the only ratio asked for. */
        public ActivityBuilder setAspectRatio(int x, int y) {
            // Ignores both arguments and only returns the builder for chaining.
            return this;
        }

        /** The saved picture is scaled down to fit inside width x height. */
        public ActivityBuilder setOutputSize(int width, int height) {
            // Also selects RESIZE_INSIDE, which is what makes CropAsyncTask scale. A zero or
            // negative size turns that scaling off there.
            options.outputRequestWidth = width;
            options.outputRequestHeight = height;
            options.outputRequestSizeOptions = RequestSizeOptions.RESIZE_INSIDE;
            return this;
        }

        public Intent getIntent(Activity activity, Class<?> cls) {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("CROP_IMAGE_EXTRA_SOURCE", source);
            intent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", options);
            return intent;
        }

        public void start(Activity activity, Fragment fragment, Class<?> cls) {
            // The call goes through the fragment, so the result arrives in the fragment's
            // onActivityResult. The activity only serves as the intent's context.
            fragment.startActivityForResult(getIntent(activity, cls), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The cropped picture's Uri, or the error that stopped the crop. */
    public static final class ActivityResult implements Parcelable {
        private final Uri uri;
        private final Exception error;
        private final int sampleSize;

        public ActivityResult(Uri uri, Exception error, int sampleSize) {
            this.uri = uri;
            this.error = error;
            this.sampleSize = sampleSize;
        }

        /**
         * Reads the fields in the order writeToParcel writes them: Uri, serialized exception, int.
         * Changing one side alone breaks reading.
         */
        ActivityResult(Parcel in) {
            uri = in.readParcelable(Uri.class.getClassLoader());
            error = (Exception) in.readSerializable();
            sampleSize = in.readInt();
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public int getSampleSize() {
            return sampleSize;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            // The error goes through Java serialization; a null error is written and read back as
            // null.
            dest.writeSerializable(error);
            dest.writeInt(sampleSize);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * getParcelableExtra rebuilds the result through CREATOR.
         */
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
