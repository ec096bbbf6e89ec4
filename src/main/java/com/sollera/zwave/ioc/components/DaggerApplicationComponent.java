/*
 * Builds the application-wide object graph: a Builder collects a required ApplicationModule and an
 * optional ApiModule, and the constructor wires one Provider per binding from the modules' factory
 * classes. Each public accessor calls get() on its Provider. The first call builds the object and
 * any dependencies not yet built, and every later call returns that same instance. Factories
 * receive the Providers of what they need, so AppDb, the API services, the cache and the use cases
 * share one context, Gson manager, log helper and URL composer. The inject method pushes those
 * shared instances into a ZWaveFirebaseMessagingService.
 */
package com.sollera.zwave.ioc.components;

import android.content.Context;

import com.sollera.rxrepocore.IRepository;
import com.sollera.rxrepolocal.LocalRepository;
import com.sollera.zwave.data.cache.CacheService;
import com.sollera.zwave.data.gson.GsonManager;
import com.sollera.zwave.data.network.IServiceUrlComposer;
import com.sollera.zwave.data.network.impl.AuthApiService;
import com.sollera.zwave.data.network.impl.ZWayBaseApiService;
import com.sollera.zwave.domain.entities.HubProfile;
import com.sollera.zwave.domain.entities.UserSession;
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase;
import com.sollera.zwave.domain.usecases.IContentUseCase;
import com.sollera.zwave.domain.usecases.IHubUseCase;
import com.sollera.zwave.domain.usecases.IInfoUseCase;
import com.sollera.zwave.domain.usecases.ISyncUseCase;
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase;
import com.sollera.zwave.fcm.ZWaveFirebaseMessagingService;
import com.sollera.zwave.fcm.ZWaveFirebaseMessagingService_MembersInjector;
import com.sollera.zwave.ioc.modules.ApiModule;
import com.sollera.zwave.ioc.modules.ApiModule_ProvideAuthApiServiceFactory;
import com.sollera.zwave.ioc.modules.ApiModule_ProvideCacheServiceFactory;
import com.sollera.zwave.ioc.modules.ApiModule_ProvideConnectivityTypeCalcFactory;
import com.sollera.zwave.ioc.modules.ApiModule_ProvideContentServiceFactory;
import com.sollera.zwave.ioc.modules.ApiModule_ProvideUrlComposerFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule;
import com.sollera.zwave.ioc.modules.ApplicationModule_GetApplicationContextFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideActivityResultHolderFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideAppDbFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideAppStorageFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideCiceroneHolderFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideContentUseCaseFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideGsonManagerFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideHubRepositoryFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideHubUseCaseFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideInfoUseCaseFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideLocalRepoFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideLogFileHelperFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideSessionManagementUseCaseFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideSessionRepositoryFactory;
import com.sollera.zwave.ioc.modules.ApplicationModule_ProvideSyncUseCaseFactory;
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder;
import com.sollera.zwave.utils.ActivityResultHolder;
import com.sollera.zwave.utils.AppDb;
import com.sollera.zwave.utils.AppStorage;
import com.sollera.zwave.utils.LogFileHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Provider field is assigned once, in initialize, and is wrapped by DoubleCheck. Fields
   * are null until the constructor runs, and the objects behind them are not built until a get()
   * call.
   */
  private Provider<GsonManager> provideGsonManagerProvider;

  private Provider<Context> getApplicationContextProvider;

  private Provider<LocalCiceroneHolder> provideCiceroneHolderProvider;

  private Provider<AuthApiService> provideAuthApiServiceProvider;

  private Provider<ZWayBaseApiService> provideContentServiceProvider;

  /**
   * The session and hub repositories are inputs to AppDb, so their accessors return the same
   * instances that AppDb was built with.
   */
  private Provider<IRepository<UserSession>> provideSessionRepositoryProvider;

  private Provider<IRepository<HubProfile>> provideHubRepositoryProvider;

  private Provider<IServiceUrlComposer> provideUrlComposerProvider;

  private Provider<IConnectivityTypeCalcUseCase> provideConnectivityTypeCalcProvider;

  /**
   * Built from the hub use case Provider alone, so it wraps the same IHubUseCase instance that
   * provideHubUseCase returns.
   */
  private Provider<IUserSessionManagementUseCase> provideSessionManagementUseCaseProvider;

  private Provider<CacheService> provideCacheServiceProvider;

  private Provider<IHubUseCase> provideHubUseCaseProvider;

  private Provider<LocalRepository> provideLocalRepoProvider;

  private Provider<ActivityResultHolder> provideActivityResultHolderProvider;

  private Provider<AppStorage> provideAppStorageProvider;

  private Provider<LogFileHelper> provideLogFileHelperProvider;

  private Provider<AppDb> provideAppDbProvider;

  private Provider<ISyncUseCase> provideSyncUseCaseProvider;

  private Provider<IInfoUseCase> provideInfoUseCaseProvider;

  private Provider<IContentUseCase> provideContentUseCaseProvider;

  /**
   * Private, so a component only comes from Builder.build(), which has already checked the
   * ApplicationModule and filled in a default ApiModule.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call captures the current value of the Provider fields
   * passed to it, so a Provider must be assigned above any line that passes it on. Moving the
   * AppDb assignment below the AuthApiService one, for example, would hand that factory a null
   * Provider. Nothing is instantiated here: DoubleCheck defers each factory until its first get()
   * and then caches the result.
   */
  private void initialize(final Builder builder) {
    this.provideGsonManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonManagerFactory.create(builder.applicationModule));
    this.getApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_GetApplicationContextFactory.create(builder.applicationModule));
    this.provideCiceroneHolderProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCiceroneHolderFactory.create(builder.applicationModule));
    this.provideSessionRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSessionRepositoryFactory.create(builder.applicationModule));
    this.provideHubRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideHubRepositoryFactory.create(builder.applicationModule));
    this.provideLogFileHelperProvider =
        DoubleCheck.provider(ApplicationModule_ProvideLogFileHelperFactory.create(builder.applicationModule, getApplicationContextProvider));
    // AppDb needs the context, both repositories and the log helper, so those four are assigned
    // above. On the first provideAppDb() call, each of them is built if not yet cached, then AppDb
    // is built and cached.
    this.provideAppDbProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppDbFactory.create(
                builder.applicationModule,
                getApplicationContextProvider,
                provideSessionRepositoryProvider,
                provideHubRepositoryProvider,
                provideLogFileHelperProvider));
    // Needs only the ApiModule, but sits above the two API services because both receive this
    // Provider.
    this.provideUrlComposerProvider =
        DoubleCheck.provider(ApiModule_ProvideUrlComposerFactory.create(builder.apiModule));
    // Both API services get the same dependency set, so they share one Gson manager, AppDb, URL
    // composer and log helper instance.
    this.provideAuthApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAuthApiServiceFactory.create(
                builder.apiModule,
                getApplicationContextProvider,
                provideGsonManagerProvider,
                provideAppDbProvider,
                provideUrlComposerProvider,
                provideLogFileHelperProvider));
    this.provideContentServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideContentServiceFactory.create(
                builder.apiModule,
                getApplicationContextProvider,
                provideGsonManagerProvider,
                provideAppDbProvider,
                provideUrlComposerProvider,
                provideLogFileHelperProvider));
    // Depends on the content service and AppDb, so it must come after both.
    this.provideConnectivityTypeCalcProvider =
        DoubleCheck.provider(
            ApiModule_ProvideConnectivityTypeCalcFactory.create(
                builder.apiModule, provideContentServiceProvider, provideAppDbProvider));
    this.provideCacheServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCacheServiceFactory.create(
                builder.apiModule,
                getApplicationContextProvider,
                provideGsonManagerProvider,
                provideLogFileHelperProvider));
    // Has the widest dependency set, eight Providers besides the module. That is why it follows
    // the connectivity calculator and the cache service.
    this.provideHubUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHubUseCaseFactory.create(
                builder.applicationModule,
                getApplicationContextProvider,
                provideAuthApiServiceProvider,
                provideContentServiceProvider,
                provideConnectivityTypeCalcProvider,
                provideAppDbProvider,
                provideCacheServiceProvider,
                provideLogFileHelperProvider,
                provideUrlComposerProvider));
    // Assigned after the hub use case because it is built solely from it.
    this.provideSessionManagementUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSessionManagementUseCaseFactory.create(
                builder.applicationModule, provideHubUseCaseProvider));
    this.provideLocalRepoProvider =
        DoubleCheck.provider(ApplicationModule_ProvideLocalRepoFactory.create(builder.applicationModule, getApplicationContextProvider));
    this.provideActivityResultHolderProvider =
        DoubleCheck.provider(ApplicationModule_ProvideActivityResultHolderFactory.create(builder.applicationModule));
    // Depends on the LocalRepository Provider, which is assigned just above.
    this.provideAppStorageProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppStorageFactory.create(
                builder.applicationModule, provideLocalRepoProvider));
    // Shares the content service and AppDb instances with the hub use case and the connectivity
    // calculator.
    this.provideSyncUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSyncUseCaseFactory.create(
                builder.applicationModule,
                provideContentServiceProvider,
                provideAppDbProvider));
    this.provideInfoUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideInfoUseCaseFactory.create(
                builder.applicationModule, provideAppDbProvider));
    // Assigned last, because it draws on seven earlier Providers: AppDb, URL composer, content
    // service, cache, context, log helper and connectivity calculator.
    this.provideContentUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentUseCaseFactory.create(
                builder.applicationModule,
                provideAppDbProvider,
                provideUrlComposerProvider,
                provideContentServiceProvider,
                provideCacheServiceProvider,
                getApplicationContextProvider,
                provideLogFileHelperProvider,
                provideConnectivityTypeCalcProvider));
  }

  @Override
  public GsonManager getGsonManager() {
    // Like every accessor below, this returns the cached instance. DoubleCheck makes concurrent
    // first calls from several threads still yield a single instance.
    return provideGsonManagerProvider.get();
  }

  @Override
  public Context provideAppContext() {
    return getApplicationContextProvider.get();
  }

  @Override
  public LocalCiceroneHolder provideCiceroneHolder() {
    return provideCiceroneHolderProvider.get();
  }

  @Override
  public AuthApiService provideAuthApiService() {
    return provideAuthApiServiceProvider.get();
  }

  @Override
  public ZWayBaseApiService provideContentService() {
    return provideContentServiceProvider.get();
  }

  @Override
  public IRepository<HubProfile> provideHubRepo() {
    // Returns the same IRepository<HubProfile> instance that was passed into AppDb's factory.
    return provideHubRepositoryProvider.get();
  }

  @Override
  public IRepository<UserSession> provideSessionRepo() {
    return provideSessionRepositoryProvider.get();
  }

  @Override
  public IServiceUrlComposer provideUrlComposer() {
    return provideUrlComposerProvider.get();
  }

  @Override
  public IConnectivityTypeCalcUseCase provideConnectivityTypeCalc() {
    return provideConnectivityTypeCalcProvider.get();
  }

  @Override
  public IUserSessionManagementUseCase provideUserSessionManagementUseCase() {
    // A first call here also builds the hub use case and its whole dependency chain, since this
    // use case is made from it.
    return provideSessionManagementUseCaseProvider.get();
  }

  @Override
  public CacheService provideCacheService() {
    return provideCacheServiceProvider.get();
  }

  @Override
  public IHubUseCase provideHubUseCase() {
    // On a fresh component, the first call builds in turn the context, Gson manager, log helper,
    // both repositories, AppDb, URL composer, both API services, the connectivity calculator and
    // the cache service, then the hub use case. Later calls return the cached object.
    return provideHubUseCaseProvider.get();
  }

  // Nothing to inject into the API service.
  @Override
  public void inject(ZWayBaseApiService service) {
  }

  @Override
  public void inject(ZWaveFirebaseMessagingService service) {
    // May be called again on the same service; each call re-sets its members to the same shared
    // instances.
    injectZWaveFirebaseMessagingService(service);
  }

  @Override
  public LocalRepository provideLocalRepo() {
    return provideLocalRepoProvider.get();
  }

  @Override
  public LogFileHelper provideLogFileHelper() {
    return provideLogFileHelperProvider.get();
  }

  @Override
  public ActivityResultHolder provideActivityResultHolder() {
    return provideActivityResultHolderProvider.get();
  }

  @Override
  public AppStorage provideAppStorage() {
    return provideAppStorageProvider.get();
  }

  @Override
  public AppDb provideAppDb() {
    // The same AppDb instance is handed to the API services, the use cases and the Firebase
    // service.
    return provideAppDbProvider.get();
  }

  @Override
  public ISyncUseCase provideSyncUseCase() {
    return provideSyncUseCaseProvider.get();
  }

  @Override
  public IInfoUseCase provideInfoUseCase() {
    return provideInfoUseCaseProvider.get();
  }

  @Override
  public IContentUseCase provideContentUseCase() {
    return provideContentUseCaseProvider.get();
  }

  /**
   * Sets the three members from the shared Providers. The connectivity calculator fetched last
   * reuses the AppDb and content service fetched before it rather than building new ones. The
   * instance is returned unchanged for chaining.
   */
  private ZWaveFirebaseMessagingService injectZWaveFirebaseMessagingService(
      ZWaveFirebaseMessagingService instance) {
    ZWaveFirebaseMessagingService_MembersInjector.injectAppDb(
        instance, provideAppDbProvider.get());
    ZWaveFirebaseMessagingService_MembersInjector.injectApiService(
        instance, provideContentServiceProvider.get());
    ZWaveFirebaseMessagingService_MembersInjector.injectConnModeCalc(
        instance, provideConnectivityTypeCalcProvider.get());
    return instance;
  }

  /**
   * Collects the two modules. applicationModule must be set before build(); apiModule may be
   * omitted.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Fails with an IllegalStateException naming the module class, instead of building a
      // component whose factories would hold a null module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Falls back to the no-argument ApiModule, so a build with only applicationModule set still
      // succeeds.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws a NullPointerException on null, so an explicit null is rejected here
      // rather than treated as unset in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Passing a module here replaces the default that build() would otherwise create; null is
      // rejected the same way.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
