/*
 * Builds a CacheService on demand from a context, a GsonManager and a LogFileHelper. The
 * constructor and create() only store references. Each get() reads the providers afresh and
 * returns the result of provideCacheService unchanged, keeping nothing.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.zwave.data.cache.CacheService;
import com.sollera.zwave.data.gson.GsonManager;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the three providers on every get() and passes their values, in order, to
 * ApiModule.provideCacheService.
 */
public final class ApiModule_ProvideCacheServiceFactory implements Factory<CacheService> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GsonManager> gsonManagerProvider;

  private final Provider<LogFileHelper> logFileHelperProvider;

  public ApiModule_ProvideCacheServiceFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.logFileHelperProvider = logFileHelperProvider;
  }

  @Override
  public CacheService get() {
    // The arguments are evaluated left to right, so a provider that throws stops the later reads
    // and provideCacheService is never reached. A null module or provider fails here, not at
    // construction.
    return module.provideCacheService(
        contextProvider.get(),
        gsonManagerProvider.get(),
        logFileHelperProvider.get());
  }

  public static ApiModule_ProvideCacheServiceFactory create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    return new ApiModule_ProvideCacheServiceFactory(
        module,
        contextProvider,
        gsonManagerProvider,
        logFileHelperProvider);
  }
}
