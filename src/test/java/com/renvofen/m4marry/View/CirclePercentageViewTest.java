/*
 * Builds CirclePercentageView from an empty attribute set, so no radius is given. The view is
 * measured, laid out and drawn at one size, then measured at another to check that the new size is
 * taken. layOut pins both dimensions with EXACTLY specs.
 */
package com.renvofen.m4marry.View;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ring sized from its view (no radius given) follows the view's size after it has been drawn. */
@RunWith(RobolectricTestRunner.class)
public class CirclePercentageViewTest {

    @Test
    public void aRingSizedFromItsViewIsMeasuredAgainAfterADraw() {
        CirclePercentageView view = new CirclePercentageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        layOut(view, 200, 160);
        // Drawing at 200 by 160 before the second measure is the case under test: the view has
        // already been drawn once at the old size.
        view.draw(new Canvas(Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888)));
        layOut(view, 100, 100);
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(100, view.getMeasuredHeight());
    }

    /**
     * EXACTLY on both axes means a view that honours its specs must report exactly width by
     * height.
     */
    private static void layOut(CirclePercentageView view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
