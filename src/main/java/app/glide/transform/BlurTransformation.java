/*
 * Blurs a bitmap by first drawing it, shrunk by the sampling factor, into a pooled ARGB_8888
 * bitmap. That copy is blurred with BlurUtils, with FastBlur used instead if RenderScript throws.
 * The result is smaller than the input by the sampling factor and ignores the requested output
 * size. Radius and sampling alone define equality, the hash and the disk cache key, so instances
 * with equal values share cached results.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.graphics.blur.BlurUtils;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class BlurTransformation extends AbstractBitmapTransformation {
    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";

    private final int radius;
    private final int sampling;

    /**
     * Instantiates a new Blur transformation.
     */
    public BlurTransformation() {
        // The defaults are radius 25 and sampling 1, which means the image is not downscaled.
        this(25, 1);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param radius   blur radius
     * @param sampling down sampling rate
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override protected Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division rounds down; for example, 1000 by 750 with sampling 4 becomes 250 by
        // 187, and a sampling of 0 throws ArithmeticException.
        int scaledWidth = toTransform.getWidth() / sampling;
        int scaledHeight = toTransform.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        copyDensity(toTransform, bitmap);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes a draw at 0,0 fit the whole source into the smaller bitmap, and
        // bitmap filtering smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // fall back to the software blur when RenderScript fails
        try {
            bitmap = BlurUtils.blurBitmap(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            bitmap = FastBlur.blur(bitmap, radius, true);
        }

        return bitmap;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and sampling are appended to the ID so that different settings produce different
        // cache keys.
        messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET));
    }

    @Override public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override public int hashCode() {
        // Depends only on radius and sampling, matching equals.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
