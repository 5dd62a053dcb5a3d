package app.support2;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class SupportViewModelMembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Set after construction, so unavailable inside the fragment's constructor.
   */
  public static void injectStringHelper(SupportFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
