package app.welnezo.shortlists;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel;

import od.a_2;

public final class ShortlistedViewModelFactory implements a_2 {
  /**
   * Builds a new view model on every call; nothing is cached or shared between callers.
   */
  public static ShortlistedViewModel newInstance(MyAccountRepository myAccountRepository) {
    return new ShortlistedViewModel(myAccountRepository);
  }
}
