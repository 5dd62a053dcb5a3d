package com.renvofen.m4marry.ui.main.royal;

/**
 * BaseRoyalCommunicationFragment casts its generated component to this type before injecting.
 */
public interface RoyalCommunicationFragmentComponent {

  /**
   * Injects the members of {@link RoyalMoreFragment}.
   */
  void injectFragment(RoyalMoreFragment fragment);
}
