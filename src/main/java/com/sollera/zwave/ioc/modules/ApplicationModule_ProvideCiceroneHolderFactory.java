/*
 * Makes the module's LocalCiceroneHolder injectable through the Factory interface. get() delegates
 * straight to provideCiceroneHolder with no arguments, so whether instances are reused across
 * calls is up to the module and any scope that wraps this factory.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideCiceroneHolder on every get().
 */
public final class ApplicationModule_ProvideCiceroneHolderFactory implements Factory<LocalCiceroneHolder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCiceroneHolderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return module.provideCiceroneHolder();
  }

  public static ApplicationModule_ProvideCiceroneHolderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCiceroneHolderFactory(module);
  }
}
