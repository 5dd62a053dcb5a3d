package app.occupation;

/**
 * BaseFragment casts its generated component to this type to inject.
 */
public interface OccupationFragmentComponent {
  void injectFragment(OccupationFragment fragment);
}
