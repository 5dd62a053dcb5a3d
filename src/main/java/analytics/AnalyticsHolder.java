package analytics;

/**
 * The emitter's name for the tracker's environment.
 */
public final class AnalyticsHolder {

    private AnalyticsHolder() {
    }

    public static TrackerEnvironment get() {
        return TrackerEnvironment.getInstance();
    }
}
