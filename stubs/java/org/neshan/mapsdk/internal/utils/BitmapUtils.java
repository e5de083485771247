package org.neshan.mapsdk.internal.utils;

import android.graphics.Bitmap;

/**
 * Plain stand-in for the unserved Neshan map SDK (org.neshan.mapsdk.internal.utils.BitmapUtils).
 * The stand-in map keeps Android bitmaps as they are, so the conversion hands the bitmap back.
 */
public class BitmapUtils {

    public static Bitmap createBitmapFromAndroidBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
