package mirenor;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel;

public final class SecureAccountViewModelFactory implements od.a_2 {
  /**
   * Builds a new view model on every call and caches nothing.
   */
  public static SecureAccountViewModel newInstance(RegisterRepository repo) {
    return new SecureAccountViewModel(repo);
  }
}
