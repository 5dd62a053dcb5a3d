/*
 * Declares the injection entry point that fills an AddressEditFragment's dependencies.
 */
package app.address.hilt;

public interface AddressFragmentComponent {
    void inject(AddressEditFragment fragment);
}
