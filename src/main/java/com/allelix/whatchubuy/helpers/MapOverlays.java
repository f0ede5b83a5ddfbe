/*
 * Builds Google Maps overlay pieces: a grey polygon that covers the whole world except a circular
 * hole around a location, and pin marker icons rendered from a vector drawable, either plain or
 * tinted. The circle is approximated by 50 points computed in degrees. The outer outline comes
 * from WorldMaskPoints, inset slightly from the map's edges.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.allelix.whatchubuy.R;

import java.util.ArrayList;
import java.util.List;

public final class MapOverlays {

  /**
   * distance is the hole's radius in kilometres, which circlePoints converts to miles. Everything
   * outside the hole is shaded, and no outline is drawn because the stroke width is 0.
   */
  public static PolygonOptions circleOptions(Context context, LatLng location, int distance) {
    PolygonOptions circleOptions = new PolygonOptions();
    circleOptions.fillColor(
        ContextCompat.getColor(context, R.color.grey_500_transparent));
    circleOptions.addAll(worldMask());
    // Adding the circle as a hole rather than as its own polygon leaves the area inside it
    // unshaded.
    circleOptions.addHole(circlePoints(location, distance));
    circleOptions.strokeWidth(0);
    return circleOptions;
  }

  public static BitmapDescriptor pinMarkerOptions(Context context) {
    return BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, R.drawable.ic_pin_32dp));
  }

  public static BitmapDescriptor greenPinMarkerOptions(Context context) {
    return BitmapDescriptorFactory.fromBitmap(renderTintedBitmap(context, R.drawable.ic_pin_32dp, R.color.green_600));
  }

  private static Bitmap drawableToBitmap(Context context, int drawableRes) {
    // A tint resource of 0 tells renderTintedBitmap to draw the drawable in its own colors.
    return renderTintedBitmap(context, drawableRes, 0);
  }

  private static Bitmap renderTintedBitmap(Context context, int drawableRes, int tintColorRes) {
    Resources resources = context.getResources();
    // The vector is drawn at its intrinsic pixel size into a new ARGB_8888 bitmap, because
    // BitmapDescriptorFactory takes a bitmap rather than a drawable.
    VectorDrawableCompat drawable = VectorDrawableCompat.create(resources, drawableRes, context.getTheme());
    int w = drawable.getIntrinsicWidth();
    int h = drawable.getIntrinsicHeight();
    drawable.setBounds(0, 0, w, h);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    if (tintColorRes == 0) {
      Canvas canvas = new Canvas(bitmap);
      drawable.draw(canvas);
    } else {
      int color = ContextCompat.getColor(context, tintColorRes);
      Canvas canvas = new Canvas(bitmap);
      // SRC_IN keeps the drawable's alpha and replaces its color, so the pin keeps its shape and
      // is filled with the tint.
      drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
      drawable.draw(canvas);
    }
    return bitmap;
  }

  private static Iterable<LatLng> circlePoints(LatLng center, int rad) {
    // Distance in US miles
    double distance = rad * 0.62137119;
    // This is Earth's mean radius in miles, so dividing turns the radius into an angle in radians.
    // For example, rad 10 is 6.2137 miles, which is 0.0015695 radians or about 0.0899 degrees of
    // latitude.
    final double EARTH_RADIUS = 3959;
    double latRadian = distance / EARTH_RADIUS;

    double degLat = Math.toDegrees(latRadian);
    double latCenterRad = Math.toRadians(center.latitude);
    // A degree of longitude shrinks by cos(latitude), so the longitude span is widened by 1/cos to
    // keep the ring round on the ground. At 60 degrees latitude it doubles to about 0.1799
    // degrees.
    double degLon = Math.toDegrees(latRadian / Math.cos(latCenterRad));
    final int NUM_POINTS = 50;

    List<LatLng> points = new ArrayList<>(NUM_POINTS);

    // The 50 points are 7.2 degrees apart and trace an ellipse in degree space, starting due east
    // of the center and running counterclockwise.
    double dAngle = 2.0 * Math.PI / NUM_POINTS;
    for (int i = 0; i < NUM_POINTS; i++) {
      double angle = i * dAngle;
      double pLat = center.latitude + (degLat * Math.sin(angle));
      double pLon = center.longitude + (degLon * Math.cos(angle));
      points.add(new LatLng(pLat, pLon));

    }
    return points;
  }

  private static List<LatLng> worldMask() {
    // An inset of 0.01 degrees keeps the mask's corners inside valid latitude and longitude
    // bounds.
    return new WorldMaskPoints(0.01f);
  }
}
