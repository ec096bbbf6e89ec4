/*
 * Static setters that fill QrScanActivity's four fields: a navigation holder, the hub use case, an
 * error handler and the info use case. Each writes one field directly and checks nothing. Because
 * each method sets a separate field, the calls can come in any order.
 */
package com.sollera.zwave.presentation.qrscan;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.domain.usecases.IInfoUseCase;
import com.sollera.zwave.presentation.base.ErrorHandler;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

/**
 * Sets all four fields of the activity, including the holder and error handler it declares
 * itself rather than inheriting.
 */
public final class QrScanActivity_MembersInjector {
  public static void injectLocalCiceroneHolder(QrScanActivity instance,
      LocalCiceroneHolder localCiceroneHolder) {
    instance.localCiceroneHolder = localCiceroneHolder;
  }

  /**
   * The hub use case goes into the field named useCase, while the info use case has its own field.
   */
  public static void injectUseCase(QrScanActivity instance, IHubUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectErrorHandler(QrScanActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectInfoUseCase(QrScanActivity instance, IInfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }
}
