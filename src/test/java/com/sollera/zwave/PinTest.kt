/*
 * Opens each PIN screen through open, which first hooks the activity result holder so the screen's
 * reported outcome lands in answer. It then types digits and checks what the app storage holds,
 * that answer, and whether the screen finishes. Entries are four digits, so an eight-digit string
 * is an entry followed by its repeat.
 */
package com.sollera.zwave

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.scottyab.aescrypt.AESCrypt
import com.sollera.zwave.domain.entities.PinData
import com.sollera.zwave.presentation.hubs.HubsActivity
import com.sollera.zwave.presentation.pin.CheckPinActivity
import com.sollera.zwave.presentation.pin.SetPinActivity
import com.sollera.zwave.presentation.views.BiometricsKeypadView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 10 and 11: setting the PIN and checking it, through the screens' keypad. */
class PinTest : AppTestBase() {
    private val storage get() = component.provideAppStorage()
    /**
     * Stays null until a screen reports its result; a wrong PIN must leave it null.
     */
    private var answer: Boolean? = null

    private fun open(cls: Class<out FragmentActivity>): FragmentActivity {
        component.provideActivityResultHolder().onChanged = { answer = it }
        return launch(cls).get()
    }

    private fun FragmentActivity.type(digits: String) {
        typePin(digits)
        // waitUntil is given a condition that already holds, so the assertions after each entry
        // run only once that call has returned.
        waitUntil { true }
    }

    @Test
    fun twoEqualEntriesStoreThePinEncryptedAndTheAskingScreenGoesOn() {
        val activity = open(SetPinActivity::class.java)
        activity.type("0123")
        // The first entry alone stores nothing; only the matching repeat does.
        assertNull(storage.pin)
        activity.type("0123")
        // The stored code is the entry encrypted with the key "PIN", not the digits themselves.
        assertEquals(AESCrypt.encrypt("PIN", "0123"), storage.pin!!.pinCode)
        assertEquals(true, answer)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unequalEntriesShowTheMismatchVibrateAndStartOver() {
        val activity = open(SetPinActivity::class.java)
        // "1234" then "1235": the repeat differs from the first entry.
        activity.type("12341235")
        waitUntil { dialogText(activity) == app.getString(R.string.set_code_codes_are_not_equal) + "\n" + app.getString(R.string.popup_confirm_close) }
        assertEquals(500L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        assertNull(storage.pin)
        // The repeat hint hides again once the screen has started over, so the next eight digits
        // count as a fresh entry and its repeat.
        waitUntil { activity.findViewById<View>(R.id.hint_repeat_pin_view).visibility == View.INVISIBLE }
        activity.type("55555555")
        assertEquals(AESCrypt.encrypt("PIN", "5555"), storage.pin!!.pinCode)
    }

    @Test
    fun wrongPinShowsTheErrorAndTheRightPinGoesOn() {
        storage.pin = PinData(AESCrypt.encrypt("PIN", "2580"))
        val activity = open(CheckPinActivity::class.java)
        activity.type("1111")
        waitUntil { dialogText(activity)?.startsWith(app.getString(R.string.enter_code_error)) == true }
        assertNull(answer)
        activity.type("2580")
        assertEquals(true, answer)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelExitAndBiometricButtons() {
        val setPin = open(SetPinActivity::class.java)
        // the right button's word follows its picture, and is hidden with it
        assertEquals(app.getString(R.string.keypad_erase), setPin.findViewById<TextView>(R.id.right_action_word).text.toString())
        // On the set screen, the left button starts the hub list.
        setPin.findViewById<BiometricsKeypadView>(R.id.keypad).binding.leftActionButton.performClick()
        assertEquals(HubsActivity::class.java.name, nextStarted().component!!.className)

        storage.pin = PinData(AESCrypt.encrypt("PIN", "2580"))
        val checkPin = open(CheckPinActivity::class.java)
        assertFalse(checkPin.findViewById<View>(R.id.right_action_word).isShown)
        checkPin.findViewById<BiometricsKeypadView>(R.id.keypad).binding.rightActionButton.performClick()
        waitUntil { dialogText(checkPin)?.contains(app.getString(R.string.biometric_auth_generic_error)) == true }
        assertFalse(checkPin.isFinishing)
        checkPin.findViewById<BiometricsKeypadView>(R.id.keypad).binding.leftActionButton.performClick()
        assertTrue(checkPin.isFinishing)
    }
}
