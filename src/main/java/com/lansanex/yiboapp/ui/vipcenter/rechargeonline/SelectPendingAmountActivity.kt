/*
 * Lets the user pick one pending recharge order from a list fetched from the server. initData
 * reads a bank code and a pay platform code from the launching intent, posts them to the pending
 * order list endpoint, parses the JSON reply into PendingOrderBean items and shows them through
 * SelectPendingAmountAdapter. Tapping a row returns that order's number and amount to the caller
 * as a RESULT_OK result and closes the screen. The lateinit binding must be set in initView before
 * initData reaches it.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.base.BaseDataActivity
import com.lansanex.yiboapp.custom.SimpleItemDecoration
import com.lansanex.yiboapp.databinding.ActivitySelectPendingAmountBinding
import com.lansanex.yiboapp.databinding.ItemSelectPendingAmountBinding
import com.lansanex.yiboapp.entify.PendingOrderBean
import com.lansanex.yiboapp.network.ApiParams
import com.lansanex.yiboapp.network.HttpUtil

class SelectPendingAmountActivity : BaseDataActivity() {


    lateinit var binding: ActivitySelectPendingAmountBinding

    override fun initView(savedInstanceState: Bundle?) {
        // The binding attaches to the existing contentView; because binding is lateinit, reading
        // it before this assignment throws.
        binding = ActivitySelectPendingAmountBinding.bind(contentView)

        topView.setTitle("可充值金额列表")
        binding.selectPendingAmountRecycleView.addItemDecoration(SimpleItemDecoration(act))
    }

    override fun initData() {
        val bankCode = intent.getStringExtra(API_PARAMS_BANK_CODE)
        val payPlatformCode = intent.getStringExtra(API_PARAMS_PAY_PLATFORM_CODE)

        // Both codes are sent as request parameters, so if either is missing or empty a toast is
        // shown and no request is made.
        if (bankCode.isNullOrEmpty() || payPlatformCode.isNullOrEmpty()) {
            ToastUtils.showShort("无法获取挂单列表")
            return
        }

        val params = ApiParams().apply {
            put(API_PARAMS_BANK_CODE, bankCode)
            put(API_PARAMS_PAY_PLATFORM_CODE, payPlatformCode)
        }

        // The list is only filled inside this callback on success; on failure no adapter is set,
        // so the list stays empty and only a toast appears.
        HttpUtil.postForm(this, "/native/pending_order_list.do", params, true) {
            if (it.isSuccess) {
                // The anonymous TypeToken subclass keeps the generic List type, so Gson builds
                // PendingOrderBean elements instead of plain maps.
                val orders = Gson().fromJson<List<PendingOrderBean>>(it.content, object : TypeToken<List<PendingOrderBean>>() {}.type)
                // The click lambda sends the chosen order number and amount back to the caller
                // under PENDING_ORDER and PENDING_MONEY.
                binding.selectPendingAmountRecycleView.adapter = SelectPendingAmountAdapter(orders) { bean ->
                    val resultIntent = Intent()
                    resultIntent.putExtra(PENDING_ORDER, bean.order)
                    resultIntent.putExtra(PENDING_MONEY, bean.money)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
                // The blank hint is shown only when there are no pending orders
                binding.selectPendingAmountBlank.visibility = if (orders.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                ToastUtils.showShort("无法获取挂单列表")
            }
        }
    }

    override fun setContentViewRes(): Int {
        return R.layout.activity_select_pending_amount
    }

    class SelectPendingAmountViewHolder(val binding: ItemSelectPendingAmountBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SelectPendingAmountAdapter(
        val dataList: List<PendingOrderBean>,
        val onClickEvent: ((PendingOrderBean) -> Unit)
    ) :
        RecyclerView.Adapter<SelectPendingAmountViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectPendingAmountViewHolder =
            SelectPendingAmountViewHolder(
                ItemSelectPendingAmountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: SelectPendingAmountViewHolder, position: Int) {
            val bean = dataList[position]
            holder.binding.apply {
                // Only the last six characters of the order number are shown; for example
                // "ABCD987654" becomes "#987654".
                itemSelectPendingAmountOrderNo.text = "#${bean.order.substring(bean.order.length - 6)}"
                itemSelectPendingAmountMoney.text = bean.money
                // The listener is reset on every bind because view holders are reused for
                // different positions.
                root.setOnClickListener {
                    onClickEvent(bean)
                }
            }
        }
    }

    /**
     * The first two keys name both the intent extras read in initData and the request parameters;
     * the last two name the result extras.
     */
    companion object {
        const val API_PARAMS_BANK_CODE = "bankCode"
        const val API_PARAMS_PAY_PLATFORM_CODE = "payPlatformCode"

        const val PENDING_MONEY = "pending_money"
        const val PENDING_ORDER = "pending_order"
    }
}
