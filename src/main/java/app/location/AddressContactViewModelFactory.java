package app.location;

import com.renvofen.m4marry.data.repository.RegisterRepository;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;

import od.a_2;

public final class AddressContactViewModelFactory implements a_2 {
  /**
   * Builds a new view model on every call, passing the two dispatchers in the order given.
   */
  public static AddressContactViewModel newInstance(RegisterRepository registerRepository,
      me.h0_2 firstDispatcher, me.h0_2 secondDispatcher) {
    return new AddressContactViewModel(registerRepository, firstDispatcher, secondDispatcher);
  }
}
