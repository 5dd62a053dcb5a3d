/*
 * Returns the fully qualified name of ProfileDetailStructureViewModel as a fixed string, read by
 * its key provider.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

public final class ProfileDetailStructureViewModelClassName {
  public static String className() {
    return "com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel";
  }
}
