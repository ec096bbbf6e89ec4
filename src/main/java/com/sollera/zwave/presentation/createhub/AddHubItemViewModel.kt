package com.sollera.zwave.presentation.createhub

import androidx.databinding.ObservableBoolean

import com.sollera.mvvm.adapters.AdapterItemViewModel
import com.sollera.mvvm.android.AppViewModel

class AddHubItemViewModel : AdapterItemViewModel<Any?, AppViewModel>() {

    /**
     * The adapter delivers Any. Only Boolean data is expected here, and anything else throws
     * ClassCastException.
     */
    override fun bindData(data: Any?) {
        bindData(data as Boolean)
    }

    val isWifiNotEnabledVisible = ObservableBoolean()

    fun bindData(showWifiWarning: Boolean) {
        isWifiNotEnabledVisible.set(showWifiWarning)
    }

    /**
     * These actions require the parent to be a CreateHubViewModel, or the cast throws.
     */
    fun navigateToQR() {
        (parent as CreateHubViewModel).navigateToQR()
    }

    fun onSwitchLoggingClick() {
        (parent as CreateHubViewModel).onSwitchLoggingClick()
    }

    fun navigateToAuth() {
        (parent as CreateHubViewModel).navigateToAuth()
    }

    fun enableWifi() {
        (parent as CreateHubViewModel).enableWifi()
    }
}
