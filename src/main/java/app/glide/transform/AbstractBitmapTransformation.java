/*
 * Base class for Glide bitmap transformations. transform validates the requested size and resolves
 * original-size requests to the bitmap's own dimensions. It then calls the subclass's
 * transformBitmap with the application context and Glide's bitmap pool. If the subclass returns
 * the input bitmap, the original resource is handed back; otherwise the new bitmap is wrapped in a
 * pooled BitmapResource.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class AbstractBitmapTransformation implements Transformation<Bitmap> {

    protected abstract Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {

        // Each side must be positive or Target.SIZE_ORIGINAL; for example, 0 by 100 throws.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight +
                    " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE requests the original size
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // Returning the incoming resource avoids wrapping the same bitmap in a second resource.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, pool);
        }

        return result;
    }

    /**
     * Keeps the output at the source bitmap's density, so both draw at the same on-screen size.
     */
    void copyDensity(Bitmap from, Bitmap bitmap) {
        bitmap.setDensity(from.getDensity());
    }
}
