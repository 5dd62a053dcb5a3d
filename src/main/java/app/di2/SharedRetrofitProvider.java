/*
 * Returns CoroutineModule's main dispatcher, failing with NullPointerException if the module
 * returns null.
 */
package app.di2;

/**
 * Provides the main dispatcher
 */
public final class SharedRetrofitProvider {


  public static kotlinx.coroutines.CoroutineDispatcher provide() {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideMainDispatcher());
  }
}
