package app.welnezo.shortlists;

/**
 * generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface ShortlistFragmentComponent {
    /** Injects dependencies into {@code ShortlistedFragment}. */
    void inject(ShortlistedFragment shortlist);
}
