/*
 * Lists the agent's promotion links. initData adds a RecyclerView with an empty adapter to the
 * content view. It then requests the links endpoint and either fills the adapter from the JSON
 * reply or toasts the server's message on failure.
 */
package com.lansanex.yiboapp.ui.vipcenter.promotionlink

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.modle.vipcenter.PromotionManagerBean
import com.lansanex.yiboapp.network.HttpUtil

/**
 * The agent's promotion links from /native/agent_prom_links.do.
 */
class PopularizeManagerActivity : BaseDataActivity() {

    override fun setContentViewRes(): Int = R.layout.layout_frame

    override fun initView(savedInstanceState: Bundle?) {
        topView.setTitle("推广链接")
    }

    override fun initData() {
        val adapter = PromotionManagerAdapter(this)
        (contentView as ViewGroup).addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(act)
            this.adapter = adapter
        })
        HttpUtil.get(this, "/native/agent_prom_links.do", null, false) { result ->
            if (result.isSuccess) {
                // The TypeToken keeps the element type, so Gson builds PromotionManagerBean
                // objects rather than generic maps.
                adapter.setList(Gson().fromJson(result.content, object : TypeToken<List<PromotionManagerBean>>() {}.type))
            } else {
                MyToast(result.msg)
            }
        }
    }
}
