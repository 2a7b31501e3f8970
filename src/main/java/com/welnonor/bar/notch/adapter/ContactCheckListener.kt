package com.welnonor.bar.notch.adapter

import android.widget.CompoundButton

class ContactCheckListener(
    private val adapter: ContactsRecyclerViewAdapter,
    private val holder: ContactsRecyclerViewAdapter.ContactsHolder
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Copies the state from the displayed row to every allContacts entry with the same id, so the
     * choice survives filtering.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        for (i in 0 until adapter.allContacts.size) {
            if (adapter.displayedContacts[holder.adapterPosition].id == adapter.allContacts[i].id) {
                adapter.allContacts[i].isChecked = isChecked
            }
        }
    }
}
