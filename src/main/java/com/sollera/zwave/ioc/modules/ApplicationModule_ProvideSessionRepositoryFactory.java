/*
 * Wraps ApplicationModule.provideSessionRepository as a Dagger Factory for
 * IRepository<UserSession>. It holds only the module, because the module method takes no
 * arguments, and each get() returns whatever that method returns.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.rxrepocore.IRepository;
import com.sollera.zwave.domain.entities.UserSession;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideSessionRepository on every get().
 */
public final class ApplicationModule_ProvideSessionRepositoryFactory implements Factory<IRepository<UserSession>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSessionRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IRepository<UserSession> get() {
    // No argument is resolved and no result is kept; each get() is one call to the module.
    return module.provideSessionRepository();
  }

  public static ApplicationModule_ProvideSessionRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSessionRepositoryFactory(module);
  }
}
