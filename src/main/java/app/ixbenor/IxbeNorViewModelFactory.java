/*
 * Builds IxbeNorViewModel by passing both dependencies straight to its constructor, while field
 * injection is done separately.
 */
package app.ixbenor;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel;
import com.renvofen.m4marry.util.StringHelper;

public final class IxbeNorViewModelFactory {
  public static IxbeNorViewModel newInstance(StringHelper stringHelper,
      RegisterRepository registerRepository) {
    return new IxbeNorViewModel(stringHelper, registerRepository);
  }
}
