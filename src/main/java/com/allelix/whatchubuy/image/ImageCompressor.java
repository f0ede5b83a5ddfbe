/*
 * Shrinks and rotates images given by content URIs and writes each result to a temporary file
 * through the TempImageWriter. For each URI the bounds are read without decoding pixels, then the
 * stream is opened again, the EXIF orientation read, and the bitmap decoded either at full size or
 * with a power-of-two sample size, rotated upright and saved. Failures are logged and give null,
 * which compressAll drops from its list. clearCache empties the temp directory that holds the
 * produced files.
 */
package com.allelix.whatchubuy.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.allelix.whatchubuy.c.d.storage.TempImageWriter;
import com.allelix.whatchubuy.io.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {

  private final ContentResolver contentResolver;
  private final TempImageWriter fileStore;

  ImageCompressor(Context context, TempImageWriter fileStore) {
    contentResolver = context.getContentResolver();
    this.fileStore = fileStore;
  }

  /**
   * Decodes only the header through inJustDecodeBounds, so no pixel memory is allocated; null
   * comes back only when the URI can't be opened.
   */
  private ImageSize readBounds(Uri imageUri) {
    InputStream image = null;
    try {
      image = contentResolver.openInputStream(imageUri);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(image, null, options);
      return new ImageSize(options.outWidth, options.outHeight);
    } catch (FileNotFoundException ex) {
      timber.log.Timber.e(ex);
    } finally {
      FileUtils.closeQuietly(image);
    }
    return null;
  }

  // Maps the EXIF orientation tag to a clockwise rotation in degrees.
  private int readOrientation(Uri imageUri) throws IOException {
    // Opens its own stream because ExifInterface reads from it, leaving the caller's stream at its
    // start for decoding. Orientation values other than the three rotations, such as flips, map to
    // 0, so mirrored images are saved unrotated.
    try (InputStream image = contentResolver.openInputStream(imageUri)) {
      int orientation = new ExifInterface(image)
          .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_180:
          return 180;
        case ExifInterface.ORIENTATION_ROTATE_90:
          return 90;
        case ExifInterface.ORIENTATION_ROTATE_270:
          return 270;
        default:
          return 0;
      }
    }
  }

  /**
   * The result can be shorter than the input, since failed URIs are skipped, so positions don't
   * line up with the input list.
   */
  public List<File> compressAll(List<Uri> images) {
    List<File> results = new ArrayList<>(images.size());
    for (Uri uri : images) {
      File file = compress(uri);
      if (file != null) {
        results.add(file);
      }
    }
    return results;
  }

  public void clearCache() {
    fileStore.clearTempDir();
  }

  public File compress(Uri imageUri) {
    ImageSize size = readBounds(imageUri);
    if (size == null) {
      return null;
    }
    return compressWithBounds(imageUri, size);
  }

  private File compressWithBounds(Uri imageUri, ImageSize size) {
    InputStream image = null;
    try {
      image = contentResolver.openInputStream(imageUri);
      // With readBounds and this call, each compress opens the URI three times.
      int orientation = readOrientation(imageUri);

      // Example: 1080x720 is decoded as is; 1081x720 goes to the scaled path.
      if (size.width <= 1080 && size.height <= 1080) {
        return decodeToFile(image, orientation);
      }

      return decodeScaledToFile(image, size, orientation);
    } catch (IOException e) {
      timber.log.Timber.e(e);
    } finally {
      FileUtils.closeQuietly(image);
    }

    return null;
  }

  private File decodeToFile(InputStream input, int orientation) {
    Bitmap bitmap = BitmapFactory.decodeStream(input, null, null);
    if (bitmap == null) {
      return null;
    }
    bitmap = rotate(bitmap, orientation);
    File file = fileStore.saveBitmap(bitmap);
    // Recycled right after saving, so saveBitmap must be done with the bitmap before it returns.
    bitmap.recycle();
    return file;
  }

  private Bitmap rotate(Bitmap bitmap, int orientation) {
    if (orientation == 0) {
      return bitmap;
    }
    int w = bitmap.getWidth();
    int h = bitmap.getHeight();
    Matrix mtx = new Matrix();
    mtx.preRotate(orientation);
    // For 90 or 270 degrees the new bitmap has width and height swapped; the source is recycled so
    // only the rotated copy stays in memory.
    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
    bitmap.recycle();
    return rotated;
  }

  private File decodeScaledToFile(InputStream input,
                                  ImageSize size,
                                  int orientation) {
    Bitmap bitmap = decodeScaled(input, size);
    if (bitmap == null) {
      return null;
    }
    bitmap = rotate(bitmap, orientation);
    File tempFile = fileStore.saveBitmap(bitmap);
    bitmap.recycle();
    return tempFile;
  }

  private Bitmap decodeScaled(InputStream input, ImageSize size) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = calculateSampleSize(size.width, size.height);
    options.inJustDecodeBounds = false;

    return BitmapFactory.decodeStream(input, null, options);
  }

  /**
   * Doubles the sample size while either side divided by it is still 1080 or more, so both decoded
   * sides end below 1080. Example: 4000x3000 gives 4000/2=2000, then 4000/4=1000 and 3000/4=750,
   * so ss is 4 and the bitmap is about 1000x750.
   */
  private int calculateSampleSize(int keepWidth, int keepHeight) {
    int ss = 1;
    while (keepHeight / ss >= 1080
        || keepWidth / ss >= 1080) {
      ss *= 2;
    }
    return ss;
  }

  private static class ImageSize {

    private final int width;
    private final int height;

    ImageSize(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }
}
