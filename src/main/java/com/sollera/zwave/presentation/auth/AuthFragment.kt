/*
 * Binds the authentication form to AuthViewModel and turns its UI actions into navigation and
 * dialogs. Injection goes through the component returned by provideHubs. initBinding then seeds
 * the view model with the hub read from the host activity's intent and with the injected use
 * cases, and attaches the page spinner adapter. fillHandlers maps the view model's action keys to
 * a screen replacement, a required-fields alert and info dialogs.
 */
package com.sollera.zwave.presentation.auth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.databinding.AuthFrBinding
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.domain.usecases.impl.FoundHub
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import com.sollera.zwave.utils.showAllowingStateLoss
import io.reactivex.functions.Consumer
import javax.inject.Inject

class AuthFragment: AbstractBaseFragment<AuthViewModel>() {
  @Inject
  lateinit var useCase: IHubUseCase
  @Inject
  lateinit var infoUseCase: IInfoUseCase

  override fun injectDependencies(component: ActivityComponent) {
    // Both use cases must be injected here, because initBinding later hands them to fill.
    component.provideHubs(HubsModule()).inject(this)
  }

  override fun initBinding(inflater: LayoutInflater?, container: ViewGroup, appViewModel: AuthViewModel): View {
    val  binding = AuthFrBinding.inflate(layoutInflater, container, false)
    binding.setVariable(BR.viewModel, appViewModel)
    val intent = activity?.intent
    // The safe cast gives null when the intent lacks the key or holds another type, and the form
    // then stays unfilled.
    val extra: FoundHub? = intent?.getSerializableExtra(FOUND_HUB_KEY) as? FoundHub
    if (extra != null) {
      // On first access to a found hub, focus starts on changePasswordEdit1.
      if (extra.isFirstAccess) {
        binding.changePasswordEdit1.requestFocus()
      }
    }
    appViewModel.foundHub = extra
    // fill runs after foundHub is set, so the IP that foundHub copied into hubName is replaced by
    // the localized home string.
    appViewModel.fill(useCase, infoUseCase)
    binding.authSpinner.adapter = appViewModel.getAdapter()
    return binding.root
  }

  override fun showError(code: Int, err: Throwable) {
    errorHandler.authApiErrorCheck(err)
  }

  override fun fillHandlers(consumer: UIActionConsumer) {
    super.fillHandlers(consumer)
    consumer.register(AuthViewModel.ACTION_HUBS, Consumer<String>{
      // The String payload, which is the new hub's id, is not read here.
      router.replaceScreen(HubContentPoint())
    }).register(AuthViewModel.SHOW_MESSAGE_INVALID_REQUEST, Consumer<Unit>{
      AlertDialogContent.Builder(appViewModel)
        .message(getString(R.string.fill_required_fields_message))
        .noLabel(getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
        .showAllowingStateLoss(activity!!.supportFragmentManager)
    }).register(AuthViewModel.ACTION_INFO, Consumer<InfoDialogType>{
        InfoDialog.create(it).show(fragmentManager!!, "InfoDialog")
    })
  }


  companion object {
    const val FOUND_HUB_KEY = "found_hub"
  }
}
