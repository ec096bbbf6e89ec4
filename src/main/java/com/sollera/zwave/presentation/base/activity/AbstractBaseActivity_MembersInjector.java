/*
 * Sets the navigation holder field on any AbstractBaseActivity, whatever its binding type T.
 * injectMembers takes one value from the stored provider and hands it to the static helper. The
 * subclass activity injectors call that same helper directly.
 */
package com.sollera.zwave.presentation.base.activity;

import androidx.databinding.ViewDataBinding;

import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractBaseActivity_MembersInjector <T extends ViewDataBinding> implements MembersInjector<AbstractBaseActivity<T>> {
  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public AbstractBaseActivity_MembersInjector(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<AbstractBaseActivity<T>> create(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new AbstractBaseActivity_MembersInjector<T>(localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(AbstractBaseActivity<T> instance) {
    injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }

  /**
   * A plain assignment with no checks, so the value is stored as given and a second call replaces
   * the earlier holder.
   */
  public static <T extends ViewDataBinding> void injectLocalCiceroneHolder(AbstractBaseActivity<T> instance,
      LocalCiceroneHolder localCiceroneHolder) {
    instance.localCiceroneHolder = localCiceroneHolder;
  }
}
