/*
 * A callback that opens ControlsListActivity from the fragment. hostActivity must already be
 * assigned by onViewCreated, or invoking it throws.
 */
package com.welnonor.bar.notch.ui.fragment

import android.content.Intent

import com.welnonor.bar.notch.ui.ControlsListActivity

class OpenControlsListAction(
    val fragment: SettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.hostActivity, ControlsListActivity::class.java))
    }
}
