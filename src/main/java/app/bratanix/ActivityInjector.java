package app.bratanix;

/**
 * HiltActivityFragment casts its generated component to this to inject a BrataNixFragment.
 */
public interface ActivityInjector {
  void inject(BrataNixFragment activity);
}
