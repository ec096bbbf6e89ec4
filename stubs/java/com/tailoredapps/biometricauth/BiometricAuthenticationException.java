/*
 * Stand-in for com.tailoredapps.biometricauth (a device's biometric prompt; not served here).
 * Replaces BiometricAuthenticationException: authentication failed with an error.
 */
package com.tailoredapps.biometricauth;

public class BiometricAuthenticationException extends Exception {

    public BiometricAuthenticationException(String message) {
        super(message);
    }
}
