/*
 * Builds the sync use case through ApplicationModule from two dependencies. The module and
 * providers for the API service and AppDb are stored at construction. Each get() resolves both
 * providers and passes the results to provideSyncUseCase, which produces the ISyncUseCase.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.data.network.impl.ZWayBaseApiService;
import com.sollera.zwave.domain.usecases.ISyncUseCase;
import com.sollera.zwave.utils.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the content service and AppDb to ApplicationModule.provideSyncUseCase on every get().
 */
public final class ApplicationModule_ProvideSyncUseCaseFactory implements Factory<ISyncUseCase> {
  private final ApplicationModule module;

  private final Provider<ZWayBaseApiService> apiServiceProvider;

  private final Provider<AppDb> appDbProvider;

  public ApplicationModule_ProvideSyncUseCaseFactory(ApplicationModule module,
      Provider<ZWayBaseApiService> apiServiceProvider,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ISyncUseCase get() {
    // Java evaluates arguments left to right, so the API service is requested before the database
    // on every call.
    return module.provideSyncUseCase(apiServiceProvider.get(), appDbProvider.get());
  }

  /**
   * Same parameters and order as the constructor; nothing is resolved until get().
   */
  public static ApplicationModule_ProvideSyncUseCaseFactory create(ApplicationModule module,
      Provider<ZWayBaseApiService> apiServiceProvider,
      Provider<AppDb> appDbProvider) {
    return new ApplicationModule_ProvideSyncUseCaseFactory(
        module,
        apiServiceProvider,
        appDbProvider);
  }
}
