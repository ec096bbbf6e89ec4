package com.sollera.zwave.presentation.pin;

import com.sollera.zwave.utils.ActivityResultHolder;

/**
 * Sets the activity's own field. The holder inherited from the base activity is set through
 * AbstractBaseActivity_MembersInjector.
 */
public final class SetPinActivity_MembersInjector {
  public static void injectResultHolder(SetPinActivity instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }
}
