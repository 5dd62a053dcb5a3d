/*
 * Fixed SDK name and version strings, plus a boxed false default flag.
 */
package perf.module;

public final class PerfConstants {
    public static final String versionName = "20.0.5";
    public static final String sdkName = "FIREPERF";

    public static final Boolean defaultEnabled = false;
}
