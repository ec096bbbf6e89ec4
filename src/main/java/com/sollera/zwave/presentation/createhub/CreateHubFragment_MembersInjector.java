/*
 * Static setters that write CreateHubFragment's injected fields one at a time. Each method assigns
 * straight to the field, so those fields must be reachable from this class in the same package.
 * None of the methods checks for null; whatever it receives is stored.
 */
package com.sollera.zwave.presentation.createhub;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.LogFileHelper;

/**
 * Sets the fragment's own fields. The component sets the base fragment's fields first through
 * AbstractBaseFragment_MembersInjector.
 */
public final class CreateHubFragment_MembersInjector {
  public static void injectLogFileHelper(CreateHubFragment instance, LogFileHelper logFileHelper) {
    instance.logFileHelper = logFileHelper;
  }

  public static void injectResultHolder(CreateHubFragment instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }

  /**
   * Overwrites any earlier value, so calling it again replaces the hub use case.
   */
  public static void injectHubUseCase(CreateHubFragment instance, IHubUseCase hubUseCase) {
    instance.hubUseCase = hubUseCase;
  }
}
