package app.blocked.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Writes fields directly. BlockByIdViewModel is in another package, so internetUtils and
 * stringHelper must stay public.
 */
public final class BlockByIdViewModelMembersInjector implements MembersInjector<BlockByIdViewModel> {
  public static void injectInternetUtils(BlockByIdViewModel instance, InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(BlockByIdViewModel instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
