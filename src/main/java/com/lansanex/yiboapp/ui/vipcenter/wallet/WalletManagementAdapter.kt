/*
 * Shows a fixed list of MineBankBean as rows and passes the drawing of each row to
 * WalletManagementViewHolder. The list is never changed in place: new data or a new filter comes
 * in through a new adapter. A non-null callback makes each row report its wallet id when tapped.
 */
package com.lansanex.yiboapp.ui.vipcenter.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansanex.yiboapp.databinding.ItemWalletManagementBinding
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean

class WalletManagementAdapter(
    private val bankList: List<MineBankBean>,
    val callback: ((walletId: String) -> Unit)?
) : RecyclerView.Adapter<WalletManagementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletManagementViewHolder {
        val itemBinding =
            ItemWalletManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletManagementViewHolder(itemBinding)
    }

    override fun getItemCount() = bankList.size

    override fun onBindViewHolder(holder: WalletManagementViewHolder, position: Int) {
        holder.bind(bankList[position])
        // The callback is fixed per adapter, so every row bound by one adapter takes the same
        // branch.
        if (callback == null) {
            holder.binding.itemBankCardLayoutRoot.isClickable = false
        } else {
            holder.binding.itemBankCardLayoutRoot.setOnClickListener {
                // This reads the position captured at bind time. That stays correct because
                // bankList never changes after construction.
                callback.invoke(bankList[position].id)
            }
        }
    }
}
