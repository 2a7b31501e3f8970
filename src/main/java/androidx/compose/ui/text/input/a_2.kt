package androidx.compose.ui.text.input

import android.view.inputmethod.InputMethodManager

class a_2(
    val imm: InputMethodManager,
    val helper: ImmHelper21
) : Runnable {
    override fun run() {
        // No flags are passed, so neither SHOW_IMPLICIT nor SHOW_FORCED applies.
        imm.showSoftInput(helper.a, 0)
    }
}
