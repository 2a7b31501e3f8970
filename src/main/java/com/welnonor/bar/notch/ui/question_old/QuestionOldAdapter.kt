/*
 * Binds QuestionOldModel answers to rows that show a name and a check icon, styled as selected or
 * not from each model's isChecked flag. Sizes come from pixelsPerPercent, one hundredth of the
 * screen width in pixels, so row height, corner radius and border scale with the device. Each bind
 * attaches a fresh type-1 ItemClickListener. That listener changes the flags, calls
 * notifyDataSetChanged and passes the item to callback.
 */
package com.welnonor.bar.notch.ui.question_old

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.callback.ICallBackItem
import com.welnonor.bar.notch.databinding.ItemQuestionOldBinding
import com.welnonor.bar.notch.extensions.setGradientBackground
import com.welnonor.bar.notch.model.QuestionOldModel
import com.welnonor.bar.notch.ui.language.ItemClickListener
import javax.inject.Inject

class QuestionOldAdapter @Inject constructor(
    context: Activity
) : RecyclerView.Adapter<QuestionOldAdapter.AnswerHolder>() {
    /**
     * Example: a screen 1080 pixels wide gives 10.8, so a row is 15.556 × 10.8 ≈ 168.0 pixels
     * high, truncated to 168.
     */
    private val pixelsPerPercent = context.resources.displayMetrics.widthPixels / 100f
    var items: MutableList<QuestionOldModel> = mutableListOf()
    val context: Context = context
    var callback: ICallBackItem? = null
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        with(holder.binding) {
            val answer = items[position]
            tvName.text = answer.name
            val isChecked = answer.isChecked
            if (isChecked) {
                root.setGradientBackground(
                    intArrayOf(
                        ContextCompat.getColor(context, R.color.color_primary),
                    ),
                    8.4f.times(pixelsPerPercent),
                    0.5f.times(pixelsPerPercent).toInt(),
                    ContextCompat.getColor(context, R.color.color_primary_border)
                )
                ivCheck.setImageResource(R.drawable.done_svg)
                tvName.setTextColor(Color.WHITE)
            } else {
                root.setGradientBackground(
                    intArrayOf(
                        ContextCompat.getColor(context, R.color.color_before_item),
                    ),
                    8.4f.times(pixelsPerPercent),
                    0.5f.times(pixelsPerPercent).toInt(),
                    ContextCompat.getColor(context, R.color.color_before_border)
                )
                ivCheck.setImageResource(R.drawable.default_check)
                tvName.setTextColor(Color.BLACK)
            }
            // The listener keeps the position it had at bind time. Each selection calls
            // notifyDataSetChanged, which rebinds every row and refreshes the stored positions.
            ItemClickListener(this@QuestionOldAdapter, position, answer, 1).let {
                root.setOnClickListener(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder {
        return ItemQuestionOldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                AnswerHolder(this)
            }
    }


    inner class AnswerHolder(
        val binding: ItemQuestionOldBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The holder is inflated with its parent and attachToRoot false, so layoutParams is
            // already set here, and only its height is changed.
            val layoutParams = itemView.layoutParams
            with(layoutParams) {
                height = (15.556f * pixelsPerPercent).toInt()
            }
        }
    }
}
