package com.renvofen.m4marry.ui.main.royal;

/**
 * BaseRoyalCommunicationActivity casts its generated component to this type before injecting.
 */
public interface RoyalCommunicationActivityComponent {

  /**
   * Injects the members of {@link RoyalCommunicationActivity}.
   */
  void injectActivity(RoyalCommunicationActivity activity);
}
