/*
 * Owns the application-level component: the manager builds it from DaggerAppComponent, seeded with
 * this application as context, and onCreate uses it to inject the app's fields.
 */
package app.di;

import android.app.Application;

import com.renvofen.m4marry.MFourMarryApp;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * The cast assumes the running instance is MFourMarryApp; any other subclass fails here with a
     * ClassCastException.
     */
    @Override
    public void onCreate() {
        // Inject the application's members before the rest of the start-up runs.
        ((GeneratedAppComponent) generatedComponent()).inject((MFourMarryApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        // Injection comes first, so the helpers are already set for every later start-up step.
        super.onCreate();
    }

    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override public Object get() {
                    // Runs only when the manager first needs the component, which the manager then
                    // keeps for reuse.
                    return DaggerAppComponent.builder().applicationContextModule(
                            new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this)
                    ).build();
                }
            });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
