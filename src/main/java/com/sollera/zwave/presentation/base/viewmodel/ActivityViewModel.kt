/*
 * Activity-level view model that sends a cancel action through the inherited processor and
 * provides itself as the parent view model.
 */
package com.sollera.zwave.presentation.base.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider

class ActivityViewModel(application: Application) : BaseAppViewModel(application), IParentVMProvider {
    /**
     * Observable flag for a blocking progress indicator, starting hidden.
     */
    val isBlockingProgressVisible = ObservableBoolean(false)

    fun onCancelClick() {
        processor.onNext(UIAction(ACTION_CANCEL))
    }

    override fun provideVm(): AppViewModel = this

    companion object {
        const val ACTION_CANCEL = "ACTION_CANCEL"
    }
}
