package perf.module;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import m3.g_2;

import od.a_2;

import y7.b_2;

/**
 * Holds providers rather than values. Nothing is resolved until get(), and each call resolves all
 * seven providers and builds a new h8.c_2.
 */
public final class PerfModule_Factory implements a_2 {
  private final a_2<com.google.firebase.d_2> firebaseApp;

  private final a_2<b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;

  private final a_2<z7.e_2> appStateProvider;

  private final a_2<b_2<g_2>> transportProvider;

  private final a_2<RemoteConfigManager> remoteConfigManager;

  private final a_2<com.google.firebase.perf.config.a_2> configProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  public PerfModule_Factory(a_2<com.google.firebase.d_2> firebaseApp,
      a_2<b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider, a_2<z7.e_2> appStateProvider,
      a_2<b_2<g_2>> transportProvider, a_2<RemoteConfigManager> remoteConfigManager,
      a_2<com.google.firebase.perf.config.a_2> configProvider, a_2<SessionManager> sessionManagerProvider) {
    this.firebaseApp = firebaseApp;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appStateProvider = appStateProvider;
    this.transportProvider = transportProvider;
    this.remoteConfigManager = remoteConfigManager;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public h8.c_2 get() {
    // Every call returns a fresh instance. The arguments follow the constructor's parameter order.
    return newInstance(firebaseApp.get(), remoteConfigProvider.get(), appStateProvider.get(), transportProvider.get(), remoteConfigManager.get(), configProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps the providers unresolved until get().
   */
  public static PerfModule_Factory create(a_2<com.google.firebase.d_2> firebaseApp,
      a_2<b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider, a_2<z7.e_2> appStateProvider,
      a_2<b_2<g_2>> transportProvider, a_2<RemoteConfigManager> remoteConfigManager,
      a_2<com.google.firebase.perf.config.a_2> configProvider, a_2<SessionManager> sessionManagerProvider) {
    return new PerfModule_Factory(firebaseApp, remoteConfigProvider, appStateProvider, transportProvider, remoteConfigManager, configProvider, sessionManagerProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, bypassing the providers.
   */
  public static h8.c_2 newInstance(com.google.firebase.d_2 firebaseApp,
      b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider, z7.e_2 appStateProvider,
      b_2<g_2> transportProvider, RemoteConfigManager remoteConfigManager, com.google.firebase.perf.config.a_2 configProvider,
      SessionManager sessionManagerProvider) {
    return new h8.c_2(firebaseApp, remoteConfigProvider, appStateProvider, transportProvider, remoteConfigManager, configProvider, sessionManagerProvider);
  }
}
