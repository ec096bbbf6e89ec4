/*
 * Runs two-stage pin entry: four digits set the pin and four more must repeat it. A match moves
 * the shared pin state to COMPLETE and emits the pin, while a mismatch moves it to ERROR. Deletes
 * undo the repeat first, then the pin. The observable fields tell the layout how many digits are
 * filled and whether the repeat row is shown.
 */
package com.sollera.zwave.presentation.pin

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider
import com.sollera.zwave.utils.PinState

class SetPinViewModel(application: Application) : AbstractPinViewModel(application), IParentVMProvider {

    val repeatingPinLength = ObservableField<Int>()
    val repeatPinVisibility = ObservableField<Int>(View.INVISIBLE)
    private var repeatingPinCode: List<Int> = listOf()

    override fun onNewNum(num: Int) {

        // A digit typed while the state is AFTER_ERROR first moves it back to NEW.
        if (pinState.get() == PinState.AFTER_ERROR) {
            pinState.set(PinState.NEW)
        }
        // The first four digits form the pin, the next four must repeat it
        if (pinCode.size < 4) {
            pinCode += num
            pinLength.set(pinCode.size)
            if (pinCode.size == 4) {
                repeatPinVisibility.set(View.VISIBLE)
            }
        } else {
            // Digits past the fourth repeat digit are dropped, but each one still reruns the
            // comparison below.
            if (repeatingPinCode.size < 4) {
                repeatingPinCode += num
                repeatingPinLength.set(repeatingPinCode.size)
            }
            // Nothing is compared until the repeat reaches four digits; for example, pin 1234 with
            // repeat 12 just waits.
            if (pinCode.size != repeatingPinCode.size) {
                return
            }
            if (pinCode == repeatingPinCode) {
                pinState.set(PinState.COMPLETE)
                processor.onNext(UIAction("ACTION_PIN_COMPLETE", pinCode.joinToString("")))
            } else {
                // For example, pin 1234 followed by repeat 1235 ends here.
                pinState.set(PinState.ERROR)
            }
        }
    }

    override fun onLeftActionButtonClick() {
        processor.onNext(UIAction("ACTION_LEFT_BUTTON_CLICK"))
    }

    override fun onRightActionButtonClick() {
        // Deletion works backwards through the combined input: repeat digits go first, and only
        // then pin digits, which also hides the repeat row.
        if (repeatingPinCode.isNotEmpty()) {
            repeatingPinCode = repeatingPinCode.dropLast(1)
            repeatingPinLength.set(repeatingPinCode.size)
        } else if (pinCode.isNotEmpty()) {
            repeatPinVisibility.set(View.INVISIBLE)
            pinCode = pinCode.dropLast(1)
            pinLength.set(pinCode.size)
        }
    }

    override fun onPinStateNew() {
        repeatPinVisibility.set(View.INVISIBLE)
    }

    override fun onPinStateError() {
        // Emits ACTION_ERROR, for which the fragment registers the mismatch alert and the
        // vibration.
        processor.onNext(UIAction("ACTION_ERROR"))
    }

    override fun onPinStateAfterError() {
        clearData()
        repeatPinVisibility.set(View.INVISIBLE)
    }

    /**
     * Resets the repeat input and its count along with what the base class clears.
     */
    override fun clearData() {
        super.clearData()
        repeatingPinCode = listOf()
        repeatingPinLength.set(repeatingPinCode.size)
    }

    override fun provideVm(): AppViewModel {
        return this
    }
}
