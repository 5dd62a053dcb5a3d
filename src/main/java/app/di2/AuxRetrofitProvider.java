package app.di2;

/**
 * Provides the coroutine scope
 */
public final class AuxRetrofitProvider {


    /**
     * Returns a coroutine scope, typed kotlinx.coroutines.CoroutineScope unlike the dispatchers' kotlinx.coroutines.CoroutineDispatcher.
     */
    public static kotlinx.coroutines.CoroutineScope provide() {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideCoroutineScope());
    }
}
