/*
 * Fills the navigation holder field of an AuthActivity from a stored provider, which the injector
 * queries for a fresh value on every injectMembers call.
 */
package com.sollera.zwave.presentation.auth;

import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity_MembersInjector;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public AuthActivity_MembersInjector(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new AuthActivity_MembersInjector(localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // The field is declared on the base activity, so the write goes through the base activity
    // injector's static helper instead of being made here.
    AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }
}
