package app.numeric;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Static entry points that delegate to {@link RangesKt} (newRange builds an {@link IntRange}).
 */
public final class MathHelper {

    /**
     * Every other method forwards its arguments unchanged to RangesKt, so equal, reversed or overflowing
     * inputs behave exactly as RangesKt handles them.
     */
    public static int minInt(final int a, final int b) {
        return RangesKt.coerceAtMost(a, b);
    }

    public static long minLong(final long a, final long b) {
        return RangesKt.coerceAtMost(a, b);
    }

    public static float minFloat(final float a, final float b) {
        return RangesKt.coerceAtMost(a, b);
    }

    public static int maxInt(final int a, final int b) {
        return RangesKt.coerceAtLeast(a, b);
    }

    public static long maxLong(final long a, final long b) {
        return RangesKt.coerceAtLeast(a, b);
    }

    /**
     * Arguments go to RangesKt.coerceIn in the order value, min, max.
     */
    public static int clampInt(final int value, final int min, final int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int applyAs(final int value, final ClosedRange<Integer> func) {
        return RangesKt.coerceIn(value, func);
    }

    public static IntProgression newRange(final int min, final int max) {
        return new IntRange(min, max);
    }

    public static IntProgression withOffset(final IntProgression range, final int offset) {
        return RangesKt.step(range, offset);
    }

    public static IntRange newPair(final int first, final int second) {
        return RangesKt.until(first, second);
    }
}
