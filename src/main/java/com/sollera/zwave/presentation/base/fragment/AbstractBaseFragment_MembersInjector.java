/*
 * Sets the navigation holder and error handler fields that every AbstractBaseFragment carries, for
 * any view model type T. injectMembers fetches one value from each stored provider and writes them
 * in that order through the two static helpers. Subclass fragment injectors skip this class's
 * instance: they call the helpers directly and then add their own fields.
 */
package com.sollera.zwave.presentation.base.fragment;

import com.sollera.mvvm.android.AppViewModel;
import com.sollera.zwave.presentation.base.ErrorHandler;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractBaseFragment_MembersInjector<T extends AppViewModel> implements MembersInjector<AbstractBaseFragment<T>> {
  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AbstractBaseFragment_MembersInjector(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * T is inferred at the call site, so this one factory serves fragments of every view model type.
   */
  public static <T extends AppViewModel> MembersInjector<AbstractBaseFragment<T>> create(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AbstractBaseFragment_MembersInjector<T>(localCiceroneHolderProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AbstractBaseFragment<T> instance) {
    injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static <T extends AppViewModel> void injectLocalCiceroneHolder(
      AbstractBaseFragment<T> instance, LocalCiceroneHolder localCiceroneHolder) {
    instance.localCiceroneHolder = localCiceroneHolder;
  }

  /**
   * Like the holder helper, a plain assignment that overwrites any handler set earlier.
   */
  public static <T extends AppViewModel> void injectErrorHandler(AbstractBaseFragment<T> instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
