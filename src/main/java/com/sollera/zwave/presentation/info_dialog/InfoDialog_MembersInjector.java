package com.sollera.zwave.presentation.info_dialog;

import com.sollera.zwave.domain.usecases.IInfoUseCase;

/**
 * Sets the dialog's only injected field.
 */
public final class InfoDialog_MembersInjector {
  public static void injectUseCase(InfoDialog instance, IInfoUseCase useCase) {
    instance.useCase = useCase;
  }
}
