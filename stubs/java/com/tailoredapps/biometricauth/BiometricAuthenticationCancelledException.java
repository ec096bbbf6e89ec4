/*
 * Stand-in for com.tailoredapps.biometricauth (a device's biometric prompt; not served here).
 * Replaces BiometricAuthenticationCancelledException: the user closed the prompt.
 */
package com.tailoredapps.biometricauth;

public class BiometricAuthenticationCancelledException extends Exception {
}
