package com.carto.styles;

import com.carto.graphics.Color;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.PolygonStyle). It holds the values given to its PolygonStyleBuilder.
 */
public class PolygonStyle {

    private final Color color;
    private final LineStyle lineStyle;

    PolygonStyle(Color color, LineStyle lineStyle) {
        this.color = color;
        this.lineStyle = lineStyle;
    }
}
