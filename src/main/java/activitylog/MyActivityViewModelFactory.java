package activitylog;

import com.renvofen.m4marry.data.repository.MyAccountRepository;
import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;

import myaccount.domain.ShowOrHideProfilePreviewUseCase;

public final class MyActivityViewModelFactory implements od.a_2 {
  /**
   * Builds a new view model from both arguments on every call and caches nothing.
   */
  public static MyActivityViewModel newInstance(MyAccountRepository myAccountRepo,
      ShowOrHideProfilePreviewUseCase useCase) {
    return new MyActivityViewModel(myAccountRepo, useCase);
  }
}
