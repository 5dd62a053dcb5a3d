package app.bratanix;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class ActivityHelperMembersInjector implements a_2<BrataNixFragment> {


  /**
   * Assigns the field directly, so stringHelper must stay visible within this package.
   */
  public static void injectHelper(BrataNixFragment instance, StringHelper helper) {
    instance.stringHelper = helper;
  }
}
