/*
 * Casts an object to whatever type the caller expects without a runtime check, so a wrong type
 * fails later at the point of use.
 */
package app.injection;

public final class Casts {
    public static <T> T uncheckedCast(Object value) {
        // Erased generic cast: it never throws here, and a mismatch surfaces as a
        // ClassCastException at the caller.
        return (T)value;
    }
}
