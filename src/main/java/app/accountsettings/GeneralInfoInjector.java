package app.accountsettings;

/**
 * The fragment's generated component is cast to this type to inject GeneralInfoFragment.
 */
public interface GeneralInfoInjector {
    void inject(GeneralInfoFragment fragment);
}
