/*
 * Injection entry point that HiltDetailFragmentBase.inject casts its component to in order to fill
 * a FamilyDetailsFragment's fields.
 */
package app.di.familydetails;

public interface FamilyDetailsFragmentComponent {
  void injectFragment(FamilyDetailsFragment fragment);
}
