/*
 * Builds an AddressContactViewModel by passing a repository and two coroutine dispatchers straight
 * to its constructor.
 */
package app.location;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;

import javax.inject.Provider;

public final class AddressContactViewModelFactory {
  /**
   * The argument order is kept: firstDispatcher becomes the constructor's second argument and
   * secondDispatcher its third.
   */
  public static AddressContactViewModel newInstance(RegisterRepository registerRepository,
      kotlinx.coroutines.CoroutineDispatcher firstDispatcher, kotlinx.coroutines.CoroutineDispatcher secondDispatcher) {
    return new AddressContactViewModel(registerRepository, firstDispatcher, secondDispatcher);
  }
}
