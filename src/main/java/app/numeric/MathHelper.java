package app.numeric;

import app.numeric.b_2;
import app.numeric.c_2;
import app.numeric.e_2;
import app.numeric.h_2;

/**
 * Static entry points that delegate to {@link h_2}.
 */
public final class MathHelper extends h_2 {

    /**
     * Every method forwards its arguments unchanged to h_2, so equal, reversed or overflowing
     * inputs behave exactly as h_2 handles them.
     */
    public static int minInt(final int a, final int b) {
        return h_2.b(a, b);
    }

    public static long minLong(final long a, final long b) {
        return h_2.c(a, b);
    }

    public static float minFloat(final float a, final float b) {
        return h_2.d(a, b);
    }

    public static int maxInt(final int a, final int b) {
        return h_2.e(a, b);
    }

    public static long maxLong(final long a, final long b) {
        return h_2.f(a, b);
    }

    /**
     * Arguments go to h_2.g in the order value, min, max.
     */
    public static int clampInt(final int value, final int min, final int max) {
        return h_2.g(value, min, max);
    }

    public static int applyAs(final int value, final b_2 func) {
        return h_2.h(value, func);
    }

    public static c_2 newRange(final int min, final int max) {
        return h_2.j(min, max);
    }

    public static c_2 withOffset(final c_2 range, final int offset) {
        return h_2.k(range, offset);
    }

    public static e_2 newPair(final int first, final int second) {
        return h_2.l(first, second);
    }
}
