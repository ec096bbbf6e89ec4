/*
 * Stand-in for com.tailoredapps.biometricauth (a device's biometric prompt; not served here).
 * Replaces BiometricAuth with what a device without enrolled biometrics reports: nothing is
 * enrolled, and authenticating fails with a BiometricAuthenticationException.
 */
package com.tailoredapps.biometricauth;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Completable;

public interface BiometricAuth {

    boolean getHasFingerprintsEnrolled();

    Completable authenticate(CharSequence title, CharSequence subtitle, CharSequence description,
                             CharSequence prompt, CharSequence notRecognizedErrorText, CharSequence cancel);

    static BiometricAuth create(FragmentActivity activity) {
        return new BiometricAuth() {
            @Override
            public boolean getHasFingerprintsEnrolled() {
                return false;
            }

            @Override
            public Completable authenticate(CharSequence title, CharSequence subtitle, CharSequence description,
                                            CharSequence prompt, CharSequence notRecognizedErrorText, CharSequence cancel) {
                return Completable.error(new BiometricAuthenticationException("No biometrics enrolled"));
            }
        };
    }
}
