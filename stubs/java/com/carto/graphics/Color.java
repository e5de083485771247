package com.carto.graphics;

/**
 * Plain stand-in for the unserved Carto graphics library of the Neshan map SDK
 * (com.carto.graphics.Color). It holds red, green, blue and alpha, each 0 to 255.
 */
public class Color {

    private final short r;
    private final short g;
    private final short b;
    private final short a;

    public Color(short r, short g, short b, short a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
