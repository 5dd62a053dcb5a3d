/*
 * Dagger component that assembles FirebasePerformance from a FirebasePerformanceModule. The caller
 * passes the module to Builder.setModule and then calls build, which hands it to the private
 * constructor. initialize turns each module provision into a factory provider and feeds them all
 * into the FirebasePerformance factory, which DoubleCheck wraps. getMonitor then returns one
 * cached FirebasePerformance per component, built on its first call.
 */
package app.perf.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory;

import com.google.android.datatransport.TransportFactory;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class PerfComponent implements PerfComponentHolder {
  private javax.inject.Provider<FirebaseApp> firebaseApp;

  private javax.inject.Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;

  /**
   * Holds the module's FirebaseInstallationsApi provider, passed third to the FirebasePerformance
   * factory.
   */
  private javax.inject.Provider<FirebaseInstallationsApi> traceProvider;

  /**
   * Holds the module's provider of a lazy TransportFactory, passed fourth to the
   * FirebasePerformance factory.
   */
  private javax.inject.Provider<com.google.firebase.inject.Provider<TransportFactory>> remoteConfigUpdaterProvider;

  private javax.inject.Provider<RemoteConfigManager> remoteConfigManager;

  private javax.inject.Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider;

  private javax.inject.Provider<SessionManager> sessionManager;

  /**
   * DoubleCheck-backed provider, so every get on one component returns the same
   * FirebasePerformance.
   */
  private javax.inject.Provider<com.google.firebase.perf.FirebasePerformance> monitor;

  /**
   * Reached only through Builder.build, which has already checked that the module is set.
   */
  private PerfComponent(com.google.firebase.perf.injection.modules.FirebasePerformanceModule perfModule) {
    initialize(perfModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every dependency provider is assigned before the monitor factory is built, because the factory
   * holds these references. The arguments to FirebasePerformance_Factory.create are positional, so
   * their order must match its parameters.
   */
  private void initialize(final com.google.firebase.perf.injection.modules.FirebasePerformanceModule perfModuleParam) {
    this.firebaseApp = com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseAppFactory.create(perfModuleParam);
    this.remoteConfigProvider = com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory.create(perfModuleParam);
    this.traceProvider = com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory.create(perfModuleParam);
    this.remoteConfigUpdaterProvider = FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory.create(perfModuleParam);
    this.remoteConfigManager = FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory.create(perfModuleParam);
    this.perfConfigProvider = com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesConfigResolverFactory.create(perfModuleParam);
    // The monitor is built with this provider cast to com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory, so com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory.create must keep returning that
    // type.
    this.sessionManager = com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory.create(perfModuleParam);
    // Only the monitor itself is cached; the module providers are used directly.
    this.monitor = dagger.internal.DoubleCheck.provider(
        com.google.firebase.perf.FirebasePerformance_Factory.create(
            firebaseApp,
            remoteConfigProvider,
            traceProvider,
            remoteConfigUpdaterProvider,
            remoteConfigManager,
            perfConfigProvider,
            (com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory) sessionManager));
  }

  @Override
  public com.google.firebase.perf.FirebasePerformance getMonitor() {
    // The first call builds the instance from the providers; later calls return that same object
    // without touching the module again.
    return monitor.get();
  }

  /**
   * Collects the module; build may be called more than once and each call creates a separate
   * component with its own cached monitor.
   */
  public static final class Builder {
    private com.google.firebase.perf.injection.modules.FirebasePerformanceModule perfModule;

    private Builder() {
    }

    public PerfComponentHolder build() {
      // Throws IllegalStateException if setModule was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(perfModule, com.google.firebase.perf.injection.modules.FirebasePerformanceModule.class);
      return new PerfComponent(perfModule);
    }

    public Builder setModule(com.google.firebase.perf.injection.modules.FirebasePerformanceModule module) {
      // A null module throws NullPointerException here rather than later, in build.
      this.perfModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
