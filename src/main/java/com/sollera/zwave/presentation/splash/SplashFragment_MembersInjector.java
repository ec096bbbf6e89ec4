/*
 * Static setters for SplashFragment's four injected fields: storage, the session-management use
 * case, the sync use case and the result holder. Each one assigns directly without checks, so the
 * fields must be visible from this package.
 */
package com.sollera.zwave.presentation.splash;

import com.sollera.zwave.domain.usecases.ISyncUseCase;
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppStorage;

/**
 * Sets the fragment's own fields. The component sets the base fragment's fields first through
 * AbstractBaseFragment_MembersInjector.
 */
public final class SplashFragment_MembersInjector {
  public static void injectAppStorage(SplashFragment instance, AppStorage appStorage) {
    instance.appStorage = appStorage;
  }

  /**
   * The field named useCase holds the session-management use case; syncUseCase is a separate
   * field.
   */
  public static void injectUseCase(SplashFragment instance, IUserSessionManagementUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectSyncUseCase(SplashFragment instance, ISyncUseCase syncUseCase) {
    instance.syncUseCase = syncUseCase;
  }

  public static void injectResultHolder(SplashFragment instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }
}
