/*
 * Lists FAQ questions and answers from the FAQManager singleton as an accordion in which toggle
 * keeps at most one answer open. getItemCount seeds four default entries when the list is empty
 * and saves them as JSON, so the list has items by the time rows are bound. Each holder starts
 * collapsed. toggle records the open holder in the adapter's shared expandedHolder and collapses
 * the previous one first, and collapse clears that field only when it points at itself.
 */
package com.welnonor.bar.notch.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.TPApp
import com.welnonor.bar.notch.databinding.LayoutFaqItemBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.utils.FAQManager
import com.welnonor.bar.notch.utils.ViewAnimation
import com.google.gson.Gson
import javax.inject.Inject

class FAQAdapter @Inject constructor(activity: Activity) : RecyclerView.Adapter<FAQAdapter.ListViewHolder>() {

    private var context: Context
    /**
     * The holder whose answer is open, or null; all holders share it, so opening one row can close
     * another.
     */
    private var expandedHolder: ListViewHolder? = null

    init {
        context = activity
    }

    override fun getItemCount(): Int {
        val manager = FAQManager.getInstance()
        val items = manager.faqs.items
        // RecyclerView asks for the count before binding, so seeding here fills the list that
        // onBindViewHolder indexes.
        if (items.isEmpty()) {
            // Fill in the default FAQs and store them
            manager.faqs = manager.FAQS()
            manager.faqs.addFaq(R.string.faq_question_1, R.string.faq_answer_1)
            manager.faqs.addFaq(R.string.faq_question_2, R.string.faq_answer_2)
            manager.faqs.addFaq(R.string.faq_question_3, R.string.faq_answer_3)
            manager.faqs.addFaq(R.string.faq_question_4, R.string.faq_answer_4)
            // Mode 0 is Context.MODE_PRIVATE; the JSON is stored under the "faqs" key.
            val editor = TPApp.appContext!!
                .getSharedPreferences("com.welnonor.bar.notch", 0).edit()
            editor.putString("faqs", Gson().toJson(manager.faqs))
            // commit writes synchronously and returns false on failure, in which case apply queues
            // an asynchronous write as a second try.
            if (!editor.commit()) {
                editor.apply()
            }
        }
        return manager.faqs.items.size
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val model = FAQManager.getInstance().faqs.items[position]
        with(holder.binding) {
            faqQuestion.text = model.question
            faqAnswer.text = model.answer
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder =
        ListViewHolder(
            LayoutFaqItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_faq_item, null, false))
        )

    inner class ListViewHolder(val binding: LayoutFaqItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init{
            binding.btToggleText.setOnUnDoubleClickListener{ toggle()}
            binding.faqQuestion.setOnUnDoubleClickListener{ toggle()}
            // New holders start with the answer hidden and the arrow at 0 degrees.
            collapse()
        }

        fun toggle() {
            if (expandedHolder != this) {
                expandedHolder?.collapse()
                // The arrow turns 180 degrees over 200 ms to mark the row as open.
                binding.btToggleText.animate().rotation(180f).setDuration(200)
                ViewAnimation.expand(binding.answerLayout)
                expandedHolder = this
            } else {
                collapse()
            }
        }

        fun collapse() {
            binding.btToggleText.animate().rotation(0f).setDuration(200)
            ViewAnimation.collapse(binding.answerLayout)
            // The field is cleared only if this holder was the open one, so collapsing a different
            // holder does not lose track of the open row.
            if (expandedHolder == this) expandedHolder = null
        }
    }
}
