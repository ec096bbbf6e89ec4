/*
 * Holds the authentication form as observable fields and builds a HubProfile from them when the
 * user submits. A found hub, if one is set, prefills the name, addresses and login. fill must run
 * before submitting or querying info, because it sets the lateinit use cases. onTryToAuth parses
 * the remote and local "address:port" entries and fills in default ports. It then either emits
 * SHOW_MESSAGE_INVALID_REQUEST or hands the profile to performAction, which authenticates and
 * emits ACTION_HUBS with the hub's id to the fragment's handlers.
 */
package com.sollera.zwave.presentation.auth

import android.app.Application
import android.widget.ArrayAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sollera.zwave.utils.GlobalValues
import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider
import com.sollera.zwave.R
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.entities.SelectedPage
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.domain.usecases.impl.FoundHub
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import java.util.UUID

open class AuthViewModel(application: Application): BaseAppViewModel(application), IParentVMProvider {


  /**
   * Exposed as a function value; it reveals the alternative address block and requests focus on
   * the IP field.
   */
  val onEnterClickId: (String) -> Unit = this::onEnterClickId
  val hubName = ObservableField<String>()
  val login = ObservableField<String>()
  val password = ObservableField<String>()
  val remoteId = ObservableField<String>()
  val localIp = ObservableField<String>()



  private val authPageVariants: Array<SelectedPage> = SelectedPage.values()
  val authPageSelection = ObservableInt()
  /**
   * An out-of-range index reads as null, while setting null or an unknown page stores index 0,
   * because indexOf returns -1.
   */
  var selectedPage: SelectedPage?
    get() = authPageVariants.getOrNull(authPageSelection.get())
    set(value) {
      authPageSelection.set(Math.max(authPageVariants.indexOf(value),0))
    }


  val ipAddressPort = ObservableField<String>()

  var foundHub: FoundHub? = null
    set(value){
      field = value
      // Setting null leaves the previously filled fields as they are.
      if (value != null) {
        hubName.set(value.ip)
        localIp.set(value.ip)
        remoteId.set(value.remoteId)
        login.set(value.defaultProfile?.login)
      }
    }
  private fun onEnterClickId(pass: String) {
    setVisibilityTrue(isVisibleAlternativeAddress)
    // Setting false and then true makes the field report a change even when it was already true,
    // so focus is requested again.
    requestFocusIp.set(false)
    requestFocusIp.set(true)
  }

  val isVisibleAlternativeAddress = ObservableBoolean(false)
  fun showAlternativeAddressContent() {
    changeVisibility(isVisibleAlternativeAddress)
  }

  protected fun changeVisibility(vararg observablesVisibility: ObservableBoolean) {
    observablesVisibility.map { it.set(!it.get()) }
  }

  protected fun setVisibilityTrue(vararg observablesVisibility: ObservableBoolean) {
    observablesVisibility.map { it.set(true) }
  }

  val requestFocusIp = ObservableBoolean(false)

  lateinit var useCase: IHubUseCase
  lateinit var infoUseCase: IInfoUseCase


  fun fill(useCase: IHubUseCase, infoUseCase: IInfoUseCase) {
    this.useCase = useCase
    this.infoUseCase = infoUseCase
    hubName.set(context.getString(R.string.home))
  }

  fun onTryToAuth() {
    val ipAddressPortFields = ipAddressPort.get()?.split(":")
    var port = ipAddressPortFields?.getOrNull(1)?.takeIf {
      it.isNotEmpty()
    } ?: GlobalValues.DEFAULT_PORT.toString()
    val remoteIp:String? = ipAddressPortFields?.getOrNull(0)?.takeIf {
      it.isNotEmpty()
    }


    val localIpData = localIp.get()
    val localIpAddress = localIpData?.split(":")?.getOrNull(0)?.takeIf {
      it.isNotEmpty()
    }
    val localPort = localIpData?.split(":")?.getOrNull(1)?.takeIf {
      it.isNotEmpty()
    } ?: GlobalValues.DEFAULT_PORT.toString()

    // At least one address, remote or local, is required; a port alone is not enough.
    if (remoteIp == null && localIpAddress == null) {
      processor.onNext(UIAction(SHOW_MESSAGE_INVALID_REQUEST))
      return
    }

    val hubName = hubName.get()
    if (hubName != null) {
      // Each attempt gets a new random UUID as the profile id.
      val hubProfile = HubProfile(
        UUID.randomUUID().toString(),
        hubName,
        login.get(),
        password.get(),
        remoteId.get(),
        localIpAddress,
        localPort,
        remoteIp,
        port)
      hubProfile.selectedPageEnum = selectedPage;

      performAction(hubProfile)
    } else {
      processor.onNext(UIAction(SHOW_MESSAGE_INVALID_REQUEST))
    }
  }

  protected open fun performAction(hubToAuth: HubProfile) {
    // The sid comes only from a found hub's default profile and is null for manual entry.
    val sid = foundHub?.defaultProfile?.sid
    appSubscribe(useCase.auth(hubToAuth, sid), doOnSuccess = { it: HubProfile ->
      processor.onNext(UIAction(ACTION_HUBS, it.hubUniqueId))
    })
  }

  fun getAdapter(): ArrayAdapter<*> {
    // Spinner labels follow SelectedPage declaration order, which matches the indices that
    // selectedPage reads and writes.
    val adapter = ArrayAdapter<String>(context, R.layout.auth_spinner_item, authPageVariants.mapTo(mutableListOf(), { context.getString(it.nameResId) }))
    adapter.setDropDownViewResource(R.layout.auth_spinner_list_item)
    return adapter
  }

  override fun provideVm(): AppViewModel {
    return this
  }


  companion object {
    const val SHOW_MESSAGE_INVALID_REQUEST = "SHOW_MESSAGE_INVALID_REQUEST"
    const val ACTION_HUBS = "ACTION_HUBS"
    const val ACTION_INFO = "ACTION_INFO"
  }

  fun onInfoClick(type: InfoDialogType) {
    processor.onNext(UIAction(ACTION_INFO, type))
  }

  fun hasInfo(type: InfoDialogType): Boolean {
    // Throws if called before fill has set infoUseCase.
    return infoUseCase.hasInfoData(type)
  }
}
