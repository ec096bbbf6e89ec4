/*
 * Supplies the IConnectivityTypeCalcUseCase from the ZWay service and the app database. Both
 * providers are stored untouched and read only inside get(). Each call therefore resolves them
 * again and returns the module's result, with no caching here.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.data.network.impl.ZWayBaseApiService;
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase;
import com.sollera.zwave.utils.AppDb;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the content service and AppDb to ApiModule.provideConnectivityTypeCalc on every get().
 */
public final class ApiModule_ProvideConnectivityTypeCalcFactory implements Factory<IConnectivityTypeCalcUseCase> {
  private final ApiModule module;

  /**
   * Gives a ZWayBaseApiService, the type that ApiModule.provideContentService returns. It is read
   * before appDbProvider because arguments are evaluated left to right.
   */
  private final Provider<ZWayBaseApiService> zWayServiceProvider;

  private final Provider<AppDb> appDbProvider;

  public ApiModule_ProvideConnectivityTypeCalcFactory(ApiModule module,
      Provider<ZWayBaseApiService> zWayServiceProvider,
      Provider<AppDb> appDbProvider) {
    this.module = module;
    this.zWayServiceProvider = zWayServiceProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public IConnectivityTypeCalcUseCase get() {
    return module.provideConnectivityTypeCalc(zWayServiceProvider.get(), appDbProvider.get());
  }

  public static ApiModule_ProvideConnectivityTypeCalcFactory create(ApiModule module,
      Provider<ZWayBaseApiService> zWayServiceProvider,
      Provider<AppDb> appDbProvider) {
    return new ApiModule_ProvideConnectivityTypeCalcFactory(
        module,
        zWayServiceProvider,
        appDbProvider);
  }
}
