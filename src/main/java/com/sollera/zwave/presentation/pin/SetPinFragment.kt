/*
 * Shows the set-pin screen: the view model drives digit entry and emits named actions, and this
 * fragment maps them to storing the pin, navigation, an alert and a vibration. A completed pin is
 * encrypted with AESCrypt and saved in app storage. Then either the callback in the shared result
 * holder receives true and the router exits, or, with no callback, the router goes to the hubs
 * point. Dependencies come through the hubs module, and the vibrator is looked up once when the
 * fragment is created.
 */
package com.sollera.zwave.presentation.pin

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.databinding.SetPinFrBinding
import com.sollera.zwave.domain.entities.PinData
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.HubsPoint
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.AppStorage
import com.sollera.zwave.utils.GlobalValues
import com.sollera.zwave.utils.showAllowingStateLoss
import com.scottyab.aescrypt.AESCrypt

import io.reactivex.functions.Consumer

import java.security.GeneralSecurityException

import javax.inject.Inject

class SetPinFragment : AbstractBaseFragment<SetPinViewModel>() {

    companion object {
        /**
         * Length of the error vibration in milliseconds, used by both the one-shot effect and the
         * older duration-only call.
         */
        private const val VIBRATION_DURATION = 500L
    }

    @Inject
    protected lateinit var appStorage: AppStorage

    @Inject
    lateinit var resultHolder: ActivityResultHolder

    private var vibrator: Vibrator? = null

    override fun injectDependencies(component: ActivityComponent) {
        component
                .provideHubs(HubsModule())
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there is no activity or the service is not a Vibrator, which is why every
        // vibration call below is null-safe.
        vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup, appViewModel: SetPinViewModel): View
            = SetPinFrBinding.inflate(layoutInflater, container, false)
            .also { it.setVariable(BR.viewModel, appViewModel) }
            .root

    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)

        consumer
                .register("ACTION_PIN_COMPLETE", Consumer<String> { pinCode -> pinComplete(pinCode) })
                .register("ACTION_ERROR", Consumer<Unit> {
                    // A pin mismatch shows an alert with a single neutral close button.
                    AlertDialogContent.Builder(appViewModel)
                            .message(getString(R.string.set_code_codes_are_not_equal))
                            .noLabel(getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
                            .showAllowingStateLoss(activity?.supportFragmentManager!!)
                })
                .register("ACTION_LEFT_BUTTON_CLICK", Consumer<Unit> { router.navigateTo(HubsPoint()) })
                .register("ACTION_ERROR", Consumer<Unit> {
                    // From Android O on, a one-shot VibrationEffect at default amplitude is used;
                    // earlier versions fall back to the deprecated call that takes only the
                    // duration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator?.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator?.vibrate(VIBRATION_DURATION)
                    }
                })
    }

    /**
     * Encrypts the entered pin with the fixed password from GlobalValues and stores the result as
     * PinData. If the result holder has a callback, it receives true and the router exits; with
     * none, the router moves on to the hubs point.
     */
    private fun pinComplete(pinCode: String) {
        try {
            appStorage.pin = PinData(AESCrypt.encrypt(GlobalValues.PIN_PASSWORD, pinCode))
            resultHolder.onChanged?.let {
                it.invoke(true)
                router.exit()
            } ?: router.navigateTo(HubsPoint())
        } catch (e: GeneralSecurityException) {
            pinError()
        }
    }

    private fun pinError() {
        AlertDialogContent.Builder(appViewModel)
                .message(getString(R.string.finger_crypt_failure))
                .noLabel(getString(R.string.popup_confirm_close), AlertAction.NEUTRAL.name)
                .showAllowingStateLoss(activity?.supportFragmentManager!!)
    }
}
