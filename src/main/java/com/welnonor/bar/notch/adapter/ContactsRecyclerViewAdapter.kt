/*
 * Lists contacts, each with a checkbox, a photo or an initial, and a name, and filters them by
 * name. allContacts is the source the filter searches, while getItemCount and binding read only
 * displayedContacts. Setting allContacts alone therefore changes nothing on screen until a filter
 * result is published. A non-empty query publishes new ContactModel copies, so later changes to
 * the displayed rows do not reach the objects in allContacts. An empty query publishes allContacts
 * itself.
 */
package com.welnonor.bar.notch.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welnonor.bar.notch.databinding.ContactListItemsBinding
import com.welnonor.bar.notch.model.ContactModel
import java.util.Locale

class ContactsRecyclerViewAdapter @Inject constructor(private val context: Activity) :
    RecyclerView.Adapter<ContactsRecyclerViewAdapter.ContactsHolder>(), Filterable {
    var allContacts: List<ContactModel> = ArrayList()
    var displayedContacts: List<ContactModel> = ArrayList()
    var selectedContacts: List<ContactModel>? = ArrayList()

    override fun getFilter(): Filter =
        object : Filter() {
            // Android runs performFiltering on a worker thread. The match is a case-insensitive
            // substring test in the default locale; for example, "an" matches both "Anna" and
            // "Diane".
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val tempList = ArrayList<ContactModel>()
                // An empty query returns the original list object, not copies.
                if (charSequence.isEmpty()) {
                    filterResults.count = allContacts.size
                    filterResults.values = allContacts;
                } else {
                    val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                    for (i in 0 until allContacts.size) {
                        val contact = allContacts[i]
                        val name = contact.name
                        if (name.lowercase(Locale.getDefault()).contains(filterPattern)) {
                            // Each match is copied field by field into a new ContactModel.
                            val item = ContactModel()
                            item.id = contact.id
                            item.name = contact.name
                            item.number = contact.number
                            item.photoUri = contact.photoUri
                            item.checked = contact.checked
                            tempList.add(item)
                        }
                    }
                    filterResults.count = tempList.size
                    filterResults.values = tempList;
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults
            ) {
                // Runs on the UI thread and replaces the shown list with the filter's result.
                displayedContacts = filterResults.values as MutableList<ContactModel>
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return if (displayedContacts.isEmpty()) {
            0
        } else displayedContacts.size
    }

    override fun onBindViewHolder(viewHolder: ContactsHolder, i: Int) {
        val model = displayedContacts[i]
        val holderBinding = viewHolder.binding
        // The new listener is attached before setChecked, so a recycled checkbox reports the state
        // change to this row's listener, not to the listener left over from the view's previous
        // row.
        holderBinding.checkbox.setOnCheckedChangeListener(ContactCheckListener(this, viewHolder))
        val state = displayedContacts[i].checked
        holderBinding.checkbox.setChecked(state)
        // A non-empty photoUri goes through Glide. Otherwise the initial is shown at once.
        if (model.photoUri != "") {
            holderBinding.civPicture.visibility = View.VISIBLE
            holderBinding.tvPicture.visibility = View.INVISIBLE
            Glide.with(context)
                    .load(model.photoUri)
                    .listener(object : RequestListener<Drawable?> {
                        // On a failed load, the photo is hidden and the first character of the
                        // trimmed name is shown instead; for example, "  bob" shows "b". If the
                        // name is null or blank, both views stay hidden. Returning false lets
                        // Glide carry on with its own failure handling.
                        override fun onLoadFailed(
                            e: GlideException?, obj: Any?, target: Target<Drawable?>, isFirstResource: Boolean
                        ): Boolean {
                            viewHolder.binding.civPicture.visibility = View.INVISIBLE
                            if (model.name != null && model.name?.trim { it <= ' ' }?.length!! > 0) {
                                viewHolder.binding.tvPicture.visibility = View.VISIBLE
                                viewHolder.binding.tvPicture.text =
                                    model.name?.trim { it <= ' ' }?.substring(0, 1)
                            } else {
                                viewHolder.binding.tvPicture.visibility = View.INVISIBLE
                            }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable, obj: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide put the drawable into civPicture itself.
                            return false
                        }
                    })
                    .dontAnimate()
                    .into(holderBinding.civPicture)
        } else {
            holderBinding.civPicture.visibility = View.INVISIBLE
            // trim { it <= ' ' } strips spaces and control characters from both ends, so a name
            // made only of those counts as blank.
            if (model.name != null && model.name?.trim { it <= ' ' }?.length!! > 0) {
                holderBinding.tvPicture.visibility = View.VISIBLE
                holderBinding.tvPicture.text = model.name?.trim { it <= ' ' }?.substring(0, 1)
            } else {
                holderBinding.tvPicture.visibility = View.INVISIBLE
            }
        }
        // The name is set on every bind, so a recycled row never shows an old name.
        holderBinding.tvName.setText(model.name)
    }

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ContactsHolder {
        return when (i) {
            else -> {
                val binding = ContactListItemsBinding.inflate(LayoutInflater.from(context), null, false)
                ContactsHolder(binding)
            }
        }
    }

    inner class ContactsHolder(val binding: ContactListItemsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val DEFAULT_STATE = 0
    }
}
