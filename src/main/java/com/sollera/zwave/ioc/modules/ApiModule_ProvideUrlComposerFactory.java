/*
 * Supplies the IServiceUrlComposer by asking the module on each get(). The factory has no input
 * besides the module and keeps no result, so each call returns whatever the module returns at that
 * time.
 */
package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.data.network.IServiceUrlComposer;

import dagger.internal.Factory;

/**
 * Calls ApiModule.provideUrlComposer on every get().
 */
public final class ApiModule_ProvideUrlComposerFactory implements Factory<IServiceUrlComposer> {
  private final ApiModule module;

  public ApiModule_ProvideUrlComposerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public IServiceUrlComposer get() {
    return module.provideUrlComposer();
  }

  public static ApiModule_ProvideUrlComposerFactory create(ApiModule module) {
    return new ApiModule_ProvideUrlComposerFactory(module);
  }
}
