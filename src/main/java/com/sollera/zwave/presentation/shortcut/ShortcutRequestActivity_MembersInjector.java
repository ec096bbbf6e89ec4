/*
 * Static setters for ShortcutRequestActivity's content use case, result holder and storage. Every
 * method stores its argument directly in the matching field, without a null check, and the methods
 * are independent of one another.
 */
package com.sollera.zwave.presentation.shortcut;

import com.sollera.zwave.domain.usecases.IContentUseCase;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppStorage;

/**
 * Sets the three fields of the activity. It has no base-class fields to fill.
 */
public final class ShortcutRequestActivity_MembersInjector {
  /**
   * This useCase is an IContentUseCase, unlike the hub use case that other screens keep under the
   * same name.
   */
  public static void injectUseCase(ShortcutRequestActivity instance, IContentUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectResultHolder(ShortcutRequestActivity instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }

  public static void injectAppStorage(ShortcutRequestActivity instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }
}
