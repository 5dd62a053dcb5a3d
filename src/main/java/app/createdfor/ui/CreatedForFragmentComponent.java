/*
 * Declares the single entry point that injects dependencies into a CreatedForFragment instance.
 */
package app.createdfor.ui;

public interface CreatedForFragmentComponent {
  void injectFragment(CreatedForFragment fragment);
}
