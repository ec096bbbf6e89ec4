/*
 * Supplies bindings tied to the single activity whose instance the module is constructed with.
 */
package com.sollera.zwave.ioc.modules

import androidx.appcompat.app.AppCompatActivity

import com.sollera.zwave.presentation.base.ErrorHandler
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity
import com.sollera.zwave.utils.LogFileHelper
import com.tailoredapps.biometricauth.BiometricAuth

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity:AppCompatActivity){


    @Provides
    fun provideActivity():AppCompatActivity = activity

    /**
     * Unscoped, so each injection gets a new ErrorHandler. The as? cast passes null when the
     * activity is not an AbstractBaseActivity.
     */
    @Provides
    fun provideErrorHandler(logFileHelper: LogFileHelper): ErrorHandler = ErrorHandler(activity as? AbstractBaseActivity<*>,logFileHelper)

    @Provides
    fun provideBiometricAuth(): BiometricAuth = BiometricAuth.create(activity)
}
