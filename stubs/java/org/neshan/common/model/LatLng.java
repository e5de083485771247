package org.neshan.common.model;

/**
 * Plain stand-in for the unserved Neshan map SDK (org.neshan.common.model.LatLng). It holds a
 * latitude and a longitude in degrees.
 */
public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
