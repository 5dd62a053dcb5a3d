package app.di2;

/**
 * Provides the main dispatcher
 */
public final class SharedRetrofitProvider implements od.a_2 {


  /**
   * Returns CoroutineModule's main dispatcher, not a Retrofit object.
   */
  public static me.h0_2 provide() {
    return
        md.d_2.d(CoroutineModule.INSTANCE.provideMainDispatcher());
  }
}
