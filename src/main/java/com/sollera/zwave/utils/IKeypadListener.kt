/*
 * Receives keypad input: left and right button clicks and number presses.
 */
package com.sollera.zwave.utils

interface IKeypadListener {
  fun onLeftButtonClick()
  fun onRightButtonClick()
  fun onNumClick(num: Int)
}
