package app.di2;

/**
 * Provides the default dispatcher
 */
public final class TertiaryRetrofitProvider implements od.a_2 {


  /**
   * Returns CoroutineModule's default dispatcher, not a Retrofit object.
   */
  public static me.h0_2 provide() {
    return
        md.d_2.d(CoroutineModule.INSTANCE.provideDefaultDispatcher());
  }
}
