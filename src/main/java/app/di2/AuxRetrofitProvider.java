package app.di2;

/**
 * Provides the coroutine scope
 */
public final class AuxRetrofitProvider implements od.a_2 {


    /**
     * Returns a coroutine scope, typed me.l0_2 unlike the dispatchers' me.h0_2.
     */
    public static me.l0_2 provide() {
        return
        md.d_2.d(CoroutineModule.INSTANCE.provideCoroutineScope());
    }
}
