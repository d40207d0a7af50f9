package com.lansanex.yiboapp.ui.vipcenter

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.ActivityBaseTabTwoBinding

/**
 * Shows two pages in activity_base_tab_two under the tab names, the tabs, the underline and the
 * pager following one another, starting on the given page.
 */
fun ActivityBaseTabTwoBinding.showPages(left: String, right: String, adapter: PagerAdapter, page: Int = 0) {
    rbLeft.text = left
    rbRight.text = right
    viewPager.adapter = adapter
    indicator.setViewPager(viewPager)
    // The page change checks the matching radio button.
    viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            (if (position == 1) rbRight else rbLeft).isChecked = true
        }
    })
    // Checking a button moves the pager. Each listener sets a state the other already holds, so
    // the pair stops after one round.
    radioGroup.setOnCheckedChangeListener { _, id -> viewPager.currentItem = if (id == R.id.rbRight) 1 else 0 }
    // Set last, so both listeners are in place and the tabs follow the first page.
    viewPager.currentItem = page
}
