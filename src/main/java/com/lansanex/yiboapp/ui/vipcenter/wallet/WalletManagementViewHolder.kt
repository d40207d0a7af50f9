/*
 * Fills one wallet card from a MineBankBean: a background colour from defaultMobileColorCode, an
 * icon loaded from BASE_URL plus defaultMobileImageUrl, the bank or type name, the holder's name,
 * the card number, the bind time, and a warning mask for status 1. Each bind sets every one of
 * these views, so a recycled row shows nothing left over from the wallet it showed before.
 */
package com.lansanex.yiboapp.ui.vipcenter.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lansanex.yiboapp.R
import com.lansanex.yiboapp.data.Urls
import com.lansanex.yiboapp.databinding.ItemWalletManagementBinding
import com.lansanex.yiboapp.helper.AppHelper
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean

class WalletManagementViewHolder(val binding: ItemWalletManagementBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(walletBean: MineBankBean) {
        binding.itemBankCardLayout.setBackgroundColor(AppHelper.parseColor(walletBean.defaultMobileColorCode))

        // Glide replaces any earlier request on the same ImageView, so a recycled row does not get
        // a late image from its earlier wallet. If loading fails, ic_pay_bankcard is shown.
        Glide.with(binding.itemBankCardImg)
            .load(Urls.BASE_URL + walletBean.defaultMobileImageUrl)
            .apply(RequestOptions().error(R.drawable.ic_pay_bankcard))
            .into(binding.itemBankCardImg)

        //银行名称，如果读取不到则显示typeName
        binding.itemBankCardBankName.text = walletBean.bankName ?: walletBean.defaultTypeName

        binding.itemBankCardUserName.text = walletBean.realName

        binding.itemBankCardCode.text = walletBean.cardNoSc

        // createTime is shown as received, after a fixed label.
        binding.itemBankCardTime.text = "绑定时间:${walletBean.createTime}"

        // A recycled view may still show the mask of an earlier wallet with status 1.
        binding.itemBankCardMask.visibility = View.GONE
        // Only status 1 shows the mask, and any other value leaves it hidden. A type named "X"
        // gives the text "X无法使用, 请联系客服".
        if (walletBean.status == 1) {
            binding.itemBankCardMask.apply {
                visibility = View.VISIBLE
                text = walletBean.defaultTypeName + "无法使用, 请联系客服"
            }
        }
    }
}
