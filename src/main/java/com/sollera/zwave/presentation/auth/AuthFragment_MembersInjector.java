/*
 * Sets four fields of an AuthFragment from providers that are kept since construction. The
 * navigation holder and error handler are declared on the base fragment; the two use cases are
 * declared on the fragment itself. Each injectMembers call asks every provider for one value and
 * writes the fields in the listed order, base-class fields first.
 */
package com.sollera.zwave.presentation.auth;

import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.domain.usecases.IInfoUseCase;
import com.sollera.zwave.presentation.base.ErrorHandler;
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment_MembersInjector;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IHubUseCase> useCaseProvider;

  private final Provider<IInfoUseCase> infoUseCaseProvider;

  public AuthFragment_MembersInjector(Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IHubUseCase> useCaseProvider,
      Provider<IInfoUseCase> infoUseCaseProvider) {
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.useCaseProvider = useCaseProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IHubUseCase> useCaseProvider,
      Provider<IInfoUseCase> infoUseCaseProvider) {
    return new AuthFragment_MembersInjector(localCiceroneHolderProvider, errorHandlerProvider,
        useCaseProvider, infoUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // Base-class fields are written through the base fragment injector's helpers, so every
    // fragment injector shares one place where those assignments are made.
    AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
    AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectInfoUseCase(instance, infoUseCaseProvider.get());
  }

  /**
   * A direct field write, so useCase in AuthFragment must be accessible from this package. It can
   * also be called on its own to set the field from a value already in hand, without any provider.
   */
  public static void injectUseCase(AuthFragment instance, IHubUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectInfoUseCase(AuthFragment instance, IInfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }
}
