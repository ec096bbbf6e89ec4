/*
 * Gathers up to four digits of a pin to be checked, then hands the finished pin and both button
 * clicks to the view as named UI actions through the inherited processor.
 */
package com.sollera.zwave.presentation.pin

import android.app.Application

import com.sollera.mvvm.actions.UIAction
import com.sollera.mvvm.android.AppViewModel
import com.sollera.mvvm.android.IParentVMProvider

class CheckPinViewModel(application: Application) : AbstractPinViewModel(application), IParentVMProvider {
    override fun onNewNum(num: Int) {
        // Once four digits are held, further digits are ignored, so the completion action is sent
        // only once per entry.
        if (pinCode.size >= 4) {
            return
        }
        pinCode += num
        pinLength.set(pinCode.size)
        if (pinCode.size == 4) {
            // Digits are joined with no separator, so 1, 2, 3, 4 becomes "1234".
            processor.onNext(UIAction("ACTION_PIN_COMPLETE", pinCode.joinToString("")))
        }
    }

    override fun onLeftActionButtonClick() {
        processor.onNext(UIAction("ACTION_LEFT_BUTTON_CLICK"))
    }

    override fun onRightActionButtonClick() {
        processor.onNext(UIAction("ACTION_RIGHT_BUTTON_CLICK"))
    }

    override fun provideVm(): AppViewModel {
        return this
    }
}
