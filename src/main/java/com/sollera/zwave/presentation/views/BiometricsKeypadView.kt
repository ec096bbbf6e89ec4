/*
 * Custom keypad view that inflates a bound layout and sets itself as the layout's click handler.
 * It reads a mode attribute that sets the left button's text and the right button's icon. Digit,
 * left-button and right-button clicks are forwarded to an optional IKeypadListener. A right-button
 * click also runs a two-step tint animation on the right button's image.
 */
package com.sollera.zwave.presentation.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.sollera.zwave.R
import com.sollera.zwave.databinding.BiometricsKeypadBinding
import com.sollera.zwave.utils.IKeypadListener

class BiometricsKeypadView : ConstraintLayout {
    val binding: BiometricsKeypadBinding
    lateinit var keypadListener: IKeypadListener
    /**
     * Holds one of the MODE_* constants, read from the mode XML attribute. It defaults to
     * MODE_SIMPLE when the attribute is absent.
     */
    var mode = 0
    private lateinit var pressedAnimator: ValueAnimator
    private lateinit var releasedAnimator: ValueAnimator

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * The order matters here. binding must exist before handler is set and before initMode touches
     * its views. The lateinit animators must be built before any onRightButtonClick call.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.biometrics_keypad, this, true
        )
        binding.handler = this
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BiometricsKeypadView)
        mode = attributes.getInt(R.styleable.BiometricsKeypadView_mode, MODE_SIMPLE)
        attributes.recycle()
        initMode()
        initTintAnimator()
    }

    private fun initMode() {
        // A mode value other than the three constants matches no branch and leaves the inflated
        // layout's defaults unchanged.
        when (mode) {
            MODE_SIMPLE -> {
                binding.leftActionButton.setText(R.string.keypad_cancel)
                binding.rightActionButton.setImageResource(R.drawable.ic_delete_pin)
                findViewById<TextView>(R.id.right_action_word).setText(R.string.keypad_erase)
            }
            MODE_TOUCH_ID -> {
                binding.leftActionButton.setText(R.string.keypad_exit)
                binding.rightActionButton.setImageResource(R.drawable.ic_touch_id)
                // In both biometric modes the icon is set but the right button is then hidden, so
                // it is not shown until something makes it visible.
                binding.rightActionButton.visibility = View.GONE
            }
            MODE_FACE_ID -> {
                binding.leftActionButton.setText(R.string.keypad_exit)
                binding.rightActionButton.setImageResource(R.drawable.ic_face_id)
                binding.rightActionButton.visibility = View.GONE
            }
        }
    }

    private fun initTintAnimator() {
        val lightBlueColor = ContextCompat.getColor(context, R.color.light_blue)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        // Pressed fades from light blue to white over 150 ms. Released then fades from white back
        // to light blue over 400 ms.
        pressedAnimator = ValueAnimator.ofObject(ArgbEvaluator(), lightBlueColor, whiteColor)
        pressedAnimator.duration = PRESSED_ANIMATION_DURATION
        releasedAnimator = ValueAnimator.ofObject(ArgbEvaluator(), whiteColor, lightBlueColor)
        releasedAnimator.duration = RELEASED_ANIMATION_DURATION
        // The delay equals the pressed duration, so the released fade begins just as the pressed
        // fade ends, even though both start together. The whole effect lasts 150 + 400 = 550 ms.
        releasedAnimator.startDelay = PRESSED_ANIMATION_DURATION
        pressedAnimator.addUpdateListener { animateTint(it) }
        releasedAnimator.addUpdateListener { animateTint(it) }
    }

    private fun animateTint(valueAnimator: ValueAnimator) {
        // ArgbEvaluator yields a packed ARGB Int, so the cast holds. Each frame replaces the tint
        // with a single-colour list.
        binding.rightActionButton.imageTintList = ColorStateList.valueOf(valueAnimator.animatedValue as Int)
    }

    fun onNumClick(num: Int) {
        // Until the listener is set, for example through the listener binding adapter, clicks are
        // silently dropped.
        if (this::keypadListener.isInitialized) {
            keypadListener.onNumClick(num)
        }
    }

    fun onLeftButtonClick() {
        if (this::keypadListener.isInitialized) {
            keypadListener.onLeftButtonClick()
        }
    }

    fun onRightButtonClick() {
        // The animation plays on every right click, even when no listener is attached.
        pressedAnimator.start()
        releasedAnimator.start()
        if (this::keypadListener.isInitialized) {
            keypadListener.onRightButtonClick()
        }
    }

    companion object {

        const val MODE_SIMPLE = 0
        const val MODE_TOUCH_ID = 1
        const val MODE_FACE_ID = 2
        const val PRESSED_ANIMATION_DURATION = 150L
        const val RELEASED_ANIMATION_DURATION = 400L

        /**
         * Backs the listener XML attribute, so layouts can attach the keypad listener through data
         * binding.
         */
        @JvmStatic
        @BindingAdapter("listener")
        fun setListener(view: BiometricsKeypadView, listener: IKeypadListener) {
            view.keypadListener = listener
        }
    }
}
