package com.sollera.zwave.presentation.error;

import com.sollera.zwave.domain.usecases.IHubUseCase;

/**
 * Sets the fragment's own field, named userCase after the fragment's property.
 */
public final class ErrorFragment_MembersInjector {
  public static void injectUserCase(ErrorFragment instance, IHubUseCase userCase) {
    instance.userCase = userCase;
  }
}
