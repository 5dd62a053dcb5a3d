package app.di2;

import com.renvofen.m4marry.util.EventBus;

/**
 * Event bus instance
 */
public final class EventBusProvider implements od.a_2 {


  /**
   * Takes no input; ContextModule alone decides what bus is returned.
   */
  public static EventBus provide() {
    return
        md.d_2.d(ContextModule.INSTANCE.provideEventBus());
  }
}
