/*
 * Shows a row of PIN dots and repaints them as digits are typed or the PIN state changes. The
 * constructor reads sizes and drawables from XML attributes, with resource defaults, and adds one
 * child View per PIN position. Data binding drives it through setPinLength, which calls updateDots
 * and updateState in an order that depends on the state change. updateDots fills or clears one dot
 * by comparing with previousLength, while updateState repaints every dot at once.
 */
package com.sollera.zwave.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.sollera.zwave.R
import com.sollera.zwave.utils.PinState

class PinCodeDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_PIN_LENGTH = 4

        @BindingAdapter(requireAll = false, value = ["pinLength", "pinState"])
        @JvmStatic
        fun setPinLength(view: PinCodeDotsView, pinLength: Int, pinState: PinState) {
            // Leaving the error state: reset the dots before applying the new length
            if (view.state == PinState.AFTER_ERROR && pinState == PinState.NEW) {
                // Setting NEW first empties all dots, so the following updateDots paints the
                // current length on a cleared row instead of having its fill wiped.
                view.updateState(pinState)
                view.updateDots(pinLength)
            } else {
                // Dots are drawn first here so that a COMPLETE or ERROR state then recolors every
                // dot, including the one just filled.
                view.updateDots(pinLength)
                view.updateState(pinState)
            }
        }
    }


    /**
     * Filled count at the last updateDots call; it decides whether a call adds or removes a dot.
     */
    private var previousLength = 0
    private var maxPinLength = DEFAULT_PIN_LENGTH

    /**
     * Starts as NEW, so an incoming NEW changes nothing in updateState until another state has
     * been set.
     */
    private var state = PinState.NEW

    private var dotDiameter = 0
    private var dotSpacing = 0

    private var completeDrawable = 0
    private var errorDrawable = 0
    private var filledDrawable = 0
    private var emptyDrawable = 0

    val pinLength: Int
        get() = maxPinLength

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinCodeDotsView)
        maxPinLength = a.getInt(R.styleable.PinCodeDotsView_pinLength, DEFAULT_PIN_LENGTH)
        dotDiameter = a.getDimension(
            R.styleable.PinCodeDotsView_dotDiameter,
            getContext().resources.getDimension(R.dimen.default_dot_diameter)
        )
            .toInt()
        dotSpacing = a.getDimension(
            R.styleable.PinCodeDotsView_dotSpacing,
            getContext().resources.getDimension(R.dimen.default_dot_spacing)
        ).toInt()
        completeDrawable = a.getResourceId(R.styleable.PinCodeDotsView_completedDrawable, R.drawable.dot_complete)
        errorDrawable = a.getResourceId(R.styleable.PinCodeDotsView_errorDrawable, R.drawable.dot_error)
        filledDrawable = a.getResourceId(R.styleable.PinCodeDotsView_filledDrawable, R.drawable.dot_filled)
        emptyDrawable = a.getResourceId(R.styleable.PinCodeDotsView_emptyDrawable, R.drawable.dot_empty)
        a.recycle()
        initView()
    }

    private fun initView() {

        for (i in 1..maxPinLength) {
            val dot = View(context)
            setEmptyDot(dot)
            val layoutParams = LayoutParams(dotDiameter, dotDiameter)
            // Outer edges get no margin, so adjacent dots sit 2 × dotSpacing apart: with spacing 8
            // and four dots the margins are (0,8), (8,8), (8,8), (8,0).
            layoutParams.setMargins(if (i == 1) 0 else dotSpacing, 0, if (i == maxPinLength) 0 else dotSpacing, 0)
            dot.layoutParams = layoutParams
            addView(dot)
        }
    }

    fun updateDots(length: Int) {
        // Lengths above the dot count are ignored, so getChildAt is never asked for a position
        // past the last child.
        if (length > maxPinLength) return

        when {
            (length > 0) -> {
                // Only one dot changes per call, so length is expected to move one step at a time:
                // from previousLength 2, length 3 fills child 2 and length 1 clears child 1.
                when {
                    (length > previousLength) -> {
                        val dotToFill = getChildAt(length - 1)
                        setFilledDot(dotToFill)
                    }
                    (length < previousLength) -> {
                        val dotToClear = getChildAt(length)
                        setEmptyDot(dotToClear)
                    }
                    else -> return
                }
                previousLength = length
            }
            else -> {
                for (i in 0 until childCount) {
                    val dotToClear = getChildAt(i)
                    setEmptyDot(dotToClear)
                }
                previousLength = 0
            }
        }
    }


    fun updateState(newState: PinState) {
        // A repeated state returns early, so dots filled since the last change are not repainted.
        if (state == newState) {
            return
        }
        state = newState
        when (newState) {
            PinState.NEW -> {
                for (i in 0 until childCount) {
                    val dotToClear = getChildAt(i)
                    setEmptyDot(dotToClear)
                }
            }
            PinState.COMPLETE -> {
                for (i in 0 until childCount) {
                    val dot = getChildAt(i)
                    setCompleteDot(dot)
                }
            }
            PinState.ERROR -> {
                for (i in 0 until childCount) {
                    val dot = getChildAt(i)
                    setErrorDot(dot)
                }
            }
            // Every dot is emptied as for NEW, but previousLength keeps its old value.
            PinState.AFTER_ERROR -> {
                for (i in 0 until childCount) {
                    val dotToClear = getChildAt(i)
                    setEmptyDot(dotToClear)
                }
            }
        }
    }

    private fun setEmptyDot(dot: View) {
        dot.setBackgroundResource(emptyDrawable)
    }

    private fun setFilledDot(dot: View) {
        dot.setBackgroundResource(filledDrawable)
    }

    private fun setCompleteDot(dot: View) {
        dot.setBackgroundResource(completeDrawable)
    }

    private fun setErrorDot(dot: View) {
        dot.setBackgroundResource(errorDrawable)
    }
}
