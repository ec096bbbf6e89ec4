/*
 * Application subclass that, in onCreate, builds the Dagger ApplicationComponent from the
 * application and API modules and sends RxJava's global errors to Crashlytics.
 */
package com.sollera.zwave

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollera.zwave.ioc.components.ApplicationComponent
import com.sollera.zwave.ioc.components.DaggerApplicationComponent
import com.sollera.zwave.ioc.modules.ApiModule
import com.sollera.zwave.ioc.modules.ApplicationModule
import io.reactivex.plugins.RxJavaPlugins

class ZWaveApp: Application() {

    override fun onCreate() {
        super.onCreate()
        val applicationModule = ApplicationModule(this)
        val apiModule = ApiModule()
        appComponent = DaggerApplicationComponent.builder()
                .apiModule(apiModule)
                .applicationModule(applicationModule)
                .build()
        // RxJava errors that cannot reach a subscriber are recorded in Crashlytics instead of
        // going through RxJava's default handling, which passes them to the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler {FirebaseCrashlytics.getInstance().recordException(it)}
    }

    companion object {
        /**
         * Assigned only in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: ApplicationComponent
            private set
    }
}
