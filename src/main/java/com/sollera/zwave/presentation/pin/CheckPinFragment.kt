/*
 * Screen that unlocks the app by PIN or by biometrics. The biometric button is shown, and the
 * prompt opened at once, only when fingerprints are enrolled. The view model reports keypad events
 * as UI actions. fillHandlers checks a completed PIN against the stored one, leaves the app on the
 * left button and reopens the biometric prompt on the right. Both unlock paths end in success,
 * which either passes true to a waiting callback in ActivityResultHolder or starts the hub content
 * screen as the new root.
 */
package com.sollera.zwave.presentation.pin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.databinding.CheckPinFrBinding
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppStorage
import com.sollera.zwave.utils.GlobalValues
import com.sollera.zwave.utils.showAllowingStateLoss
import com.scottyab.aescrypt.AESCrypt
import com.tailoredapps.biometricauth.BiometricAuth
import com.tailoredapps.biometricauth.BiometricAuthenticationCancelledException
import com.tailoredapps.biometricauth.BiometricAuthenticationException
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CheckPinFragment : AbstractBaseFragment<CheckPinViewModel>() {

    @Inject
    protected lateinit var appStorage: AppStorage
    @Inject
    protected lateinit var biometricAuth: BiometricAuth
    @Inject
    protected lateinit var hubUseCase: IHubUseCase
    @Inject
    lateinit var resultHolder: ActivityResultHolder

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup, appViewModel: CheckPinViewModel): View {
        val binding = CheckPinFrBinding.inflate(layoutInflater, container, false)
        binding.setVariable(BR.viewModel, appViewModel)


        // INVISIBLE rather than GONE keeps the button's space in the keypad layout, and the word
        // under it copies the same visibility.
        val isBioAuthAvailable = biometricAuth.hasFingerprintsEnrolled
        binding.keypad.binding.rightActionButton.visibility = if (isBioAuthAvailable) View.VISIBLE else View.INVISIBLE
        binding.keypad.findViewById<View>(R.id.right_action_word).visibility = binding.keypad.binding.rightActionButton.visibility
        if (isBioAuthAvailable) {
            showBiometricAuth()
        }

        return binding.root
    }

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)

        // The payload is the entered PIN as a string. It is encrypted with
        // GlobalValues.PIN_PASSWORD and compared with the stored encrypted code. A mismatch, or no
        // stored PIN at all, clears the digits and shows the error dialog.
        consumer.register<String>(AbstractPinViewModel.ACTION_PIN_COMPLETE) {
            appStorage.pin?.let { pin ->
                if (AESCrypt.encrypt(GlobalValues.PIN_PASSWORD, it) == pin.pinCode)
                    success()
                else {
                    appViewModel.clearData()
                    pinError()
                }
            } ?: run {
                appViewModel.clearData()
                pinError()
            }
        }.register<Unit>(AbstractPinViewModel.ACTION_LEFT_BUTTON_CLICK) {
            // Finishes this activity and the ones below it in the task with the same affinity, so
            // declining the check leaves the app.
            activity?.finishAffinity()
        }.register<String>(AbstractPinViewModel.ACTION_RIGHT_BUTTON_CLICK) {
            showBiometricAuth()  // доступ по биометрии
        }
    }

    private fun showBiometricAuth() {
        activity?.let { activity ->
            val title = activity.getString(R.string.biometrics_auth_title)
            val cancel = activity.getString(R.string.cancel)
            val subtitle = activity.getString(R.string.biometrics_auth_prompt)
            val notRecognized = activity.getString(R.string.biometrics_auth_not_recognized)

            biometricAuth.authenticate(title, null, null, subtitle, notRecognized, cancel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        success()
                    }, { throwable ->
                        this@CheckPinFragment.activity?.let { activity ->
                            if (throwable is BiometricAuthenticationCancelledException) return@subscribe  // пользователь закрыл окошко биометрии
                            val textRes = when (throwable) {
                                is BiometricAuthenticationException -> R.string.biometric_auth_generic_error
                                else -> R.string.biometric_auth_other_error
                            }

                            AlertDialogContent.Builder(appViewModel)
                                    .header(activity.getString(R.string.error))
                                    .message(activity.getString(textRes))
                                    .okLabel(activity.getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
                                    .showAllowingStateLoss(activity.supportFragmentManager)
                        }
                    })
        }
    }

    /**
     * If resultHolder has a callback, it receives true and this screen exits back to the caller.
     * With none, the hub content screen becomes the new root, so back does not return to the PIN
     * screen.
     */
    private fun success() {
        resultHolder.onChanged?.let {
            it(true)
            router.exit()
        } ?: run {
            router.newRootScreen(HubContentPoint())
        }
    }

    private fun pinError() {
        AlertDialogContent.Builder(appViewModel)
                .message(getString(R.string.enter_code_error))
                .noLabel(getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
                .showAllowingStateLoss(activity!!.supportFragmentManager)
    }
}
