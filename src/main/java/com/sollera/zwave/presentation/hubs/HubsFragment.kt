/*
 * Shows the hubs screen and turns view-model actions into navigation, toasts, a delete-confirm
 * dialog and PIN changes. Dependencies come from the hubs component, then initBinding binds
 * HubsViewModel and hands it the injected use case. Each onStart loads hubs and sets the
 * fingerprint flag from whether a PIN is stored. Actions arrive in fillHandlers by string key, and
 * the fingerprint handler changes the same stored PIN that onStart reads.
 */
package com.sollera.zwave.presentation.hubs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.databinding.HubsFrBinding
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.ChoicePoint
import com.sollera.zwave.presentation.base.navigation.EditHubPoint
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.base.navigation.SetPinPoint
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppStorage
import com.sollera.zwave.utils.checkPinAndDo
import com.sollera.zwave.utils.showAllowingStateLoss
import io.reactivex.functions.Consumer
import javax.inject.Inject

class HubsFragment : AbstractBaseFragment<HubsViewModel>() {
    @Inject
    lateinit var hubUseCase: IHubUseCase

    @Inject
    protected lateinit var appStorage: AppStorage

    @Inject
    lateinit var resultHolder: ActivityResultHolder
    lateinit var binding: HubsFrBinding

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the fingerprint flag is read again after coming back from the
        // PIN setup screen; any stored PIN turns it on.
        appViewModel.loadHubs()
        appViewModel.fingerprint.set(appStorage.pin != null)
    }

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
        appViewModel: HubsViewModel
    ): View {
        binding = HubsFrBinding.inflate(layoutInflater, container, false)
        binding.setVariable(BR.viewModel, appViewModel)
        // The injected use case must already be set here, since this runs after dependency
        // injection each time the view is created.
        appViewModel.init(hubUseCase)
        return binding.root
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)
        // Keys are plain strings matched against the actions the view model sends. Each Consumer's
        // type parameter is the payload expected for that key.
        consumer.register("ACTION_AUTH", Consumer<Unit> {
            router.navigateTo(ChoicePoint())
        })
            .register("ACTION_EDIT_HUB", Consumer<HubProfile> {
                // Navigation to the edit screen for the given hub runs only inside the block
                // passed to checkPinAndDo, along with the router, storage and result holder.
                checkPinAndDo(router, appStorage, resultHolder) {
                    router.navigateTo(EditHubPoint(it))
                }
            })
            .register("SUCCESS_MESSAGE", Consumer<Unit> {
                Toast.makeText(
                    context,
                    getString(R.string.success_deleting_hub_profile_message),
                    Toast.LENGTH_LONG
                ).show()
            })
            .register("ACTION_SHOW_POPUP", Consumer<Unit> {
                // When the fragment has no activity, no dialog is shown. The yes and no labels
                // carry the AlertAction names as their action keys, and the builder is given the
                // view model.
                activity?.let { activity ->
                    AlertDialogContent.Builder(appViewModel)
                        .message(activity.getString(R.string.question_confirm_deleting_hub))
                        .okLabel(
                            activity.getString(R.string.popup_confirm_yes),
                            AlertAction.POSITIVE.name
                        )
                        .noLabel(
                            activity.getString(R.string.popup_confirm_no),
                            AlertAction.NEGATIVE.name
                        )
                        .showAllowingStateLoss(activity.supportFragmentManager)
                }
            })
            .register("ACTION_REFRESH", Consumer<HubProfile> {
                // The HubProfile payload is ignored; the router goes to the hub content screen.
                router.navigateTo(HubContentPoint())
            })
            .register("ACTION_SUCCESSFUL_CLEAR_CACHE", Consumer<HubProfile> {

                Toast.makeText(
                    context,
                    getString(R.string.cache_deleted_message),
                    Toast.LENGTH_LONG
                ).show()
            })
            .register("ACTION_FINGERPRINT", Consumer<Boolean> {
                // True with no PIN stored opens PIN setup, and true with a PIN already stored does
                // nothing. False clears the PIN, so the next onStart shows the flag as off.
                if (it) {
                    if (appStorage.pin == null) {
                        router.navigateTo(SetPinPoint())
                    }
                } else {
                    appStorage.pin = null
                }
            })

    }
}
