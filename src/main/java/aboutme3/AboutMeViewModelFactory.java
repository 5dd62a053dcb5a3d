/*
 * Builds an AboutMeViewModel by passing a StringHelper and a RegisterRepository to its
 * constructor; it holds no providers, so callers must supply ready instances.
 */
package aboutme3;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel;
import com.renvofen.m4marry.util.StringHelper;

import dagger.internal.Factory;

public final class AboutMeViewModelFactory {
  public static AboutMeViewModel newInstance(StringHelper stringHelper,
      RegisterRepository repository) {
    return new AboutMeViewModel(stringHelper, repository);
  }
}
