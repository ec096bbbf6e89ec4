/*
 * Produces IInfoUseCase from AppDb alone. The AppDb provider is stored as given and read on every
 * get(), just before provideInfoUseCase is called. Each call therefore uses whatever AppDb the
 * provider returns at that moment, and nothing is cached here.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.domain.usecases.IInfoUseCase;
import com.sollera.zwave.utils.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes AppDb to ApplicationModule.provideInfoUseCase on every get().
 */
public final class ApplicationModule_ProvideInfoUseCaseFactory implements Factory<IInfoUseCase> {
  private final ApplicationModule module;

  private final Provider<AppDb> appDbProvider;

  public ApplicationModule_ProvideInfoUseCaseFactory(ApplicationModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public IInfoUseCase get() {
    return module.provideInfoUseCase(appDbProvider.get());
  }

  public static ApplicationModule_ProvideInfoUseCaseFactory create(ApplicationModule module, Provider<AppDb> appDbProvider) {
    return new ApplicationModule_ProvideInfoUseCaseFactory(module, appDbProvider);
  }
}
