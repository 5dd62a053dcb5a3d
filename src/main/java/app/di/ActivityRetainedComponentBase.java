package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Holds no members; it only gathers these interfaces under one abstract supertype.
 */
public abstract class ActivityRetainedComponentBase implements fd.b_2, dagger.hilt.android.internal.managers.a_2.a_3, ActivityRetainedComponentManager.c_2, ld.a_2 {

}
