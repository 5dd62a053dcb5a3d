/*
 * Exposes a Bitmap through a single getter, leaving its source to each implementation.
 */
package com.renvofen.m4marry.View;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
   Bitmap getBitmap();
}
