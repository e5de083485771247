package org.neshan.mapsdk.model;

import com.carto.styles.PolygonStyle;

import org.neshan.common.model.LatLng;

import java.util.List;

/**
 * Plain stand-in for the unserved Neshan map SDK (org.neshan.mapsdk.model.Polygon). It holds a
 * polygon's vertices and style.
 */
public class Polygon {

    private final List<LatLng> latLngs;
    private final PolygonStyle style;

    public Polygon(List<LatLng> latLngs, PolygonStyle style) {
        this.latLngs = latLngs;
        this.style = style;
    }
}
