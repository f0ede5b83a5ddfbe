/*
 * Draws a copy of a bitmap with rounded corners inside a margin, as a Glide bitmap transformation.
 * equals, hashCode and updateDiskCacheKey all derive from radius, margin and corner type, so
 * transforms with the same settings share cached results.
 */
package com.allelix.whatchubuy.presentation.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners named by the corner type with the given radius, inside a margin of the given
 * size (pixels).
 */
public class RoundedCornersTransform extends BitmapTransformation {

  /**
   * Feeds both hashCode and the disk cache key, tying cached output to this transformation.
   */
  private static final String ID =
      "com.allelix.whatchubuy.presentation.glide.transformations.RoundedCornersTransform";

  public enum CornerType {
    ALL,
    TOP,
    BOTTOM
  }

  private final int radius;
  private final int margin;
  private final CornerType cornerType;

  public RoundedCornersTransform(int radius, int margin, CornerType cornerType) {
    this.radius = radius;
    this.margin = margin;
    this.cornerType = cornerType;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    // The output keeps the source size; outWidth and outHeight are not used.
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();

    Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
    // Marks the bitmap as having alpha so that the area outside the rounded shape can be
    // transparent.
    bitmap.setHasAlpha(true);

    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    // The CLAMP shader paints source pixels at their own positions, so each shape drawn below
    // copies that part of the image.
    paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

    float right = width - margin;
    float bottom = height - margin;
    // Example: a 100x80 source with margin 4 gives the rectangle from 4,4 to 96,76.
    canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
    // Square off the corners that are not to be rounded.
    switch (cornerType) {
      case TOP:
        // Example: with radius 10, margin 4 and height 80, filling y from 14 to 76 covers the
        // lower corners and leaves only the top ones round.
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        break;
      case BOTTOM:
        canvas.drawRect(new RectF(margin, margin, right, bottom - radius), paint);
        break;
      default:
        break;
    }
    return bitmap;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RoundedCornersTransform)) {
      return false;
    }
    RoundedCornersTransform other = (RoundedCornersTransform) o;
    return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
  }

  @Override
  public int hashCode() {
    return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal() * 10;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
  }
}
