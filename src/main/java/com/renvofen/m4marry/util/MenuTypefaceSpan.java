/*
 * Wraps each menu title in a span that sets one typeface on the paint both when text is measured
 * and when it is drawn. applyFontToMenu walks the menu and its submenus, giving each titled item
 * this span.
 */
package com.renvofen.m4marry.util;

import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Draws a menu's titles in the app's font (assets fonts/poppins_regular.ttf).
 */
public class MenuTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public MenuTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Sets every item's title of menu, and of its submenus, in the app's font. */
    public static void applyFontToMenu(Menu menu, AssetManager assets) {
        // Loaded once per call; every item in the menu tree shares this Typeface.
        Typeface font = Typeface.createFromAsset(assets, "fonts/poppins_regular.ttf");
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) applyFontToMenu(item.getSubMenu(), assets);
            // Untitled items are skipped; their submenus were already styled above.
            if (item.getTitle() == null) continue;
            SpannableString title = new SpannableString(item.getTitle());
            // Inclusive at both ends, so text inserted at either end of the title also takes the
            // font.
            title.setSpan(new MenuTypefaceSpan(font), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(title);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    /**
     * Measuring with the same font as drawing keeps the computed widths matching the drawn text.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
