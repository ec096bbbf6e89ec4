/*
 * Root object graph of the app, scoped @Singleton and built from ApplicationModule and ApiModule,
 * which supply each other's inputs. The API services need the Context, GsonManager, AppDb and
 * LogFileHelper from ApplicationModule, and the use cases need the services from ApiModule. The
 * provision methods below are the only bindings that a dependent component such as
 * ActivityComponent can reach. A type that a lower graph must inject therefore has to be listed
 * here.
 */
package com.sollera.zwave.ioc.components

import android.content.Context

import com.sollera.rxrepocore.IRepository
import com.sollera.rxrepolocal.LocalRepository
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
import com.sollera.zwave.fcm.ZWaveFirebaseMessagingService
import com.sollera.zwave.ioc.modules.ApiModule
import com.sollera.zwave.ioc.modules.ApplicationModule
import com.sollera.zwave.presentation.base.navigation.LocalCiceroneHolder
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.AppStorage
import com.sollera.zwave.utils.LogFileHelper

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, ApiModule::class])
interface ApplicationComponent {
    /**
     * The type argument is part of the Dagger key, so IRepository<HubProfile> and
     * IRepository<UserSession> resolve to different providers.
     */
    fun provideHubRepo(): IRepository<HubProfile>
    fun provideSessionRepo(): IRepository<UserSession>
    fun provideUserSessionManagementUseCase(): IUserSessionManagementUseCase
    fun provideAuthApiService(): AuthApiService
    fun provideContentService(): ZWayBaseApiService
    fun getGsonManager(): GsonManager
    fun provideAppContext(): Context
    fun provideLocalRepo(): LocalRepository
    fun provideCiceroneHolder(): LocalCiceroneHolder
    fun provideHubUseCase(): IHubUseCase
    fun provideContentUseCase(): IContentUseCase
    fun provideLogFileHelper(): LogFileHelper
    fun provideActivityResultHolder(): ActivityResultHolder
    fun inject(apiService: ZWayBaseApiService)
    fun provideAppStorage(): AppStorage
    fun provideCacheService(): CacheService
    fun provideConnectivityTypeCalc(): IConnectivityTypeCalcUseCase
    /**
     * The messaging service is instantiated by Android, not Dagger, so its fields are filled
     * through this call.
     */
    fun inject(zWaveFirebaseMessagingService: ZWaveFirebaseMessagingService)
    fun provideSyncUseCase():ISyncUseCase
    fun provideUrlComposer():IServiceUrlComposer
    fun provideAppDb():AppDb
    fun provideInfoUseCase():IInfoUseCase

}
