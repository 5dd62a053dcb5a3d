/*
 * Static constructor helper that builds a NameAndDOBViewModel around a given RegisterRepository;
 * it holds no providers or state.
 */
package app.registration.dob;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel;

import javax.inject.Provider;

public final class NameAndDOBViewModelFactory {
  public static NameAndDOBViewModel newInstance(RegisterRepository registerRepository) {
    return new NameAndDOBViewModel(registerRepository);
  }
}
