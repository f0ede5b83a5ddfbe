// Stand-in for com.google.android.gms:play-services-maps: the served library draws nothing without Google Play services (not on this machine or under Robolectric); called members only, drawn plainly.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain map: a light background with the polygons and markers of its GoogleMap drawn at their
 * places around the camera target. A drag pans the camera, a tap on a marker clicks it.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new GoogleMap(this);
        setWillNotDraw(false);
        setClickable(true);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) {
            post(() -> callback.onMapReady(map));
        }
        waiting.clear();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
        waiting.clear();
    }

    public void onLowMemory() {
    }

    /**
     * Saves nothing, so camera and overlays are not restored, unlike the library, which keeps the
     * map state in the bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A flat grey background stands where the library draws tiles, and polygons get a fill but
        // no stroke outline, though the library strokes them by default.
        canvas.drawColor(Color.rgb(0xE8, 0xEA, 0xED));
        for (Polygon polygon : new ArrayList<>(map.polygons)) {
            PolygonOptions options = polygon.getOptions();
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            addRing(path, options.getPoints());
            for (List<LatLng> hole : options.getHoles()) {
                addRing(path, hole);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(options.getFillColor());
            canvas.drawPath(path, paint);
        }
        for (Marker marker : new ArrayList<>(map.markers)) {
            float x = map.screenX(marker.getPosition());
            float y = map.screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                // A marker without an icon is a small red dot, where the library draws its default
                // pin.
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private void addRing(Path path, List<LatLng> ring) {
        for (int i = 0; i < ring.size(); i++) {
            float x = map.screenX(ring.get(i));
            float y = map.screenY(ring.get(i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slop = 8 * getResources().getDisplayMetrics().density;
        // Only one-finger drags and taps are handled; the library's pinch zoom, double-tap zoom
        // and rotation are absent.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    map.pan(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.cameraSettled();
                } else {
                    Marker hit = markerAt(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
                    if (hit != null) {
                        // The listener's answer is ignored: on false the library centres the
                        // camera on the marker and opens its info window, this stub does neither.
                        map.clickMarker(hit);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Marker markerAt(float x, float y, float radius) {
        Marker nearest = null;
        float best = radius;
        for (Marker marker : map.markers) {
            float dx = map.screenX(marker.getPosition()) - x;
            float dy = map.screenY(marker.getPosition()) - y;
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            if (distance <= best) {
                best = distance;
                nearest = marker;
            }
        }
        return nearest;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
