/*
 * Fills the fields of the app's activities, fragments and info dialog with the objects they need.
 * Each inject call forwards to a private helper that takes values from the parent
 * ApplicationComponent or builds them from the ActivityModule, then passes them to each class's
 * members injector. A caller must set both the module and the application component on the Builder
 * before build(), and the component keeps both for all later injections. Hub-related screens are
 * injected through a nested component returned by provideHubs, which reads the same two fields
 * from the component that created it.
 */
package com.sollera.zwave.ioc.components;

import com.sollera.zwave.ioc.components.hubs.HubsComponent;
import com.sollera.zwave.ioc.modules.ActivityModule;
import com.sollera.zwave.ioc.modules.ActivityModule_ProvideBiometricAuthFactory;
import com.sollera.zwave.ioc.modules.ActivityModule_ProvideErrorHandlerFactory;
import com.sollera.zwave.ioc.modules.hubs.HubsModule;
import com.sollera.zwave.presentation.auth.AuthActivity;
import com.sollera.zwave.presentation.auth.AuthFragment;
import com.sollera.zwave.presentation.auth.AuthFragment_MembersInjector;
import com.sollera.zwave.presentation.base.ErrorHandler;
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity_MembersInjector;
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment_MembersInjector;
import com.sollera.zwave.presentation.content.ContentWebViewActivity;
import com.sollera.zwave.presentation.content.ContentWebViewFragment;
import com.sollera.zwave.presentation.content.ContentWebViewFragment_MembersInjector;
import com.sollera.zwave.presentation.createhub.CreateHubActivity;
import com.sollera.zwave.presentation.createhub.CreateHubFragment;
import com.sollera.zwave.presentation.createhub.CreateHubFragment_MembersInjector;
import com.sollera.zwave.presentation.edithub.EditHubActivity;
import com.sollera.zwave.presentation.edithub.EditHubFragment;
import com.sollera.zwave.presentation.edithub.EditHubFragment_MembersInjector;
import com.sollera.zwave.presentation.error.ErrorActivity;
import com.sollera.zwave.presentation.error.ErrorFragment;
import com.sollera.zwave.presentation.error.ErrorFragment_MembersInjector;
import com.sollera.zwave.presentation.hubs.HubsActivity;
import com.sollera.zwave.presentation.hubs.HubsFragment;
import com.sollera.zwave.presentation.hubs.HubsFragment_MembersInjector;
import com.sollera.zwave.presentation.info_dialog.InfoDialog;
import com.sollera.zwave.presentation.info_dialog.InfoDialog_MembersInjector;
import com.sollera.zwave.presentation.pin.CheckPinActivity;
import com.sollera.zwave.presentation.pin.CheckPinActivity_MembersInjector;
import com.sollera.zwave.presentation.pin.CheckPinFragment;
import com.sollera.zwave.presentation.pin.CheckPinFragment_MembersInjector;
import com.sollera.zwave.presentation.pin.SetPinActivity;
import com.sollera.zwave.presentation.pin.SetPinActivity_MembersInjector;
import com.sollera.zwave.presentation.pin.SetPinFragment;
import com.sollera.zwave.presentation.pin.SetPinFragment_MembersInjector;
import com.sollera.zwave.presentation.qrscan.QrScanActivity;
import com.sollera.zwave.presentation.qrscan.QrScanActivity_MembersInjector;
import com.sollera.zwave.presentation.shortcut.ShortcutRequestActivity;
import com.sollera.zwave.presentation.shortcut.ShortcutRequestActivity_MembersInjector;
import com.sollera.zwave.presentation.splash.SplashActivity;
import com.sollera.zwave.presentation.splash.SplashFragment;
import com.sollera.zwave.presentation.splash.SplashFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no per-screen state, only the module and the parent component, so one instance can inject
 * any number of screens; each inject call asks the parent for its values again rather than caching
 * them here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the ErrorHandler and the biometric auth object; set once in initialize and not
   * reassigned, and build() guarantees it is non-null.
   */
  private ActivityModule activityModule;

  /**
   * Parent that supplies most injected values; every injection helper, including those in the hubs
   * component, calls its provide methods at the moment of injection.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Only Builder.build() reaches this constructor, and it runs after both null checks, so the
   * fields are never null once construction finishes.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once for every screen that receives an error handler, so each injection asks the
   * module's provider again with the current log file helper. If provideLogFileHelper() returns
   * null, checkNotNull throws NullPointerException before the module is asked for a handler.
   */
  private ErrorHandler getErrorHandler() {
    return ActivityModule_ProvideErrorHandlerFactory.proxyProvideErrorHandler(
        activityModule,
        Preconditions.checkNotNull(
            applicationComponent.provideLogFileHelper(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the two Builder fields without checking them again, because build() has already
   * rejected null values.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.activityModule = builder.activityModule;
  }

  /**
   * Each public inject method forwards to a private helper that returns the same instance; the
   * return value is ignored here, and the helper mutates the object in place.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  @Override
  public void inject(ContentWebViewActivity contentWebViewActivity) {
    injectContentWebViewActivity(contentWebViewActivity);
  }

  @Override
  public void inject(CheckPinActivity checkPinActivity) {
    injectCheckPinActivity(checkPinActivity);
  }

  @Override
  public void inject(ContentWebViewFragment contentWebViewFragment) {
    injectContentWebViewFragment(contentWebViewFragment);
  }

  @Override
  public void inject(ShortcutRequestActivity shortcutRequestActivity) {
    injectShortcutRequestActivity(shortcutRequestActivity);
  }

  /**
   * Each call builds a new hubs component bound to the given module and to this component's parent
   * and ActivityModule; a null module fails in the nested constructor with NullPointerException.
   */
  @Override
  public HubsComponent provideHubs(HubsModule module) {
    return new HubsComponentImpl(module);
  }

  /**
   * A splash activity receives only the navigation holder from its base class; the splash fragment
   * is injected separately with the rest.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideCiceroneHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class fields go in first, then the fragment's own fields, in source order. If any
   * provider returns null, checkNotNull throws at that step, so fields set earlier stay set and
   * later ones stay unset.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideCiceroneHolder(),
            "Cannot return null from a non-@Nullable component method"));
    // The handler is built on the spot through getErrorHandler, which means the log file helper is
    // requested from the parent during this step.
    AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
    SplashFragment_MembersInjector.injectAppStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideAppStorage(),
            "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectUseCase(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideUserSessionManagementUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectSyncUseCase(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideSyncUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectResultHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideActivityResultHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The auth activity gets only the base navigation holder; its fragment is injected by the hubs
   * component, which adds the use cases.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideCiceroneHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContentWebViewActivity injectContentWebViewActivity(ContentWebViewActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideCiceroneHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the navigation holder, the check-pin activity gets whatever
   * provideActivityResultHolder() returns; the check-pin fragment asks the same provider, so both
   * see one holder only if that provider returns a shared object.
   */
  private CheckPinActivity injectCheckPinActivity(CheckPinActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideCiceroneHolder(),
            "Cannot return null from a non-@Nullable component method"));
    CheckPinActivity_MembersInjector.injectResultHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideActivityResultHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * provideLogFileHelper() is called twice for this fragment: once inside getErrorHandler for the
   * handler and once for the fragment's own log helper field.
   */
  private ContentWebViewFragment injectContentWebViewFragment(ContentWebViewFragment instance) {
    AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideCiceroneHolder(),
            "Cannot return null from a non-@Nullable component method"));
    AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
    ContentWebViewFragment_MembersInjector.injectUseCase(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideContentUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    ContentWebViewFragment_MembersInjector.injectHubUseCase(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideHubUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    ContentWebViewFragment_MembersInjector.injectResultHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideActivityResultHolder(),
            "Cannot return null from a non-@Nullable component method"));
    ContentWebViewFragment_MembersInjector.injectLogFileHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideLogFileHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the other activities, no base-class injector runs here, so this component sets only the
   * three fields the shortcut activity declares itself: content use case, result holder and app
   * storage.
   */
  private ShortcutRequestActivity injectShortcutRequestActivity(
      ShortcutRequestActivity instance) {
    ShortcutRequestActivity_MembersInjector.injectUseCase(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideContentUseCase(),
            "Cannot return null from a non-@Nullable component method"));
    ShortcutRequestActivity_MembersInjector.injectResultHolder(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideActivityResultHolder(),
            "Cannot return null from a non-@Nullable component method"));
    ShortcutRequestActivity_MembersInjector.injectAppStorage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideAppStorage(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; both setters must be called before build(), in any order.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so when both inputs are missing the exception names ActivityModule;
     * the message is the class's canonical name followed by "must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build(); a second call
     * replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rule as activityModule: null fails here, and a repeated call overwrites the stored
     * component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * An inner class rather than a static one, so every helper below reads applicationComponent and
   * activityModule from the enclosing instance and calls its getErrorHandler.
   */
  private final class HubsComponentImpl implements HubsComponent {
    private final HubsModule hubsModule;

    private HubsComponentImpl(HubsModule hubsModule) {
      // A null module fails here with NullPointerException, so provideHubs never returns a
      // component without a module.
      this.hubsModule = Preconditions.checkNotNull(hubsModule);
    }

    /**
     * As in the outer component, each inject method forwards to a helper whose returned instance
     * is discarded.
     */
    @Override
    public void inject(HubsFragment hubsFragment) {
      injectHubsFragment(hubsFragment);
    }

    @Override
    public void inject(HubsActivity hubsActivity) {
      injectHubsActivity(hubsActivity);
    }

    @Override
    public void inject(AuthFragment authFragment) {
      injectAuthFragment(authFragment);
    }

    @Override
    public void inject(CreateHubActivity createHubActivity) {
      injectCreateHubActivity(createHubActivity);
    }

    @Override
    public void inject(CreateHubFragment createHubFragment) {
      injectCreateHubFragment(createHubFragment);
    }

    @Override
    public void inject(EditHubActivity editHubActivity) {
      injectEditHubActivity(editHubActivity);
    }

    @Override
    public void inject(EditHubFragment editHubFragment) {
      injectEditHubFragment(editHubFragment);
    }

    @Override
    public void inject(ErrorActivity errorActivity) {
      injectErrorActivity(errorActivity);
    }

    @Override
    public void inject(ErrorFragment errorFragment) {
      injectErrorFragment(errorFragment);
    }

    @Override
    public void inject(QrScanActivity qrScanActivity) {
      injectQrScanActivity(qrScanActivity);
    }

    @Override
    public void inject(SetPinActivity setPinActivity) {
      injectSetPinActivity(setPinActivity);
    }

    @Override
    public void inject(SetPinFragment setPinFragment) {
      injectSetPinFragment(setPinFragment);
    }

    @Override
    public void inject(CheckPinFragment checkPinFragment) {
      injectCheckPinFragment(checkPinFragment);
    }

    @Override
    public void inject(InfoDialog infoDialog) {
      injectInfoDialog(infoDialog);
    }

    /**
     * The hubs list fragment gets the two base fields, then the hub use case, app storage and
     * result holder, in that order; a null from any provider stops injection at that step.
     */
    private HubsFragment injectHubsFragment(HubsFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      HubsFragment_MembersInjector.injectHubUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      HubsFragment_MembersInjector.injectAppStorage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppStorage(),
              "Cannot return null from a non-@Nullable component method"));
      HubsFragment_MembersInjector.injectResultHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideActivityResultHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The hubs activity receives only the base navigation holder; its list fragment carries the
     * use cases.
     */
    private HubsActivity injectHubsActivity(HubsActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The use case is taken from provideHubUseCase(), the same source that fills the hub use case
     * in the other hub screens. The info use case comes from a separate provider.
     */
    private AuthFragment injectAuthFragment(AuthFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      // The error handler is built fresh for this fragment through the outer getErrorHandler,
      // which checks the log file helper for null first.
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      AuthFragment_MembersInjector.injectUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      AuthFragment_MembersInjector.injectInfoUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideInfoUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base navigation holder is set on the create-hub activity; the fragment below
     * receives the hub-related objects.
     */
    private CreateHubActivity injectCreateHubActivity(CreateHubActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The log file helper is requested twice for this fragment, once inside getErrorHandler and
     * once for the fragment's own field, before the result holder and hub use case.
     */
    private CreateHubFragment injectCreateHubFragment(CreateHubFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      CreateHubFragment_MembersInjector.injectLogFileHelper(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideLogFileHelper(),
              "Cannot return null from a non-@Nullable component method"));
      CreateHubFragment_MembersInjector.injectResultHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideActivityResultHolder(),
              "Cannot return null from a non-@Nullable component method"));
      CreateHubFragment_MembersInjector.injectHubUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The edit-hub activity gets just the navigation holder from its base class.
     */
    private EditHubActivity injectEditHubActivity(EditHubActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * After the base fields, the edit-hub fragment gets the result holder, app storage, the hub
     * use case from provideHubUseCase() and the info use case, in that order.
     */
    private EditHubFragment injectEditHubFragment(EditHubFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      EditHubFragment_MembersInjector.injectResultHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideActivityResultHolder(),
              "Cannot return null from a non-@Nullable component method"));
      EditHubFragment_MembersInjector.injectAppStorage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppStorage(),
              "Cannot return null from a non-@Nullable component method"));
      EditHubFragment_MembersInjector.injectUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      EditHubFragment_MembersInjector.injectInfoUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideInfoUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base navigation holder is injected into the error activity.
     */
    private ErrorActivity injectErrorActivity(ErrorActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The error fragment's single own field, its use case, is filled from provideHubUseCase(), the
     * same provider used for the hub screens.
     */
    private ErrorFragment injectErrorFragment(ErrorFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      ErrorFragment_MembersInjector.injectUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The navigation holder and error handler go through the scan activity's own injector instead
     * of the base-activity one, and the order differs from the fragments: the hub use case is set
     * before the error handler, then the info use case.
     */
    private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
      QrScanActivity_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      QrScanActivity_MembersInjector.injectUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      QrScanActivity_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      QrScanActivity_MembersInjector.injectInfoUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideInfoUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Besides the navigation holder, the set-pin activity receives the activity result holder from
     * the parent component.
     */
    private SetPinActivity injectSetPinActivity(SetPinActivity instance) {
      AbstractBaseActivity_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      SetPinActivity_MembersInjector.injectResultHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideActivityResultHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The set-pin fragment gets the base fields, then app storage and the result holder; unlike
     * the check-pin fragment it receives no biometric auth or hub use case.
     */
    private SetPinFragment injectSetPinFragment(SetPinFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      SetPinFragment_MembersInjector.injectAppStorage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppStorage(),
              "Cannot return null from a non-@Nullable component method"));
      SetPinFragment_MembersInjector.injectResultHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideActivityResultHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only helper that takes a value from the ActivityModule besides the error handler:
     * biometric auth is built from the module between app storage and the hub use case.
     */
    private CheckPinFragment injectCheckPinFragment(CheckPinFragment instance) {
      AbstractBaseFragment_MembersInjector.injectLocalCiceroneHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCiceroneHolder(),
              "Cannot return null from a non-@Nullable component method"));
      AbstractBaseFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      CheckPinFragment_MembersInjector.injectAppStorage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppStorage(),
              "Cannot return null from a non-@Nullable component method"));
      // This value comes straight from the module's provider and, unlike the parent component's
      // values, is not wrapped in checkNotNull here, so any null check is left to the module's own
      // factory.
      CheckPinFragment_MembersInjector.injectBiometricAuth(
          instance,
          ActivityModule_ProvideBiometricAuthFactory.proxyProvideBiometricAuth(activityModule));
      CheckPinFragment_MembersInjector.injectHubUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideHubUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      CheckPinFragment_MembersInjector.injectResultHolder(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideActivityResultHolder(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The info dialog has no base-class fields set here; it receives only the info use case, and a
     * null from provideInfoUseCase() throws before the field is set.
     */
    private InfoDialog injectInfoDialog(InfoDialog instance) {
      InfoDialog_MembersInjector.injectUseCase(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideInfoUseCase(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
