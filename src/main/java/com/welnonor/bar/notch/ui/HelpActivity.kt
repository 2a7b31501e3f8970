/*
 * Shows the help screen, a vertical list of FAQ entries backed by an injected adapter, with a
 * button that closes the activity.
 */
package com.welnonor.bar.notch.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonor.bar.notch.adapter.FAQAdapter
import com.welnonor.bar.notch.databinding.ActivityHelpBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity<ActivityHelpBinding>() {
    @Inject
    lateinit var mFaqAdapter: FAQAdapter

    override fun initView() {
        binding.okBtn.setOnUnDoubleClickListener { finish() }
        // The layout manager is set before the adapter so the list can lay out its rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mFaqAdapter
    }
}
