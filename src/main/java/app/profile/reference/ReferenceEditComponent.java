/*
 * Single injection method that the base fragment calls on its component.
 */
package app.profile.reference;

public interface ReferenceEditComponent {
  void inject(ReferenceEditFragment referenceEditFragment);
}
