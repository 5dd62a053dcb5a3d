/*
 * Injection entry point for SisterEditFragment; HiltFragment casts its generated component to it.
 */
package app.bratanix;

public interface FragmentInjector {
  void inject(SisterEditFragment fragment);
}
