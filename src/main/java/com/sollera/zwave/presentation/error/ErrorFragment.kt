/*
 * Shows the error screen and turns view model actions into navigation. On creation it binds the
 * view model, gives it the hub use case, passes along the error Triple and message from the
 * activity intent, and starts the status check. The registered handlers replace the current screen
 * with the edit-hub, auth or hub-list screen, or run a connectivity check. Its subscriptions live
 * in compositeDisposable, which is disposed when the fragment is destroyed.
 */
package com.sollera.zwave.presentation.error

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.zwave.BR
import com.sollera.zwave.databinding.ErrorFrBinding
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.AuthPoint
import com.sollera.zwave.presentation.base.navigation.EditHubPoint
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.base.navigation.HubsPoint
import com.sollera.zwave.presentation.error.ErrorViewModel.Companion.ACTION_BACK_TO_AUTH
import com.sollera.zwave.presentation.error.ErrorViewModel.Companion.ACTION_BACK_TO_EDIT_HUB
import com.sollera.zwave.presentation.error.ErrorViewModel.Companion.ACTION_BACK_TO_HUBS
import com.sollera.zwave.presentation.error.ErrorViewModel.Companion.ACTION_RELOAD
import com.sollera.zwave.utils.safeLet
import com.sollera.zwave.utils.subscribeOnFt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.Triple

class ErrorFragment : AbstractBaseFragment<ErrorViewModel>() {
    @Inject
    lateinit var useCase: IHubUseCase

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule())
            .inject(this)
    }

    override fun initBinding(inflater: LayoutInflater?, container: ViewGroup, appViewModel: ErrorViewModel): View {
        val binding = ErrorFrBinding.inflate(layoutInflater, container, false)
        binding.setVariable(BR.viewModel, appViewModel)
        // The use case must be set before calcPossibleConnectionMode below, because that method
        // reads the view model's lateinit useCase.
        appViewModel.initUseCase(useCase)
        // as? yields null instead of throwing when an extra is missing or has another type.
        val errors = activity?.intent?.getSerializableExtra(ErrorActivity.ERRORS) as? Triple<*, *, *>
        val errorString = activity?.intent?.getSerializableExtra(ErrorActivity.ERRORSTRING) as? String

        safeLet(errors, errorString) { triple, string ->
            appViewModel.fill(triple, string)
        }
        // This runs after fill, so any markers set once the check finishes follow the ones taken
        // from the intent.
        appViewModel.calcPossibleConnectionMode()
        return binding.root
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)
        consumer.register(ACTION_BACK_TO_EDIT_HUB, Consumer<HubProfile> {
            cicerone.router.replaceScreen(EditHubPoint(it))
        })
            .register(ACTION_BACK_TO_AUTH, Consumer<Unit> {
                cicerone.router.replaceScreen(AuthPoint(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            })
            .register(ACTION_RELOAD, Consumer<Unit> {
                checkConnectionMode()
            })
            .register(ACTION_BACK_TO_HUBS, Consumer<Unit> {
                cicerone.router.replaceScreen(HubsPoint())
            })
    }

    /**
     * Success and failure both lead to the hub content screen. The progress indicator is shown on
     * subscribe and hidden in doFinally in either case.
     */
    private fun checkConnectionMode(){
            compositeDisposable.add(
                useCase.calcConnectivityMode()
                    .subscribeOnFt()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgress(121, true, true) }
                    .doFinally { showProgress(121, false, true) }
                    .doOnComplete { cicerone.router.replaceScreen(HubContentPoint()) }
                    .doOnError { cicerone.router.replaceScreen(HubContentPoint()) }
                    .subscribe({ }, { })
            )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels a connectivity check that is still running, so it cannot navigate
        // after the fragment is gone.
        compositeDisposable.dispose()
    }
}
