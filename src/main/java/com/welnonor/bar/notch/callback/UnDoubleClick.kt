/*
 * Wraps a click callback so that clicks arriving less than 1000 ms after the last accepted click
 * are dropped. Any other click records the time and runs the callback.
 */
package com.welnonor.bar.notch.callback

import android.os.SystemClock
import android.view.View

class UnDoubleClick(val callback: (View) -> Unit) : View.OnClickListener {
    private val debounceInterval = 1000
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) return
        else lastClickTime = SystemClock.elapsedRealtime()

        callback.invoke(v)
    }
}
