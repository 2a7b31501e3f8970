package com.welnonor.bar.notch.adapter

import android.widget.CompoundButton

class ContactCheckListener(
    private val adapter: ContactsRecyclerViewAdapter,
    private val holder: ContactsRecyclerViewAdapter.ContactsHolder
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Copies the state to the displayed row and to every allContacts entry with the same id, so the
     * choice survives filtering and rebinding.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.displayedContacts[holder.adapterPosition].isChecked = isChecked
        for (i in 0 until adapter.allContacts.size) {
            if (adapter.displayedContacts[holder.adapterPosition].id == adapter.allContacts[i].id) {
                adapter.allContacts[i].isChecked = isChecked
            }
        }
    }
}
