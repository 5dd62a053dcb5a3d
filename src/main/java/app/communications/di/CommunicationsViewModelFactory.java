/*
 * Builds a new CommunicationsViewModel from a MyAccountRepository supplied by the caller; every
 * call constructs a separate instance.
 */
package app.communications.di;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;

import javax.inject.Provider;

public final class CommunicationsViewModelFactory {
  public static CommunicationsViewModel newInstance(MyAccountRepository repository) {
    return new CommunicationsViewModel(repository);
  }
}
