package analytics;

/**
 * What CrashEvent's builder is made from; the builder takes its fields one by one.
 */
public final class CrashEventParams {
}
