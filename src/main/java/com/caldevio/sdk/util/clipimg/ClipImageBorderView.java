/*
 * Overlay drawn above the zoomable image. It dims the area outside a centered square crop window,
 * then draws two dashed guide lines inside it and an optional centered tips text. All geometry is
 * computed in onSizeChanged from the view size and horizontalPadding, so padding, mode and tips
 * must be set before layout. setImageBorderMode and setTips only invalidate, which redraws the
 * existing paths and text layout without rebuilding them.
 */
package com.caldevio.sdk.util.clipimg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalbetec.util.DisplayUtils;
import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.ResourceIds;
import com.caldevio.sdk.util.ResourceUtils;

public class ClipImageBorderView extends View {
  private int strokeColor = ResourceUtils.getColor2(ColorRes.clip_border_line);
  private int tipsColor = ResourceUtils.getColor2(ColorRes.clip_border_line);
  /**
   * Given in dp here and converted to pixels in the constructor.
   */
  private int strokeWidth = 1;
  /**
   * Pixels between each side edge and the crop square, set by ClipImageLayout.
   */
  private int horizontalPadding;
  private int verticalPadding;
  private Paint paint;
  private Path firstPath;
  private Path secondPath;
  /**
   * Side of the square crop window in pixels: the view width minus both horizontal paddings.
   */
  private int cropSize;
  private TextPaint tipsPaint;
  private StaticLayout tipsLayout;
  /**
   * Dashes of 10 px with 5 px gaps for the guide lines.
   */
  private DashPathEffect effect = new DashPathEffect(new float[] {10, 5}, 0);
  /**
   * Top of the tips text, placed in onSizeChanged according to borderMode.
   */
  private float tipsY = 0;
  // 1: horizontal guide lines, any other non-zero mode: vertical guide lines
  private int borderMode = 1;
  private String tips;

  public ClipImageBorderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ClipImageBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    strokeWidth = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());

    tips = ResourceUtils.getString3(ResourceIds.clip_image_tips);
    paint = new Paint();
    paint.setFilterBitmap(true);
    paint.setDither(true);
    paint.setAntiAlias(true);
    firstPath = new Path();
    secondPath = new Path();

    tipsPaint = new TextPaint();
    tipsPaint.setFilterBitmap(true);
    tipsPaint.setDither(true);
    tipsPaint.setAntiAlias(true);
    tipsPaint.setColor(tipsColor);
    tipsPaint.setStyle(Paint.Style.FILL);
    tipsPaint.setTextSize(DisplayUtils.dpToPx(14));
  }

  /**
   * Two lines span the crop width, each 3.5/16 of cropSize inside the square's top and bottom.
   * E.g. width 1080, padding 60 and height 1920 give cropSize 960 and verticalPadding 480, so y1 =
   * 480 + 210 = 690 and the second line is at 1920 - 690 = 1230.
   */
  private void buildHorizontalPath() {
    float startX = horizontalPadding;
    // 横线距离垂直边框的间距
    float y1 = (float) (verticalPadding + (cropSize * 3.5 / 16));
    firstPath.reset();
    secondPath.reset();
    firstPath.moveTo(startX, y1);
    firstPath.lineTo(getWidth() - horizontalPadding, y1);

    secondPath.moveTo(startX, getHeight() - y1);
    secondPath.lineTo(getWidth() - horizontalPadding, getHeight() - y1);
  }

  /**
   * Mirror of buildHorizontalPath: two lines span the square's height, 3.5/16 of cropSize inside
   * its left and right edges.
   */
  private void buildVerticalPath() {
    // 竖线距离水平边框的间距
    float x1 = horizontalPadding + cropSize * 3.5F / 16.0F;
    float startY = verticalPadding;
    firstPath.reset();
    secondPath.reset();
    firstPath.moveTo(x1, startY);
    firstPath.lineTo(x1, getHeight() - verticalPadding);

    secondPath.moveTo(getWidth() - x1, startY);
    secondPath.lineTo(getWidth() - x1, getHeight() - verticalPadding);
  }

  /**
   * A missing layout counts as changed.
   */
  private boolean isTipsChanged(String tips) {
    if (tipsLayout == null) {
      return true;
    }
    return !TextUtils.equals(tipsLayout.getText(), tips);
  }

  /**
   * A missing layout counts as unchanged; updateTipsLayout handles the null case before asking.
   */
  private boolean isWidthChanged(int w) {
    if (tipsLayout == null) {
      return false;
    }
    return w != tipsLayout.getWidth();
  }

  private void createTipsLayout(int width) {
    tipsLayout =
        new StaticLayout(tips, tipsPaint, width,
            Layout.Alignment.ALIGN_CENTER, 1f, 0, false);
  }

  /**
   * Rebuilds the StaticLayout only when none exists, the text differs or the width differs; empty
   * tips clear it, so onDraw skips the text.
   */
  private void updateTipsLayout(int width) {
    if (TextUtils.isEmpty(tips)) {
      tipsLayout = null;
    } else {
      if (tipsLayout == null) {
        createTipsLayout(width);
      } else if (isTipsChanged(tips)) {
        createTipsLayout(width);
      } else if (isWidthChanged(width)) {
        createTipsLayout(width);
      }
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setColor(ResourceUtils.getColor2(ColorRes.clip_mask));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
    canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);

    canvas.drawRect(horizontalPadding, 0,
        getWidth() - horizontalPadding, verticalPadding, paint);
    canvas.drawRect(horizontalPadding, getHeight() - verticalPadding,
        getWidth() - horizontalPadding, getHeight(), paint);

    paint.setColor(strokeColor);
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setPathEffect(effect);
    canvas.drawPath(firstPath, paint);
    canvas.drawPath(secondPath, paint);
    // Cleared so the dash effect does not stay on the shared paint for the next draw's fills.
    paint.setPathEffect(null);

    if (tipsLayout != null) {
      canvas.save();
      // The text is laid out at cropSize width, so shifting by horizontalPadding centers it over
      // the square.
      canvas.translate(horizontalPadding, tipsY);
      tipsLayout.draw(canvas);
      canvas.restore();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    cropSize = getWidth() - horizontalPadding * 2;
    // Half the height left after the square, e.g. (1920 - 960) / 2 = 480, which centers the square
    // vertically.
    verticalPadding = (getHeight() - cropSize) / 2;

    updateTipsLayout(cropSize);

    // Mode 1 puts the text bottom 4/16 of cropSize above the square's bottom edge, e.g. 1920 - 480
    // - 240 = 1200, then subtracts the text height. Other non-zero modes put the text top 20 dp
    // below the square. Mode 0 builds no paths and leaves tipsY as it was.
    if (borderMode == 1) {
      buildHorizontalPath();
      float minTipsY = (float) (getHeight() - verticalPadding - 4 * (cropSize / 16.0));
      tipsY = minTipsY;
      if (tipsLayout != null) {
        tipsY = tipsY - tipsLayout.getHeight();
      }
    } else if (borderMode != 0) {
      buildVerticalPath();
      tipsY = getHeight() - verticalPadding + ResourceUtils.dipIntToPx(20);
    }

  }

  public void setHorizontalPadding(int horizontalPadding) {
    this.horizontalPadding = horizontalPadding;
  }

  public void setImageBorderMode(int mode) {
    this.borderMode = mode;
    invalidate();
  }

  public void setTips(String tips) {
    this.tips = tips;
    invalidate();
  }

}
