package com.sollera.zwave.ioc.modules;

import com.sollera.zwave.presentation.base.ErrorHandler;
import com.sollera.zwave.utils.LogFileHelper;

/**
 * Builds a new ErrorHandler through the module on every call; the activity component calls it for
 * each injected screen.
 */
public final class ActivityModule_ProvideErrorHandlerFactory {
  public static ErrorHandler proxyProvideErrorHandler(ActivityModule instance,
      LogFileHelper logFileHelper) {
    return instance.provideErrorHandler(logFileHelper);
  }
}
