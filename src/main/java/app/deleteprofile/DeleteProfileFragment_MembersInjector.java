package app.deleteprofile;

import app.members.FieldInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class DeleteProfileFragment_MembersInjector implements FieldInjector<DeleteProfileFragment> {
  /**
   * The field is assigned directly, so it must stay visible from this package.
   */
  public static void injectStringHelper(DeleteProfileFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
