package com.carto.styles;

import android.graphics.Bitmap;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.MarkerStyle). It holds the values given to its MarkerStyleBuilder.
 */
public class MarkerStyle {

    private final float size;
    private final Bitmap bitmap;
    private final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size;
        this.bitmap = bitmap;
        this.animationStyle = animationStyle;
    }
}
