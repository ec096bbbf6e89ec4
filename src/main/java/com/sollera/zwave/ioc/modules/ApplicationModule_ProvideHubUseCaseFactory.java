/*
 * Builds IHubUseCase from eight dependencies, two of them network services: the AuthApiService and
 * the ZWayBaseApiService. The constructor and create() just hold the module and the providers.
 * Each get() resolves all eight and forwards them to provideHubUseCase, returning its result with
 * nothing cached, so whether one use case is shared is settled by the providers and by any scope
 * that wraps this factory.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.zwave.data.cache.CacheService;
import com.sollera.zwave.data.network.IServiceUrlComposer;
import com.sollera.zwave.data.network.impl.AuthApiService;
import com.sollera.zwave.data.network.impl.ZWayBaseApiService;
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase;
import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.utils.AppDb;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the eight providers on every get() and passes their values, in order, to
 * ApplicationModule.provideHubUseCase.
 */
public final class ApplicationModule_ProvideHubUseCaseFactory implements Factory<IHubUseCase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named serviceProvider, but it yields the AuthApiService. The ZWay service comes from
   * zWayBaseApiServiceProvider, so the two must not be swapped when editing the argument list.
   */
  private final Provider<AuthApiService> serviceProvider;

  private final Provider<ZWayBaseApiService> zWayBaseApiServiceProvider;

  /**
   * Yields the IConnectivityTypeCalcUseCase, which is passed fourth, between the ZWay service and
   * AppDb.
   */
  private final Provider<IConnectivityTypeCalcUseCase> connModeCalcProvider;

  private final Provider<AppDb> appDbProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<LogFileHelper> logFileHelperProvider;

  private final Provider<IServiceUrlComposer> urlComposerProvider;

  public ApplicationModule_ProvideHubUseCaseFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AuthApiService> serviceProvider,
      Provider<ZWayBaseApiService> zWayBaseApiServiceProvider,
      Provider<IConnectivityTypeCalcUseCase> connModeCalcProvider,
      Provider<AppDb> appDbProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<LogFileHelper> logFileHelperProvider,
      Provider<IServiceUrlComposer> urlComposerProvider) {
    // No argument is null-checked, so a missing provider is stored and only fails inside get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.zWayBaseApiServiceProvider = zWayBaseApiServiceProvider;
    this.connModeCalcProvider = connModeCalcProvider;
    this.appDbProvider = appDbProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.logFileHelperProvider = logFileHelperProvider;
    this.urlComposerProvider = urlComposerProvider;
  }

  @Override
  public IHubUseCase get() {
    // Arguments are evaluated left to right, context first and URL composer last. If one provider
    // throws, the later ones are not read and provideHubUseCase is never called.
    return module.provideHubUseCase(
        contextProvider.get(),
        serviceProvider.get(),
        zWayBaseApiServiceProvider.get(),
        connModeCalcProvider.get(),
        appDbProvider.get(),
        cacheServiceProvider.get(),
        logFileHelperProvider.get(),
        urlComposerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order. It performs no
   * validation or caching.
   */
  public static ApplicationModule_ProvideHubUseCaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AuthApiService> serviceProvider,
      Provider<ZWayBaseApiService> zWayBaseApiServiceProvider,
      Provider<IConnectivityTypeCalcUseCase> connModeCalcProvider,
      Provider<AppDb> appDbProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<LogFileHelper> logFileHelperProvider,
      Provider<IServiceUrlComposer> urlComposerProvider) {
    return new ApplicationModule_ProvideHubUseCaseFactory(
        module,
        contextProvider,
        serviceProvider,
        zWayBaseApiServiceProvider,
        connModeCalcProvider,
        appDbProvider,
        cacheServiceProvider,
        logFileHelperProvider,
        urlComposerProvider);
  }
}
