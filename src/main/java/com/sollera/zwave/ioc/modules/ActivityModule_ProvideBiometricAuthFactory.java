package com.sollera.zwave.ioc.modules;

import com.tailoredapps.biometricauth.BiometricAuth;

/**
 * Builds the BiometricAuth for the module's activity on every call. The result is returned as is.
 */
public final class ActivityModule_ProvideBiometricAuthFactory {
  public static BiometricAuth proxyProvideBiometricAuth(ActivityModule instance) {
    return instance.provideBiometricAuth();
  }
}
