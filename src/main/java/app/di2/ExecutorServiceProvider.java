/*
 * Returns UiModule's main executor typed as a plain Executor, failing with NullPointerException on
 * null.
 */
package app.di2;

import java.util.concurrent.Executor;

/**
 * Provides the main executor
 */
public final class ExecutorServiceProvider {


    public static Executor provide() {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideMainExecutor());
    }
}
