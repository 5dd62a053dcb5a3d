package app.accountsettings;

/**
 * The fragment's generated component is cast to this type to inject AccountSettingsFragment.
 */
public interface GeneralInfoInjector {
    void inject(AccountSettingsFragment fragment);
}
