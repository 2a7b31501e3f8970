/*
 * Lets the user pick contacts from a list and saves the picks as JSON in shared preferences.
 * initView does all the setup. It configures the RecyclerView with the injected adapter, shows the
 * progress bar, starts ContactsLoadTask on a new thread, and attaches the click and search
 * listeners. Confirming collects the entries of contacts whose isSelected is true and stores them
 * under SELECTED_CONTACTS_V1, then goes back.
 */
package com.welnonor.bar.notch.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.ContactsRecyclerViewAdapter
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.databinding.ActivityContactsBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.model.ContactModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.ItemOffsetDecoration
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactListActivity : Hilt_ContactListActivity<ActivityContactsBinding>() {
    @Inject
    lateinit var contactsAdapter: ContactsRecyclerViewAdapter

    /**
     * The OK handler reads this list when clicked and saves only the entries flagged isSelected,
     * so with none flagged it stores an empty JSON array.
     */
    val contacts: ArrayList<ContactModel> = ArrayList()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Built only on first access, with this activity as its context.
     */
    val prefManager by lazy {
        PrefManager(this)
    }


    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                this,
                R.dimen._4sdp
            )
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.recyclerView.adapter = contactsAdapter
        binding.progressbarContacts.visibility = View.VISIBLE
        // ContactsLoadTask receives this activity and 0 and runs on a plain new thread rather than
        // the main thread.
        Thread(
            ContactsLoadTask(
                this,
                0
            )
        ).start()

        loadBanner(binding.banner, AdsConfig.nativeLanguageSelectEnabled)

        binding.ivBack.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()

        }
        binding.tvOk.setOnUnDoubleClickListener {
            // Saving and going back happen only inside the callback handed to showInterDone, so
            // nothing is stored unless that callback runs.
            AdsConfig.showInterDone(this, this) {
                val listSelected = ArrayList<ContactModel>()
                for (i in 0 until contacts.size) {
                    if (contacts[i].isSelected) listSelected.add(contacts[i])
                }
                // Gson turns the picked contacts into one JSON array, so for example three picked
                // contacts give an array of three objects.
                DataLocalManager.getInstance()!!.sharePreferences!!.putString("SELECTED_CONTACTS_V1", Gson().toJson(listSelected).toString())
                onBackPressedDispatcher.onBackPressed()

            }
        }

        binding.tvCancel.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()

        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Each change passes the whole current text to the filter, not just the typed
                // characters.
                contactsAdapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }
}
