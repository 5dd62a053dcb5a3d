package app.di2;

import java.util.concurrent.Executor;

/**
 * Provides the main executor
 */
public final class ExecutorServiceProvider implements od.a_2 {


    /**
     * Returned as a plain Executor, so ExecutorService methods are not offered.
     */
    public static Executor provide() {
        return
        md.d_2.d(UiModule.INSTANCE.provideMainExecutor());
    }
}
