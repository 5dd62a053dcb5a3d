/*
 * Returns CoroutineModule's default dispatcher, failing with NullPointerException if the module
 * returns null.
 */
package app.di2;

/**
 * Provides the default dispatcher
 */
public final class TertiaryRetrofitProvider {


  public static kotlinx.coroutines.CoroutineDispatcher provide() {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideDefaultDispatcher());
  }
}
