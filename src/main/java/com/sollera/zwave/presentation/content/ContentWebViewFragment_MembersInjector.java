/*
 * Sets six fields of a ContentWebViewFragment from providers held since construction. Two belong
 * to the base fragment: the navigation holder and the error handler. Four are declared on the
 * fragment itself: the content use case, the hub use case, the activity result holder and the log
 * file helper. injectMembers asks each provider for one value per call and writes the fields in
 * that order, base fields first. Each fragment field also has a static setter that takes a ready
 * value, so one dependency can be set without building the injector.
 */
package com.sollera.zwave.presentation.content;

import com.sollera.zwave.domain.usecases.IContentUseCase;
import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.presentation.base.ErrorHandler;
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment_MembersInjector;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentWebViewFragment_MembersInjector implements MembersInjector<ContentWebViewFragment> {
  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IContentUseCase> useCaseProvider;

  private final Provider<IHubUseCase> hubUseCaseProvider;

  private final Provider<ActivityResultHolder> resultHolderProvider;

  private final Provider<LogFileHelper> logFileHelperProvider;

  /**
   * The argument order matches the order in which injectMembers uses the providers. Each provider
   * has a distinct type argument, so a misplaced provider fails to compile.
   */
  public ContentWebViewFragment_MembersInjector(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IContentUseCase> useCaseProvider,
      Provider<IHubUseCase> hubUseCaseProvider, Provider<ActivityResultHolder> resultHolderProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.hubUseCaseProvider = hubUseCaseProvider;
    this.resultHolderProvider = resultHolderProvider;
    this.logFileHelperProvider = logFileHelperProvider;
  }

  public static MembersInjector<ContentWebViewFragment> create(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IContentUseCase> useCaseProvider,
      Provider<IHubUseCase> hubUseCaseProvider, Provider<ActivityResultHolder> resultHolderProvider,
      Provider<LogFileHelper> logFileHelperProvider) {
    return new ContentWebViewFragment_MembersInjector(localCiceroneHolderProvider, errorHandlerProvider, useCaseProvider, hubUseCaseProvider, resultHolderProvider, logFileHelperProvider);
  }

  @Override
  public void injectMembers(ContentWebViewFragment instance) {
    // Both base-class fields go through the base fragment injector's helpers, the same assignments
    // every fragment injector uses.
    AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
    AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectHubUseCase(instance, hubUseCaseProvider.get());
    injectResultHolder(instance, resultHolderProvider.get());
    injectLogFileHelper(instance, logFileHelperProvider.get());
  }

  /**
   * A direct field write, so useCase in ContentWebViewFragment must be accessible from this
   * package; a private field would not compile here.
   */
  public static void injectUseCase(ContentWebViewFragment instance, IContentUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectHubUseCase(ContentWebViewFragment instance, IHubUseCase hubUseCase) {
    instance.hubUseCase = hubUseCase;
  }

  public static void injectResultHolder(ContentWebViewFragment instance,
      ActivityResultHolder resultHolder) {
    instance.resultHolder = resultHolder;
  }

  /**
   * Like the other setters, it stores the given helper as is and replaces any earlier value.
   */
  public static void injectLogFileHelper(ContentWebViewFragment instance,
      LogFileHelper logFileHelper) {
    instance.logFileHelper = logFileHelper;
  }
}
