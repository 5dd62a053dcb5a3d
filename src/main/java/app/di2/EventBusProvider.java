/*
 * Returns ContextModule's EventBus, failing with NullPointerException if the module returns null.
 */
package app.di2;

import com.renvofen.m4marry.util.EventBus;

/**
 * Event bus instance
 */
public final class EventBusProvider {


  public static EventBus provide() {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideEventBus());
  }
}
