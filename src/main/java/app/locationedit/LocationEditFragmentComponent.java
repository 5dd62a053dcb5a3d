package app.locationedit;

/**
 * Target of the component cast in the screen's Hilt base inject().
 */
public interface LocationEditFragmentComponent {
  void injectFragment(editprofile.location.LocationEditFragment fragment);
}
