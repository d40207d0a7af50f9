/*
 * Shows one button for each payment tutorial item. The button text comes from the item's button
 * field, and a tap passes the item's url to WebUtil.viewLink.
 */
package com.lansanex.yiboapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.simon.view.webview.WebUtil
import com.lansanex.yiboapp.databinding.ItemRechargeTutorialBtnBinding
import com.lansanex.yiboapp.entify.PayWayNewChannel

class RechargeTutorialBtnAdapter(private val btnList: List<PayWayNewChannel.OnlineListBean.TutorialUrlItem>) : RecyclerView.Adapter<RechargeTutorialBtnViewHolder>() {
    /**
     * Set in onCreateViewHolder, which always runs before any bind.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeTutorialBtnViewHolder {
        context = parent.context
        return RechargeTutorialBtnViewHolder(ItemRechargeTutorialBtnBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return btnList.size
    }

    override fun onBindViewHolder(holder: RechargeTutorialBtnViewHolder, position: Int) {
        val item = btnList[position]

        holder.binding.btnTutorialText.run {
            text = item.button
            // The item is captured for each binding, so a recycled holder opens the url of its
            // current item.
            setOnClickListener { WebUtil.viewLink(context, item.url) }
        }
    }
}
