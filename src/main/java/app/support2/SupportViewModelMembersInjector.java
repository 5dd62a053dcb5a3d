package app.support2;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class SupportViewModelMembersInjector implements a_2<SupportFragment> {
  /**
   * Set after construction, so unavailable inside the fragment's constructor.
   */
  public static void injectStringHelper(SupportFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
