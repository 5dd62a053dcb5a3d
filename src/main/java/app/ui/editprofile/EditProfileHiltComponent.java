package app.ui.editprofile;

/**
 * BaseBindingFragment casts its generated component to this type to inject.
 */
public interface EditProfileHiltComponent {
  void injectFragment(EditProfileFragment fragment);
}
