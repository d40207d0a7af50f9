/*
 * Shows deposit and withdraw records on two swipeable pages. initData builds one list per record
 * type, each with its own adapter and its own request to the records endpoint. The two loads
 * therefore run independently, each fills only its own page, and a failed load toasts the server's
 * message. The two RecyclerViews are built once and handed to a PagerAdapter that only adds and
 * removes those same views. showPages then receives the tab titles, the adapter and the starting
 * page.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.databinding.ActivityBaseTabTwoBinding
import com.lansanex.yiboapp.modle.vipcenter.RechargeWithdrawBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil
import com.lansanex.yiboapp.ui.vipcenter.showPages

/**
 * Deposit records (type 0) and withdraw records (type 1) of /native/charge_draw_records.do on two
 * pages, starting on the page that the "page_index" extra names.
 */
class TabRechargeAndWithdrawActivity : BaseDataActivity() {

    override fun setContentViewRes(): Int = R.layout.activity_base_tab_two

    override fun initView(savedInstanceState: Bundle?) {
        topView.setTitle("充提记录")
    }

    override fun initData() {
        // The index in pages equals the record type, so page 0 holds deposits (type 0) and page 1
        // holds withdrawals (type 1), matching the tab titles in order.
        val pages = (0..1).map { type ->
            val adapter = RechargeAndWithdrawAdapter(this).apply { setType(type) }
            // The request is issued while the page is built, before the pager shows it, so both
            // pages start loading at once.
            HttpUtil.get(this, "/native/charge_draw_records.do", ApiParams().apply { put("type", type) }, false) { result ->
                if (result.isSuccess) {
                    adapter.setList(Gson().fromJson(result.content, object : TypeToken<List<RechargeWithdrawBean>>() {}.type))
                } else {
                    MyToast(result.msg)
                }
            }
            RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(act)
                this.adapter = adapter
            }
        }
        // A missing page_index extra opens the deposit page. Its value must be 0 or 1 to name one
        // of the two pages.
        ActivityBaseTabTwoBinding.bind(contentView).showPages("充值记录", "提款记录", object : PagerAdapter() {
            override fun getCount() = pages.size
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough here.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }, intent.getIntExtra("page_index", 0))
    }
}
