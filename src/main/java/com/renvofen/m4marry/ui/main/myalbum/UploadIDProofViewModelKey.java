package com.renvofen.m4marry.ui.main.myalbum;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadIDProofViewModelKey {
  /**
   * Returns the key of the injected dependency.
   */
  public static String provide() {
    // Follows the literal in UploadIDProofViewModelNames; changing that string changes this key.
    return Preconditions.checkNotNullFromProvides(UploadIDProofViewModelNames.getClassName());
  }
}
