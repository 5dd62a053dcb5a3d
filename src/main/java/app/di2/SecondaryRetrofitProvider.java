/*
 * Returns CoroutineModule's IO dispatcher, failing with NullPointerException if the module returns
 * null.
 */
package app.di2;

/**
 * Provides the IO dispatcher
 */
public final class SecondaryRetrofitProvider {


  public static kotlinx.coroutines.CoroutineDispatcher provide() {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDispatcher());
  }
}
