/*
 * Static helpers that read colors from theme attributes and combine them. Lookups go through
 * MaterialAttributes, and each resolved value passes through resolveColor, which prefers a
 * referenced color resource over an inline color. The blend helpers scale an overlay's alpha and
 * composite it over a background.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class ThemeColors {

  @ColorInt public static int withAlpha(int color, int alpha) {
    // Scales the existing alpha by alpha/255 with integer division: alpha 255 keeps it, and alpha
    // 128 on an opaque color gives 255*128/255 = 128; expects alpha in 0–255.
    return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
  }

  @ColorInt public static int getThemeColor(Context context, @AttrRes int attr, @ColorInt int defaultColor) {
    TypedValue typedValue = MaterialAttributes.resolve(context, attr);
    // A theme that lacks the attribute yields the given default instead of throwing.
    return typedValue != null ? resolveColor(context, typedValue) : defaultColor;
  }

  @ColorInt public static int getColorByName(Context context, @AttrRes int attr, String name) {
    // Throws when the attribute is missing; name only labels that error.
    return resolveColor(context, MaterialAttributes.resolveTypedValueOrThrow(context, attr, name));
  }

  @ColorInt public static int getViewColor(View view, @AttrRes int attr) {
    return resolveColor(view.getContext(), MaterialAttributes.resolveTypedValueOrThrow(view, attr));
  }

  public static ColorStateList getColorStateList(Context context, @AttrRes int attr) {
    TypedValue typedValue = MaterialAttributes.resolve(context, attr);
    if (typedValue == null) {
      return null;
    }
    int resourceId = typedValue.resourceId;
    // A resource reference may point to a stateful color list, so it is loaded as a list, not a
    // single color.
    if (resourceId != 0) {
      return ContextCompat.getColorStateList(context, resourceId);
    }
    int data = typedValue.data;
    // An inline value of 0, fully transparent black, counts as unset and returns null.
    if (data != 0) {
      return ColorStateList.valueOf(data);
    }
    return null;
  }

  @ColorInt public static int blendColors(
      @ColorInt int backgroundColor, @ColorInt int overlayColor, @FloatRange(from = 0.0d, to = 1.0d) float overlayAlpha) {
    // Example: an opaque overlay with overlayAlpha 0.5 gets alpha round(255*0.5) = 128 before
    // compositing.
    int overlay = ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha));
    return compositeColors(backgroundColor, overlay);
  }

  @ColorInt public static int blendViewColors(
      View view, @AttrRes int backgroundAttr, @AttrRes int overlayAttr, @FloatRange(from = 0.0d, to = 1.0d) float overlayAlpha) {
    return blendColors(getViewColor(view, backgroundAttr), getViewColor(view, overlayAttr), overlayAlpha);
  }

  @ColorInt private static int resolveColor(Context context, TypedValue typedValue) {
    int resourceId = typedValue.resourceId;
    if (resourceId != 0) {
      return ContextCompat.getColor(context, resourceId);
    }
    // With no resource reference the attribute held a color literal, stored in data.
    return typedValue.data;
  }

  public static int getViewThemeColor(View view, int attr, int defaultColor) {
    return getThemeColor(view.getContext(), attr, defaultColor);
  }

  // A non-transparent color with luminance above 0.5 counts as light.
  public static boolean isLightColor(@ColorInt int color) {
    return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
  }

  @ColorInt public static int compositeColors(@ColorInt int backgroundColor, @ColorInt int overlayColor) {
    // ColorUtils takes the foreground first, so the arguments are swapped relative to this
    // method's order.
    return ColorUtils.compositeColors(overlayColor, backgroundColor);
  }
}
