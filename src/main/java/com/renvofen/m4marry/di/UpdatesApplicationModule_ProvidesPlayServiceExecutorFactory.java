/*
 * Stateless Dagger factory for an Executor. Each get obtains the Executor from
 * app.di2.UiModule.INSTANCE.provideMainExecutor and null-checks it.
 */
package com.renvofen.m4marry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class UpdatesApplicationModule_ProvidesPlayServiceExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return providesPlayServiceExecutor();
  }

  public static UpdatesApplicationModule_ProvidesPlayServiceExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor providesPlayServiceExecutor() {
    return Preconditions.checkNotNullFromProvides(app.di2.UiModule.INSTANCE.provideMainExecutor());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, which gives one lazily
   * built, thread-safe shared factory. Sharing one instance works because the factory keeps no
   * state.
   */
  private static final class InstanceHolder {
    private static final UpdatesApplicationModule_ProvidesPlayServiceExecutorFactory INSTANCE = new UpdatesApplicationModule_ProvidesPlayServiceExecutorFactory();
  }
}
