/*
 * Assembles AppDb from a context, the session and hub repositories, and a LogFileHelper. The
 * constructor and create() only record the providers. Each get() resolves them anew and delegates
 * to provideAppDb, returning its result uncached, so a failure in any provider shows up at get()
 * time.
 */
package com.sollera.zwave.ioc.modules;

import android.content.Context;

import com.sollera.rxrepocore.IRepository;
import com.sollera.zwave.domain.entities.HubProfile;
import com.sollera.zwave.domain.entities.UserSession;
import com.sollera.zwave.utils.AppDb;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the four providers on every get() and passes their values, in order, to
 * ApplicationModule.provideAppDb.
 */
public final class ApplicationModule_ProvideAppDbFactory implements Factory<AppDb> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IRepository<UserSession>> sessionRepoProvider;

  /**
   * Typed IRepository<HubProfile>, the type ApplicationModule.provideHubRepository returns. The
   * session repository differs only in its type argument, so the two are told apart by generics,
   * not by class.
   */
  private final Provider<IRepository<HubProfile>> hubRepoProvider;

  private final Provider<LogFileHelper> logFileHelperProvider;

  public ApplicationModule_ProvideAppDbFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IRepository<UserSession>> sessionRepoProvider,
      Provider<IRepository<HubProfile>> hubRepoProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.hubRepoProvider = hubRepoProvider;
    this.logFileHelperProvider = logFileHelperProvider;
  }

  @Override
  public AppDb get() {
    // Reads the providers left to right, the session repository before the hub repository. A
    // provider that throws stops the remaining reads and the module call.
    return module.provideAppDb(
        contextProvider.get(),
        sessionRepoProvider.get(),
        hubRepoProvider.get(),
        logFileHelperProvider.get());
  }

  public static ApplicationModule_ProvideAppDbFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<IRepository<UserSession>> sessionRepoProvider,
      Provider<IRepository<HubProfile>> hubRepoProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    return new ApplicationModule_ProvideAppDbFactory(
        module,
        contextProvider,
        sessionRepoProvider,
        hubRepoProvider,
        logFileHelperProvider);
  }
}
