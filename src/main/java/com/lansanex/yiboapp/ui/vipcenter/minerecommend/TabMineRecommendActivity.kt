/*
 * Shows one fragment in the frame layout. initView sets the fixed title, and initData adds a new
 * RecommendInfoFragment into the rootLayout container.
 */
package com.lansanex.yiboapp.ui.vipcenter.minerecommend

import android.os.Bundle
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity

/**
 * Hosts RecommendInfoFragment, the member's recommend link, code and rebates.
 */
class TabMineRecommendActivity : BaseDataActivity() {

    override fun setContentViewRes(): Int = R.layout.layout_frame

    override fun initView(savedInstanceState: Bundle?) {
        topView.setTitle("会员推荐")
    }

    override fun initData() {
        addFragment(R.id.rootLayout, RecommendInfoFragment())
    }
}
