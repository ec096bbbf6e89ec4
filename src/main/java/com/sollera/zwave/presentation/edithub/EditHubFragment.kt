/*
 * Builds the hub-editing screen and maps the view model's actions to navigation and dialogs. The
 * injected lateinit fields must be set before initBinding, which reads appStorage and hands both
 * use cases to the view model. initBinding may prompt for a PIN, then fills the view model from
 * the host intent's profile; fillHandlers binds action keys to screens, alerts and info dialogs.
 */
package com.sollera.zwave.presentation.edithub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.databinding.EditHubFrBinding
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.base.navigation.HubsPoint
import com.sollera.zwave.presentation.base.navigation.SetPinPoint
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppStorage
import com.sollera.zwave.utils.showAllowingStateLoss
import io.reactivex.functions.Consumer
import javax.inject.Inject

class EditHubFragment : AbstractBaseFragment<EditHubViewModel>(), IParentVMProvider {

    @Inject lateinit var useCase: IHubUseCase
    @Inject lateinit var infoUseCase: IInfoUseCase
    @Inject lateinit var appStorage: AppStorage
    @Inject lateinit var resultHolder: ActivityResultHolder

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun initBinding(inflater: LayoutInflater?, container: ViewGroup, appViewModel: EditHubViewModel): View {
        // With no stored PIN the set-up prompt is shown first, but the layout is still inflated
        // and filled.
        if (appStorage.pin == null) {
            showSetUpPinDialog(this)
        }
        val binding: EditHubFrBinding = EditHubFrBinding.inflate(layoutInflater, container, false)
        binding.setVariable(BR.viewModel, appViewModel)
        // The safe cast gives null when there is no activity, no extra, or an extra of another
        // type, in which case fill sets only the use cases.
        val profile = activity
            ?.let {
                it.intent.getSerializableExtra(EditHubActivity.PROFILE_DATA) as? HubProfile
            }
        with(appViewModel){
            fill(profile, this@EditHubFragment.useCase, this@EditHubFragment.infoUseCase)
        }
        with(binding.authSpinner){
            adapter = appViewModel.getAdapter()
        }

        return binding.root
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)
        consumer.register("ACTION_HUBS", Consumer<String> { router.replaceScreen(HubsPoint()) })
            .register("SHOW_MESSAGE_INVALID_REQUEST", Consumer<Unit> {
                // Shown for an invalid request; its only button carries the NEUTRAL action name,
                // so closing it does not reach the POSITIVE handler below.
                AlertDialogContent.Builder(appViewModel)
                    .message(getString(R.string.fill_required_fields_message))
                    .noLabel(getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
                    .showAllowingStateLoss(activity?.supportFragmentManager!!)
            })
            .register(EditHubViewModel.ACTION_WEBVIEW, Consumer<String> { router.replaceScreen(HubContentPoint()) })
            .register(AlertAction.POSITIVE.name, Consumer<Bundle> {
                // An empty lambda replaces the result holder's callback before going to PIN
                // set-up, so no earlier callback stays attached.
                resultHolder.onChanged = {}
                router.navigateTo(SetPinPoint())
            })
            .register("ACTION_INFO", Consumer<InfoDialogType> { it: InfoDialogType ->
                val dialog = InfoDialog.create(it)
                // Each ACTION_INFO opens a new InfoDialog for the given type.
                dialog.show(fragmentManager!!, "InfoDialog")
            })
    }

    /**
     * Supplies this screen's view model as parent; its onActionFromChild re-emits child actions so
     * the handlers above receive them.
     */
    override fun provideVm(): AppViewModel = appViewModel
}
