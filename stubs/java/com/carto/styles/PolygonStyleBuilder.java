package com.carto.styles;

import com.carto.graphics.Color;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.PolygonStyleBuilder). It keeps the values it is given and builds a
 * PolygonStyle from them.
 */
public class PolygonStyleBuilder {

    private Color color;
    private LineStyle lineStyle;

    public void setColor(Color color) {
        this.color = color;
    }

    public void setLineStyle(LineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public PolygonStyle buildStyle() {
        return new PolygonStyle(color, lineStyle);
    }
}
