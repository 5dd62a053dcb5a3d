package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Through GeneratedAppComponent it also declares inject(MFourMarryApp) abstractly, without
 * implementing it.
 */
public abstract class ActivityComponentBase implements
        GeneratedAppComponent,
        gd.a_2.a_3,
        ActivityRetainedComponentManager.b_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ld.a_2 {
}
