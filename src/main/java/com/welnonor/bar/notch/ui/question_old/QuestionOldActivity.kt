/*
 * Asks one single-choice question with five fixed answers shown through the injected
 * QuestionOldAdapter. Each row's ItemClickListener checks the tapped row and calls the callback
 * set here. That callback shows the tick and stores the choice in selectedModel. The IS_SHOW_BACK
 * preference decides whether the back arrow and tick start out visible.
 */
package com.welnonor.bar.notch.ui.question_old

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.callback.ICallBackItem
import com.welnonor.bar.notch.databinding.ActivityQuestionOldBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.model.QuestionOldModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestionOldActivity : Hilt_QuestionOldActivity<ActivityQuestionOldBinding>() {
    @Inject
    lateinit var questionOldAdapter: QuestionOldAdapter

    var selectedModel: QuestionOldModel? = null

    companion object {
        val DEFAULT_VALUE = 0
    }

    override fun isPermissionScreen(): Boolean {
        return true
    }

    override fun initView() {
        // When IS_SHOW_BACK is false the back arrow is removed from layout (GONE), but the tick is
        // only hidden (INVISIBLE), so it keeps its space until a row is tapped.
        if (!DataLocalManager.getBooleanPref("IS_SHOW_BACK")) {

            binding.ivBack.visibility = View.GONE
            binding.ivTick.visibility = View.INVISIBLE
        } else {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivTick.visibility = View.VISIBLE
        }
        binding.ivBack.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // ItemClickListener calls this callback through a null-safe call. Without it a tap still
        // checks the row, but the tick never appears and selectedModel stays unset.
        questionOldAdapter.callback = object : ICallBackItem {
            override fun onItem(item: Any?) {
                if (binding.ivTick.visibility != View.VISIBLE) {
                    binding.ivTick.visibility = View.VISIBLE
                }
                selectedModel = item as QuestionOldModel?
            }
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this@QuestionOldActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = questionOldAdapter
        // The tick goes on to the permission screen once an answer is picked (ClickDispatcher 6).
        binding.ivTick.setOnClickListener(ClickDispatcher(this, 6))


        ArrayList<QuestionOldModel>().apply {
            add(QuestionOldModel(this@QuestionOldActivity.getString( R.string.male)))
            add(QuestionOldModel("18 - 24"))
            add(QuestionOldModel("25 - 34"))
            add(QuestionOldModel("34 - 45"))
            add(QuestionOldModel(this@QuestionOldActivity.getString(R.string.female)))
        }.also {
            // Replaces the adapter's list as a whole, and notifyDataSetChanged redraws every row.
            questionOldAdapter.items = it
            questionOldAdapter.notifyDataSetChanged()
        }
    }
}
