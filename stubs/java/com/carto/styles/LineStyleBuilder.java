package com.carto.styles;

import com.carto.graphics.Color;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.LineStyleBuilder). It keeps the values it is given and builds a LineStyle
 * from them.
 */
public class LineStyleBuilder {

    private Color color;
    private float width;
    private float stretchFactor;

    public void setColor(Color color) {
        this.color = color;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setStretchFactor(float stretchFactor) {
        this.stretchFactor = stretchFactor;
    }

    public LineStyle buildStyle() {
        return new LineStyle(color, width, stretchFactor);
    }
}
