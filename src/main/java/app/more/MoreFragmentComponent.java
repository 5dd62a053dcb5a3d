package app.more;

/**
 * generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface MoreFragmentComponent {
    /** Injects dependencies into {@code MoreFragment}. */
    void inject(MoreFragment moreFragmentq);
}
