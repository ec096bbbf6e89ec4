/*
 * Item view model for one hub row in a list. bindData copies a HubProfile into observable fields
 * for data binding. The action methods pass the clicked hub, or its unique ID, on to the parent
 * HubsViewModel, which handles navigation, the delete prompt, refresh and cache clearing.
 */
package com.sollera.zwave.presentation.hubs.itemviewmodel

import androidx.databinding.ObservableField
import com.sollera.mvvm.adapters.AdapterItemViewModel
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.presentation.hubs.HubsViewModel

/**
 * Модель элемента списка, которая обрабатывает данные Hub профиля
 */
class HubItemViewModel: AdapterItemViewModel<HubProfile, HubsViewModel>() {

    val hubProfile: ObservableField<HubProfile> = ObservableField()
    val hubRemoteID: ObservableField<String> = ObservableField()
    val hubName: ObservableField<String> = ObservableField()
    val formatedNameRemoteID: ObservableField<String> = ObservableField()
    val hubUniqueID: ObservableField<String?> = ObservableField()

    /**
     * Fields are reset first so a reused item never keeps the previous hub's values. A null name,
     * remote ID or unique ID leaves "" or null in place, so formatedNameRemoteID gets "" when
     * hubName is null.
     */
    override fun bindData(data: HubProfile) {
        hubName.set("")
        hubRemoteID.set("")
        hubUniqueID.set(null)

        hubProfile.set(data)

        data.hubName?.let{
            hubName.set(it)
        }

        data.remoteId?.let {
            hubRemoteID.set(it)
        }

        data.hubUniqueId?.let{
            hubUniqueID.set(it)
        }

        formatedNameRemoteID.set(hubName.get())
    }

    fun navigateToSelectHub(selectedHub: HubProfile) {

        parent.navigateToSelectHub(selectedHub)
    }

    fun deleteSelectHub(hubUniqueID: String) {

        parent.showPopupToConfirmDeletingHub(hubUniqueID)
    }

    fun refresh(selectedHub: HubProfile) {

        parent.refreshHubProfile(selectedHub)
    }

    fun clearHubCache(selectedHub: HubProfile) {

        parent.clearHubCache(selectedHub)
    }
}
