/*
 * Supplies the hub profile repository as an IRepository<HubProfile>, the same type the AppDb
 * factory's hub repository provider takes. Each get() asks the module again, and this class keeps
 * no instance of its own.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.rxrepocore.IRepository;
import com.sollera.zwave.domain.entities.HubProfile;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideHubRepository on every get().
 */
public final class ApplicationModule_ProvideHubRepositoryFactory implements Factory<IRepository<HubProfile>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHubRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IRepository<HubProfile> get() {
    return module.provideHubRepository();
  }

  public static ApplicationModule_ProvideHubRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHubRepositoryFactory(module);
  }
}
