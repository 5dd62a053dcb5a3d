package app.bratanix;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class ActivityHelperMembersInjector implements MembersInjector<BrataNixFragment> {


  /**
   * Assigns the field directly, so stringHelper must stay visible within this package.
   */
  public static void injectHelper(BrataNixFragment instance, StringHelper helper) {
    instance.stringHelper = helper;
  }
}
