/*
 * Loads the device's contacts that have a phone number, marks those whose number is already saved
 * locally as selected, and shows them in the activity's list. A task built with mode 0 queries the
 * contacts provider, appends the results to activity.contacts, then hands a new mode-1 task to
 * runOnUiThread. That second task passes the same list to the adapter and hides the progress bar,
 * so the load step must finish before the bind step runs. The activity's contacts list is the
 * state shared between the two steps and the adapter.
 */
package com.welnonor.bar.notch.ui

import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.welnonor.bar.notch.model.ContactModel
import com.welnonor.bar.notch.sharepref.DataLocalManager

class ContactsLoadTask(
    private val activity: ContactListActivity,
    private val mode: Int
) : Runnable {
    // Mode 0 loads the contacts, any other mode shows them in the list
    override fun run() {
        when (mode) {
            0 -> initContacts()
            else -> bindData()
        }
    }

    private fun initContacts() {
        val tempList = mutableListOf<ContactModel>()
        try {
            // The query returns one row per phone number, sorted by sort key. It keeps only
            // contacts that have a number and a non-null name, so a contact with two numbers
            // yields two rows.
            val cursor = activity.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ), ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1 AND "
                        + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " IS NOT NULL" + " ",
                null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY
            )
            if (cursor != null) {
                if (cursor.count > 0) {
                    // This holds the IDs already taken. Only the first row of each contact is
                    // kept, so a contact with numbers A then B in sort order appears once, with
                    // number A.
                    val processedContacts = HashSet<String>()
                    while (cursor.moveToNext()) {
                        // A failure on one row, such as a contact ID that toLong cannot parse, is
                        // logged and only that row is skipped.
                        try {
                            val contactId = cursor.getString(
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                            )
                            if (!processedContacts.contains(contactId)) {
                                val contactName = cursor.getString(
                                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                )
                                val phoneNumber = cursor.getString(
                                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                )

                                // The photo URI is built from the contact ID as the contact's
                                // photo subdirectory, not read from the PHOTO_URI column. So it is
                                // set even for contacts without a photo.
                                val contactPhotoUri = ContactsContract.Contacts.CONTENT_URI.let { uri ->
                                    Uri.withAppendedPath(
                                        ContentUris.withAppendedId(uri, contactId.toLong()),
                                        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
                                    )
                                }

                                val contactModel = ContactModel().apply {
                                    id = contactId
                                    name = contactName
                                    mobile_number = phoneNumber
                                    photoUri = contactPhotoUri?.toString() ?: ""
                                }

                                tempList.add(contactModel)
                                processedContacts.add(contactId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Saved contacts are keyed by mobile number. Only whether a key exists matters, so
        // duplicate saved numbers are harmless.
        val dataContact = DataLocalManager.getListContact()
        val mapDataLocal = hashMapOf<String, ContactModel>()
        dataContact.forEachIndexed { _, contactModel ->
            mapDataLocal[contactModel.mobile_number] = contactModel
        }
        // Matching compares the number strings exactly, so "+15551234" and "5551234" do not count
        // as the same contact.
        tempList.forEachIndexed { index, contactModel ->
            if (mapDataLocal[tempList[index].mobile_number] != null) {
                tempList[index].selected = true
            }
        }
        // addAll appends without clearing, so running the load step twice on one activity would
        // list each contact twice.
        activity.contacts.addAll(tempList)
        activity.runOnUiThread(ContactsLoadTask(activity, 1))
    }

    private fun bindData() {
        val adapter = activity.contactsAdapter
        // All three adapter fields are given the same activity.contacts list.
        adapter.selectedContacts = activity.contacts
        adapter.allContacts = activity.contacts
        adapter.displayedContacts = activity.contacts
        adapter.notifyDataSetChanged()
        activity.binding.progressbarContacts.visibility = View.GONE
    }
}
