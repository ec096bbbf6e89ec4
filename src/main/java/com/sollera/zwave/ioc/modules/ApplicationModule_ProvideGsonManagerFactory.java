/*
 * Exposes provideGsonManager as a Factory. The factory holds only the module and calls it with no
 * arguments on each get(), so on its own it never shares or stores a GsonManager.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.data.gson.GsonManager;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideGsonManager on every get(); the component wraps it to keep one
 * instance.
 */
public final class ApplicationModule_ProvideGsonManagerFactory implements Factory<GsonManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GsonManager get() {
    return module.provideGsonManager();
  }

  public static ApplicationModule_ProvideGsonManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonManagerFactory(module);
  }
}
