/*
 * Row view model for the add-hub item: the bound Boolean shows or hides the Wi-Fi warning, and
 * every click method forwards to the parent CreateHubViewModel.
 */
package com.sollera.zwave.presentation.createhub

import androidx.databinding.ObservableBoolean

import com.sollera.mvvm.adapters.AdapterItemViewModel

class AddHubItemViewModel : AdapterItemViewModel<Boolean, CreateHubViewModel>() {

    val isWifiNotEnabledVisible = ObservableBoolean()

    override fun bindData(showWifiWarning: Boolean) {
        isWifiNotEnabledVisible.set(showWifiWarning)
    }

    fun navigateToQR() {
        parent.navigateToQR()
    }

    fun onSwitchLoggingClick() {
        parent.onSwitchLoggingClick()
    }

    fun navigateToAuth() {
        parent.navigateToAuth()
    }

    fun enableWifi() {
        parent.enableWifi()
    }
}
