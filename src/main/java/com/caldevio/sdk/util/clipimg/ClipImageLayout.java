/*
 * Frame that combines a zoomable image view, the border overlay and cancel/confirm buttons, all
 * inflated from one layout. It forwards padding, border mode and tips to its children and passes
 * button clicks by view id to an OnOperationButtonClickListener. It runs the crop in a
 * CropAsyncTask, which reports back through dispatchCropResult to the OnCropImageCompleteListener.
 * cropAsync requires that completion listener to be set first.
 */
package com.caldevio.sdk.util.clipimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;

import java.lang.ref.WeakReference;

public class ClipImageLayout extends FrameLayout implements View.OnClickListener {
  private ClipZoomImageView zoomImageView;
  private ClipImageBorderView borderView;
  private TextView cancelButton;
  private TextView confirmButton;
  /**
   * Held in pixels after dp conversion; both children are given the same value.
   */
  private int horizontalPadding;

  /**
   * Weak handle to the latest crop task, used to cancel it when a new crop starts.
   */
  private WeakReference<CropAsyncTask> cropTask;
  private OnCropImageCompleteListener completeListener;
  private OnOperationButtonClickListener operationListener;

  public ClipImageLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    LayoutInflater.from(getContext()).inflate(LayoutRes.layout_clip_image, this);
    zoomImageView = (ClipZoomImageView) findViewById(IdRes.clip_zoom_image_view);
    borderView = (ClipImageBorderView) findViewById(IdRes.clip_border_view);
    cancelButton = (TextView) findViewById(IdRes.cancel_button);
    confirmButton = (TextView) findViewById(IdRes.confirm_button);
    // Converts the field's current value from dp and hands it to both children. A later
    // setHorizontalPadding does the same for its value.
    horizontalPadding =
        (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());
    zoomImageView.setHorizontalPadding(horizontalPadding);
    borderView.setHorizontalPadding(horizontalPadding);
    cancelButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);
  }

  public Bitmap getCroppedBitmap() {
    return zoomImageView.getClippedBitmap();
  }

  /**
   * Notifies {@link OnCropImageCompleteListener#onCropComplete(ClipImageLayout, CropResult)}
   * with the result of the crop task.
   */
  void dispatchCropResult(CropAsyncTask.TaskResult task) {
    // Without a listener the result is dropped. The task's sampleSize becomes the CropResult's
    // resultCode.
    if (completeListener != null) {
      completeListener.onCropComplete(this,
          new CropResult(task.bitmap, task.fullSizeUri, task.error, task.sampleSize));
    }
  }

  public void cropAsync(Uri saveUri, Bitmap.CompressFormat compressFormat, int compressQuality,
      int reqWidth, int reqHeight, RequestSizeOptions options,
      CropAsyncTask.CropCallback cropCallback) {
    // Fails before any work starts, since the result would otherwise have no receiver.
    if (completeListener == null) {
      throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
    }
    startCropTask(reqWidth, reqHeight, options, saveUri, compressFormat, compressQuality,
        cropCallback);
  }

  public void startCropTask(int reqWidth, int reqHeight, RequestSizeOptions options,
      Uri saveUri, Bitmap.CompressFormat compressFormat, int compressQuality,
      CropAsyncTask.CropCallback cropCallback) {
    // An earlier task that is not yet cancelled is cancelled with interruption before the new one
    // is created.
    if (cropTask != null) {
      CropAsyncTask task = cropTask.get();
      if (task != null && !task.isCancelled()) {
        task.cancel(true);
        cropTask = null;
      }
    }

    // With RequestSizeOptions.NONE the requested size is ignored, e.g. NONE with 800 x 600 passes
    // 0 x 0.
    int width = options != RequestSizeOptions.NONE ? reqWidth : 0;
    int height = options != RequestSizeOptions.NONE ? reqHeight : 0;
    cropTask = new WeakReference<CropAsyncTask>(
        new CropAsyncTask(this, width, height, options,
            saveUri, compressFormat, compressQuality, cropCallback));
    CropAsyncTask task = cropTask.get();
    if (task != null) {
      task.execute();
    }
  }

  @Override
  public void onClick(View v) {
    // The clicked view's id (cancel_button or confirm_button) is passed on unchanged for the
    // listener to compare.
    if (operationListener != null) {
      operationListener.onOperationClick(v.getId());
    }
  }

  /**
   * Takes dp, while the children's setters receive pixels; e.g. 20 dp at density 3 becomes 60 px.
   */
  public void setHorizontalPadding(int horizontalPadding) {
    this.horizontalPadding =
        (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());
    zoomImageView.setHorizontalPadding(this.horizontalPadding);
    borderView.setHorizontalPadding(this.horizontalPadding);
  }

  public void setImageBorderMode(int mode) {
    borderView.setImageBorderMode(mode);
  }

  public void setImageUriAsync(Uri imageUri) {
    // Glide loads and decodes the Uri off the main thread and then sets the image on
    // zoomImageView.
    Glide.with(getContext()).load(imageUri).into(zoomImageView);
  }

  /**
   * ClipImageActivity sets this in onStart and clears it in onStop, and dispatchCropResult drops
   * results while it is null.
   */
  public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    completeListener = listener;
  }

  public void setOnOprationButtonClickListener(OnOperationButtonClickListener listener) {
    this.operationListener = listener;
  }

  public void setTips(String tips) {
    borderView.setTips(tips);
  }

  public interface OnOperationButtonClickListener {
    void onOperationClick(int id);
  }

  /**
   * Interface definition for a callback to be invoked when crop of an image is complete.
   * 
   * @see ClipImageLayout#setOnCropImageCompleteListener(OnCropImageCompleteListener)
   */
  public interface OnCropImageCompleteListener {

    /**
     * Invoked when the crop task has finished.
     *
     * @param result The result data
     */
    void onCropComplete(ClipImageLayout layout, CropResult result);
  }

  /**
   * Immutable holder of a crop outcome; resultCode holds the task's sample size as passed by
   * dispatchCropResult.
   */
  public static class CropResult {
    private final Bitmap bitmap;
    private final Exception error;
    private final Uri uri;
    private final int resultCode;


    public CropResult(Bitmap bitmap, Uri uri, Exception error, int resultCode) {
      this.bitmap = bitmap;
      this.uri = uri;
      this.error = error;
      this.resultCode = resultCode;
    }

    public Bitmap getBitmap() {
      return bitmap;
    }

    public Exception getError() {
      return error;
    }

    public int getResultCode() {
      return resultCode;
    }

    public Uri getUri() {
      return uri;
    }
  }
}
