/*
 * Builds a new MtDalnoDorViewModel on every create call from the given RegisterRepository, with no
 * caching or checks.
 */
package app.hilt.religion;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel;

import dagger.internal.Factory;

public final class MtDalnoDorViewModelFactory {
  public static MtDalnoDorViewModel create(RegisterRepository registerRepository) {
    return new MtDalnoDorViewModel(registerRepository);
  }
}
