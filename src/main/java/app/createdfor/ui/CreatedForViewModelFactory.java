/*
 * Builds a CreatedForViewModel around the supplied RegisterRepository, with no caching, so every
 * call returns a new object.
 */
package app.createdfor.ui;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel;

public final class CreatedForViewModelFactory {
  public static CreatedForViewModel newInstance(RegisterRepository registerRepository) {
    return new CreatedForViewModel(registerRepository);
  }
}
