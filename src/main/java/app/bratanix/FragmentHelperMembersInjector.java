package app.bratanix;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class FragmentHelperMembersInjector implements a_2<SisterEditFragment> {


  /**
   * Assigns the field directly, so stringHelper must stay visible within this package.
   */
  public static void injectHelper(SisterEditFragment instance, StringHelper helper) {
    instance.stringHelper = helper;
  }
}
