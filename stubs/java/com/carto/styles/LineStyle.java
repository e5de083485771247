package com.carto.styles;

import com.carto.graphics.Color;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.LineStyle). It holds the values given to its LineStyleBuilder.
 */
public class LineStyle {

    private final Color color;
    private final float width;
    private final float stretchFactor;

    LineStyle(Color color, float width, float stretchFactor) {
        this.color = color;
        this.width = width;
        this.stretchFactor = stretchFactor;
    }
}
