package com.renvofen.m4marry.ui.main.royallisting.communication;

public final class RoyalCommunicationListActivityViewModelName {
  /** Returns the fully-qualified class name of the ViewModel. */
  public static String viewModelClassName() {
    // This is a plain string, not a class reference, so renaming or moving the ViewModel will not
    // update it.
    return "com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListActivityViewModel";
  }
}
