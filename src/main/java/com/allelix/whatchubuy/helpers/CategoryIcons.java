/*
 * Turns numeric category ids into drawable resource ids through a fixed sparse table that is
 * filled once when the class loads. An empty category list and an id with no entry each get their
 * own fallback image. The nested Glide transformation recolors a loaded bitmap to one solid color
 * while keeping its transparency. It also writes that color into the disk cache key, so
 * differently tinted copies of the same image are cached apart.
 */
package com.allelix.whatchubuy.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.SparseIntArray;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.allelix.whatchubuy.R;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.List;

public final class CategoryIcons {

  /**
   * Keys are added in ascending order, which SparseIntArray.append handles by adding at the end.
   * Ids 5, 15, 16 and 20 have no entry, and ids 2 and 24 share one drawable.
   */
  private static SparseIntArray iconByCategory;

  static {
    iconByCategory = new SparseIntArray();
    iconByCategory.append(1, R.drawable.category_appliance);
    iconByCategory.append(2, R.drawable.category_games);
    iconByCategory.append(3, R.drawable.category_arts);
    iconByCategory.append(4, R.drawable.category_baby);
    iconByCategory.append(6, R.drawable.category_beverages);
    iconByCategory.append(7, R.drawable.category_books);
    iconByCategory.append(8, R.drawable.category_camera);
    iconByCategory.append(9, R.drawable.category_cellphone);
    iconByCategory.append(10, R.drawable.category_clothing);
    iconByCategory.append(11, R.drawable.category_collectibles);
    iconByCategory.append(12, R.drawable.category_computers);
    iconByCategory.append(13, R.drawable.category_movies);
    iconByCategory.append(14, R.drawable.category_gadgets);
    iconByCategory.append(17, R.drawable.category_health);
    iconByCategory.append(18, R.drawable.category_kitchen);
    iconByCategory.append(19, R.drawable.category_luggage);
    iconByCategory.append(21, R.drawable.category_office);
    iconByCategory.append(22, R.drawable.category_pet);
    iconByCategory.append(23, R.drawable.category_sports);
    iconByCategory.append(24, R.drawable.category_games);
    iconByCategory.append(25, R.drawable.category_vehicles);
    iconByCategory.append(26, R.drawable.category_bags);
    iconByCategory.append(27, R.drawable.category_hardware);
    iconByCategory.append(28, R.drawable.category_footwear);
    iconByCategory.append(29, R.drawable.category_eyeware);
  }

  /**
   * Only the first id decides the icon. An empty list gives no_image, while a first id with no
   * entry falls through to no_image_white in iconForCategory.
   */
  public static int iconForFirstCategory(List<Integer> categories) {
    if (categories.isEmpty()) {
      return R.drawable.no_image;
    }
    int categoryId = categories.get(0);
    return iconForCategory(categoryId);
  }

  public static int iconForCategory(int categoryId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never a valid resource id, so it
    // works as the not-found marker. For example, id 5 yields 0 and then no_image_white.
    int iconId = iconByCategory.get(categoryId);
    if (iconId == 0) {
      iconId = R.drawable.no_image_white;
    }
    return iconId;
  }

  /**
   * Glide transformation that paints every visible pixel of the image in the single color given to
   * the constructor.
   */
  public static class ColorFilterTransformation extends BitmapTransformation {

    private final int color;

    public ColorFilterTransformation(int color) {
      this.color = color;
    }

    @Override protected Bitmap transform(BitmapPool pool, Bitmap toTranform, int outWidth, int outHeight) {
      // The output is a new ARGB_8888 bitmap with the source's own width and height.
      Bitmap bitmap =
          Bitmap.createBitmap(toTranform.getWidth(), toTranform.getHeight(), Bitmap.Config.ARGB_8888);
      Paint paint = new Paint();
      // LightingColorFilter multiplies each RGB channel by 0 and then adds the color's channels.
      // Every pixel therefore takes exactly that color while its alpha stays as it was, which
      // turns the image into a tinted silhouette.
      paint.setColorFilter(new LightingColorFilter(0, color));
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(toTranform, 0, 0, paint);
      return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
      // The color's four bytes go into the digest, so a white tint and a black tint of the same
      // image get different cache keys.
      messageDigest.update(ByteBuffer.allocate(4).putInt(color).array());
    }
  }

}
