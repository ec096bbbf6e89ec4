/*
 * Turns a hub use case into a session-management use case through ApplicationModule. The module
 * and a provider of IHubUseCase are kept from construction, and on each get() the hub use case is
 * fetched from the provider and passed to provideSessionManagementUseCase.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the hub use case through ApplicationModule.provideSessionManagementUseCase on every get().
 */
public final class ApplicationModule_ProvideSessionManagementUseCaseFactory implements Factory<IUserSessionManagementUseCase> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so the hub use case is resolved lazily, once per get() call.
   */
  private final Provider<IHubUseCase> hubCaseProvider;

  public ApplicationModule_ProvideSessionManagementUseCaseFactory(ApplicationModule module, Provider<IHubUseCase> hubCaseProvider) {
    this.module = module;
    this.hubCaseProvider = hubCaseProvider;
  }

  @Override
  public IUserSessionManagementUseCase get() {
    // The hub use case is obtained first and the session use case is built from it, so the
    // dependency order here is hub, then session.
    return module.provideSessionManagementUseCase(hubCaseProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; it performs no lookups.
   */
  public static ApplicationModule_ProvideSessionManagementUseCaseFactory create(ApplicationModule module, Provider<IHubUseCase> hubCaseProvider) {
    return new ApplicationModule_ProvideSessionManagementUseCaseFactory(module, hubCaseProvider);
  }
}
