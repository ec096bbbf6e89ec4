/*
 * Dagger module with no provider methods; AuthFragment passes a new instance to provideHubs.
 */
package com.sollera.zwave.ioc.modules.hubs

import dagger.Module
import javax.inject.Singleton

@Module
@Singleton
class HubsModule {
}
