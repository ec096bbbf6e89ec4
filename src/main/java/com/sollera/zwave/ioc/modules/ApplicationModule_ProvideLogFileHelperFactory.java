/*
 * Wraps ApplicationModule.provideLogFileHelper as a Dagger Factory. The module and a Context
 * provider are fixed when the factory is built, and each get() resolves the Context at call time
 * before the module builds the helper.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the current context to ApplicationModule.provideLogFileHelper on every get().
 */
public final class ApplicationModule_ProvideLogFileHelperFactory implements Factory<LogFileHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLogFileHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogFileHelper get() {
    // Nothing is cached here, so two get() calls make two module calls.
    return module.provideLogFileHelper(contextProvider.get());
  }

  /**
   * Building the factory does not touch the provider; the Context is first requested on get().
   */
  public static ApplicationModule_ProvideLogFileHelperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLogFileHelperFactory(module, contextProvider);
  }
}
