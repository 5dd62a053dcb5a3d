package jallavan;

/**
 * JallaVanHiltFragment casts its component to this type to inject JallaVanFragment.
 */
public interface JallaVanInjector {
  void injectJallaVanFragment(JallaVanFragment jallaVanFragment);
}
