/*
 * Runs the hub search screen. Once init has set the use case, each connectivity-mode change
 * restarts a local hub search. The search's progress and found hubs feed the observable fields and
 * the adapter list. User actions are sent as UIAction events on processor. Call init before any
 * other method, because useCase is lateinit and a search reads it.
 */
package com.sollera.zwave.presentation.createhub

import android.app.Application
import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.adapters.VmAdapterItem
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.impl.FoundHub
import com.sollera.zwave.domain.usecases.impl.HubSearchResult
import com.sollera.zwave.domain.usecases.impl.SearchHubsResult
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CreateHubViewModel(application: Application) : BaseAppViewModel(application) {

    companion object {
        const val ACTION_AUTH = "ACTION_AUTH"
        const val ACTION_QR = "ACTION_QR"
        const val ACTION_SWITCH_FILE_LOGGING = "ACTION_SWITCH_FILE_LOGGING"
        const val ACTION_ENABLE_WIFI = "ACTION_ENABLE_WIFI"
        const val ACTION_EXISTING_HUB_DIALOG = "ACTION_EXISTING_HUB_DIALOG"
        const val ACTION_REFRESH = "ACTION_REFRESH"
        const val ACTION_HUB_CONTENT = "ACTION_HUB_CONTENT"
        const val ADD_HUBS = 0
        const val ITEM_FOUND_HUB = 1
    }

    lateinit var useCase: IHubUseCase
    val searchProgressVisible = ObservableBoolean()
    val searchProgressPercent = ObservableFloat()

    val adapterItems = MutableLiveData<List<VmAdapterItem>>()

    /**
     * Counts clicks toward the file-logging switch; five clicks, each within one second of the one
     * before, emit the action.
     */
    private var switchLoggingClickCounter = 0
    private val resetSwitchLoggingClickCounter = Runnable { switchLoggingClickCounter = 0 }
    /**
     * A no-argument Handler uses the Looper of the thread that creates this view model, so the
     * reset runnable runs there.
     */
    private val handler = Handler()

    fun init(useCase: IHubUseCase) {
        this.useCase = useCase
        val disposable = this.useCase.getConnectivityModeChangingChain().debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { searchLocalHubs() }
        this.getApiDisposable().add(disposable)
    }

    private var searchingDisposable: Disposable? = null

    fun searchLocalHubs() {
        // A new search replaces one still running.
        searchingDisposable?.dispose()
        val searchResult = useCase.searchHubs()
        if (searchResult == SearchHubsResult.NoWifiConnection) {
            // Without Wi-Fi the list holds only the ADD_HUBS item, built with true rather than the
            // false used while searching.
            adapterItems.value = listOf(VmAdapterItem(true, ADD_HUBS))
        } else if (searchResult is SearchHubsResult.SearchingHubs) {

            // Found hubs are appended after the ADD_HUBS item, so that item stays first in the
            // list.
            val foundHubsList = mutableListOf<VmAdapterItem>()
            /* ADD HUBS section */
            foundHubsList.add(VmAdapterItem(false, ADD_HUBS))
            /* ADD HUBS section */
            adapterItems.value = foundHubsList
            // doOnSubscribe resets the progress to 0 before any events arrive. doFinally hides it
            // on completion, on error, or on disposal by a newer search.
            searchingDisposable = searchResult.observable
                    .doOnSubscribe {
                        searchProgressPercent.set(0f)
                        searchProgressVisible.set(true)
                    }
                    .doFinally {
                        searchProgressVisible.set(false)
                    }
                    .subscribe({
                        if (it is HubSearchResult.Progress) {
                            searchProgressPercent.set(it.progress)
                        } else if (it is HubSearchResult.FoundDevice) {
                            foundHubsList += VmAdapterItem(it.hub, ITEM_FOUND_HUB)
                            adapterItems.value = foundHubsList
                        }
                    }, IgnoreErrorConsumer)
            // The !! cannot throw because the field was assigned just above.
            getApiDisposable().add(searchingDisposable!!)
        }
    }

    fun onFoundHubClick(hub: FoundHub) {
        // A hub with a saved profile opens the existing-hub dialog instead of authenticating.
        if (hub.hubProfile != null) {
            processor.onNext(UIAction(ACTION_EXISTING_HUB_DIALOG, hub))
        } else {
            foundHubAuth(hub)
        }
    }

    fun foundHubAuth(hub: FoundHub) {
        // A first-access hub is authenticated directly and the result is emitted as hub content.
        // Any other hub is sent to the auth screen along with it.
        if (hub.isFirstAccess) {
            appSubscribe(useCase.authFoundHub(hub)) {
                processor.onNext(UIAction(ACTION_HUB_CONTENT, it))
            }
        } else {
            processor.onNext(UIAction(ACTION_AUTH, hub))
        }
    }

    fun navigateToAuth() {
        processor.onNext(UIAction(ACTION_AUTH))
    }

    fun navigateToQR() {
        processor.onNext(UIAction(ACTION_QR))
    }

    fun onSwitchLoggingClick() {
        handler.removeCallbacks(resetSwitchLoggingClickCounter)
        switchLoggingClickCounter++
        if (switchLoggingClickCounter == 5) {
            // The counter resets at once, so a sixth click starts a new count.
            resetSwitchLoggingClickCounter.run()
            processor.onNext(UIAction(ACTION_SWITCH_FILE_LOGGING))
        } else {
            // Each click pushes the reset one second later. For example, clicks at 0, 0.4 and 1.6
            // s leave the count at 1 after the third click.
            handler.postDelayed(resetSwitchLoggingClickCounter, 1000)
        }
    }

    fun refreshExistingHub(hub: FoundHub) {
        // Precondition: hub.hubProfile must be non-null, or the !! throws.
        appSubscribe(useCase.refreshHub(hub.hubProfile!!)) {
            processor.onNext(UIAction(ACTION_REFRESH))
        }
    }

    fun enableWifi() {
        processor.onNext(UIAction(ACTION_ENABLE_WIFI))
    }
}
