package app.registration.dob;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel;

import od.a_2;

public final class NameAndDOBViewModelFactory implements a_2 {
  /**
   * Returns a fresh NameAndDOBViewModel per call; the repository is passed through unchanged.
   */
  public static NameAndDOBViewModel newInstance(RegisterRepository registerRepository) {
    return new NameAndDOBViewModel(registerRepository);
  }
}
