package app.di;

import android.app.Application;

import com.renvofen.m4marry.MFourMarryApp;

public abstract class BaseApplication extends Application implements ld.b_2 {

    @Override
    public void onCreate() {
        // Inject the application's members before the rest of the start-up runs.
        ((GeneratedAppComponent) generatedComponent()).inject((MFourMarryApp) ld.d_2.a(this));
        // Runs only after injection, so an onCreate override that calls super first already sees
        // the injected fields set.
        super.onCreate();
    }

    private final dagger.hilt.android.internal.managers.c_2 componentManager =
            new dagger.hilt.android.internal.managers.c_2(new dagger.hilt.android.internal.managers.d_2() {
                @Override public Object get() {
                    return DaggerAppComponent.builder().applicationContextModule(
                            new kd.a_2(BaseApplication.this)
                    ).build();
                }
            });

    public final dagger.hilt.android.internal.managers.c_2 getComponentManager() {
        return componentManager;
    }

    /**
     * onCreate casts this result to GeneratedAppComponent, so the built component must implement
     * it or start-up throws ClassCastException.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
