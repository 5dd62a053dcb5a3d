package app.perf.di;

import com.google.firebase.d_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import j8.f_2;
import j8.h_2;

import m3.g_2;

import app.installations.e_2;

/**
 * Builds every provider from one module at construction; only the monitor is exposed to callers.
 */
public final class PerfComponent implements PerfComponentHolder {
  private od.a_2<d_2> firebaseApp;

  private od.a_2<y7.b_2<c_2>> remoteConfigProvider;

  private od.a_2<e_2> traceProvider;

  private od.a_2<y7.b_2<g_2>> remoteConfigUpdaterProvider;

  private od.a_2<RemoteConfigManager> remoteConfigManager;

  private od.a_2<com.google.firebase.perf.config.a_2> perfConfigProvider;

  private od.a_2<SessionManager> sessionManager;

  private od.a_2<h8.c_2> monitor;

  private PerfComponent(j8.a_2 perfModule) {
    initialize(perfModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final j8.a_2 perfModuleParam) {
    this.firebaseApp = j8.c_2.a(perfModuleParam);
    this.remoteConfigProvider = j8.e_2.a(perfModuleParam);
    this.traceProvider = j8.d_2.a(perfModuleParam);
    this.remoteConfigUpdaterProvider = h_2.a(perfModuleParam);
    this.remoteConfigManager = f_2.a(perfModuleParam);
    this.perfConfigProvider = j8.b_2.a(perfModuleParam);
    // The monitor is built with this provider cast to j8.g_2, so j8.g_2.a must keep returning that
    // type.
    this.sessionManager = j8.g_2.a(perfModuleParam);
    // Only the monitor itself is cached; the module providers are used directly.
    this.monitor = md.b_2.a(
        h8.e_2.a(
            firebaseApp,
            remoteConfigProvider,
            traceProvider,
            remoteConfigUpdaterProvider,
            remoteConfigManager,
            perfConfigProvider,
            (j8.g_2) sessionManager));
  }

  @Override
  public h8.c_2 getMonitor() {
    return monitor.get();
  }

  public static final class Builder {
    private j8.a_2 perfModule;

    private Builder() {
    }

    /**
     * Call setModule first; the component is built from whatever module is held at this moment.
     */
    public PerfComponentHolder build() {
      md.d_2.a(perfModule, j8.a_2.class);
      return new PerfComponent(perfModule);
    }

    public Builder setModule(j8.a_2 module) {
      this.perfModule = md.d_2.b(module);
      return this;
    }
  }
}
