/*
 * Loads the list from the native/active_info.do endpoint, parses the JSON into ActiveResult items
 * and hands them to ActiveAdapter. initView must run before initListener and initData, because
 * both use the lateinit binding and adapter. The first load shows a blocking loading dialog, while
 * pull-to-refresh relies on the swipe spinner. showActive switches between the list and the empty
 * view.
 */
package com.lansanex.yiboapp.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simon.base.BaseFragment
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.databinding.ActiveRecyclerviewBinding
import com.lansanex.yiboapp.entify.ActiveResult
import com.lansanex.yiboapp.network.HttpUtil

class ActiveFragment : BaseFragment() {
    override fun setContentViewRes(): Int {
        return R.layout.active_recyclerview
    }

    lateinit var adapter: ActiveAdapter
    lateinit var binding: ActiveRecyclerviewBinding
    override fun initView() {
        binding = ActiveRecyclerviewBinding.bind(contentView)
        adapter = ActiveAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(act)
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        binding.swipeRefreshLayout.run {
            isEnabled = true
            setColorSchemeResources(R.color.color1, R.color.color2, R.color.color3, R.color.color4)
            // Passes false because the swipe spinner already shows progress.
            setOnRefreshListener { getActiveData(false) }
        }
    }

    override fun initData() {
        getActiveData(true)
    }

    private fun getActiveData(showDialog: Boolean) {
        HttpUtil.get(act, "/native/active_info.do", null, showDialog, "正在努力加载中...") { result ->
            if (result.isSuccess) {
                // The anonymous TypeToken subclass keeps the generic List<ActiveResult> type for
                // Gson; the result may be null.
                val value: List<ActiveResult>? =
                    Gson()
                        .fromJson(result.content, object : TypeToken<List<ActiveResult>>() {}.type)
                // A null and an empty list are handled alike: the list is hidden and a toast
                // shown, but the adapter keeps its old data.
                if (!value.isNullOrEmpty()) {
                    adapter.setDataList(value)
                    adapter.notifyDataSetChanged()
                    showActive(true)
                } else {
                    showActive(false)
                    ToastUtils.showShort("暂无数据")
                }
            } else {
                showActive(false)
                ToastUtils.showShort(act.getString(R.string.get_record_fail))
            }
            // Runs after every branch, so the refresh spinner always stops.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showActive(isShow: Boolean) {
        // Exactly one of the empty view and the refresh layout is visible at a time.
        binding.empty.visibility = (if (!isShow) View.VISIBLE else View.GONE)
        binding.swipeRefreshLayout.visibility = (if (!isShow) View.GONE else View.VISIBLE)
    }
}
