package com.carto.styles;

import android.graphics.Bitmap;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.MarkerStyleBuilder). It keeps the values it is given and builds a
 * MarkerStyle from them.
 */
public class MarkerStyleBuilder {

    private float size;
    private Bitmap bitmap;
    private AnimationStyle animationStyle;

    public void setSize(float size) {
        this.size = size;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setAnimationStyle(AnimationStyle animationStyle) {
        this.animationStyle = animationStyle;
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(size, bitmap, animationStyle);
    }
}
