/*
 * Provides the network, cache and connectivity services as app-wide singletons, one per
 * ApplicationComponent. Context, GsonManager, AppDb and LogFileHelper come from ApplicationModule.
 * Both API services share the single IServiceUrlComposer created here.
 */
package com.sollera.zwave.ioc.modules

import android.content.Context

import com.sollera.zwave.data.cache.CacheService
import com.sollera.zwave.data.gson.GsonManager
import com.sollera.zwave.data.network.IServiceUrlComposer
import com.sollera.zwave.data.network.impl.AuthApiService
import com.sollera.zwave.data.network.impl.ServiceUrlComposer
import com.sollera.zwave.data.network.impl.ZWayBaseApiService
import com.sollera.zwave.domain.usecases.IConnectivityTypeCalcUseCase
import com.sollera.zwave.domain.usecases.impl.ConnectivityTypeCalcUseCaseImpl
import com.sollera.zwave.utils.AppDb
import com.sollera.zwave.utils.LogFileHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApiModule {

    /**
     * This one instance is injected into both API services and into the hub and content use cases.
     */
    @Provides
    @Singleton
    fun provideUrlComposer(): IServiceUrlComposer = ServiceUrlComposer()

    @Provides
    @Singleton
    fun provideAuthApiService(context:Context,gsonManager: GsonManager, appDb: AppDb, composer: IServiceUrlComposer, logFileHelper: LogFileHelper):AuthApiService
            = AuthApiService(context,gsonManager, appDb, composer, logFileHelper)

    /**
     * Takes the same arguments as AuthApiService but is a separate singleton, so the two services
     * share the composer and AppDb, not each other.
     */
    @Provides
    @Singleton
    fun provideContentService(context:Context,gsonManager: GsonManager, appDb: AppDb, composer: IServiceUrlComposer, logFileHelper: LogFileHelper):ZWayBaseApiService
            = ZWayBaseApiService(context,gsonManager, appDb, composer, logFileHelper)

    @Provides
    @Singleton
    fun provideCacheService(context: Context, gsonManager: GsonManager, logFileHelper: LogFileHelper): CacheService
            = CacheService(context, gsonManager, logFileHelper)

    /**
     * Depends on the ZWayBaseApiService singleton, so resolving the calculator creates that
     * service first if it does not exist yet.
     */
    @Provides
    @Singleton
    fun provideConnectivityTypeCalc(zWayService: ZWayBaseApiService, appDb: AppDb): IConnectivityTypeCalcUseCase
            = ConnectivityTypeCalcUseCaseImpl(zWayService, appDb)
}
