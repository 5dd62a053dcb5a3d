/*
 * Creates FirebasePerformance from its seven dependencies: the app, the installations API, the
 * remote config manager, the config resolver, the session manager, and two Firebase providers for
 * remote config and transport. The constructor and create build the same provider-holding factory;
 * get resolves every provider and passes the values to newInstance, and newInstance is the only
 * place in this file that calls the FirebasePerformance constructor.
 */
package perf.module;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

/**
 * Holds providers rather than values. Nothing is resolved until get(), and each call resolves all
 * seven providers and builds a new FirebasePerformance.
 */
public final class PerfModule_Factory implements Provider {
  private final Provider<FirebaseApp> firebaseApp;

  /**
   * Resolves to a Firebase Provider rather than the component, so get() does not itself fetch a
   * RemoteConfigComponent.
   */
  private final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;

  /**
   * Holds the installations API, which fills FirebasePerformance's third constructor argument.
   */
  private final Provider<FirebaseInstallationsApi> appStateProvider;

  /**
   * Like remoteConfigProvider, yields a Firebase Provider of the transport factory, not the
   * factory.
   */
  private final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider;

  private final Provider<RemoteConfigManager> remoteConfigManager;

  private final Provider<ConfigResolver> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PerfModule_Factory(Provider<FirebaseApp> firebaseApp,
      Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider, Provider<FirebaseInstallationsApi> appStateProvider,
      Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider, Provider<RemoteConfigManager> remoteConfigManager,
      Provider<ConfigResolver> configProvider, Provider<SessionManager> sessionManagerProvider) {
    this.firebaseApp = firebaseApp;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appStateProvider = appStateProvider;
    this.transportProvider = transportProvider;
    this.remoteConfigManager = remoteConfigManager;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FirebasePerformance get() {
    // Providers are resolved left to right in field order; if one throws, no FirebasePerformance
    // is built.
    return newInstance(firebaseApp.get(), remoteConfigProvider.get(), appStateProvider.get(), transportProvider.get(), remoteConfigManager.get(), configProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static twin of the constructor with no extra checks or caching.
   */
  public static PerfModule_Factory create(Provider<FirebaseApp> firebaseApp,
      Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider, Provider<FirebaseInstallationsApi> appStateProvider,
      Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider, Provider<RemoteConfigManager> remoteConfigManager,
      Provider<ConfigResolver> configProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PerfModule_Factory(firebaseApp, remoteConfigProvider, appStateProvider, transportProvider, remoteConfigManager, configProvider, sessionManagerProvider);
  }

  /**
   * Accepts values already resolved, so it needs no javax providers at all.
   */
  public static FirebasePerformance newInstance(FirebaseApp firebaseApp,
      com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfigProvider, FirebaseInstallationsApi appStateProvider,
      com.google.firebase.inject.Provider<TransportFactory> transportProvider, RemoteConfigManager remoteConfigManager, ConfigResolver configProvider,
      SessionManager sessionManagerProvider) {
    return new FirebasePerformance(firebaseApp, remoteConfigProvider, appStateProvider, transportProvider, remoteConfigManager, configProvider, sessionManagerProvider);
  }
}
