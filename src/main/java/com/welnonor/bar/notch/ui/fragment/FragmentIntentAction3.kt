package com.welnonor.bar.notch.ui.fragment

import android.content.Intent

/**
 * Deferred action that starts the given intent from the fragment when invoked.
 */
class FragmentIntentAction3(
    val fragment: SettingsFragment,
    val intent: Intent,
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(intent)
    }
}
