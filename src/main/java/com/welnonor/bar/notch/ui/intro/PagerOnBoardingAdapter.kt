/*
 * Adapts the onboarding list to ViewPager2 pages: each holder inflates ItemOnBoardingBinding
 * through the injected activity, and bind reads the item at its position to set the page image.
 */
package com.welnonor.bar.notch.ui.intro

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.databinding.ItemOnBoardingBinding
import com.welnonor.bar.notch.extensions.hideView
import com.welnonor.bar.notch.extensions.showView
import com.welnonor.bar.notch.model.OnBoardingModel
import com.welnonor.bar.notch.utils.AdsConfig
import javax.inject.Inject

class PagerOnBoardingAdapter @Inject constructor(val context: Activity) :
    RecyclerView.Adapter<PagerOnBoardingAdapter.PagerHolder>() {
    /**
     * Replaced as a whole by the activity, which must notify the adapter after assigning it.
     */
    var items = listOf<OnBoardingModel>()

    inner class PagerHolder(val binding: ItemOnBoardingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val vm = items[position]
            val isAdActive = AdsConfig.adsActive
            // The image is shown only when the title is non-empty and imgPage is not -1; otherwise
            // the view keeps its layout or earlier state.
            if (vm.strTitle != "" && vm.imgPage != -1) {
                binding.imageView.apply {
                    showView()
                    setImageResource(vm.imgPage)
                }
            }
            // Hidden on every bind, so no page shows this frame.
            binding.frAdsNative.hideView()
        }
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerHolder {
        return PagerHolder(
            ItemOnBoardingBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PagerHolder, position: Int) {
        holder.bind(position)
    }
}
