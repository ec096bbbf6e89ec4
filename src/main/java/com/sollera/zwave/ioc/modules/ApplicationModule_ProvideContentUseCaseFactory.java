/*
 * Wires IContentUseCase from seven dependencies: AppDb, a URL composer, the ZWay service, the
 * cache service, a context, a log helper and the connectivity mode calculator. The constructor and
 * create() only capture the providers. The use case is built inside get(), which resolves all
 * seven on each call and returns the module's result without caching it.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.zwave.data.cache.CacheService;
import com.sollera.zwave.data.network.IServiceUrlComposer;
import com.sollera.zwave.data.network.impl.ZWayBaseApiService;
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase;
import com.sollera.zwave.domain.usecases.IContentUseCase;
import com.sollera.zwave.utils.AppDb;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the seven providers on every get() and passes their values, in order, to
 * ApplicationModule.provideContentUseCase.
 */
public final class ApplicationModule_ProvideContentUseCaseFactory implements Factory<IContentUseCase> {
  private final ApplicationModule module;

  private final Provider<AppDb> appDbProvider;

  private final Provider<IServiceUrlComposer> urlComposerProvider;

  private final Provider<ZWayBaseApiService> zWayBaseApiServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  /**
   * Unlike the other multi-argument factories here, the context is not the first argument. The
   * order follows the parameter list of provideContentUseCase, with the context fifth, and any
   * edit must keep that positional match.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogFileHelper> logFileHelperProvider;

  /**
   * Gives the IConnectivityTypeCalcUseCase, the type that ApiModule.provideConnectivityTypeCalc
   * returns. It is read last in get().
   */
  private final Provider<IConnectivityTypeCalcUseCase> calcConnectionModeProvider;

  public ApplicationModule_ProvideContentUseCaseFactory(ApplicationModule module,
      Provider<AppDb> appDbProvider,
      Provider<IServiceUrlComposer> urlComposerProvider,
      Provider<ZWayBaseApiService> zWayBaseApiServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<Context> contextProvider,
      Provider<LogFileHelper> logFileHelperProvider,
      Provider<IConnectivityTypeCalcUseCase> calcConnectionModeProvider) {
    // The fields are assigned without null checks, so a missing dependency is noticed only when
    // get() runs.
    this.module = module;
    this.appDbProvider = appDbProvider;
    this.urlComposerProvider = urlComposerProvider;
    this.zWayBaseApiServiceProvider = zWayBaseApiServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.contextProvider = contextProvider;
    this.logFileHelperProvider = logFileHelperProvider;
    this.calcConnectionModeProvider = calcConnectionModeProvider;
  }

  @Override
  public IContentUseCase get() {
    // Java evaluates these seven reads left to right. A provider that throws leaves the later ones
    // unread and provideContentUseCase uncalled, and a null provider raises a NullPointerException
    // here, not when the factory was built.
    return module.provideContentUseCase(
        appDbProvider.get(),
        urlComposerProvider.get(),
        zWayBaseApiServiceProvider.get(),
        cacheServiceProvider.get(),
        contextProvider.get(),
        logFileHelperProvider.get(),
        calcConnectionModeProvider.get());
  }

  public static ApplicationModule_ProvideContentUseCaseFactory create(ApplicationModule module,
      Provider<AppDb> appDbProvider,
      Provider<IServiceUrlComposer> urlComposerProvider,
      Provider<ZWayBaseApiService> zWayBaseApiServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<Context> contextProvider,
      Provider<LogFileHelper> logFileHelperProvider,
      Provider<IConnectivityTypeCalcUseCase> calcConnectionModeProvider) {
    return new ApplicationModule_ProvideContentUseCaseFactory(
        module,
        appDbProvider,
        urlComposerProvider,
        zWayBaseApiServiceProvider,
        cacheServiceProvider,
        contextProvider,
        logFileHelperProvider,
        calcConnectionModeProvider);
  }
}
