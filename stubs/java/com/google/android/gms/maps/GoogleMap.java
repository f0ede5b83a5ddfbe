// Stand-in for com.google.android.gms:play-services-maps: the served library draws nothing without Google Play services (not on this machine or under Robolectric); called members only, drawn plainly.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: its camera (target and zoom), markers and polygons. Every camera move
 * ends with the camera-idle listener, as a settled map does.
 */
public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    static final float TILE_SIZE = 256f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private float minZoom = 2f;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only stores the flag: no location layer is drawn and no permission is checked, whereas the
     * library throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMinZoomPreference(float minZoom) {
        this.minZoom = minZoom;
        if (zoom < minZoom) {
            zoom = minZoom;
            view.invalidate();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            view.invalidate();
        });
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        view.invalidate();
    }

    /**
     * Carries only the target, where the library's position also holds zoom, tilt and bearing.
     */
    public CameraPosition getCameraPosition() {
        return new CameraPosition(target);
    }

    /**
     * Moves at once with no animation, unlike the library; the idle listener is then posted.
     */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        if (update.bounds == null) {
            target = update.target;
            zoom = Math.max(minZoom, update.zoom);
        } else {
            int width = update.width > 0 ? update.width : view.getWidth();
            int height = update.height > 0 ? update.height : view.getHeight();
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            float density = view.getResources().getDisplayMetrics().density;
            double usableWidth = Math.max(1, width - 2 * update.padding) / density;
            double usableHeight = Math.max(1, height - 2 * update.padding) / density;
            double spanLon = Math.max(1e-6, update.bounds.northeast.longitude - update.bounds.southwest.longitude);
            double spanLat = Math.max(1e-6, update.bounds.northeast.latitude - update.bounds.southwest.latitude);
            double zoomLon = Math.log(usableWidth * 360.0 / (TILE_SIZE * spanLon)) / Math.log(2);
            double zoomLat = Math.log(usableHeight * 180.0 / (TILE_SIZE * spanLat)) / Math.log(2);
            target = update.bounds.getCenter();
            zoom = (float) Math.max(minZoom, Math.min(21, Math.min(zoomLon, zoomLat)));
        }
        view.invalidate();
        cameraSettled();
    }

    /** Moves the camera by a drag of dx/dy pixels (the map follows the finger). */
    void pan(float dx, float dy) {
        double degreesPerPixel = degreesPerPixel();
        target = new LatLng(target.latitude + dy * degreesPerPixel, target.longitude - dx * degreesPerPixel);
        view.invalidate();
    }

    void cameraSettled() {
        if (cameraIdleListener != null) {
            OnCameraIdleListener listener = cameraIdleListener;
            view.post(listener::onCameraIdle);
        }
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    double degreesPerPixel() {
        float density = view.getResources().getDisplayMetrics().density;
        return 360.0 / (TILE_SIZE * Math.pow(2, zoom)) / density;
    }

    /** Screen x of a point, from the view's centre. */
    float screenX(LatLng point) {
        return (float) (view.getWidth() / 2.0 + (point.longitude - target.longitude) / degreesPerPixel());
    }

    float screenY(LatLng point) {
        return (float) (view.getHeight() / 2.0 - (point.latitude - target.latitude) / degreesPerPixel());
    }
}
