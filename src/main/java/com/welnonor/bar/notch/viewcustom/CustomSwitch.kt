package com.welnonor.bar.notch.viewcustom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.callback.StatusResultSwitch
import com.welnonor.bar.notch.ui.ClickDispatcher

/**
 * On/off switch of the permission screen. A tap flips it (ClickDispatcher 7) and reports the new
 * state to the StatusResultSwitch; setSwitchState shows a state without reporting unless asked to.
 */
class CustomSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var isChecked: Boolean = false
        private set

    private var onResult: StatusResultSwitch? = null

    init {
        setImageResource(R.drawable.ic_switch_off)
        setOnClickListener(ClickDispatcher(this, 7))
    }

    fun setOnResult(result: StatusResultSwitch) {
        onResult = result
    }

    fun setChecked(checked: Boolean, notify: Boolean) {
        isChecked = checked
        setImageResource(if (checked) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
        if (notify) onResult?.onSwitchResult(checked)
    }

    fun setSwitchState(checked: Boolean, notify: Boolean) {
        setChecked(checked, notify)
    }
}
