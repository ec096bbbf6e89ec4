/*
 * Fills the navigation holder field of a ContentWebViewActivity from a stored provider, reusing
 * the base activity injector's helper because the field is declared on the base class.
 */
package com.sollera.zwave.presentation.content;

import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity_MembersInjector;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentWebViewActivity_MembersInjector implements MembersInjector<ContentWebViewActivity> {
  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public ContentWebViewActivity_MembersInjector(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static MembersInjector<ContentWebViewActivity> create(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new ContentWebViewActivity_MembersInjector(localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(ContentWebViewActivity instance) {
    // The provider is asked once per call, so injecting the same activity twice fetches the holder
    // again and replaces the earlier one.
    AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }
}
