/*
 * Backs the hub-editing form on top of the inherited authentication logic. fill loads a profile
 * and the use cases; performAction sends originalHub and the edited hub through manageHubData,
 * then emits ACTION_WEBVIEW with the resulting hub's unique id, which the fragment turns into a
 * screen change.
 */
package com.sollera.zwave.presentation.edithub

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.sollera.mvvm.actions.UIAction
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.presentation.auth.AuthViewModel

class EditHubViewModel(application: Application) : AuthViewModel(application) {

    /**
     * Set only by fill from a non-null profile; performAction asserts it with !!, so submitting
     * before such a fill throws NullPointerException.
     */
    var originalHub: HubProfile? = null
    /**
     * Starts false; showChangePasswordContent passes it to the inherited changeVisibility.
     */
    val isVisibleChangePassword = ObservableBoolean(false)

    /**
     * Use cases are set even when hubProfile is null. originalHub and the fields are filled only
     * from a non-null profile, with a null name, login or password shown as empty.
     */
    fun fill(hubProfile: HubProfile?, useCase: IHubUseCase, infoUseCase: IInfoUseCase) {
        this.useCase = useCase
        this.infoUseCase = infoUseCase
        hubProfile?.let {
            this.originalHub = it
            hubName.set(it.hubName?: "")
            login.set(it.login?: "")
            password.set(it.password?: "")
            remoteId.set(it.remoteId)
            localIp.set(it.getLocalAddress())
            ipAddressPort.set(it.getRemoteAddress())
            selectedPage = it.selectedPageEnum
        }
    }

    override fun performAction(hubToAuth: HubProfile) {
        appSubscribe(useCase.manageHubData(this.originalHub!!, hubToAuth)) {
            processor.onNext(UIAction(ACTION_WEBVIEW, it.hubUniqueId))
        }
    }

    override fun onActionFromChild(action: UIAction) {
        // Child actions are re-emitted unchanged, so the fragment's registered handlers see them.
        processor.onNext(action)
    }

    fun showChangePasswordContent(){
        changeVisibility(isVisibleChangePassword)
    }

    companion object {
        const val ACTION_WEBVIEW = "ACTION_WEBVIEW"
    }
}
