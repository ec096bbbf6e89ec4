package com.sollera.zwave.presentation.createhub

import androidx.databinding.ObservableBoolean

import com.sollera.mvvm.adapters.AdapterItemViewModel

class AddHubItemViewModel : AdapterItemViewModel<Boolean, CreateHubViewModel>() {

    val isWifiNotEnabledVisible = ObservableBoolean()

    override fun bindData(showWifiWarning: Boolean) {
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
