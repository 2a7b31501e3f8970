/*
 * Builds the list of controls the user can pick, marks the ones already saved, and on confirmation
 * stores the picked ones as JSON in shared preferences. initView registers the button handlers
 * first. It then builds ControlDetail items from the parallel arrays in Constants, restores
 * selection from DataLocalManager.getListControlDetail, and finally hands the list to the injected
 * ControlsAdapter. The OK handler reads the selectedControls field only when clicked, so it sees
 * the rebuilt list even though it is registered earlier.
 */
package com.welnonor.bar.notch.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.ControlsAdapter
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.databinding.ContolListActivityBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.model.ControlDetail
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.Constants
import com.welnonor.bar.notch.utils.SmallItemOffsetDecoration
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ControlsListActivity : Hilt_ControlsListActivity<ContolListActivityBinding>() {


    @Inject
    lateinit var controlAdapter: ControlsAdapter

    /**
     * Replaced in initView by the built list, which is also assigned to the adapter's items.
     */
    var selectedControls = ArrayList<ControlDetail>()

    val prefManager by lazy {
        PrefManager(this)
    }


    override fun initView() {

        binding.ivBack.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()

        }
        binding.tvOk.setOnUnDoubleClickListener {
            AdsConfig.showInterDone(this, this) {
                val selected = ArrayList<ControlDetail>()
                // Only items whose isSelected is true are kept and saved under
                // SELECTED_CONTROLS_V1.
                for (i in selectedControls.indices) if (selectedControls[i].isSelected) selected.add(
                    selectedControls[i]
                )
                DataLocalManager.getInstance()!!.sharePreferences!!.putString(
                    "SELECTED_CONTROLS_V1", Gson().toJson(selected).toString())
                onBackPressedDispatcher.onBackPressed()

            }
        }

        binding.tvCancel.setOnUnDoubleClickListener {

            onBackPressedDispatcher.onBackPressed()
        }


        //filter
        val filterName = getString(R.string.menu_custom_background)
        val transport = getString(R.string.menu_transport)
        val filteredControlDetails = ArrayList<ControlDetail>()
        // Reads indices 0 to 26 of STYLE_RES_IDS, TITLE_RES_IDS and TAG_PAIRS, so each array needs
        // at least 27 entries.
        for(i in 0 until 27){
            // Compares resolved strings, so an entry is dropped whenever its text equals either
            // excluded name in the current locale.
            if (getString(Constants.STYLE_RES_IDS[i]) != filterName && getString(Constants.STYLE_RES_IDS[i]) != transport){
                var controlDetail = ControlDetail()
                // The later setTag with TAG_PAIRS[i] replaces this value.
                controlDetail.setTag("start,start")
                controlDetail.isSelected = false
                controlDetail.setTitle(getString(Constants.STYLE_RES_IDS[i]))
                controlDetail.setStyleName(getString(Constants.STYLE_RES_IDS[i]))
                controlDetail.setTitleResId(Constants.TITLE_RES_IDS[i])
                controlDetail.isSelected = false
                controlDetail.setTag(Constants.TAG_PAIRS[i])
                filteredControlDetails.add(controlDetail)
            }
        }

        selectedControls = filteredControlDetails


        val list = DataLocalManager.getListControlDetail()

        // mark the controls that are already saved as selected
        for (i in list.indices) {
            for (j in selectedControls.indices) {
                // Matching is by substring, so a saved title "ab" marks both "ab" and "abc" as
                // selected.
                if (selectedControls[j].getTitle().contains(list[i].getTitle())) {
                    selectedControls[j].isSelected = true
                }
            }
        }

        binding.recyclerView.addItemDecoration(SmallItemOffsetDecoration(this))
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.recyclerView.adapter = controlAdapter
        controlAdapter.items = selectedControls
        // Screen width in pixels divided by 100, e.g. 1080 px gives 10.8.
        controlAdapter.density = controlAdapter.context.resources.displayMetrics.widthPixels / 100f
        // Full refresh because items was set after the adapter was attached.
        controlAdapter.notifyDataSetChanged()
        loadBanner(binding.banner, AdsConfig.nativeLanguageSelectEnabled)


    }


}
