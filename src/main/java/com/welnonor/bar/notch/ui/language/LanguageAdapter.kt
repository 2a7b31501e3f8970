/*
 * Binds language rows to item views in a RecyclerView. Each row shows its flag from assets through
 * Glide, plus the name, and uses selected or unselected styling based on isChecked. Sizes scale
 * with screen width through onePercentWidth, and clicks are handed to ItemClickListener with this
 * adapter and the row data.
 */
package com.welnonor.bar.notch.ui.language

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.callback.ICallBackItem
import com.welnonor.bar.notch.databinding.ItemLanguageBinding
import com.welnonor.bar.notch.extensions.setGradientBackground
import com.welnonor.bar.notch.model.LanguageModel
import javax.inject.Inject

class LanguageAdapter @Inject constructor(context: Activity) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    var items: List<LanguageModel> = ArrayList()
    private var context: Context
    var itemClickCallback: ICallBackItem? = null
    /**
     * Computed once from the constructor parameter, so it is ready before the init block assigns
     * the field; a 1080-pixel-wide screen gives 10.8.
     */
    private var onePercentWidth = context.resources.displayMetrics.widthPixels.toFloat() / 100

    /**
     * Both branches return the list size in effect, since defaultValue is 0.
     */
    override fun getItemCount() = if (items.isNotEmpty())items.size
                                  else defaultValue

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = items[position]

        Glide
            .with(context)
            .asBitmap()
            .load("file:///android_asset/${item.uri}")
            .centerCrop()
            .into(holder.binding.imageView)

        val title = item.name

        holder.binding.textView.text = title
        val isChecked: Boolean = item.isChecked
        // Both branches pass the same fill, 8.4% and 0.5% of the screen width (90.72 and 5 on a
        // 1080-pixel screen), and differ only in the last color, the icon and the text color.
        if (isChecked) {
            val listColor = intArrayOf(ContextCompat.getColor(context, R.color.primaryColor))
            holder.binding.root.setGradientBackground(listColor,  8.4f * onePercentWidth, (0.5f * onePercentWidth).toInt(),  ContextCompat.getColor(context, R.color.successColor))
            holder.binding.iconView.setImageResource(R.drawable.ic_language_selected)
            holder.binding.textView.setTextColor(ContextCompat.getColor(context, R.color.successColor))

        } else {
            val listColor = intArrayOf(ContextCompat.getColor(context, R.color.primaryColor))
            holder.binding.root.setGradientBackground(listColor, 8.4f * onePercentWidth, (0.5f * onePercentWidth).toInt(),  ContextCompat.getColor(context, R.color.transparent_20))
            holder.binding.iconView.setImageResource(R.drawable.ic_language_unselected)
            holder.binding.textView.setTextColor(Color.BLACK)
        }

        // Passes the position captured at bind time and this adapter, not the row's current
        // position. Type 0 selects the LanguageAdapter branch.
        holder.binding.root.setOnClickListener(ItemClickListener(this, position, item, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageHolder(binding)
    }

    /**
     * The items property setter and this function would both compile to setItems(List) on the JVM,
     * so this one gets another JVM name. The adapter issues no change notification here, so the
     * caller must refresh the list.
     */
    @JvmName("setItems1")
    fun setItems(items: MutableList<LanguageModel>) {
        this.items = items
    }


    /**
     * Has the same effect as assigning itemClickCallback directly.
     */
    fun setItemCallBackClick(itemCallback: ICallBackItem?) {
        itemClickCallback = itemCallback
    }

    inner class LanguageHolder(val binding: ItemLanguageBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            // Row height is 17.778% of the screen width, which is 192 pixels on a 1080-pixel
            // screen.
            binding.root.layoutParams.height = (17.778f * onePercentWidth).toInt()
        }
    }

    init {
        this.context = context
    }

    companion object {
        const val defaultValue:Int = 0
    }

}
