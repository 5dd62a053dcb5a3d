package app.graphics.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Uses Android RenderScript to blur a bitmap.
 */
public class BlurUtils {

    /**
     * Blurs the given bitmap in place with RenderScript.
     *
     * @param context       The context used to instantiate RenderScript
     * @param sentBitmap    Bitmap to blur using RenderScript
     * @param blurIntensity The intensity of the blur
     * @return Blurred bitmap
     * @throws RSRuntimeException Thrown when a RenderScript operation fails
     */
    public static Bitmap blurBitmap(Context context, Bitmap sentBitmap, int blurIntensity) throws RSRuntimeException {
        // Every handle starts null so the finally block releases only what was created before a
        // failure.
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        // The script works on U8_4 elements, so the bitmap is expected in ARGB_8888. setRadius
        // throws unless 0 < blurIntensity <= 25.
        try {
            // Create a new RenderScript context so we can send commands to it
            rs = RenderScript.create(context);

            // Register a default message handler
            rs.setMessageHandler(new RenderScript.RSMessageHandler());

            //Create the Allocations (in/out) with the Renderscript and the bitmap
            input = Allocation.createFromBitmap(rs, sentBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // Output takes the input's type, so it has the bitmap's size and element format.
            output = Allocation.createTyped(rs, input.getType());

            // Create an Intrinsic Blur Script using the Renderscript
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            // Set the Script's input Allocation
            blur.setInput(input);

            // Set the radius of the blur
            blur.setRadius(blurIntensity);

            // Invoke the filter and write the result to the output Allocation
            blur.forEach(output);

            // Copy script result into output bitmap
            output.copyTo(sentBitmap);
        } finally {
            // Release all of the resources used and clean up
            if (rs != null) RenderScript.releaseAllContexts();

            // releaseAllContexts above tears down every RenderScript context in the process, not
            // only rs.
            if (input != null) input.destroy();
            if (output != null) output.destroy();
            if (blur != null) blur.destroy();
        }

        // This is the same bitmap object that was passed in, now holding the blurred pixels.
        return sentBitmap;
    }
}
