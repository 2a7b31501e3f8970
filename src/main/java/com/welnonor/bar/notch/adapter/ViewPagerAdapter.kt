/*
 * Builds one PageFragment for each item of MoreActivity's bottom navigation. The titles are copied
 * once, and each page gets its item's title through its fragment arguments.
 */
package com.welnonor.bar.notch.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.ui.MoreActivity

/**
 * The pages of MoreActivity's pager: one page per item of its bottom navigation, in menu order.
 */
class ViewPagerAdapter(activity: MoreActivity) : FragmentStateAdapter(activity) {
    /**
     * Read once, at construction. A null title becomes an empty string, and menu items added later
     * add no page.
     */
    private val titles: List<CharSequence> =
        (0 until activity.bottomNavigation.menu.size()).map { activity.bottomNavigation.menu.getItem(it).title ?: "" }

    override fun getItemCount(): Int = titles.size

    /**
     * The title goes through the arguments Bundle, which is kept when the fragment is recreated.
     */
    override fun createFragment(position: Int): Fragment =
        PageFragment().apply { arguments = Bundle().apply { putCharSequence(PageFragment.TITLE, titles[position]) } }

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.item_more_page, container, false)
            view.findViewById<TextView>(R.id.morePageTitle).text = requireArguments().getCharSequence(TITLE)
            return view
        }

        companion object {
            const val TITLE = "title"
        }
    }
}
