/*
 * Base view model for PIN keypad screens, driven by pinState. Every state change runs
 * onStateUpdate, which sets inputAllowed and calls an overridable hook. Keypad taps arrive through
 * handler and reach the abstract onNewNum and button methods only while input is allowed.
 * Subclasses collect digits into pinCode and move the state forward. ERROR lasts briefly and then
 * returns to NEW on its own, which clears the entered digits.
 */
package com.sollera.zwave.presentation.pin

import android.app.Application
import androidx.databinding.ObservableField
import com.sollera.mvvm.actions.UIAction
import com.sollera.zwave.presentation.base.viewmodel.BaseAppViewModel
import com.sollera.zwave.utils.IKeypadListener
import com.sollera.zwave.utils.PinState
import com.sollera.zwave.utils.onChanged
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class AbstractPinViewModel(application: Application) : BaseAppViewModel(application) {

    var pinCode: List<Int> = ArrayList()

    val pinLength: ObservableField<Int> = ObservableField()
    val pinState: ObservableField<PinState> = ObservableField(PinState.NEW)

    var inputAllowed = true

    /**
     * NEW clears the digits and unlocks input. COMPLETE and ERROR lock input so extra taps are
     * dropped while the result is handled. AFTER_ERROR unlocks input without clearing the digits.
     */
    private fun onStateUpdate(newState: PinState) {
        when (newState) {
            PinState.NEW -> {
                clearData()
                inputAllowed = true
                onPinStateNew()
            }
            PinState.COMPLETE -> {
                inputAllowed = false
                onPinStateComplete()
            }
            PinState.ERROR -> {
                inputAllowed = false
                onPinStateError()

                // After 500 ms the state is set back to NEW on the main thread. So an error locks
                // the keypad only for that time, and then the digits are cleared.
                Single.just(PinState.NEW)
                        .delay(ERROR_STATE_DURATION, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { pinState.set(it) })
            }
            PinState.AFTER_ERROR -> {
                inputAllowed = true
                onPinStateAfterError()
            }
            else -> {}
        }
    }

    open fun onPinStateNew() {}

    open fun onPinStateComplete() {}

    open fun onPinStateError() {
        processor.onNext(UIAction(ACTION_ERROR))
    }

    open fun onPinStateAfterError() {}

    abstract fun onNewNum(num: Int)

    abstract fun onLeftActionButtonClick()

    abstract fun onRightActionButtonClick()

    /**
     * Assigns a fresh empty list instead of mutating the old one, and publishes a length of 0 so
     * bound PIN indicators empty out.
     */
    open fun clearData() {
        val newList = ArrayList<Int>()
        pinCode = newList
        pinLength.set(newList.size)
    }

    val handler = object : IKeypadListener {
        override fun onNumClick(num: Int) {
            if (inputAllowed) {
                onNewNum(num)
            }
        }

        override fun onLeftButtonClick() {
            if (inputAllowed) {
                onLeftActionButtonClick()
            }
        }

        override fun onRightButtonClick() {
            if (inputAllowed) {
                onRightActionButtonClick()
            }
        }
    }

    companion object {
        const val ACTION_PIN_COMPLETE = "ACTION_PIN_COMPLETE"
        const val ACTION_LEFT_BUTTON_CLICK = "ACTION_LEFT_BUTTON_CLICK"
        const val ACTION_RIGHT_BUTTON_CLICK = "ACTION_RIGHT_BUTTON_CLICK"
        const val ACTION_ERROR = "ACTION_ERROR"

        private const val ERROR_STATE_DURATION = 500L

    }

    /**
     * Every non-null value reported for pinState is routed to onStateUpdate; null values are
     * ignored.
     */
    init {
        pinState.onChanged { newState ->
            newState?.let {
                onStateUpdate(newState)
            }
        }
    }
}
