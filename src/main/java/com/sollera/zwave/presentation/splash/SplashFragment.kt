/*
 * Decides the first screen of the app on every resume. The view model's sync, using the session
 * and sync use cases, returns a number that maps to hub content, the choice screen or the hub
 * list. After the location and Wi-Fi permission request emits, the route can go three ways. With a
 * stored PIN it passes through the PIN check. If the saved version code is below 1248, a one-time
 * dialog offers to set a PIN. Otherwise it goes straight to the target. The PIN screens report
 * back through the shared ActivityResultHolder callback, and the dialog's buttons continue the
 * flow from savedScreen.
 */
package com.sollera.zwave.presentation.splash

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.zwave.BR
import com.sollera.zwave.databinding.SplashFrBinding
import com.sollera.zwave.domain.usecases.ISyncUseCase
import com.sollera.zwave.domain.usecases.IUserSessionManagementUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.ChoicePoint
import com.sollera.zwave.presentation.base.navigation.CheckPinPoint
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.base.navigation.HubsPoint
import com.sollera.zwave.presentation.base.navigation.Screens
import com.sollera.zwave.presentation.base.navigation.SetPinPoint
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppStorage
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SplashFragment : AbstractBaseFragment<SplashViewModel>(), IParentVMProvider {
    companion object {
        /**
         * These values are compared against the sync result: -1 selects hub content, 0 the choice
         * screen, and any other value the hub list.
         */
        const val HUBS_DOESNT_EXISTS = 0.toLong()
        const val ACTIVE_HUB_SELECTED = -1L
    }

    @Inject
    protected lateinit var appStorage: AppStorage
    @Inject
    lateinit var useCase: IUserSessionManagementUseCase
    @Inject
    lateinit var syncUseCase: ISyncUseCase
    @Inject
    lateinit var resultHolder: ActivityResultHolder
    private val disposable = CompositeDisposable()
    /**
     * Holds the target screen while the set-up-PIN dialog is open. If it is null, the dialog
     * handlers fall back to ChoicePoint.
     */
    internal var savedScreen: Screens? = null

    override fun injectDependencies(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initBinding(inflater: LayoutInflater?,
                             container: ViewGroup?,
                             appViewModel: SplashViewModel?): View {
        // Both inflater and container must be non-null here, because the !! operator throws
        // otherwise.
        val localBinding = SplashFrBinding.inflate(inflater!!, container!!, false)
        localBinding.setVariable(BR.viewModel, appViewModel)
        return localBinding.root
    }

    override fun onResume() {
        super.onResume()
        appViewModel.sync(useCase, syncUseCase){
            val router = router
            val screen: Screens = when(it){
                ACTIVE_HUB_SELECTED -> HubContentPoint()
                HUBS_DOESNT_EXISTS -> ChoicePoint()
                else -> HubsPoint()
            }

            // Navigation runs in the subscriber once the permission request emits, whatever the
            // combined grant result is.
            val rxPermissions = RxPermissions(requireActivity())
            compositeDisposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
                    .all{it}
                    .subscribe{
                        if(appStorage.pin != null){
                            // The callback is set before the PIN screen becomes root, so the
                            // confirmed PIN swaps that screen for the target. For example, with a
                            // PIN stored and a sync result of -1, CheckPinPoint is shown first and
                            // then replaced by HubContentPoint.
                            resultHolder.onChanged = {
                                resultHolder.onChanged = null
                                router.replaceScreen(screen)
                            }
                            router.newRootScreen(CheckPinPoint())
                        }else if (appStorage.savedVersionCode < 1248) {
                            savedScreen = screen
                            // The new code is stored before the dialog appears, so the next resume
                            // skips it. For example, 1200 shows the dialog once, and 1248 never
                            // shows it.
                            appStorage.savedVersionCode = 1248
                            showSetUpPinDialog(this)
                        }else{
                            router.newRootScreen(screen)
                        }
                    })
        }
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)
        // Positive opens the set-PIN screen. Its callback ignores the reported value and always
        // moves on to the saved screen.
        consumer.register(AlertAction.POSITIVE.name, Consumer {
            resultHolder.onChanged = {
                resultHolder.onChanged = null
                this.router.replaceScreen(savedScreen?: ChoicePoint())
            }
            router.newRootScreen(SetPinPoint())
        })
                .register(AlertAction.NEGATIVE.name, Consumer {
                    // Negative skips PIN setup and goes straight to the saved screen.
                    this.router.replaceScreen(savedScreen?: ChoicePoint())
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops pending permission subscriptions from navigating after the fragment
        // is gone.
        compositeDisposable.dispose()
    }

    override fun provideVm(): AppViewModel {
        return appViewModel
    }
}
