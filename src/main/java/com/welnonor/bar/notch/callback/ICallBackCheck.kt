/*
 * Single-method callback that signals a check, with no arguments passed.
 */
package com.welnonor.bar.notch.callback

interface ICallBackCheck {
    fun onCheck()
}
