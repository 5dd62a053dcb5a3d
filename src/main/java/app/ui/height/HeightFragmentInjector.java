package app.ui.height;

/**
 * HeightHiltFragment casts its generated component to this type to inject.
 */
public interface HeightFragmentInjector {
  void injectFragment(HeightFragment fragment);
}
