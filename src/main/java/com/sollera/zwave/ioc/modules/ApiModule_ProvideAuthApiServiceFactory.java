/*
 * Builds an AuthApiService only when get() is called. The constructor and create() just keep the
 * module and the five provider references, and nothing is resolved or cached between calls. Each
 * get() therefore asks every provider again and delegates to the module, so whether repeated calls
 * share one service is decided by those providers and the module, not by this class.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.zwave.data.gson.GsonManager;
import com.sollera.zwave.data.network.IServiceUrlComposer;
import com.sollera.zwave.data.network.impl.AuthApiService;
import com.sollera.zwave.utils.AppDb;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the five providers on every get() and passes their values, in order, to
 * ApiModule.provideAuthApiService.
 */
public final class ApiModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  /**
   * Receives every get() call. A null module is kept without complaint and fails with a
   * NullPointerException only at the first get().
   */
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GsonManager> gsonManagerProvider;

  private final Provider<AppDb> appDbProvider;

  private final Provider<IServiceUrlComposer> composerProvider;

  private final Provider<LogFileHelper> logFileHelperProvider;

  public ApiModule_ProvideAuthApiServiceFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<AppDb> appDbProvider,
      Provider<IServiceUrlComposer> composerProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.appDbProvider = appDbProvider;
    this.composerProvider = composerProvider;
    this.logFileHelperProvider = logFileHelperProvider;
  }

  @Override
  public AuthApiService get() {
    // Java evaluates these arguments left to right, so the context provider is read first and the
    // log helper last. If one of them throws, the later ones are not read and
    // provideAuthApiService is not called.
    return module.provideAuthApiService(
        contextProvider.get(),
        gsonManagerProvider.get(),
        appDbProvider.get(),
        composerProvider.get(),
        logFileHelperProvider.get());
  }

  public static ApiModule_ProvideAuthApiServiceFactory create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<AppDb> appDbProvider,
      Provider<IServiceUrlComposer> composerProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    return new ApiModule_ProvideAuthApiServiceFactory(
        module,
        contextProvider,
        gsonManagerProvider,
        appDbProvider,
        composerProvider,
        logFileHelperProvider);
  }
}
