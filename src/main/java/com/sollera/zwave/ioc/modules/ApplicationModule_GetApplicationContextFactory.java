/*
 * Wraps ApplicationModule.getApplicationContext as a Factory so the context can be injected. The
 * factory stores only the module, caches nothing and adds no checks, so a null module fails on the
 * first get().
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Hands out the application context through ApplicationModule.getApplicationContext on every
 * get().
 */
public final class ApplicationModule_GetApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_GetApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return module.getApplicationContext();
  }

  public static ApplicationModule_GetApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_GetApplicationContextFactory(module);
  }
}
