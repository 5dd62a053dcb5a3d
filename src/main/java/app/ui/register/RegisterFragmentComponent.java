package app.ui.register;

/**
 * ui.register.BaseBindingFragment casts its generated component to this type to inject.
 */
public interface RegisterFragmentComponent {
  void injectFragment(ui.register.RegisterFragment fragment);
}
