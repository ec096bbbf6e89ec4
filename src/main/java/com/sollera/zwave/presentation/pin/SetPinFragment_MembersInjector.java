package com.sollera.zwave.presentation.pin;

import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppStorage;

/**
 * Sets the fragment's own fields. The component sets the base fragment's fields first through
 * AbstractBaseFragment_MembersInjector.
 */
public final class SetPinFragment_MembersInjector {
  public static void injectAppStorage(SetPinFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  public static void injectResultHolder(SetPinFragment instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }
}
