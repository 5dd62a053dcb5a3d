package app.ui.editprofile;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

public final class EditProfileFragment_MembersInjector {
  /**
   * Writes the field directly, so EditProfileFragment.dataStoreHelper must not be private.
   */
  public static void injectDataStoreHelper(EditProfileFragment instance, DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
