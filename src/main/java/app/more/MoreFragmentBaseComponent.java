package app.more;

/**
 * The object from generatedComponent() must implement this, or inject() fails.
 */
public interface MoreFragmentBaseComponent {
    /** Injects dependencies into {@code SubscriptionFragment}. */
  void inject(SubscriptionFragment subscriptionFragment);
}
