/*
 * Callback that reports a switch's new on/off state as a boolean.
 */
package com.welnonor.bar.notch.callback

interface StatusResultSwitch {
    fun onSwitchResult(isChecked: Boolean)
}
