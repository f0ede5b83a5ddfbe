/*
 * Supplies a timestamped path for a new photo in a subfolder of the shared Pictures directory. It
 * also asks the media scanner to index a saved file so that it shows up in gallery apps.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoFiles {

  public static File createPhotoFile() {
    String timestamp = timestampFileName();
    File storageDir =
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Storefront");
    // The mkdirs result is ignored, and it is also false when the folder already exists. Only the
    // directory is created here, never the photo file.
    storageDir.mkdirs();

    return new File(storageDir, timestamp);
  }

  private static String timestampFileName() {
    // Locale.US keeps the digits ASCII, giving names like IMG_yyyyMMdd_HHmmss.jpg with one-second
    // resolution.
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    return "IMG_" + timeStamp + ".jpg";
  }

  public static void scanMediaFile(Context context, String path) {
    // A null context returns without scanning.
    if (context == null) {
      return;
    }
    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    File file = new File(path);
    Uri contentUri = Uri.fromFile(file);
    mediaScanIntent.setData(contentUri);
    context.sendBroadcast(mediaScanIntent);
  }

}
