package app.di2;

/**
 * Provides the IO dispatcher
 */
public final class SecondaryRetrofitProvider implements od.a_2 {


  /**
   * Returns CoroutineModule's IO dispatcher, not a Retrofit object.
   */
  public static me.h0_2 provide() {
    return
        md.d_2.d(CoroutineModule.INSTANCE.provideIoDispatcher());
  }
}
