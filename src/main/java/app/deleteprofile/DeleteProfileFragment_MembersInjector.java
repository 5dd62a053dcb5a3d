package app.deleteprofile;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  /**
   * The field is assigned directly, so it must stay visible from this package.
   */
  public static void injectStringHelper(DeleteProfileFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
