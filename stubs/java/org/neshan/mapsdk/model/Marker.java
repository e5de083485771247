package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;

/**
 * Plain stand-in for the unserved Neshan map SDK (org.neshan.mapsdk.model.Marker). It holds a
 * marker's position and style.
 */
public class Marker {

    private final LatLng latLng;
    private final MarkerStyle style;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
