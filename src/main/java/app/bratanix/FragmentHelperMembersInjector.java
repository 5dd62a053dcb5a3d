package app.bratanix;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class FragmentHelperMembersInjector implements MembersInjector<SisterEditFragment> {


  /**
   * Assigns the field directly, so stringHelper must stay visible within this package.
   */
  public static void injectHelper(SisterEditFragment instance, StringHelper helper) {
    instance.stringHelper = helper;
  }
}
