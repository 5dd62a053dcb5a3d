package app.favourite;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class FavouriteFragmentMembersInjector implements MembersInjector<FavouriteFragment> {
  /**
   * Plain field assignment, so the field must stay visible to this package.
   */
  public static void injectStringHelper(FavouriteFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
