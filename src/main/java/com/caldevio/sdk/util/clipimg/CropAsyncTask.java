/*
 * Runs one crop across threads. onPreExecute signals the start and takes the framed bitmap from
 * the layout on the main thread. doInBackground optionally scales the bitmap down and compresses
 * it into saveUri. onPostExecute signals the finish and hands a TaskResult to the layout. The task
 * holds the layout strongly until it ends.
 */
package com.caldevio.sdk.util.clipimg;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.OutputStream;

/**
 * Takes the framed part of the picture on the main thread, then scales and saves it off it, and
 * hands the result back to the layout.
 */
public class CropAsyncTask extends AsyncTask<Void, Void, CropAsyncTask.TaskResult> {

    public interface CropCallback {
        void onCropStart();

        void onCropFinish();
    }

    /**
     * Either the bitmap and Uri are set with a null error, or the error is set with both null.
     * sampleSize is 1 in every result built here.
     */
    static final class TaskResult {
        final Bitmap bitmap;
        final Uri fullSizeUri;
        final Exception error;
        final int sampleSize;

        TaskResult(Bitmap bitmap, Uri fullSizeUri, Exception error, int sampleSize) {
            this.bitmap = bitmap;
            this.fullSizeUri = fullSizeUri;
            this.error = error;
            this.sampleSize = sampleSize;
        }
    }

    private final ClipImageLayout layout;
    private final int reqWidth;
    private final int reqHeight;
    private final RequestSizeOptions options;
    private final Uri saveUri;
    private final Bitmap.CompressFormat compressFormat;
    private final int compressQuality;
    private final CropCallback callback;
    /**
     * Written on the main thread in onPreExecute and read in doInBackground; AsyncTask runs the
     * two in that order.
     */
    private Bitmap cropped;

    public CropAsyncTask(ClipImageLayout layout, int reqWidth, int reqHeight, RequestSizeOptions options,
                         Uri saveUri, Bitmap.CompressFormat compressFormat, int compressQuality, CropCallback callback) {
        this.layout = layout;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.options = options;
        this.saveUri = saveUri;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) callback.onCropStart();
        cropped = layout.getCroppedBitmap();
    }

    @Override
    protected TaskResult doInBackground(Void... voids) {
        try {
            Bitmap bitmap = cropped;
            // Scales only for RESIZE_INSIDE with both sizes positive and a crop that exceeds
            // either bound, so smaller crops are never enlarged.
            if (options == RequestSizeOptions.RESIZE_INSIDE && reqWidth > 0 && reqHeight > 0
                    && (bitmap.getWidth() > reqWidth || bitmap.getHeight() > reqHeight)) {
                // The smaller ratio keeps the aspect and fits both bounds: 1000x1000 into 500x300
                // gives 0.3, which is 300x300.
                float scale = Math.min(reqWidth / (float) bitmap.getWidth(), reqHeight / (float) bitmap.getHeight());
                // Math.max(1, ...) keeps each side at least one pixel after rounding.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            // try-with-resources closes the stream even when compress throws. Any exception from
            // scaling, opening or writing becomes a TaskResult that carries the error.
            try (OutputStream out = layout.getContext().getContentResolver().openOutputStream(saveUri)) {
                bitmap.compress(compressFormat, compressQuality, out);
            }
            return new TaskResult(bitmap, saveUri, null, 1);
        } catch (Exception e) {
            return new TaskResult(null, null, e, 1);
        }
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        // The callback hears of the finish before the result is dispatched, and hears it for
        // failed crops too.
        if (callback != null) callback.onCropFinish();
        if (!isCancelled()) layout.dispatchCropResult(result);
    }
}
