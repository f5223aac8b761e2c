/*
 * Full-screen activity that shows an image in ClipImageLayout and returns a crop result to its
 * caller. The source Uri and CropImageOptions come from intent extras. Confirm starts an
 * asynchronous crop through the layout, and the layout's completion callback sets the result and
 * finishes. Cancel or back finishes with RESULT_CANCELED. The isCropping flag, driven by the crop
 * callback, makes button presses be ignored while a crop runs.
 */
package com.caldevio.sdk.util.clipimg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.dialog.PageActivity;
import com.caldevio.sdk.view.STLoadingView;

import java.io.File;
import java.io.IOException;

public final class ClipImageActivity extends PageActivity
    implements ClipImageLayout.OnCropImageCompleteListener,
    ClipImageLayout.OnOperationButtonClickListener {

  ClipImageLayout cropLayout;
  STLoadingView loadingView;
  private CropImageOptions cropOptions;
  /**
   * True between onCropStart and onCropFinish; onOperationClick ignores both buttons while it is
   * set.
   */
  private boolean isCropping = false;

  @Override
  protected boolean isFullScreen() {
    return true;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.activity_clip_image);
    cropLayout = findViewById(IdRes.clip_image_layout);
    loadingView = findViewById(IdRes.loading_view);

    Intent intent = getIntent();
    Uri sourceUri = intent.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE");
    cropOptions = intent.getParcelableExtra("CROP_IMAGE_EXTRA_OPTIONS");

    if (sourceUri == null || cropOptions == null) {
      cancelAndFinish();
    }

    // The image is loaded only on first creation, not when the activity is recreated from saved
    // state.
    if (savedInstanceState == null) {
      cropLayout.setImageUriAsync(sourceUri);
    }
    applyIntentExtras();
  }

  private void applyIntentExtras() {
    Intent intent = getIntent();
    cropLayout
        .setImageBorderMode(intent.getIntExtra("clip_image_border_mode", 1));
    String tips = intent.getStringExtra("clip_image_tips");
    if (!TextUtils.isEmpty(tips)) {
      cropLayout.setTips(tips);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The completion listener is attached here and removed in onStop, so a crop that finishes
    // while the activity is stopped is dropped by the layout instead of reaching it.
    cropLayout.setOnCropImageCompleteListener(this);
    cropLayout.setOnOprationButtonClickListener(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    cropLayout.setOnCropImageCompleteListener(null);
  }

  protected void startCrop() {
    // With noOutputImage no crop runs: the activity finishes at once with RESULT_OK, a null Uri
    // and sample size 1.
    if (cropOptions.noOutputImage) {
      setResultAndFinish(null, null, 1);
    } else {
      Uri outputUri = getOutputUri();
      cropLayout.cropAsync(
          outputUri,
          cropOptions.outputCompressFormat,
          cropOptions.outputCompressQuality,
          cropOptions.outputRequestWidth,
          cropOptions.outputRequestHeight,
          cropOptions.outputRequestSizeOptions,
          new CropAsyncTask.CropCallback() {
            @Override
            public void onCropStart() {
              isCropping = true;
              loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCropFinish() {
              isCropping = false;
              loadingView.setVisibility(View.GONE);
            }
          }
      );
    }
  }

  /**
   * Uses the options' Uri unless it equals Uri.EMPTY. In that case it creates a temp file named
   * "cropped…" in the cache dir, with an extension that follows the compress format: JPEG gives
   * .jpg, PNG gives .png and any other format gives .webp. A failed file creation is rethrown
   * unchecked.
   */
  protected Uri getOutputUri() {
    Uri outputUri = cropOptions.outputUri;
    if (outputUri.equals(Uri.EMPTY)) {
      try {
        String ext =
            cropOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG
                ? ".jpg"
                : cropOptions.outputCompressFormat == Bitmap.CompressFormat.PNG
                    ? ".png"
                    : ".webp";
        outputUri = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
      } catch (IOException e) {
        throw new RuntimeException("Failed to create temp file for output image", e);
      }
    }
    return outputUri;
  }

  /**
   * Wraps the outcome in a CropImage.ActivityResult stored under the CROP_IMAGE_EXTRA_RESULT
   * extra.
   */
  protected Intent buildResultIntent(Uri uri, Exception error, int sampleSize) {
    CropImage.ActivityResult result = new CropImage.ActivityResult(uri, error, sampleSize);
    Intent intent = new Intent();
    intent.putExtra(
        "CROP_IMAGE_EXTRA_RESULT", result);
    return intent;
  }

  /**
   * The result intent is attached for both success and error, so the caller can read the error
   * from it.
   */
  protected void setResultAndFinish(Uri uri, Exception error, int sampleSize) {
    // 204 is the crop error result code
    setResult(
        error == null ? RESULT_OK : 204,
        buildResultIntent(uri, error, sampleSize));
    finish();
  }

  protected void cancelAndFinish() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    cancelAndFinish();
  }

  @Override
  public void onCropComplete(ClipImageLayout layout, ClipImageLayout.CropResult result) {
    // getResultCode carries the task's sample size (see ClipImageLayout.dispatchCropResult), so it
    // fills the sampleSize argument.
    setResultAndFinish(result.getUri(), result.getError(), result.getResultCode());
  }

  @Override
  public void onOperationClick(int id) {
    // Only the layout's cancel and confirm ids act; any other id does nothing.
    if (!isCropping) {
      if (id == IdRes.cancel_button) {
        cancelAndFinish();
      } else if (id == IdRes.confirm_button) {
        startCrop();
      }
    }
  }
}
