/*
 * Exposes the module's ActivityResultHolder through the Factory interface. Only the module
 * reference is kept and nothing is cached here, so whether every get() yields one shared holder
 * depends entirely on provideActivityResultHolder.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.utils.ActivityResultHolder;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideActivityResultHolder on every get().
 */
public final class ApplicationModule_ProvideActivityResultHolderFactory implements Factory<ActivityResultHolder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideActivityResultHolderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultHolder get() {
    return module.provideActivityResultHolder();
  }

  public static ApplicationModule_ProvideActivityResultHolderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideActivityResultHolderFactory(module);
  }
}
