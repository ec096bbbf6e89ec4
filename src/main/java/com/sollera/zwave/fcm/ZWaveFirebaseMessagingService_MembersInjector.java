/*
 * Copies three dependencies into a ZWaveFirebaseMessagingService by direct field assignment, one
 * static method per field. Each method sets a different field, so the call order does not matter.
 * None of them checks its argument, so a null is stored as given.
 */
package com.sollera.zwave.fcm;

import com.sollera.zwave.data.network.impl.ZWayBaseApiService;
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase;
import com.sollera.zwave.utils.AppDb;

/**
 * Sets the service's three fields; the application component calls these when the service is
 * created.
 */
public final class ZWaveFirebaseMessagingService_MembersInjector {
  public static void injectAppDb(ZWaveFirebaseMessagingService instance, AppDb appDb) {
    instance.appDb = appDb;
  }

  public static void injectApiService(ZWaveFirebaseMessagingService instance,
      ZWayBaseApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConnModeCalc(ZWaveFirebaseMessagingService instance,
      IConnectivityTypeCalcUseCase connModeCalc) {
    instance.connModeCalc = connModeCalc;
  }
}
