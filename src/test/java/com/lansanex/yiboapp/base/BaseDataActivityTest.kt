/*
 * Checks BaseDataActivity's setup through a subclass that records each hook call. It asserts the
 * hook order, that the title bar and the content share a parent before initView, that contentView
 * is the layout's root, the progress dialog toggle, and that the back button finishes the
 * activity.
 */
package com.lansanex.yiboapp.base

import android.os.Bundle
import android.widget.TextView
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.TopTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseDataActivityTest {

    /**
     * Each override appends a marker so a single list assertion checks order. simple_list_item_1
     * is a lone TextView, which lets the root type be tested.
     */
    class Page : BaseDataActivity() {
        val calls = mutableListOf<String>()
        override fun initViewBefore() { calls += "before" }
        override fun setContentViewRes(): Int { calls += "res"; return android.R.layout.simple_list_item_1 }
        override fun initView(savedInstanceState: Bundle?) {
            // the title bar and the content exist before initView
            calls += "view:" + (contentView.parent === topView.parent)
            topView.setTitle("标题")
        }
        override fun initListener() { calls += "listener" }
        override fun initData() { calls += "data" }
    }

    @Test
    fun buildsTitleAndContentInOrder() {
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        // setup() drives the activity through creation and resume, so each of the five hooks has
        // run exactly once by now.
        assertEquals(listOf("before", "res", "view:true", "listener", "data"), page.calls)
        assertSame(page, page.act)
        // contentView is the layout's own root, so bindings can cast it
        assertTrue(page.contentView is TextView)
        assertEquals("标题", TopTitleBinding.bind(page.topView).middleTitle.text.toString())

        page.stopProgress() // nothing shown: no-op
        // The latest dialog after showProgress is the progress dialog, and stopProgress has to
        // hide that same dialog.
        page.showProgress()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        page.stopProgress()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // top_title_back is found in the activity's own hierarchy, so the title bar is part of the
        // window, and its click must finish the activity.
        page.findViewById<android.view.View>(R.id.top_title_back).performClick()
        assertTrue(page.isFinishing)
    }
}
