/*
 * Injection entry point that HiltGenericFragment.inject casts its component to in order to fill a
 * FamilyEditFragment's fields.
 */
package app.di.familyedit;

public interface FamilyEditFragmentComponent {
  void injectFragment(FamilyEditFragment fragment);
}
