/*
 * Caches Typeface objects loaded from the app's assets by name, so each font file is read once per
 * process.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceLoader {
    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static Typeface getTypeface(Context context, String name) {
        synchronized (typefaceCache) {
            // The lookup and the load share one lock, so two threads asking for the same new name
            // cannot both load it; Hashtable throws NullPointerException for a null name.
            if (!typefaceCache.containsKey(name)) {
                // Example: the name "Title" loads the asset path fonts/Title.ttf.
                Typeface t = Typeface.createFromAsset(
                        context.getAssets(),
                        String.format("fonts/%s.ttf", name));
                typefaceCache.put(name, t);
                return t;
            } else {
                return typefaceCache.get(name);
            }
        }
    }
}
