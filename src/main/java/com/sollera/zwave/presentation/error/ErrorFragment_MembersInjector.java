package com.sollera.zwave.presentation.error;

import com.sollera.zwave.domain.usecases.IHubUseCase;

/**
 * Sets the fragment's own field, named useCase after the fragment's property.
 */
public final class ErrorFragment_MembersInjector {
  public static void injectUseCase(ErrorFragment instance, IHubUseCase useCase) {
    instance.useCase = useCase;
  }
}
