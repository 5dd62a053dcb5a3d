package app.favourite;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

public final class FavouriteFragmentMembersInjector implements a_2<FavouriteFragment> {
  /**
   * Plain field assignment, so the field must stay visible to this package.
   */
  public static void injectStringHelper(FavouriteFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
