/*
 * Loads each asset typeface once per path and keeps it in a process-wide map, locking on that map
 * so concurrent callers never create the same typeface twice.
 */
package app.dialogs

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import java.util.Hashtable

object TypefaceCache {

    private val cache = Hashtable<String, Typeface>()

    fun getTypeface(context: Context, assetPath: String): Typeface? {
        synchronized(cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    val t = Typeface.createFromAsset(context.assets, assetPath)
                    cache[assetPath] = t
                } catch (e: Exception) {
                    Log.e("TypeFaces", "Typeface not loaded.")
                    // A failed load is not cached, so the next call for the same path tries again.
                    return null
                }

            }
            return cache[assetPath]
        }
    }
}
