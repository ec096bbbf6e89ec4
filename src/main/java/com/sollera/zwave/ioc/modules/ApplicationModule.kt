/*
 * Configures Realm when the module is constructed and provides the app-wide singletons: context,
 * Gson, navigation holder, repositories, local storage, AppDb, logging and the domain use cases.
 * Realm is initialised and its default configuration set in init, before Dagger calls any
 * provider. AppDb wraps the two repositories, and the use cases are composed from AppDb together
 * with the API services, cache and URL composer supplied by ApiModule.
 */
package com.sollera.zwave.ioc.modules

import android.app.Application
import android.content.Context

import com.sollera.core.utils.executors.MainThreadExecutor
import com.sollera.rxrepocore.IRepository
import com.sollera.rxrepolocal.LocalRepository
import com.sollera.rxreporealm.DataRepository
import com.sollera.zwave.data.cache.CacheService
import com.sollera.zwave.data.gson.GsonManager
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.data.network.impl.AuthApiService
import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.UserSession
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase
import com.sollera.zwave.domain.usecases.IContentUseCase
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.domain.usecases.ISyncUseCase
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase
import com.sollera.zwave.domain.usecases.impl.ContentUseCaseImpl
import com.sollera.zwave.domain.usecases.impl.HubUseCaseImpl
import com.sollera.zwave.domain.usecases.impl.InfoUseCaseImpl
import com.sollera.zwave.domain.usecases.impl.SyncUseCaseImpl
import com.sollera.zwave.domain.usecases.impl.UserSessionManagementUseCaseImpl
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.AppStorage
import com.sollera.zwave.utils.LogFileHelper

import dagger.Module
import dagger.Provides

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

import javax.inject.Singleton

