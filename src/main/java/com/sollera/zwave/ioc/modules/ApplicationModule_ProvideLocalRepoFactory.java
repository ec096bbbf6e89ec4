/*
 * Adapts ApplicationModule.provideLocalRepo to Dagger's Factory interface. The module and a
 * Context provider are held from construction, and each get() first asks the provider for a
 * Context and then hands it to the module method.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.rxrepolocal.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the current context to ApplicationModule.provideLocalRepo on every get().
 */
public final class ApplicationModule_ProvideLocalRepoFactory implements Factory<LocalRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalRepoFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalRepository get() {
    // This factory keeps no instance, so every call reaches the module method again; any reuse of
    // one repository has to come from that method or from a wrapper outside this class.
    return module.provideLocalRepo(contextProvider.get());
  }

  /**
   * Static creator with the same arguments as the constructor; no Context is requested until the
   * first get().
   */
  public static ApplicationModule_ProvideLocalRepoFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalRepoFactory(module, contextProvider);
  }
}
