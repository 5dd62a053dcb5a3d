package app.blocked.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.listings.blocked.BlockedProfilesViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Writes fields directly. BlockedProfilesViewModel is in another package, so internetUtils and
 * stringHelper must stay public.
 */
public final class BlockedProfilesViewModelMembersInjector implements MembersInjector<BlockedProfilesViewModel> {
  public static void injectInternetUtils(BlockedProfilesViewModel instance,
      InternetUtils internetUtils) {
    instance.internetUtils = internetUtils;
  }

  public static void injectStringHelper(BlockedProfilesViewModel instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
