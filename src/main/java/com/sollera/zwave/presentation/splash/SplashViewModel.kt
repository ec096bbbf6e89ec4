/*
 * Splash screen view model that forwards click and child actions into the inherited processor and
 * runs a sync followed by a user session check. The result of the check reaches the caller's
 * callback on the main thread.
 */
package com.sollera.zwave.presentation.splash

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableField
import com.sollera.mvvm.actions.UIAction
import com.sollera.zwave.domain.usecases.ISyncUseCase
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import com.sollera.zwave.utils.subscribeOnFt
import io.reactivex.android.schedulers.AndroidSchedulers

class SplashViewModel(application: Application) : BaseAppViewModel(application) {
    val label: ObservableField<String> = ObservableField("TEST LABEL")

    companion object {
        const val ON_CLICK = "on_click"
    }

    fun onClick() {
        processor.onNext(UIAction(ON_CLICK))
    }

    override fun onActionFromChild(action: UIAction) {
        processor.onNext(action)
    }

    fun sync(sessionUseCase: IUserSessionManagementUseCase, syncUseCase: ISyncUseCase, onSynced: (Long) -> Unit) {
        val doSync = syncUseCase
            .sync()
            .onErrorReturnItem(Unit)
            .flatMap { sessionUseCase.checkUserSessionAndConnectionType() }
        // Adding to the inherited disposable ties the subscription to it. Errors, including those
        // from the session check, are logged and shown as a long toast.
        disposable.add(
            doSync
                .subscribeOnFt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    onSynced.invoke(state)
                }, { err ->
                    Log.e("Sync", err.toString(), err)
                    Toast.makeText(context, err.toString(), Toast.LENGTH_LONG).show()
                }))
    }
}
