/*
 * Injection entry point that the base fragment casts its component to and calls.
 */
package app.deleteprofile;

public interface DeleteProfileComponent {
  void inject(DeleteProfileFragment deleteProfileFragment);
}
