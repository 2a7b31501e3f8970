/*
 * A callback that opens ContactListActivity from the fragment. The intent is built on
 * hostActivity, so onViewCreated must have run first.
 */
package com.welnonor.bar.notch.ui.fragment

import android.content.Intent

import com.welnonor.bar.notch.ui.ContactListActivity

class OpenContactListAction(
    val fragment: SettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.hostActivity, ContactListActivity::class.java))
    }
}
