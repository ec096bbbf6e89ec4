/*
 * Static setters for CheckPinFragment's four injected fields: storage, biometric auth, hub use
 * case and result holder. Each one is a plain field assignment with no null check, which requires
 * the fields to be visible from this package. The calls are independent of each other.
 */
package com.sollera.zwave.presentation.pin;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppStorage;
import com.tailoredapps.biometricauth.BiometricAuth;

/**
 * Sets the fragment's own fields. The component sets the base fragment's fields first through
 * AbstractBaseFragment_MembersInjector.
 */
public final class CheckPinFragment_MembersInjector {
  public static void injectAppStorage(CheckPinFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  /**
   * Only stores the BiometricAuth instance; nothing here starts an authentication.
   */
  public static void injectBiometricAuth(CheckPinFragment instance, BiometricAuth biometricAuth) {
    instance.biometricAuth = biometricAuth;
  }

  public static void injectHubUseCase(CheckPinFragment instance, IHubUseCase hubUseCase) {
    instance.hubUseCase = hubUseCase;
  }

  public static void injectResultHolder(CheckPinFragment instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }
}
