/*
 * Static setters for EditHubFragment's four injected fields. Every method writes one field
 * directly, without any check, so the fields must be visible from this package. The order in which
 * the methods are called does not matter, because each touches only its own field.
 */
package com.sollera.zwave.presentation.edithub;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.domain.usecases.IInfoUseCase;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppStorage;

/**
 * Sets the fragment's own fields. The component sets the base fragment's fields first through
 * AbstractBaseFragment_MembersInjector.
 */
public final class EditHubFragment_MembersInjector {
  public static void injectResultHolder(EditHubFragment instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }

  public static void injectAppStorage(EditHubFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  /**
   * Stores the hub use case in the field named useCase.
   */
  public static void injectUseCase(EditHubFragment instance, IHubUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectInfoUseCase(EditHubFragment instance, IInfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }
}
