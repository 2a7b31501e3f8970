/*
 * Handles a tap on one row of a LanguageAdapter or QuestionOldAdapter list, picking the adapter by
 * the type code: 0 means language rows, any other value means question rows. QuestionOldAdapter
 * creates one of these for each bound row with type 1. On click it clears every other row's
 * isChecked flag, redraws the whole list, and hands the row's item to that adapter's callback.
 */
package com.welnonor.bar.notch.ui.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.model.LanguageModel
import com.welnonor.bar.notch.model.QuestionOldModel
import com.welnonor.bar.notch.ui.question_old.QuestionOldAdapter

public class ItemClickListener(
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val position: Int,
    private val item: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Checks only the clicked item, then reports it to the adapter's callback
        when (type) {
            0 -> {
                // The cast throws if type 0 comes with some other adapter, so the type code must
                // always match the adapter class that created the listener.
                with(adapter as LanguageAdapter) {
                    val languageModel = item as LanguageModel
                    for (i in items.indices) {
                        items[i].isChecked = i == position
                    }
                    notifyDataSetChanged()
                    itemClickCallback?.onItem(languageModel)
                }
            }

            else -> {
                with(adapter as QuestionOldAdapter) {
                    val languageModel = item as QuestionOldModel
                    for (i in items.indices) {
                        items[i].isChecked = i == position
                    }
                    notifyDataSetChanged()
                    callback?.onItem(languageModel)
                }
            }
        }

    }

}
