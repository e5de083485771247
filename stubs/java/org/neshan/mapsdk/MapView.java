package org.neshan.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;
import org.neshan.mapsdk.model.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the unserved Neshan map SDK (org.neshan.mapsdk.MapView), which is a map
 * renderer. It is a plain View that keeps the camera target, zoom, map style, markers and
 * polygons. moveCamera sets the target at once and calls the move-start and then the
 * move-finished listener.
 */
public class MapView extends View {

    /**
     * Passed to the camera listeners. The stand-in has one kind of move only.
     */
    private static final int MOVE_REASON = 0;

    private LatLng cameraTarget;
    private float zoom;
    private int mapStyle;
    private boolean poiEnabled;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();

    private OnCameraMoveStartListener onCameraMoveStartListener;
    private OnCameraMoveFinishedListener onCameraMoveFinishedListener;
    private OnMapClickListener onMapClickListener;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapStyle(int mapStyle) {
        this.mapStyle = mapStyle;
    }

    public void setPoiEnabled(boolean poiEnabled) {
        this.poiEnabled = poiEnabled;
    }

    /**
     * The duration is not used; the target changes at once.
     */
    public void moveCamera(LatLng target, float duration) {
        if (onCameraMoveStartListener != null) {
            onCameraMoveStartListener.onCameraMoveStart(MOVE_REASON);
        }
        cameraTarget = target;
        if (onCameraMoveFinishedListener != null) {
            onCameraMoveFinishedListener.onCameraMoveFinished(MOVE_REASON);
        }
    }

    /**
     * The duration is not used; the zoom changes at once.
     */
    public void setZoom(float zoom, float duration) {
        this.zoom = zoom;
    }

    public LatLng getCameraTargetPosition() {
        return cameraTarget;
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void addPolygon(Polygon polygon) {
        polygons.add(polygon);
    }

    public void removePolygon(Polygon polygon) {
        polygons.remove(polygon);
    }

    public void setOnCameraMoveStartListener(OnCameraMoveStartListener listener) {
        onCameraMoveStartListener = listener;
    }

    public void setOnCameraMoveFinishedListener(OnCameraMoveFinishedListener listener) {
        onCameraMoveFinishedListener = listener;
    }

    /**
     * The listener is kept; the plain view has no map to tap, so it is never called.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public interface OnCameraMoveStartListener {
        void onCameraMoveStart(int reason);
    }

    public interface OnCameraMoveFinishedListener {
        void onCameraMoveFinished(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
