/*
 * Shows and manages a list of hub profiles: hubs load through the hub use case into a LiveData,
 * and each new list is forwarded to the adapter's data receiver while the screen is resumed. User
 * intents become UIAction events pushed to the inherited processor. init must run before loadHubs
 * or doOnResume, and getAdapter before any list is posted, because those paths touch lateinit
 * fields. Deleting takes two steps: the id is remembered and a popup shown, then a positive answer
 * deletes it.
 */
package com.sollera.zwave.presentation.hubs

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.adapters.VmAdapter
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import com.sollera.zwave.presentation.hubs.itemviewmodel.HubItemViewModel
import com.sollera.zwave.utils.onChanged
import com.sollera.zwave.utils.subscribeOnFt

class HubsViewModel(application: Application) : BaseAppViewModel(application), IParentVMProvider {

    private lateinit var hubsLiveData: MutableLiveData<MutableList<HubProfile>>
    private lateinit var observerToHubsLiveData: Observer<MutableList<HubProfile>>
    private lateinit var dataReceiver: io.reactivex.Observer<List<*>>
    private lateinit var hubUseCase: IHubUseCase

    /**
     * Holds the id between showing the popup and the answer; a later request overwrites it, so
     * only the most recent id is deleted.
     */
    private val hubIdToDeleting = ObservableField<String>()

    /**
     * Each change of the value emits ACTION_FINGERPRINT carrying the new boolean.
     */
    val fingerprint: ObservableBoolean = ObservableBoolean(false).onChanged {
        processor.onNext(UIAction(ACTION_FINGERPRINT, it))
    }

    fun init(hubUseCase: IHubUseCase) {
        this.hubUseCase = hubUseCase
        initLiveData()
    }

    fun loadHubs() {
        appSubscribe(hubUseCase.getAllHubs()) {
            hubsLiveData.postValue(it.toMutableList())
        }
    }

    private fun initLiveData() {
        hubsLiveData = MutableLiveData()
        // Pushes each list to the adapter through dataReceiver, which only getAdapter assigns.
        observerToHubsLiveData = object : Observer<MutableList<HubProfile>> {
            override fun onChanged(list: MutableList<HubProfile>?) {
                dataReceiver.onNext(list as List<*>)
            }
        }
    }

    fun getAdapter(): VmAdapter {
        val vmAdapter = VmAdapter.Builder(this, BR.viewModel)
                .defaultProducer(ITEM_HUB_TEXT, R.layout.hub_item, HubProfile::class.java, HubItemViewModel::class.java)
                .build()
        dataReceiver = vmAdapter.dataReceiver
        return vmAdapter
    }

    fun navigateToSelectHub(selectedHub: HubProfile) {
        processor.onNext(UIAction(ACTION_EDIT_HUB, selectedHub))
    }

    fun navigateToAuth() {
        processor.onNext(UIAction(ACTION_AUTH))
    }

    fun refreshHubProfile(hubToRefresh: HubProfile) {
        appSubscribe(hubUseCase.refreshHub(hubToRefresh)) {
            processor.onNext(UIAction(ACTION_REFRESH, hubToRefresh))
        }
    }

    fun clearHubCache(selectedHub: HubProfile){
        appSubscribe(hubUseCase.clearHubCache(selectedHub).subscribeOnFt()){
            processor.onNext(UIAction(ACTION_SUCCESSFUL_CLEAR_CACHE))
        }
    }

    fun showPopupToConfirmDeletingHub(hubUniqueId : String){
        hubIdToDeleting.set(hubUniqueId)
        processor.onNext(UIAction(ACTION_SHOW_POPUP))
    }

    // A positive answer in the confirmation popup deletes the remembered hub
    override fun onActionFromChild(action: UIAction?) {
        super.onActionFromChild(action)
        // A null action or null actionId compares as the empty string, so only an actionId equal
        // to the POSITIVE name deletes.
        if (action?.actionId?: "" == AlertAction.POSITIVE.name){
            deleteSelectHub(hubIdToDeleting.get())
        }
    }

    private fun deleteSelectHub(hubIdToDeleting: String?){
        // A null id is sent as an empty string. On success the cached list is filtered instead of
        // reloaded: with hubs A, B, C and id B, A and C are posted. If nothing was loaded yet,
        // null is posted.
        appSubscribe(hubUseCase.deleteHub(hubIdToDeleting?: "")){
            val oldList = hubsLiveData.value
            val newList = oldList?.filter { hubProfile -> hubProfile.hubUniqueId != hubIdToDeleting;  }
            hubsLiveData.postValue(newList?.toMutableList())
            processor.onNext(UIAction(SUCCESS_DELETING_MESSAGE))
        }
    }

    override fun provideVm(): AppViewModel = this

    override fun doOnResume() {
        super.doOnResume()
        // Observing only while resumed means lists posted during a pause reach the adapter on
        // resume, since LiveData hands the latest value to a newly added observer.
        hubsLiveData.observeForever(observerToHubsLiveData)
    }

    override fun doOnPause() {
        super.doOnPause()
        hubsLiveData.removeObserver(observerToHubsLiveData)
    }
    companion object {
        const val ITEM_HUB_TEXT = 1
        const val ACTION_EDIT_HUB = "ACTION_EDIT_HUB"
        const val ACTION_REFRESH = "ACTION_REFRESH"
        const val ACTION_AUTH = "ACTION_AUTH"
        const val ACTION_FINGERPRINT = "ACTION_FINGERPRINT"
        const val ACTION_SHOW_POPUP = "ACTION_SHOW_POPUP"
        const val ACTION_SUCCESSFUL_CLEAR_CACHE = "ACTION_SUCCESSFUL_CLEAR_CACHE"
        const val SUCCESS_DELETING_MESSAGE = "SUCCESS_MESSAGE"
    }
}
