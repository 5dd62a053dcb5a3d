package app.welnezo.shortlists;

/**
 * The object from generatedComponent() must implement this, or inject() fails.
 */
public interface ShortlistFragmentV2Component {
    /** Injects dependencies into {@code ShortlistedFragment2}. */
    void inject(ShortlistedFragment2 shortlist);
}
