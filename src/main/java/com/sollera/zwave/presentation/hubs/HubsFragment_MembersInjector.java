package com.sollera.zwave.presentation.hubs;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppStorage;

/**
 * Sets the fragment's own fields. The component sets the base fragment's fields first through
 * AbstractBaseFragment_MembersInjector.
 */
public final class HubsFragment_MembersInjector {
  public static void injectHubUseCase(HubsFragment instance, IHubUseCase hubUseCase) {
    instance.hubUseCase = hubUseCase;
  }

  public static void injectAppStorage(HubsFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectResultHolder(HubsFragment instance, ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }
}
