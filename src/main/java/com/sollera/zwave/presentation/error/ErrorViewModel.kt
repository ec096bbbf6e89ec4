/*
 * Backs the error screen with network, cloud service and hub failure flags, a message and
 * countdown text. The markers are first filled from the intent data, then updated from the use
 * case's status Triple. While the screen is resumed, a one-second timer counts down and reloads at
 * zero. Actions go out as UIActions that ErrorFragment turns into navigation, and any error
 * handled by the base class leads to the auth screen.
 */
package com.sollera.zwave.presentation.error

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sollera.mvvm.actions.UIAction
import com.sollera.zwave.R
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import com.sollera.zwave.presentation.error.enumerrors.Errors
import com.sollera.zwave.utils.onChanged
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import kotlin.Triple
import kotlin.reflect.KFunction
import java.util.concurrent.TimeUnit

class ErrorViewModel(application: Application) : BaseAppViewModel(application) {
    val isNetworkConnectionError = ObservableBoolean(false)
    val isCloudServiceError = ObservableBoolean(false)
    val isHubError = ObservableBoolean(false)
    /**
     * This flag is created in init with a change callback and stays true until the status check
     * delivers its result.
     */
    var isErrorsCheckingInProgress: ObservableBoolean
    private var timerDisposable: Disposable? = null
    private lateinit var useCase: IHubUseCase
    /**
     * It is assigned only in calcPossibleConnectionMode, and reading it before then throws because
     * it is lateinit.
     */
    private lateinit var currentErrorsStatus: Triple<Boolean, Boolean, Boolean>
    val errorMessage = ObservableField<String>("Something went wrong")
    val timerText = ObservableField<String>()


    fun initUseCase(useCase: IHubUseCase) {
        this.useCase = useCase
    }


    /**
     * Disposing the timer first stops further countdown ticks. User reloads go through
     * throttledProcessor, and the automatic one at zero goes through processor.
     */
    fun reload(reloadedByUser: Boolean = true) {
        timerDisposable?.dispose()
        if (reloadedByUser) {
            throttledProcessor.onNext(UIAction(ACTION_RELOAD))
        } else {
            processor.onNext(UIAction(ACTION_RELOAD))
        }
    }

    fun calcPossibleConnectionMode() {
        appSubscribe(useCase.formErrorsOnErrorScreen()) {
            // The status is stored before the flag is cleared, because the change callback in init
            // reads this field.
            currentErrorsStatus = it
            isErrorsCheckingInProgress.set(false)
        }
    }

    fun backToHubs() {
        throttledProcessor.onNext(UIAction(ACTION_BACK_TO_HUBS))
    }

    fun backToAuth() {
        // The fragment answers this action by opening the edit-hub screen for the fetched hub.
        appSubscribe(useCase.getActiveHub()) { hub ->
            processor.onNext(UIAction(ACTION_BACK_TO_EDIT_HUB, hub))
        }
    }

    override fun handleError(error: Throwable, code: Int, retryOperator: KFunction<Unit>?) {
        throttledProcessor.onNext(UIAction(ACTION_BACK_TO_AUTH))
    }

    /**
     * Each Triple element is cast to Pair. An element of another type becomes null and matches no
     * branch in fillMarkers.
     */
    fun fill(errors: Triple<*, *, *>, errorString: String) {
        fillMarkers(errors.first as? Pair<*, *>, errors.second as? Pair<*, *>, errors.third as? Pair<*, *>)
        errorMessage.set(errorString)
    }

    private fun fillMarkers(vararg errorPairs: Pair<*, *>?) {
        errorPairs.forEach {
            // The Pair's first value is matched against an Errors constant name. For example,
            // ("HubError", true) sets isHubError, and an unknown name changes nothing.
            when (it?.first) {
                Errors.NetworkConnectionError.name -> {
                    isNetworkConnectionError.set(it?.second as Boolean)
                }
                Errors.CloudServiceError.name -> {
                    isCloudServiceError.set(it?.second as Boolean)
                }
                Errors.HubError.name -> {
                    isHubError.set(it?.second as Boolean)
                }
            }
        }
    }

    private fun initTimer() {
        // Counts down the seconds left before an automatic reload
        timerDisposable = Observable.interval(TIMER_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (TIMER_SIZE - it).toInt() }
            .subscribe {
                updateTime(it)
            }
    }

    private fun updateTime(time: Int) {
        // At 0 no text is set, and reload disposes this timer, so the countdown stops there.
        if (time != 0) {
            timerText.set(getApplication<Application>().getString(R.string.auto_reload_in, time.toString()))
        } else {
            reload(false)
        }
    }

    override fun doOnResume() {
        super.doOnResume()
        // Each resume starts a fresh countdown from 18.
        initTimer()
    }

    override fun doOnPause() {
        super.doOnPause()
        timerDisposable?.dispose()
    }

    init {
        // When the check state changes, mark every component whose status came back negative as failed
        isErrorsCheckingInProgress = ObservableBoolean(true).onChanged {
            isNetworkConnectionError.set(!currentErrorsStatus.first)
            isCloudServiceError.set(!currentErrorsStatus.second)
            isHubError.set(!currentErrorsStatus.third)
        }
    }

    companion object {
        const val ACTION_BACK_TO_AUTH = "ACTION_BACH_TO_AUTH"
        const val ACTION_BACK_TO_EDIT_HUB = "ACTION_BACH_EDIT_HUB"
        const val ACTION_BACK_TO_HUBS = "ACTION_BACK_TO_HUBS"
        const val ACTION_RELOAD = "ACTION_RELOAD"

        const val TIMER_SIZE = 18
        const val TIMER_INTERVAL = 1000L
    }
}
