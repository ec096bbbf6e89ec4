/*
 * Creates AppStorage from a LocalRepository through the module. The repository provider is kept as
 * given and read once per get(), so each call can see a different repository if its provider hands
 * out new ones. Nothing is checked or cached here.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.rxrepolocal.LocalRepository;
import com.sollera.zwave.utils.AppStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the local repository to ApplicationModule.provideAppStorage on every get().
 */
public final class ApplicationModule_ProvideAppStorageFactory implements Factory<AppStorage> {
  private final ApplicationModule module;

  private final Provider<LocalRepository> localRepoProvider;

  public ApplicationModule_ProvideAppStorageFactory(ApplicationModule module, Provider<LocalRepository> localRepoProvider) {
    this.module = module;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public AppStorage get() {
    return module.provideAppStorage(localRepoProvider.get());
  }

  public static ApplicationModule_ProvideAppStorageFactory create(ApplicationModule module, Provider<LocalRepository> localRepoProvider) {
    return new ApplicationModule_ProvideAppStorageFactory(module, localRepoProvider);
  }
}