@Module
class ApplicationModule
(private val mApplication: Application) {

    // Runs once per module instance. Realm.init must come before setDefaultConfiguration. Calling
    // getApplicationContext() here works because mApplication is a constructor property and is
    // assigned before init executes.
    init {
        Realm.init(getApplicationContext())
        // Each rise of schemaVersion pairs with one oldVersion block in migrate, which Realm calls
        // with the version stored in the existing file.
        Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                        .schemaVersion(4)
                        .migration(object : RealmMigration {
                            // The checks are independent ifs, so they run cumulatively in
                            // ascending order. A file at version 1 runs the <2, <3 and <4 steps,
                            // and a file at version 3 runs only the <4 step.
                            override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
                                // DynamicRealm exposes an editable schema
                                val schema = realm.schema
                                // Adds cookiesStr to both classes and sets it to null on every
                                // stored row. schema.get returns null for a class that is absent,
                                // and ?. then skips it.
                                if (oldVersion < 1) {
                                    for (objectSchema in listOf(schema.get("HubProfile"), schema.get("UserSession"))) {
                                        objectSchema?.addField("cookiesStr", String::class.java)
                                        objectSchema?.transform { obj -> obj!!.setString("cookiesStr", null) }
                                    }
                                }
                                // Creates the slide class first because InfoData's slides list
                                // needs its schema as the element type.
                                if (oldVersion < 2L) {
                                    val slideSchema =
                                            schema
                                                    .create("InfoDataSlide")
                                                    .addField("text", String::class.java)
                                                    .addField("image", String::class.java)

                                    // InfoData is keyed by a unique string and owns an ordered
                                    // list of InfoDataSlide rows.
                                    schema
                                            .create("InfoData")
                                            .addField("key", String::class.java, FieldAttribute.PRIMARY_KEY)
                                            .addRealmListField("slides", slideSchema)

                                }
                                // Adds a nullable wifiSsid column to HubProfile and sets it to
                                // null on every stored hub.
                                if (oldVersion < 3L) {
                                    val objectSchema = schema.get("HubProfile")
                                    objectSchema?.addField("wifiSsid", String::class.java)
                                    objectSchema?.transform { obj -> obj!!.setString("wifiSsid", null) }
                                }
                                // Relies on InfoDataSlide existing, either from an earlier launch
                                // or from the version-2 step run just before in this same pass.
                                if (oldVersion < 4L) {

                                    val slideTextSchema =
                                            schema
                                                    .create("InfoDataSlideText")
                                                    .addField("text", String::class.java)
                                                    .addField("languageKey", String::class.java)

                                    // Replaces the single text column with a key and a list of
                                    // InfoDataSlideText rows. Existing text values go with the
                                    // removed column and are not copied into texts. If
                                    // InfoDataSlide is missing, the ?. chain does nothing.
                                    schema.get("InfoDataSlide")
                                            ?.removeField("text")
                                            ?.addField("key", String::class.java)
                                            ?.addRealmListField("texts", slideTextSchema)
                                }

                            }
                        })
                        .build()
        );
    }

    // Returns the application-wide Context. The same method is called from init to start Realm.
    @Provides
    @Singleton
    fun getApplicationContext(): Context = mApplication.applicationContext

    @Provides
    @Singleton
    fun provideMainThreadExecutor(): MainThreadExecutor = MainThreadExecutor()

    @Provides
    @Singleton
    fun provideGsonManager() = GsonManager()

    @Provides
    @Singleton
    fun provideCiceroneHolder(): LocalCiceroneHolder {
        return LocalCiceroneHolder()
    }

    // Each repository is bound to one model class, and the generic return type keeps the two
    // bindings apart.
    @Provides
    @Singleton
    fun provideSessionRepository(): IRepository<UserSession> = DataRepository(UserSession::class.java)

    @Provides
    @Singleton
    fun provideHubRepository(): IRepository<HubProfile> = DataRepository(HubProfile::class.java)

    // The session use case is built on the hub use case, so resolving it first creates
    // HubUseCaseImpl and that use case's whole dependency chain.
    @Provides
    @Singleton
    fun provideSessionManagementUseCase(hubCase: IHubUseCase):IUserSessionManagementUseCase = UserSessionManagementUseCaseImpl(hubCase)

    // Draws the API services, connectivity calculator, cache and URL composer from ApiModule, and
    // AppDb and LogFileHelper from this module. All are singletons, so the hub use case shares
    // these instances with the content and sync use cases.
    @Provides
    @Singleton
    fun provideHubUseCase(
            context: Context
            , service: AuthApiService
            , zWayBaseApiService: ZWayBaseApiService
            , connModeCalc: IConnectivityTypeCalcUseCase
            , appDb: AppDb
            , cacheService: CacheService
            , logFileHelper: LogFileHelper
            , urlComposer: IServiceUrlComposer
    ):IHubUseCase = HubUseCaseImpl(context, service, zWayBaseApiService, connModeCalc, appDb, cacheService,
            logFileHelper, urlComposer)

    // Shares the same ZWayBaseApiService, CacheService, composer and connectivity calculator
    // singletons as the hub use case.
    @Provides
    @Singleton
    fun provideContentUseCase(appDb: AppDb
                          , urlComposer: IServiceUrlComposer
                          , zWayBaseApiService: ZWayBaseApiService
                          , cacheService: CacheService
                          , context: Context
                          , logFileHelper: LogFileHelper
                          , calcConnectionMode: IConnectivityTypeCalcUseCase)
            : IContentUseCase = ContentUseCaseImpl(appDb, urlComposer, zWayBaseApiService, cacheService,
            context, logFileHelper, calcConnectionMode)

    @Provides
    @Singleton
    fun provideLocalRepo(context: Context): LocalRepository
            = LocalRepository(context)

    @Provides
    @Singleton
    fun provideLogFileHelper(context: Context): LogFileHelper
            = LogFileHelper(context)

    @Provides
    @Singleton
    fun provideActivityResultHolder(): ActivityResultHolder
            = ActivityResultHolder()

    // AppStorage is built on the LocalRepository singleton rather than on the repositories that
    // AppDb wraps.
    @Provides
    @Singleton
    fun provideAppStorage(localRepo: LocalRepository): AppStorage
    = AppStorage(localRepo)


    // Combines the session and hub repositories. The API services, connectivity calculator and
    // every use case here take this one instance.
    @Provides
    @Singleton
    fun provideAppDb(
            context: Context
            , sessionRepo: IRepository<UserSession>
            , hubRepo: IRepository<HubProfile>,
            logFileHelper: LogFileHelper
    )
            : AppDb
            = AppDb(context, sessionRepo, hubRepo, logFileHelper)

    // Sync works only through the ZWay API service and AppDb.
    @Provides
    @Singleton
    fun provideSyncUseCase(
            apiService: ZWayBaseApiService
            , appDb: AppDb
    ): ISyncUseCase = SyncUseCaseImpl(apiService, appDb)

    // The info use case reads through AppDb alone.
    @Provides
    @Singleton
    fun provideInfoUseCase(appDb: AppDb): IInfoUseCase
    = InfoUseCaseImpl(appDb)
}
