/*
 * Provider that builds a new MyActivityViewModel on each get(), taking the repository and the
 * profile-preview use case from its two providers at call time. The static newInstance does the
 * construction alone, so callers already holding both dependencies can skip the providers.
 */
package activitylog;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;

import myaccount.domain.ShowOrHideProfilePreviewUseCase;
import javax.inject.Provider;

public final class MyActivityViewModelFactory implements Provider {
  private final Provider<MyAccountRepository> myAccountRepoProvider;
  private final Provider<ShowOrHideProfilePreviewUseCase> useCaseProvider;

  public MyActivityViewModelFactory(Provider<MyAccountRepository> myAccountRepoProvider, Provider<ShowOrHideProfilePreviewUseCase> useCaseProvider) {
    this.myAccountRepoProvider = myAccountRepoProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyActivityViewModel get() {
    // The providers are read on every call rather than at construction, so their scoping decides
    // whether instances are shared.
    return newInstance(myAccountRepoProvider.get(), useCaseProvider.get());
  }

  public static MyActivityViewModel newInstance(MyAccountRepository myAccountRepo,
      ShowOrHideProfilePreviewUseCase useCase) {
    return new MyActivityViewModel(myAccountRepo, useCase);
  }
}
